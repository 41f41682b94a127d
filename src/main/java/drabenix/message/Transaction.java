/*
 * Holds a message with two required 64-bit times, optional BackTaskInfo, ChannelList and Details
 * sub-messages, and a repeated list of ProductDetails, and converts it to and from the protobuf
 * wire format through GeneratedMessageLite. dynamicMethod is the library's hook: it creates
 * instances, checks required fields down into nested messages, merges one Transaction into
 * another, parses a stream field by field and hands out a lazily built parser. bitField0_ carries
 * presence for the five singular fields and is read by the has methods, the merge and both output
 * methods. getSerializedSize and writeTo must walk the fields in the same order, and parseFrom is
 * the stream entry that drives the parsing path.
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
import java.io.InputStream;
import java.util.List;

public final class Transaction extends GeneratedMessageLite<Transaction, Transaction.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<Transaction> PARSER;
    public static final Transaction DEFAULT_INSTANCE;
    /**
     * Bits are 1 for startTime, 2 for endTime, 4 for header, 8 for summary and 16 for details.
     * entries has no bit.
     */
    public int bitField0_;
    public BackTaskInfo header;
    public Internal.ProtobufList<ProductDetails> entries;
    public ChannelList summary;
    /**
     * Read and written as unsigned 64-bit varints but stored in a signed long, so wire values
     * above Long.MAX_VALUE appear negative here. startTime below works the same way.
     */
    public long endTime;
    public Details details;
    public long startTime;

    /**
     * Only the list needs setup, starting as the shared empty protobuf list. Message fields stay
     * null and the times stay 0.
     */
    public Transaction() {
        this.entries = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Transaction();
            case IS_INITIALIZED:
                // memoizedIsInitialized is -1 until checked, then 1 for pass or 0 for fail. A
                // result is stored only when arg0 is true. DEFAULT_INSTANCE stands for pass and
                // null for fail.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }
                // Checks run in this order: startTime, endTime, header only if present, each
                // entry, then details only if present. summary is not checked. Example: both times
                // set but one entry failing its own check returns null.
                boolean shouldMemoize = (Boolean) arg0;
                if (!hasStartTime()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasEndTime()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (hasHeader() && !getHeader().isInitialized()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                for (int index = 0; index < getEntriesCount(); index++) {
                    if (!getEntries(index).isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                }
                if (hasDetails() && !getDetails().isInitialized()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
            // Only the entries list is frozen here. The sub-message fields are left as they are.
            case MAKE_IMMUTABLE:
                this.entries.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Both times pass their presence flags to visitLong, sub-messages go through
            // visitMessage and entries through visitList. Only MergeFromVisitor ORs in the other
            // message's bits, so after a merge a field set on either side counts as set.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Transaction transaction = (Transaction) arg1;
                this.startTime = visitor.visitLong(hasStartTime(), this.startTime, transaction.hasStartTime(), transaction.startTime);
                this.endTime = visitor.visitLong(hasEndTime(), this.endTime, transaction.hasEndTime(), transaction.endTime);
                this.header = visitor.visitMessage(this.header, transaction.header);
                this.entries = visitor.visitList(this.entries, transaction.entries);
                this.summary = visitor.visitMessage(this.summary, transaction.summary);
                this.details = visitor.visitMessage(this.details, transaction.details);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= transaction.bitField0_;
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
                            // Tags 8 and 16 are fields 1 and 2 with wire type 0, a varint: 1 << 3
                            // | 0 = 8 and 2 << 3 | 0 = 16. The presence bit is set before the
                            // read, so if readUInt64 throws, the bit is already set while the time
                            // keeps its old value.
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.startTime = input.readUInt64();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.endTime = input.readUInt64();
                            } else if (tag == 26) {
                                // Tag 26 is field 3 with wire type 2. A second header record is
                                // merged onto the first through a builder rather than replacing
                                // it. The same pattern handles summary (tag 42, bit 8) and details
                                // (tag 50, bit 16).
                                BackTaskInfo.Builder subBuilder;
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder = this.header.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.header = input.readMessage(BackTaskInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.header);
                                    this.header = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (tag == 34) {
                                // A list that fails the isModifiable() check is swapped for a mutableCopy
                                // before the add, so the list this message started with is not
                                // appended to.
                                if (!this.entries.isModifiable()) {
                                    this.entries = GeneratedMessageLite.mutableCopy(this.entries);
                                }
                                // Each tag-34 record appends one ProductDetails, in stream order.
                                this.entries.add(input.readMessage(ProductDetails.parser(), extensionRegistry));
                            } else if (tag == 42) {
                                ChannelList.Builder subBuilder;
                                if ((this.bitField0_ & 8) == 8) {
                                    subBuilder = this.summary.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.summary = input.readMessage(ChannelList.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.summary);
                                    this.summary = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 8;
                            } else if (tag == 50) {
                                Details.Builder subBuilder;
                                if ((this.bitField0_ & 16) == 16) {
                                    subBuilder = this.details.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.details = input.readMessage(Details.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.details);
                                    this.details = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 16;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries this partly filled Transaction. An IOException is
                        // first wrapped in InvalidProtocolBufferException, so callers see one
                        // exception type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            // Leaves the switch for the shared return of DEFAULT_INSTANCE below.
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked creation on the volatile PARSER, so the parser is built once from
            // DEFAULT_INSTANCE even when several threads ask at the same time.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Transaction.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Transaction, Transaction.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Transaction.getDefaultInstance());
        }
    }

    static {
        // Created and frozen during class initialization, before Builder, parseFrom or GET_PARSER
        // can use it as their starting point.
        DEFAULT_INSTANCE = new Transaction();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Transaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts at -1 in every instance, because the initializer runs as part of each constructor.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Returns the list field itself, so the caller sees exactly what writeTo will emit.
     */
    public List<ProductDetails> getEntriesList() {
        return this.entries;
    }

    public BackTaskInfo getHeader() {
        // An unset header reads as BackTaskInfo.getDefaultInstance() instead of null. getSummary and
        // getDetails do the same.
        return this.header == null ? BackTaskInfo.getDefaultInstance() : this.header;
    }

    public ChannelList getSummary() {
        return this.summary == null ? ChannelList.getDefaultInstance() : this.summary;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getEntriesCount() {
        return this.entries.size();
    }

    public ProductDetails getEntries(int i) {
        return this.entries.get(i);
    }

    public Details getDetails() {
        return this.details == null ? Details.getDefaultInstance() : this.details;
    }

    /**
     * Each has method tests one bit of bitField0_. A time of 0 read from the wire still counts as
     * present, because only the bit is tested.
     */
    public boolean hasStartTime() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasHeader() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasEndTime() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasDetails() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds the last computed total. While it is -1 the total is summed again; otherwise the
        // stored value is returned as is, so fields changed afterwards are not reflected.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: startTime 300 and endTime 1 set and nothing else. 300 needs two varint bytes,
        // so field 1 costs 1 + 2 = 3 and field 2 costs 1 + 1 = 2, for a total of 5. A negative
        // long costs 10 varint bytes.
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeUInt64Size(1, this.startTime);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeUInt64Size(2, this.endTime);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, getHeader());
        }
        // Each entry is counted as its own field-4 record: 1 tag byte, its length as a varint,
        // then its bytes.
        for (int i = 0; i < this.entries.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, this.entries.get(i));
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(5, getSummary());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(6, getDetails());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws CodedOutputStream.OutOfSpaceException, IOException {
        // Output order is startTime, endTime, header, entries, summary, details, then unknown
        // fields, matching the summing order in getSerializedSize. A buffer sized from that total
        // therefore fits exactly.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeUInt64(1, this.startTime);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeUInt64(2, this.endTime);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeMessage(3, getHeader());
        }
        for (int i = 0; i < this.entries.size(); i++) {
            codedOutputStream.writeMessage(4, this.entries.get(i));
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeMessage(5, getSummary());
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeMessage(6, getDetails());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Parses one Transaction from the stream, starting from DEFAULT_INSTANCE, which leads into the
     * MERGE_FROM_STREAM branch of dynamicMethod.
     */
    public static Transaction parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
}
