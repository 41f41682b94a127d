/*
 * Passes a Record through unread: every tag read becomes an unknown field, and serialization
 * writes only those fields back, both through UnknownFieldsMessage. The class hands that base its
 * frozen default, a new empty instance to parse into, and a Builder seeded from the default.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * A record of a SyncReport (repeated field 4), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class Record extends UnknownFieldsMessage<Record, Record.Builder> {
    public static final Record DEFAULT_INSTANCE = new Record();

    static {
        // Runs after the initializer above, so the default exists before it is frozen; every
        // Builder copies from this frozen instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Parsing merges each tag into the unknown fields until tag 0 or end of input.
     */
    public static Parser<Record> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    Record defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    Record newMessage() {
        return new Record();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Record, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
