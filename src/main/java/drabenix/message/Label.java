/*
 * Holds a message with two required text fields, key and value, and converts it to and from the
 * protobuf wire format through GeneratedMessageLite. dynamicMethod answers the library's calls for
 * new instances, the required-field check, merging, stream parsing and parser lookup.
 * getSerializedSize and writeTo produce output. bitField0_ records which fields were set and is
 * shared by the parser, the merge visitor, the has methods and the output methods.
 */
package drabenix.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Label extends GeneratedMessageLite<Label, Label.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<Label> PARSER;
    public static final Label DEFAULT_INSTANCE;
    /**
     * Bit 1 marks key and bit 2 marks value. Only these bits, not the string contents, decide
     * presence.
     */
    public int bitField0_;
    public String key;
    public String value;

    /**
     * Both strings start empty so getters never return null, and nothing is marked present.
     */
    public Label() {
        this.key = "";
        this.value = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Stop flag for MERGE_FROM_STREAM. It becomes true on a zero tag or on a field that cannot be
        // skipped.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Label();
            // Both fields are required. key is checked first, and if it is missing value is not
            // looked at. A stored 1 or 0 answers at once, and the result is written back only when
            // arg0 is true.
            case IS_INITIALIZED:
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }
                boolean shouldMemoize = (Boolean) arg0;
                if (!hasKey()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasValue()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
            // Both fields are strings, which cannot change, so no freezing is needed.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // visitString is given the presence of each side. Only MergeFromVisitor leads to ORing
            // in the other Label's bits, so a key set in either one counts as set after a merge.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Label label = (Label) arg1;
                this.key = visitor.visitString(hasKey(), this.key, label.hasKey(), label.key);
                this.value = visitor.visitString(hasValue(), this.value, label.hasValue(), label.value);
                if (visitor != MergeFromVisitor.INSTANCE) {
                    return this;
                }
                this.bitField0_ |= label.bitField0_;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A zero tag ends the input, so does an unknown field that cannot be skipped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 = 1 << 3 | 2 and tag 18 = 2 << 3 | 2, both length-delimited
                            // strings. A later record for the same field overwrites the earlier
                            // text.
                            if (tag == 10) {
                                String text = input.readString();
                                this.bitField0_ |= 1;
                                this.key = text;
                            } else if (tag == 18) {
                                String text = input.readString();
                                this.bitField0_ |= 2;
                                this.value = text;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed Label rides along in the exception so callers can
                        // inspect it. An IOException is converted to
                        // InvalidProtocolBufferException before wrapping.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                break;
            // Lazy, once-only parser creation. The volatile read outside the lock avoids locking
            // after the first call.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Label.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Label, Label.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Label.getDefaultInstance());
        }
    }

    static {
        // Must be frozen before Builder or parser() hand it out, and the static initializer
        // guarantees that order.
        DEFAULT_INSTANCE = new Label();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Label getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every new Label, including DEFAULT_INSTANCE, starts at -1, meaning not yet checked.
     */
    public byte memoizedIsInitialized = -1;

    public String getValue() {
        return this.value;
    }

    public String getKey() {
        return this.key;
    }

    public boolean hasKey() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize caches the total. The value -1 means it is not yet computed; any other value is
        // returned without recounting.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: key "id" and value "7" with no unknown fields cost 1 + 1 + 2 = 4 and 1 + 1 + 1
        // = 3 bytes, for a total of 7.
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeStringSize(1, getKey());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, getValue());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws CodedOutputStream.OutOfSpaceException, IOException {
        // Same order as the sizing: key, value, then the unknown fields kept during parsing. A
        // parsed Label written back therefore keeps fields this class does not read.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeString(1, getKey());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeString(2, getValue());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    public static Parser<Label> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
