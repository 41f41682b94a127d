/*
 * Holds a message made of an optional PageRange under field 1 and a repeated list of MaterialTags
 * under field 2, and converts it to and from the protobuf wire format through
 * GeneratedMessageLite's dynamicMethod protocol. Parsing reads each nested record with that
 * element type's own parser. The list starts as the shared empty protobuf list, is copied before
 * the first add, and is frozen by MAKE_IMMUTABLE. getSerializedSize and writeTo walk the same
 * fields in the same order, so the cached size matches the bytes written.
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

public final class Details extends GeneratedMessageLite<Details, Details.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<Details> PARSER;
    public static final Details DEFAULT_INSTANCE;
    /**
     * Only bit 1 is used, and it marks metadata. items has no presence bit; whether it holds
     * anything is given by its size.
     */
    public int bitField0_;
    public Internal.ProtobufList<MaterialTags> items;
    /**
     * Null until set. getMetadata hides that by returning PageRange's default instance.
     */
    public PageRange metadata;

    public Details() {
        this.items = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Details();
            // Only the items are walked, and each element's own isInitialized decides. The first
            // failing element stops the loop, and an empty list passes. metadata is not consulted
            // here.
            case IS_INITIALIZED:
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }
                boolean shouldMemoize = (Boolean) arg0;
                for (int index = 0; index < getItemsCount(); index++) {
                    if (!getItems(index).isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
            // After this the list reports itself as not modifiable, so a later parse into this
            // message takes the mutableCopy branch instead of adding to the frozen list.
            case MAKE_IMMUTABLE:
                this.items.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // visitMessage combines the two metadata values and visitList combines the two lists.
            // The presence bit is ORed in only when the visitor is MergeFromVisitor.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Details details = (Details) arg1;
                this.metadata = visitor.visitMessage(this.metadata, details.metadata);
                this.items = visitor.visitList(this.items, details.items);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= details.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // A zero tag ends the input, so does an unknown field that cannot be skipped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2. If metadata was already read,
                            // the new record is merged onto the old one through a builder. Two
                            // field-1 records in one stream therefore end up as one merged
                            // PageRange, instead of the later one replacing the earlier.
                            if (tag == 10) {
                                PageRange.Builder subBuilder;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.metadata.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.metadata = input.readMessage(PageRange.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.metadata);
                                    this.metadata = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                // A list that fails the isModifiable() check is swapped for a mutableCopy
                                // before the add, so the list this message started with is not
                                // appended to.
                                if (!this.items.isModifiable()) {
                                    this.items = GeneratedMessageLite.mutableCopy(this.items);
                                }
                                // Each tag-18 record (field 2, wire type 2) appends one element.
                                // Three such records give a list of three in stream order.
                                this.items.add(input.readMessage(MaterialTags.parser(), extensionRegistry));
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A failure is rethrown as a RuntimeException carrying the message as
                        // parsed so far. An IOException is wrapped in
                        // InvalidProtocolBufferException first.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                break;
            // Creates one parser lazily from DEFAULT_INSTANCE. The volatile field is checked a
            // second time under the class lock, so two threads cannot both create it.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Details.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Details, Details.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Details.getDefaultInstance());
        }
    }

    static {
        // Built and frozen during class initialization. Both Builder and GET_PARSER depend on this
        // instance already existing.
        DEFAULT_INSTANCE = new Details();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Details getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public byte memoizedIsInitialized = -1;

    public int getItemsCount() {
        return this.items.size();
    }

    /**
     * Returns the field itself rather than a copy, so the caller sees the same list the message
     * serializes.
     */
    public List<MaterialTags> getItemsList() {
        return this.items;
    }

    public PageRange getMetadata() {
        return this.metadata == null ? PageRange.getDefaultInstance() : this.metadata;
    }

    public MaterialTags getItems(int i) {
        return this.items.get(i);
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
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeMessageSize(1, getMetadata());
        }
        // Each element is its own field-2 record. Example: metadata unset and two items of 3 and 5
        // bytes, each costing 1 tag byte + 1 length byte + its size, give 5 + 7 = 12.
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.items.get(i));
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws CodedOutputStream.OutOfSpaceException, IOException {
        // Metadata comes first, then one field-2 record per item, then unknownFields; this matches the order
        // in getSerializedSize().
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeMessage(1, getMetadata());
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(2, this.items.get(i));
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Returns the same parser that GET_PARSER caches in dynamicMethod.
     */
    public static Parser<Details> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
