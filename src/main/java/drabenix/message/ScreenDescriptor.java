/*
 * Holds one screen entry as a protobuf-lite message: a required label, an optional description and
 * screen-direction number, a repeated list of string tags and an optional ScreenInfo sub-message.
 * Each singular field records its presence as a bit in bitField, which the size, write,
 * required-field check and merge code read, while the tag list counts as present whenever it is
 * non-empty. A Builder copies the frozen DEFAULT_INSTANCE before its first change and forwards to
 * the message setters. Parsing in dynamicMethod fills the same fields and bits, and AdRequest
 * reads each of its entries through parser().
 */
package drabenix.message;

import drabenix.engine.EnumType;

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

public final class ScreenDescriptor extends
        GeneratedMessageLite<ScreenDescriptor, ScreenDescriptor.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Strings start empty and tags start as the shared empty list, so the getters never return
     * null while bitField stays 0.
     */
    public ScreenDescriptor() {
        label_ = "";
        description_ = "";
        tags_ = emptyProtobufList();
    }
    public static volatile Parser<ScreenDescriptor> PARSER;
    public static final ScreenDescriptor DEFAULT_INSTANCE = new ScreenDescriptor();

    static {
        // Freezes the default at class load, which makes its tag list reject changes; the parser
        // copies the list before adding to it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * label 0x1, description 0x2 and screenDirection 0x4 follow fields 1 to 3; info, field 5,
     * takes 0x8 because the repeated tags field 4 has no bit.
     */
    public int bitField;
    public byte memoizedIsInitialized = -1;

    public static ScreenDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Returns the lazily created parser from the GET_PARSER case; AdRequest uses it to read each
     * field 8 entry.
     */
    public static Parser<ScreenDescriptor> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public ScreenInfo info_;
    /**
     * <code>optional ScreenInfo info = 5;</code>
     */

    public ScreenInfo getInfo() {
        // An unset info reads as the shared empty ScreenInfo; check hasInfo to tell that apart
        // from a present but empty one.
        return info_ == null ? ScreenInfo.getDefaultInstance() : info_;
    }
    public String label_;
    /**
     * <code>required string label = 1;</code>
     */
    public String getLabel() {
        return label_;
    }
    /**
     * <code>required string label = 1;</code>
     */
    public final void setLabel(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The bit, not the string's content, marks label as present, so an empty label still
        // passes the required check.
        bitField |= 0x00000001 ;
        label_ = value;
    }

    public String description_;
    /**
     * <code>optional string description = 2;</code>
     */
    public String getDescription() {
        return description_;
    }
    /**
     * <code>optional string description = 2;</code>
     */
    public final void setDescription(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000002 ;
        description_ = value;
    }

    public Internal.ProtobufList<String> tags_;
    /**
     * <code>repeated string tags = 4;</code>
     */
    public List<String>
        getTagsList() {
        // Hands out tags_ itself, so once the message is frozen the returned list rejects changes.
        return tags_;
    }


    /**
     * Holds the enum's wire number; the parser stores only numbers that ScreenDirectionType
     * recognizes, and nothing in this message sets this field other than parsing and merging.
     */
    public int screenDirection_;
    /**
     * <code>optional ScreenDirectionType screenDirection = 3;</code>
     */
    public boolean hasScreenDirection() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional ScreenInfo info = 5;</code>
     */
    public boolean hasInfo() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    /**
     * <code>required string label = 1;</code>
     */
    public boolean hasLabel() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional string description = 2;</code>
     */
    public boolean hasDescription() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A stored value other than -1 is a size computed on an earlier call, and it is reused as
        // is.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeStringSize(1, getLabel());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeStringSize(2, getDescription());
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeEnumSize(3, screenDirection_);
        }
        {
            // Each tag is first counted as its length prefix plus its UTF-8 bytes: for "ab" and
            // "c" that is 3 + 2 = 5, and the two tag bytes added below make 7. One byte per
            // element is enough because field 4 with wire type 2 gives tag 34, which is below 128.
            int dataSize = 0;
            for (int i = 0; i < tags_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(tags_.get(i));
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * getTagsList().size();
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeMessageSize(5, getInfo());
        }
        // Unknown fields include screen-direction numbers the parser could not map, so their bytes
        // count toward the size.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order, and each tag is written as its own field 4 record,
        // matching the per-element count in getSerializedSize.
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeString(1, getLabel());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeString(2, getDescription());
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeEnum(3, screenDirection_);
        }
        for (int i = 0; i < tags_.size(); i++) {
            output.writeString(4, tags_.get(i));
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeMessage(5, getInfo());
        }
        unknownFields.writeTo(output);
    }

  /**
   * Each setter copies the message on its first change, then forwards to the message setter for
   * the null check and presence bit, and returns this for chaining.
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  ScreenDescriptor, Builder> implements
          MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>required string label = 1;</code>
     */
    public Builder setLabel(
            String value) {
      copyOnWrite();
      instance.setLabel(value);
      return this;
    }

    /**
     * <code>optional string description = 2;</code>
     */
    public Builder setDescription(
            String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ScreenDescriptor();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        // Only label is required, and a present info must pass its own check; description, screen
        // direction and tags never make this check fail.
        if (!hasLabel()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (hasInfo()) {
          if (!getInfo().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
        }
        if (shouldMemoize) {
          memoizedIsInitialized = 1;
        }
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The tag list is the only container frozen here, which is what makes the default
        // instance's list reject adds.
        tags_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ScreenDescriptor other = (ScreenDescriptor) arg1;
        label_ = visitor.visitString(hasLabel(), label_, other.hasLabel(), other.label_);
        description_ = visitor.visitString(hasDescription(), description_,other.hasDescription(), other.description_);
        screenDirection_= visitor.visitInt(hasScreenDirection(),screenDirection_,other.hasScreenDirection(),other.screenDirection_);
        tags_ = visitor.visitList(tags_, other.tags_);
        info_ = visitor.visitMessage(info_, other.info_);
        // Only a merge ORs in other's presence bits; other visitors leave bitField unchanged.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tags decode as field number times 8 plus wire type: 18 is field 2 length-delimited,
            // 24 is field 3 as a varint, 34 is field 4 and 42 is field 5.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readString();
                bitField |= 0x00000001;
                label_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                bitField |= 0x00000002;
                description_ = s;
                break;
              }
              case 24:{
                int value= input.readEnum();
                // unrecognized enum values are kept as unknown fields
                if (EnumType.ScreenDirectionType.forNumber(value) == null) {
                  // For an unrecognized direction the bit stays clear, so hasScreenDirection
                  // reports false and the number is kept only in unknownFields.
                  mergeVarintField(3, value);
                }else{
                  bitField |= 0x00000004;
                  screenDirection_ = value;
                }
                  break;
              }
              case 34: {
                String s = input.readString();
                // The list is copied once before the first add; each tag 34 then appends one
                // string, keeping stream order and duplicates.
                if (!tags_.isModifiable()) {
                  tags_ = GeneratedMessageLite.mutableCopy(tags_);
                }
                tags_.add(s);
                break;
              }
              case 42: {
                ScreenInfo.Builder subBuilder = null;
                // A second info in the stream is merged into the first rather than replacing it,
                // and bit 0x8 is set afterwards.
                if (((bitField & 0x00000008) == 0x00000008)) {
                  subBuilder = info_.toBuilder();
                }
                info_ = input.readMessage(ScreenInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(info_);
                  info_ = subBuilder.buildPartial();
                }
                bitField |= 0x00000008 ;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partially parsed message is attached, and the exception is wrapped because
          // dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A finished MERGE_FROM_STREAM falls into this case too, so parsing returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates a single parser even when several
        // threads ask for it at once.
        if (PARSER == null) {
          synchronized (ScreenDescriptor.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ScreenDescriptor>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
