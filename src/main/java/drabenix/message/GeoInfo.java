/*
 * Provides an empty-schema message type whose content is held as unknown fields, with one
 * immutable default instance shared by its parser, builder and base-class hooks.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The geo part of an AdRequest (field 12), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class GeoInfo extends UnknownFieldsMessage<GeoInfo, GeoInfo.Builder> {
    public static final GeoInfo DEFAULT_INSTANCE = new GeoInfo();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GeoInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GeoInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    GeoInfo defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    GeoInfo newMessage() {
        return new GeoInfo();
    }

    @Override
    Builder newMessageBuilder() {
        // Each call makes a new Builder, which starts from the frozen DEFAULT_INSTANCE rather than
        // from this message's own content.
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GeoInfo, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
