/*
 * Defines a message type without fields of its own, whose data stays in unknown fields, and wires
 * one frozen default into parsing, building and the base class's factory hooks.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The header of a Manifest (field 4), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class Header extends UnknownFieldsMessage<Header, Header.Builder> {
    public static final Header DEFAULT_INSTANCE = new Header();

    static {
        // makeImmutable locks the shared default, which getDefaultInstance, parser and
        // defaultMessage all hand out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Header> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    Header defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    Header newMessage() {
        return new Header();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Header, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
