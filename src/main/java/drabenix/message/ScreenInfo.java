/*
 * Keeps a ScreenInfo as opaque bytes: UnknownFieldsMessage stores every field as an unknown field
 * when parsing and writes those unchanged when serializing. The class binds that base to this type
 * with a frozen default, new empty instances and a Builder seeded from the default, and offers the
 * default publicly.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The info part of a ScreenDescriptor (field 5), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class ScreenInfo extends UnknownFieldsMessage<ScreenInfo, ScreenInfo.Builder> {
    public static final ScreenInfo DEFAULT_INSTANCE = new ScreenInfo();

    static {
        // Freezes the default, which every Builder and parser starts from, after the initializer
        // above has set it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the same frozen instance that defaultMessage gives the base class; it has no fields
     * set.
     */
    public static ScreenInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ScreenInfo> parser() {
        // Each call builds a new parser around that default instance.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    ScreenInfo defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    ScreenInfo newMessage() {
        return new ScreenInfo();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ScreenInfo, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
