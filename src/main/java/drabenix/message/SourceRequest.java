/*
 * Defines a protobuf-lite message with four required scalar fields (a title string, a SrcType
 * enum, a uint64 timestamp and a description) and three optional nested messages, with field
 * numbers 1, 2, 4, 5, 6, 7 and 8. Each field has one presence bit in bitField0_. The setters, the
 * stream parser and the merge visitor set these bits, and writeTo, getSerializedSize and the
 * initialization check read them. The protobuf runtime reaches parsing, merging, building and the
 * required-field check through the single dispatch method dynamicMethod. The Builder writes
 * through static accessors into a copy-on-write instance.
 */
package drabenix.message;

import drabenix.engine.EnumType.SrcType;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * The immutable shared DEFAULT_INSTANCE is created and frozen in the static block. New messages
 * come from NEW_MUTABLE_INSTANCE or from a Builder seeded with that default.
 */
public final class SourceRequest extends GeneratedMessageLite<SourceRequest, SourceRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Presence bits: 1 title, 2 sourceType, 4 timestamp, 8 description, 16 header, 32 footer, 64
     * extra. For example, 5 means only the title and timestamp are set.
     */
    public int bitField0_;
    public String tittle_ = "";
    /**
     * Holds the enum's wire number, not the SrcType object. The parser stores only numbers that
     * SrcType.forNumber recognizes.
     */
    public int sourceType_;
    public long timestamp_;
    public String description_ = "";
    /**
     * The three nested messages stay null until set or parsed. Their getters substitute the type's
     * default instance, so callers never see null.
     */
    public AdRequest2 header_;
    public UserProfile footer_;
    public DisplayInfo extra_;
    // -1: not yet checked, 0: missing required fields, 1: initialized
    public byte memoizedIsInitialized = -1;
    public static final SourceRequest DEFAULT_INSTANCE = new SourceRequest();
    /**
     * Created lazily under a lock in GET_PARSER. Volatile lets the unlocked first check see a
     * fully built parser.
     */
    public static volatile Parser<SourceRequest> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SourceRequest();
            case IS_INITIALIZED: {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }
                // arg0 says whether to cache the verdict. When it is false, the check is
                // recomputed on every call.
                boolean shouldMemoize = (Boolean) arg0;
                // Checks the four required fields in order and stops at the first missing one.
                // With bitField0_ = 7 the title, type and timestamp pass, but the description bit
                // (8) is clear, so the result is null.
                if (!hasTittle()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasSourceType()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasTimestamp()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasDescription()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                // Nested messages are checked recursively, and only when present. An absent header
                // or footer does not fail the check.
                if (hasHeader() && !getHeader().isInitialized()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (hasFooter() && !getFooter().isInitialized()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // arg1 is the other message. The visitor decides per field which value wins, using
            // both presence flags, so the same code serves both merging and comparison.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SourceRequest sourceRequest = (SourceRequest) arg1;
                this.tittle_ = visitor.visitString(hasTittle(), this.tittle_, sourceRequest.hasTittle(), sourceRequest.tittle_);
                this.sourceType_ = visitor.visitInt(hasSourceType(), this.sourceType_, sourceRequest.hasSourceType(), sourceRequest.sourceType_);
                this.timestamp_ = visitor.visitLong(hasTimestamp(), this.timestamp_, sourceRequest.hasTimestamp(), sourceRequest.timestamp_);
                this.description_ = visitor.visitString(hasDescription(), this.description_, sourceRequest.hasDescription(), sourceRequest.description_);
                // Message fields pass no presence flags. The visitor works from the references
                // alone, and either may be null.
                this.header_ = visitor.visitMessage(this.header_, sourceRequest.header_);
                this.footer_ = visitor.visitMessage(this.footer_, sourceRequest.footer_);
                this.extra_ = visitor.visitMessage(this.extra_, sourceRequest.extra_);
                // Only a merge combines the presence bits of both messages
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // For example, this = 1 (title) merged with other = 4 (timestamp) gives 5.
                    // Both fields then count as present.
                    this.bitField0_ |= sourceRequest.bitField0_;
                }
                return this;
            }
            // Reads tags until tag 0 (end of input) or until an unknown-field parse reports the
            // end of a group. Fields may arrive in any order or repeat.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is fieldNumber << 3 | wireType. For example, 42 is field 5 (42 >>
                        // 3) with wire type 2 (42 & 7), a length-delimited string.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // For a repeated scalar or string tag, the later occurrence overwrites
                            // the earlier value.
                            case 10:
                                String tittle = input.readString();
                                this.bitField0_ |= 1;
                                this.tittle_ = tittle;
                                break;
                            case 16:
                                int sourceType = input.readEnum();
                                // Unknown enum numbers are kept as unknown fields
                                if (SrcType.forNumber(sourceType) == null) {
                                    super.mergeVarintField(2, sourceType);
                                } else {
                                    this.bitField0_ |= 2;
                                    this.sourceType_ = sourceType;
                                }
                                break;
                            // Tag 32 is field 4 as a varint. The value is read as unsigned 64-bit
                            // into a signed long, so values above Long.MAX_VALUE appear negative.
                            case 32:
                                this.bitField0_ |= 4;
                                this.timestamp_ = input.readUInt64();
                                break;
                            case 42:
                                String description = input.readString();
                                this.bitField0_ |= 8;
                                this.description_ = description;
                                break;
                            case 50:
                                AdRequest2.Builder headerBuilder = null;
                                // If a header was already parsed, a builder is taken from it
                                // first. The new occurrence is then merged into it rather than
                                // replacing it.
                                if ((this.bitField0_ & 16) == 16) {
                                    headerBuilder = this.header_.toBuilder();
                                }
                                // Reads the length-prefixed sub-message with AdRequest2's own
                                // parser and the same extension registry.
                                this.header_ = input.readMessage(AdRequest2.parser(), extensionRegistry);
                                if (headerBuilder != null) {
                                    // The newly read fields are layered over the earlier header.
                                    // buildPartial skips the required-field check, which is
                                    // applied later through IS_INITIALIZED.
                                    headerBuilder.mergeFrom(this.header_);
                                    this.header_ = headerBuilder.buildPartial();
                                }
                                this.bitField0_ |= 16;
                                break;
                            case 58:
                                UserProfile.Builder footerBuilder = null;
                                if ((this.bitField0_ & 32) == 32) {
                                    footerBuilder = this.footer_.toBuilder();
                                }
                                this.footer_ = input.readMessage(UserProfile.parser(), extensionRegistry);
                                if (footerBuilder != null) {
                                    footerBuilder.mergeFrom(this.footer_);
                                    this.footer_ = footerBuilder.buildPartial();
                                }
                                this.bitField0_ |= 32;
                                break;
                            case 66:
                                DisplayInfo.Builder extraBuilder = null;
                                if ((this.bitField0_ & 64) == 64) {
                                    extraBuilder = this.extra_.toBuilder();
                                }
                                this.extra_ = input.readMessage(DisplayInfo.parser(), extensionRegistry);
                                if (extraBuilder != null) {
                                    extraBuilder.mergeFrom(this.extra_);
                                    this.extra_ = extraBuilder.buildPartial();
                                }
                                this.bitField0_ |= 64;
                                break;
                            default:
                                // Keeps unrecognized tags in unknownFields so that writeTo
                                // re-emits them. A false result means an end-group tag and ends
                                // this loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped unchecked. Callers can recover whatever was read before the
                        // failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O error is turned into a protobuf parse exception, so both
                        // failure paths look the same to callers.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking: the second null test inside the lock keeps two threads from
            // each installing their own parser.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (SourceRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any method kind not listed here is rejected rather than silently returning the
                // default.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Each setter calls copyOnWrite first, which gives the builder a private mutable instance.
     * Messages already built from this builder therefore keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SourceRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SourceRequest.getDefaultInstance());
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            SourceRequest.accessSetDescription(instance, value);
            return this;
        }

        public Builder setHeader(AdRequest2 value) {
            copyOnWrite();
            SourceRequest.accessSetHeader(instance, value);
            return this;
        }

        public Builder setFooter(UserProfile value) {
            copyOnWrite();
            SourceRequest.accessSetFooter(instance, value);
            return this;
        }

        public Builder setSourceType(SrcType value) {
            copyOnWrite();
            SourceRequest.accessSetSourceType(instance, value);
            return this;
        }

        public Builder setExtra(DisplayInfo value) {
            copyOnWrite();
            SourceRequest.accessSetExtra(instance, value);
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            SourceRequest.accessSetTimestamp(instance, value);
            return this;
        }

        public Builder setTittle(String value) {
            copyOnWrite();
            SourceRequest.accessSetTittle(instance, value);
            return this;
        }
    }

    public static SourceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static helpers through which the builder applies its values
    public static void accessSetTittle(SourceRequest message, String value) {
        message.setTittle(value);
    }

    public static void accessSetHeader(SourceRequest message, AdRequest2 value) {
        message.setHeader(value);
    }

    public static void accessSetFooter(SourceRequest message, UserProfile value) {
        message.setFooter(value);
    }

    public static void accessSetExtra(SourceRequest message, DisplayInfo value) {
        message.setExtra(value);
    }

    public static void accessSetSourceType(SourceRequest message, SrcType value) {
        message.setSourceType(value);
    }

    public static void accessSetTimestamp(SourceRequest message, long value) {
        message.setTimestamp(value);
    }

    public static void accessSetDescription(SourceRequest message, String value) {
        message.setDescription(value);
    }

    /**
     * Starts from the frozen default, so every new builder begins with no presence bits set.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The has* methods test a single bit of bitField0_. They report whether a field was set, not
     * whether its value differs from the default.
     */
    public boolean hasSourceType() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasFooter() {
        return (this.bitField0_ & 32) == 32;
    }

    public boolean hasHeader() {
        return (this.bitField0_ & 16) == 16;
    }

    public boolean hasTittle() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 8) == 8;
    }

    public String getTittle() {
        return this.tittle_;
    }

    /**
     * Null is rejected before the bit is set, so a present string field is never null.
     */
    public final void setTittle(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.tittle_ = value;
    }

    /**
     * Only the enum's number is kept, which matches what the parser stores for known values.
     */
    public final void setSourceType(SrcType sourceType) {
        Objects.requireNonNull(sourceType);
        this.bitField0_ |= 2;
        this.sourceType_ = sourceType.getNumber();
    }

    /**
     * Has no null check. Any long, including 0, is stored and marks the field present.
     */
    public final void setTimestamp(long timestamp) {
        this.bitField0_ |= 4;
        this.timestamp_ = timestamp;
    }

    public final void setDescription(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 8;
        this.description_ = value;
    }

    /**
     * Falls back to AdRequest2's default instance when no header was set. writeTo only reaches
     * this getter when bit 16 is set.
     */
    public AdRequest2 getHeader() {
        return this.header_ == null ? AdRequest2.getDefaultInstance() : this.header_;
    }

    public final void setHeader(AdRequest2 value) {
        Objects.requireNonNull(value);
        this.header_ = value;
        this.bitField0_ |= 16;
    }

    public UserProfile getFooter() {
        return this.footer_ == null ? UserProfile.getDefaultInstance() : this.footer_;
    }

    public final void setFooter(UserProfile value) {
        Objects.requireNonNull(value);
        this.footer_ = value;
        this.bitField0_ |= 32;
    }

    public DisplayInfo getExtra() {
        return this.extra_ == null ? DisplayInfo.getDefaultInstance() : this.extra_;
    }

    public final void setExtra(DisplayInfo value) {
        Objects.requireNonNull(value);
        this.extra_ = value;
        this.bitField0_ |= 64;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeString(1, getTittle());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeEnum(2, this.sourceType_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeUInt64(4, this.timestamp_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeString(5, getDescription());
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeMessage(6, getHeader());
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeMessage(7, getFooter());
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutputStream.writeMessage(8, getExtra());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Each term counts the tag plus the encoded value. For example, a 3-byte ASCII title costs
        // 1 tag byte, 1 length byte and 3 data bytes, which is 5.
        int size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeStringSize(1, getTittle()) : 0;
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.sourceType_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeUInt64Size(4, this.timestamp_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeStringSize(5, getDescription());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(6, getHeader());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeMessageSize(7, getFooter());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeMessageSize(8, getExtra());
        }
        int total = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    public String getDescription() {
        return this.description_;
    }

    static {
        // Freezes the shared default once, when the class loads, because every builder and
        // getDefaultInstance caller share this one object.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
