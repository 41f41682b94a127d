/*
 * Declares an empty message type whose content survives parsing and serialization only as unknown
 * fields, wiring one frozen shared default instance into the parser, the builder and the base
 * class's factory hooks.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The device part of an AdRequest (field 6) and the header of a SourceRequest (field 6), kept as
 * unknown fields (see UnknownFieldsMessage).
 */
public final class AdRequest2 extends UnknownFieldsMessage<AdRequest2, AdRequest2.Builder> {
    public static final AdRequest2 DEFAULT_INSTANCE = new AdRequest2();

    static {
        // Runs after the field initializer above, so the instance exists; freezing it lets
        // builders and the parser start from a shared, unchanging default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AdRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AdRequest2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    AdRequest2 defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    AdRequest2 newMessage() {
        return new AdRequest2();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdRequest2, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
