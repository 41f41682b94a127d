/*
 * Defines a fieldless message type carried as unknown fields, with a shared frozen default that
 * the parser and builder both start from.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The extra part of a SourceRequest (field 8), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class DisplayInfo extends UnknownFieldsMessage<DisplayInfo, DisplayInfo.Builder> {
    public static final DisplayInfo DEFAULT_INSTANCE = new DisplayInfo();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DisplayInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DisplayInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    DisplayInfo defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    DisplayInfo newMessage() {
        return new DisplayInfo();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DisplayInfo, Builder> {
        public Builder() {
            // The protobuf-lite Builder works on its own mutable instance created from the given
            // default, so edits stay off DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }
    }
}
