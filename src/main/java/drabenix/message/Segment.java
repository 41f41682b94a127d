/*
 * Passes a Segment through unread: each tag parsed becomes an unknown field, and only those fields
 * are written back, through UnknownFieldsMessage. The class supplies that base with its frozen
 * default, a new empty instance to parse into, and a Builder starting from the default.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * A segment of a SyncReport (repeated field 3), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class Segment extends UnknownFieldsMessage<Segment, Segment.Builder> {
    public static final Segment DEFAULT_INSTANCE = new Segment();

    static {
        // Runs after the initializer, so the default exists before it is frozen; Builders then
        // copy from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Parsing reads tags into unknown fields until tag 0 or the end of input.
     */
    public static Parser<Segment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    Segment defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    Segment newMessage() {
        return new Segment();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Segment, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
