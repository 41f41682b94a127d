/*
 * Keeps a message this code never reads: UnknownFieldsMessage parses every tag into unknown fields
 * and writes those bytes back unchanged. The class gives that base its frozen shared default, new
 * empty instances for parsing, and a Builder that starts from the default.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * An item of a Manifest (repeated field 2), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class Item extends UnknownFieldsMessage<Item, Item.Builder> {
    public static final Item DEFAULT_INSTANCE = new Item();

    static {
        // Freezes the default that every Builder starts from; this block has to stay after the
        // field's initializer.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each call builds a new parser around the default instance through the GET_PARSER case of
     * UnknownFieldsMessage.
     */
    public static Parser<Item> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    Item defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    Item newMessage() {
        return new Item();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Item, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
