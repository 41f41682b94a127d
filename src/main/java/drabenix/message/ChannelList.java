/*
 * Holds a message type with no fields of its own whose data is carried as unknown fields; a single
 * immutable default instance backs its parser, its builder and the base class's defaultMessage
 * hook.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The summary of a Transaction (field 5), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class ChannelList extends UnknownFieldsMessage<ChannelList, ChannelList.Builder> {
    public static final ChannelList DEFAULT_INSTANCE = new ChannelList();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ChannelList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChannelList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    ChannelList defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    ChannelList newMessage() {
        // newMessage gives a fresh mutable instance on each call, unlike defaultMessage, which
        // returns the shared frozen one.
        return new ChannelList();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChannelList, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
