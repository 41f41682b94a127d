/*
 * Holds a named, versioned list of string tags as a protobuf-lite message. Name and version are
 * optional fields tracked by presence bits, while the tags form a repeated field that keeps every
 * value in input order. The MERGE_FROM_STREAM branch of dynamicMethod fills the fields from a
 * CodedInputStream. writeTo and getSerializedSize emit or measure them in field order, with the
 * unknown fields last. Name and version must both be present for the message to count as
 * initialized.
 */
package drabenix.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class MaterialTags extends GeneratedMessageLite<MaterialTags, MaterialTags.Builder> implements MessageLiteOrBuilder {
    /**
     * Presence bits: 1 name, 2 version; the tag list has none and is present whenever it is
     * non-empty.
     */
    public int bitField0;
    public byte memoizedIsInitialized = -1;
    public String name_ = "";
    public int version_;
    /**
     * Starts as the library's shared empty list, which cannot be modified, so parsing swaps in a
     * modifiable copy before its first add.
     */
    public Internal.ProtobufList<String> tags_ = emptyProtobufList();
    public static final MaterialTags DEFAULT_INSTANCE;
    public static volatile Parser<MaterialTags> PARSER;

    public String getName() {
        return this.name_;
    }

    public boolean hasName() {
        return (bitField0 & 1) == 1;
    }

    public List<String> getTagsList() {
        return this.tags_;
    }

    public String getTags(int index) {
        return this.tags_.get(index);
    }

    public int getVersion() {
        return this.version_;
    }

    public boolean hasVersion() {
        return (bitField0 & 2) == 2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException, IOException {
        if ((this.bitField0 & 1) == 1) {
            output.writeString(1, this.getName());
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.version_);
        }

        // Each tag gets its own field-3 record rather than a packed block; an empty list writes
        // nothing, and duplicate tags are written as many times as they occur.
        for (int index = 0; index < this.tags_.size(); ++index) {
            output.writeString(3, this.tags_.get(index));
        }

        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeStringSize(1, this.getName());
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.version_);
            }

            int dataSize = 0;

            for (int index = 0; index < this.tags_.size(); ++index) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.tags_.get(index));
            }

            // Field 3's tag is 26, which fits in one byte, hence one byte per element: for tags
            // "ab" and "c", dataSize is (1 + 2) + (1 + 1) = 5, and size grows by 5 + 2 = 7.
            size = size + dataSize + this.getTagsList().size() * 1;
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static MaterialTags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MaterialTags> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new MaterialTags();
        // The tag list plays no part in the check, so a message with name and version but no tags
        // counts as initialized.
        case IS_INITIALIZED:
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return DEFAULT_INSTANCE;
            }

            if (isInitialized == 0) {
                return null;
            }

            boolean shouldMemoize = (Boolean) arg0;
            if (!this.hasName()) {
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 0;
                }

                return null;
            }

            if (!this.hasVersion()) {
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 0;
                }

                return null;
            }

            if (shouldMemoize) {
                this.memoizedIsInitialized = 1;
            }

            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            // Freezing the list as well keeps a frozen instance's tags from changing; parsing
            // copies the list before adding to it.
            this.tags_.makeImmutable();
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            MaterialTags other = (MaterialTags) arg1;
            this.name_ = visitor.visitString(this.hasName(), this.name_, other.hasName(), other.name_);
            this.version_ = visitor.visitInt(this.hasVersion(), this.version_, other.hasVersion(), other.version_);
            // A merge appends the other message's tags after this one's instead of replacing them.
            this.tags_ = visitor.visitList(this.tags_, other.tags_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                this.bitField0 |= other.bitField0;
            }

            return this;
        case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
                try {
                    // 16 is field 2 as a varint and 26 is field 3 as a length-delimited string;
                    // unlike name, the version bit is raised before the read.
                    int tag = input.readTag();

                    String value;
                    switch (tag) {
                    case 0:
                        // Tag 0 marks the end of the input.
                        done = true;
                        break;
                    case 10:
                        value = input.readString();
                        this.bitField0 |= 1;
                        this.name_ = value;
                        continue;
                    case 16:
                        this.bitField0 |= 2;
                        this.version_ = input.readInt32();
                        continue;
                    case 26:
                        value = input.readString();
                        // The list is copied only once, the first time it is found frozen or
                        // shared, and later adds go to that copy.
                        if (!this.tags_.isModifiable()) {
                            this.tags_ = mutableCopy(this.tags_);
                        }

                        this.tags_.add(value);
                        continue;
                    default:
                        // Unknown tags are kept in unknownFields and written back after the known
                        // fields; a false result ends the loop.
                        if (this.parseUnknownField(tag, input)) {
                            continue;
                        }

                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the rethrown error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                }
            }
            break;
        case GET_DEFAULT_INSTANCE:
            break;
        case GET_PARSER:
            // Only the first caller builds the parser, under the class lock.
            if (PARSER == null) {
                synchronized (MaterialTags.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        default:
            throw new UnsupportedOperationException();
        }

        // Parsing and GET_DEFAULT_INSTANCE both end here after leaving the switch.
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is frozen, which also freezes its empty tag list.
        DEFAULT_INSTANCE = new MaterialTags();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MaterialTags, MaterialTags.Builder> implements MessageLiteOrBuilder {
        /**
         * New builders start from the frozen default instance.
         */
        public Builder() {
            super(MaterialTags.getDefaultInstance());
        }
    }
}
