/*
 * Holds one material record as a protobuf-lite message with nine optional number and string
 * fields, each paired with a bit in bitField0 that records whether it was set. Parsing runs
 * through the MERGE_FROM_STREAM branch of dynamicMethod, which reads one tag at a time, stores the
 * value and raises the matching bit. writeTo and getSerializedSize then emit or measure only the
 * fields whose bit is set, followed by any unknown fields kept from the input. The library reaches
 * everything else through dynamicMethod, including the required check on name and code, merging
 * and creating the parser.
 */
package drabenix.message;

import drabenix.engine.EnumType.MaterialSubType;
import drabenix.engine.EnumType.MaterialType;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class MaterialInfo extends GeneratedMessageLite<MaterialInfo, MaterialInfo.Builder> implements MessageLiteOrBuilder {
    /**
     * Presence bits, one per field: 1 name, 2 code, 4 count, 8 type, 16 subtype, 32 width, 64
     * height, 128 weight, 256 remark.
     */
    public int bitField0;
    /**
     * Cached result of the required-field check: -1 not yet checked, 0 a required field is
     * missing, 1 name and code are both present.
     */
    public byte memoizedIsInitialized = -1;
    public String name_ = "";
    public String code_ = "";
    public int count_;
    /**
     * type_ and subtype_ hold raw enum numbers; parsing stores only numbers that MaterialType or
     * MaterialSubType recognise.
     */
    public int type_;
    public int subtype_;
    public int width_;
    public int height_;
    public int weight_;
    public String remark_ = "";
    /**
     * Shared empty instance, frozen in the static block; the parser and every Builder start from
     * it.
     */
    public static final MaterialInfo DEFAULT_INSTANCE;
    /**
     * Created lazily under a class lock in GET_PARSER; volatile so the double check there sees a
     * fully built parser.
     */
    public static volatile Parser<MaterialInfo> PARSER;

    public String getName() {
        return this.name_;
    }

    public boolean hasName() {
        // Presence is kept apart from the value: an unset name still reads as "" from getName,
        // while an empty name that was read from input reports true here.
        return (bitField0 & 1) == 1;
    }

    public String getCode() {
        return this.code_;
    }

    public boolean hasCode() {
        return (bitField0 & 2) == 2;
    }

    public boolean hasCount() {
        return (bitField0 & 4) == 4;
    }

    public boolean hasType() {
        return (bitField0 & 8) == 8;
    }

    public boolean hasSubtype() {
        return (bitField0 & 16) == 16;
    }

    public boolean hasWidth() {
        return (bitField0 & 32) == 32;
    }

    public boolean hasHeight() {
        return (bitField0 & 64) == 64;
    }

    public boolean hasWeight() {
        return (bitField0 & 128) == 128;
    }

    public String getRemark() {
        return this.remark_;
    }

    public boolean hasRemark() {
        return (bitField0 & 256) == 256;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException, IOException {
        if ((this.bitField0 & 1) == 1) {
            output.writeString(1, this.getName());
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeString(2, this.getCode());
        }

        if ((this.bitField0 & 4) == 4) {
            // The count is written as unsigned, so a negative count such as -1 goes out as
            // 4294967295 and takes five bytes after the tag.
            output.writeUInt32(3, this.count_);
        }

        if ((this.bitField0 & 8) == 8) {
            output.writeEnum(5, this.type_);
        }

        if ((this.bitField0 & 16) == 16) {
            output.writeEnum(6, this.subtype_);
        }

        if ((this.bitField0 & 32) == 32) {
            // Signed int32 values are sign-extended, so a negative width such as -1 takes ten
            // bytes after its one tag byte.
            output.writeInt32(7, this.width_);
        }

        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(8, this.height_);
        }

        if ((this.bitField0 & 128) == 128) {
            output.writeInt32(9, this.weight_);
        }

        if ((this.bitField0 & 256) == 256) {
            output.writeString(10, this.getRemark());
        }

        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed; once cached, later changes to the fields are
        // not reflected in the returned size.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Each string size counts the tag byte, a length varint and the UTF-8 bytes, so a
                // name "ab" adds 1 + 1 + 2 = 4.
                size += CodedOutputStream.computeStringSize(1, this.getName());
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeStringSize(2, this.getCode());
            }

            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.count_);
            }

            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeEnumSize(5, this.type_);
            }

            if ((this.bitField0 & 16) == 16) {
                size += CodedOutputStream.computeEnumSize(6, this.subtype_);
            }

            if ((this.bitField0 & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(7, this.width_);
            }

            if ((this.bitField0 & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(8, this.height_);
            }

            if ((this.bitField0 & 128) == 128) {
                size += CodedOutputStream.computeInt32Size(9, this.weight_);
            }

            if ((this.bitField0 & 256) == 256) {
                size += CodedOutputStream.computeStringSize(10, this.getRemark());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static MaterialInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MaterialInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new MaterialInfo();
        case IS_INITIALIZED:
            // A non-null result means initialized and null means not; with name set but code unset
            // this returns null and, when arg0 is true, stores 0 so the next call answers at once.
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

            if (!this.hasCode()) {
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
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT:
            // For each field the visitor picks between this instance's value and the other's,
            // using both presence flags.
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            MaterialInfo other = (MaterialInfo) arg1;
            this.name_ = visitor.visitString(this.hasName(), this.name_, other.hasName(), other.name_);
            this.code_ = visitor.visitString(this.hasCode(), this.code_, other.hasCode(), other.code_);
            this.count_ = visitor.visitInt(this.hasCount(), this.count_, other.hasCount(), other.count_);
            this.type_ = visitor.visitInt(this.hasType(), this.type_, other.hasType(), other.type_);
            this.subtype_ = visitor.visitInt(this.hasSubtype(), this.subtype_, other.hasSubtype(), other.subtype_);
            this.width_ = visitor.visitInt(this.hasWidth(), this.width_, other.hasWidth(), other.width_);
            this.height_ = visitor.visitInt(this.hasHeight(), this.height_, other.hasHeight(), other.height_);
            this.weight_ = visitor.visitInt(this.hasWeight(), this.weight_, other.hasWeight(), other.weight_);
            this.remark_ = visitor.visitString(this.hasRemark(), this.remark_, other.hasRemark(), other.remark_);
            // Presence bits are combined only for a merge, so a field set on either side counts as
            // set afterwards.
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
                    // Each tag is the field number shifted left by three plus the wire type: 10 is
                    // field 1 as a length-delimited string, 24 is field 3 as a varint, 40 is field
                    // 5 as a varint.
                    int tag = input.readTag();

                    String value;
                    int rawValue;
                    switch (tag) {
                    case 0:
                        // Tag 0 marks the end of the input.
                        done = true;
                        break;
                    case 10:
                        value = input.readString();
                        // The bit is raised only after the string has been read, so a failed read
                        // leaves name marked absent.
                        this.bitField0 |= 1;
                        this.name_ = value;
                        continue;
                    case 18:
                        value = input.readString();
                        this.bitField0 |= 2;
                        this.code_ = value;
                        continue;
                    case 24:
                        this.bitField0 |= 4;
                        this.count_ = input.readUInt32();
                        continue;
                    case 40:
                        rawValue = input.readEnum();
                        // Values the enum does not know are kept as unknown fields.
                        if (MaterialType.forNumber(rawValue) == null) {
                            super.mergeVarintField(5, rawValue);
                            continue;
                        }

                        // Only a known number gets here, so for an unknown one hasType stays false
                        // and the raw number is written back later through unknownFields rather
                        // than through field 5.
                        this.bitField0 |= 8;
                        this.type_ = rawValue;
                        continue;
                    case 48:
                        rawValue = input.readEnum();
                        // Same rule as for type: an unknown subtype number is kept with the
                        // unknown fields and leaves bit 16 clear.
                        if (MaterialSubType.forNumber(rawValue) == null) {
                            super.mergeVarintField(6, rawValue);
                            continue;
                        }

                        this.bitField0 |= 16;
                        this.subtype_ = rawValue;
                        continue;
                    case 56:
                        this.bitField0 |= 32;
                        this.width_ = input.readInt32();
                        continue;
                    case 64:
                        this.bitField0 |= 64;
                        this.height_ = input.readInt32();
                        continue;
                    case 72:
                        this.bitField0 |= 128;
                        this.weight_ = input.readInt32();
                        continue;
                    case 82:
                        value = input.readString();
                        this.bitField0 |= 256;
                        this.remark_ = value;
                        continue;
                    default:
                        // Any other tag, including field 4, is kept in unknownFields; a false
                        // result ends the loop.
                        if (this.parseUnknownField(tag, input)) {
                            continue;
                        }

                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Read errors are rethrown unchecked with this partly filled message attached,
                    // so the error still carries the fields read so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                }
            }
            break;
        case GET_DEFAULT_INSTANCE:
            break;
        case GET_PARSER:
            // Double-checked locking: only the first caller builds the parser, and later callers
            // skip the lock.
            if (PARSER == null) {
                synchronized (MaterialInfo.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        default:
            throw new UnsupportedOperationException();
        }

        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both break out of the switch and end here.
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezing the default instance stops the shared copy from being changed through its
        // public fields' owners.
        DEFAULT_INSTANCE = new MaterialInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MaterialInfo, MaterialInfo.Builder> implements MessageLiteOrBuilder {
        /**
         * A builder starts from the frozen default instance and works on its own copy through the
         * library's base builder.
         */
        public Builder() {
            super(MaterialInfo.getDefaultInstance());
        }
    }
}
