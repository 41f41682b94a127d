/*
 * Treats each RenderConfig as opaque bytes: UnknownFieldsMessage stores every tag as an unknown
 * field on parse and writes those back on serialize. The class only binds that generic base to
 * this type, with a frozen default, new instances for parsing and a Builder seeded from that
 * default.
 */
package drabenix.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * An entry of a Manifest (repeated field 3), kept as unknown fields (see UnknownFieldsMessage).
 */
public final class RenderConfig extends UnknownFieldsMessage<RenderConfig, RenderConfig.Builder> {
    public static final RenderConfig DEFAULT_INSTANCE = new RenderConfig();

    static {
        // Freezes the shared default after the initializer has set it; Builders and parsers all
        // start from this one instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each call gets a new parser built around the default instance by UnknownFieldsMessage.
     */
    public static Parser<RenderConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    RenderConfig defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    RenderConfig newMessage() {
        return new RenderConfig();
    }

    @Override
    Builder newMessageBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RenderConfig, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
