/*
 * Describes a product as a protobuf-lite message: five string fields that must all be present, and
 * three repeated string lists of aliases, keywords and labels. Each single field has a presence
 * bit in bitField0, raised when parsing reads it and checked by writeTo and getSerializedSize
 * before it is emitted or measured. The lists have no bits and are written element by element in
 * field order after the single fields, with unknown fields last. All parsing, checking, freezing
 * and merging pass through dynamicMethod, and the frozen DEFAULT_INSTANCE backs the parser and the
 * Builder.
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

public final class ProductDetails extends GeneratedMessageLite<ProductDetails, ProductDetails.Builder> implements MessageLiteOrBuilder {
    /**
     * Presence bits: 1 name, 2 description, 4 category, 8 version, 16 source.
     */
    public int bitField0;
    public byte memoizedIsInitialized = -1;
    public String name_ = "";
    public String description_ = "";
    public String category_ = "";
    public String version_ = "";
    public String source_ = "";
    /**
     * The three lists start as the shared empty list, which cannot be modified, and are copied on
     * the first add during parsing.
     */
    public Internal.ProtobufList<String> aliases_ = emptyProtobufList();
    public Internal.ProtobufList<String> keywords_ = emptyProtobufList();
    public Internal.ProtobufList<String> labels_ = emptyProtobufList();
    public static final ProductDetails DEFAULT_INSTANCE;
    public static volatile Parser<ProductDetails> PARSER;

    public String getName() {
        return this.name_;
    }

    public boolean hasName() {
        return (bitField0 & 1) == 1;
    }

    public String getDescription() {
        return this.description_;
    }

    public boolean hasDescription() {
        return (bitField0 & 2) == 2;
    }

    public String getCategory() {
        return this.category_;
    }

    public boolean hasCategory() {
        return (bitField0 & 4) == 4;
    }

    public String getVersion() {
        return this.version_;
    }

    public boolean hasVersion() {
        return (bitField0 & 8) == 8;
    }

    public String getSource() {
        return this.source_;
    }

    public boolean hasSource() {
        return (bitField0 & 16) == 16;
    }

    /**
     * The stored list is returned as it is, so callers see later appends made by parsing or
     * merging into this instance.
     */
    public List<String> getAliasesList() {
        return this.aliases_;
    }

    public int getAliasesCount() {
        return this.aliases_.size();
    }

    public String getAliases(int index) {
        return this.aliases_.get(index);
    }

    public List<String> getKeywordsList() {
        return this.keywords_;
    }

    public int getKeywordsCount() {
        return this.keywords_.size();
    }

    public String getKeywords(int index) {
        return this.keywords_.get(index);
    }

    public List<String> getLabelsList() {
        return this.labels_;
    }

    public int getLabelsCount() {
        return this.labels_.size();
    }

    public String getLabels(int index) {
        return this.labels_.get(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException, IOException {
        // Single fields go out first in field-number order, each only when its presence bit is
        // set.
        if ((this.bitField0 & 1) == 1) {
            output.writeString(1, this.getName());
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeString(2, this.getDescription());
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeString(3, this.getCategory());
        }

        if ((this.bitField0 & 8) == 8) {
            output.writeString(4, this.getVersion());
        }

        if ((this.bitField0 & 16) == 16) {
            output.writeString(5, this.getSource());
        }

        int index;
        // Each alias, keyword and label is its own record with its own tag; an empty list adds
        // nothing to the output.
        for (index = 0; index < this.aliases_.size(); ++index) {
            output.writeString(6, this.aliases_.get(index));
        }

        for (index = 0; index < this.keywords_.size(); ++index) {
            output.writeString(7, this.keywords_.get(index));
        }

        for (index = 0; index < this.labels_.size(); ++index) {
            output.writeString(8, this.labels_.get(index));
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
                size += CodedOutputStream.computeStringSize(2, this.getDescription());
            }

            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeStringSize(3, this.getCategory());
            }

            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeStringSize(4, this.getVersion());
            }

            if ((this.bitField0 & 16) == 16) {
                size += CodedOutputStream.computeStringSize(5, this.getSource());
            }

            // dataSize is reset before each list so each list's bytes are added to size only once.
            int dataSize = 0;

            for (int index = 0; index < this.aliases_.size(); ++index) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.aliases_.get(index));
            }

            // Tags 50, 58 and 66 are each below 128 and fit in one byte, so one byte per element
            // covers the tags: two aliases "x" and "yz" add (1 + 1) + (1 + 2) + 2 = 7.
            size = size + dataSize + this.getAliasesList().size() * 1;
            dataSize = 0;

            for (int index = 0; index < this.keywords_.size(); ++index) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.keywords_.get(index));
            }

            size = size + dataSize + this.getKeywordsList().size() * 1;
            dataSize = 0;

            for (int index = 0; index < this.labels_.size(); ++index) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.labels_.get(index));
            }

            size = size + dataSize + this.getLabelsList().size() * 1;
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static ProductDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ProductDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new ProductDetails();
        case IS_INITIALIZED:
            // Once cached, the result is returned without checking the fields again.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return DEFAULT_INSTANCE;
            }

            if (isInitialized == 0) {
                return null;
            }

            boolean shouldMemoize = (Boolean) arg0;
            // The five fields are checked in order and the first missing one ends the check; for
            // example, with every field set except source, only the last test fails and null is
            // returned.
            if (!this.hasName()) {
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 0;
                }

                return null;
            }

            if (!this.hasDescription()) {
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 0;
                }

                return null;
            }

            if (!this.hasCategory()) {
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

            if (!this.hasSource()) {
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
            // All three lists are frozen so a frozen instance cannot gain or lose list elements.
            this.aliases_.makeImmutable();
            this.keywords_.makeImmutable();
            this.labels_.makeImmutable();
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            ProductDetails other = (ProductDetails) arg1;
            this.name_ = visitor.visitString(this.hasName(), this.name_, other.hasName(), other.name_);
            this.description_ = visitor.visitString(this.hasDescription(), this.description_, other.hasDescription(), other.description_);
            this.category_ = visitor.visitString(this.hasCategory(), this.category_, other.hasCategory(), other.category_);
            this.version_ = visitor.visitString(this.hasVersion(), this.version_, other.hasVersion(), other.version_);
            this.source_ = visitor.visitString(this.hasSource(), this.source_, other.hasSource(), other.source_);
            // A merge appends the other message's list elements after this one's, keeping
            // duplicates.
            this.aliases_ = visitor.visitList(this.aliases_, other.aliases_);
            this.keywords_ = visitor.visitList(this.keywords_, other.keywords_);
            this.labels_ = visitor.visitList(this.labels_, other.labels_);
            // Presence bits are combined only for a merge, so a field set in either message ends
            // up marked present.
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
                    // All tags here are length-delimited strings: 10, 18, 26, 34 and 42 are fields
                    // 1 to 5, and 50, 58 and 66 are the list fields 6 to 8.
                    int tag = input.readTag();

                    String value;
                    switch (tag) {
                    case 0:
                        // Tag 0 marks the end of the input.
                        done = true;
                        break;
                    case 10:
                        value = input.readString();
                        // The bit is raised only after the string has been read, so a failed read
                        // leaves the field marked absent.
                        this.bitField0 |= 1;
                        this.name_ = value;
                        continue;
                    case 18:
                        value = input.readString();
                        this.bitField0 |= 2;
                        this.description_ = value;
                        continue;
                    case 26:
                        value = input.readString();
                        this.bitField0 |= 4;
                        this.category_ = value;
                        continue;
                    case 34:
                        value = input.readString();
                        this.bitField0 |= 8;
                        this.version_ = value;
                        continue;
                    case 42:
                        value = input.readString();
                        this.bitField0 |= 16;
                        this.source_ = value;
                        continue;
                    case 50:
                        value = input.readString();
                        // The shared empty list or a frozen list is replaced by a modifiable copy
                        // before the first add.
                        if (!this.aliases_.isModifiable()) {
                            this.aliases_ = mutableCopy(this.aliases_);
                        }

                        this.aliases_.add(value);
                        continue;
                    case 58:
                        value = input.readString();
                        if (!this.keywords_.isModifiable()) {
                            this.keywords_ = mutableCopy(this.keywords_);
                        }

                        this.keywords_.add(value);
                        continue;
                    case 66:
                        value = input.readString();
                        if (!this.labels_.isModifiable()) {
                            this.labels_ = mutableCopy(this.labels_);
                        }

                        this.labels_.add(value);
                        continue;
                    default:
                        // Unrecognised tags are kept in unknownFields and written back after the
                        // lists; a false result ends the loop.
                        if (this.parseUnknownField(tag, input)) {
                            continue;
                        }

                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The error is rethrown unchecked and carries this partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                }
            }
            break;
        case GET_DEFAULT_INSTANCE:
            break;
        case GET_PARSER:
            // Only the first caller builds the parser, under the class lock; volatile makes the
            // result visible to the others.
            if (PARSER == null) {
                synchronized (ProductDetails.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        default:
            throw new UnsupportedOperationException();
        }

        // Parsing and GET_DEFAULT_INSTANCE both leave the switch and return the default instance
        // here.
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is frozen here, together with its three empty lists.
        DEFAULT_INSTANCE = new ProductDetails();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProductDetails, ProductDetails.Builder> implements MessageLiteOrBuilder {
        /**
         * New builders start from the frozen default instance.
         */
        public Builder() {
            super(ProductDetails.getDefaultInstance());
        }
    }
}
