/*
 * A message type with no declared fields, so all of its data rides as unknown fields; the base
 * class reaches this type through three factory hooks.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The header of a Transaction (field 3), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class BackTaskInfo extends UnknownFieldsMessage<BackTaskInfo, BackTaskInfo.Builder> {
    public static final BackTaskInfo DEFAULT_INSTANCE = new BackTaskInfo();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BackTaskInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BackTaskInfo> parser() {
        // Taking the parser from DEFAULT_INSTANCE ties parsing to the static setup, so the static
        // block must have run first, which class initialization ensures.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    BackTaskInfo defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    BackTaskInfo newMessage() {
        return new BackTaskInfo();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BackTaskInfo, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
