/*
 * Holds a Rule without reading its fields: UnknownFieldsMessage keeps every tag as an unknown
 * field and writes them back unchanged. The class gives that base its frozen default, a new empty
 * instance to parse into, and a Builder built on the default.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * A rule of a Manifest (repeated field 5), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class Rule extends UnknownFieldsMessage<Rule, Rule.Builder> {
    public static final Rule DEFAULT_INSTANCE = new Rule();

    static {
        // Makes the shared default immutable; it must come after the field's initializer.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The parser merges each tag into unknown fields, stopping at tag 0.
     */
    public static Parser<Rule> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    Rule defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    Rule newMessage() {
        return new Rule();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Rule, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
