/*
 * Declares a message type with no declared fields, kept entirely as unknown fields, and supplies
 * the frozen default, parser and builder that protobuf lite and the base class need.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The footer of a Manifest (field 10), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class Footer extends UnknownFieldsMessage<Footer, Footer.Builder> {
    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    public static final Footer DEFAULT_INSTANCE = new Footer();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Footer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Footer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    Footer defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    Footer newMessage() {
        return new Footer();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Footer, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
