/*
 * Holds one ad request as a protobuf-lite message. It has five required scalar fields (request and
 * session ids, source and request type numbers, and a timestamp), optional device, app and geo
 * sub-messages, optional priority, expiry and user agent, and a repeated list of ScreenDescriptor
 * entries. Each singular field records its presence as one bit in bitField, and the size, write,
 * required-field check and merge code all read those bits to decide which fields exist. A Builder
 * copies the frozen shared DEFAULT_INSTANCE before its first change and forwards each setter to
 * that copy. Parsing runs through dynamicMethod, which reads tags from a CodedInputStream and
 * fills the same fields and bits.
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

public final class AdRequest extends
        GeneratedMessageLite<AdRequest, AdRequest.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Strings start empty and the entry list starts as the library's shared empty list, so the
     * getters never return null; no presence bit is set, so every has-method reports false until a
     * setter or the parser sets it.
     */
    public AdRequest() {
        requestId_ = "";
        sessionId_ = "";
        entries_ = emptyProtobufList();
        userAgent_ = "";
    }
    /**
     * Created lazily in the GET_PARSER case; volatile so that the double-checked locking there
     * hands other threads a fully built parser.
     */
    public static volatile Parser<AdRequest> PARSER;
    public static final AdRequest DEFAULT_INSTANCE = new AdRequest();

    static {
        // Frozen once at class load, because the same default is handed out by getDefaultInstance,
        // returned by the sub-message getters of other messages and used as the start of every
        // Builder; MAKE_IMMUTABLE freezes its entry list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Presence bits follow field-number order, and the repeated entries field has no bit:
     * requestId 0x1 through app 0x40 match fields 1 to 7, then priority (field 9) is 0x80, expiry
     * 0x100, userAgent 0x200 and geo (field 12) 0x400.
     */
    public int bitField;
    /**
     * Cached result of the required-field check: -1 means not yet computed, 0 means something is
     * missing and 1 means complete; only the IS_INITIALIZED case writes it, and only when the
     * caller allows caching.
     */
    public byte memoizedIsInitialized = -1;

    public static AdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Starts from the shared default; the builder copies it before the first change, so the
        // default itself is never modified.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public String requestId_;
    /**
     * <code>required string requestId = 1;</code>
     */
    public String getRequestId() {
        return requestId_;
    }
    /**
     * <code>required string requestId = 1;</code>
     */
    public final void setRequestId(
            String value) {
        // Null is rejected before the bit is touched, so a failed call leaves both bitField and
        // the field unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        // The bit, not the string's content, marks requestId as present, so an empty string still
        // counts for the required check and is still written out.
        bitField |= 0x00000001 ;
        requestId_ = value;
    }
    /**
     * <code>required string requestId = 1;</code>
     */
    public boolean hasRequestId() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public String sessionId_;
    /**
     * <code>required string sessionId = 5;</code>
     */
    public String getSessionId() {
        return sessionId_;
    }
    /**
     * <code>required string sessionId = 5;</code>
     */
    public final void setSessionId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // sessionId is field 5 and uses the fifth bit, 0x10, because the bits follow field
        // numbers.
        bitField |= 0x00000010 ;
        sessionId_ = value;
    }
    /**
     * <code>required string sessionId = 5;</code>
     */
    public boolean hasSessionId() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    public AdRequest2 device_;
    /**
     * <code>optional AdRequest2 device = 6;</code>
     */

    public AdRequest2 getDevice() {
        // When no device was set, this returns the shared empty default so callers can read
        // sub-fields without a null check; use hasDevice to tell absence apart from an empty
        // message.
        return device_ == null ? AdRequest2.getDefaultInstance() : device_;

    }
    /**
     * <code>optional AdRequest2 device = 6;</code>
     */
    public final void setDevice(AdRequest2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        device_ = value;
        bitField |= 0x00000020;
    }
    /**
     * <code>optional AdRequest2 device = 6;</code>
     */
    public boolean hasDevice() {
        return ((bitField & 0x00000020) == 0x00000020);
    }

    public UserProfile app_;
    /**
     * <code>optional UserProfile app = 7;</code>
     */
    public UserProfile getApp() {
        return app_ == null ? UserProfile.getDefaultInstance() : app_;
    }
    /**
     * <code>optional UserProfile app = 7;</code>
     */
    public final void setApp(UserProfile value) {
        if (value == null) {
            throw new NullPointerException();
        }
        app_ = value;
        bitField |= 0x00000040;
    }
    /**
     * <code>optional UserProfile app = 7;</code>
     */
    public boolean hasApp() {
        return ((bitField & 0x00000040) == 0x00000040);
    }

    /**
     * Repeated field 8 has no presence bit, so an empty list means absent. The list starts
     * unmodifiable and is replaced by a mutable copy on the first add.
     */
    public Internal.ProtobufList<ScreenDescriptor> entries_;

    /**
     * <code>required SrcType srcType = 2;</code>
     */
    public final void setSrcType(EnumType.SrcType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000002;
        // Only the enum's wire number is kept, so the field is an int; the parser stores numbers
        // the same way, after checking that they map to a known SrcType.
        srcType_ = value.getNumber();
    }

    public int srcType_;
    /**
     * <code>required SrcType srcType = 2;</code>
     */
    public boolean hasSrcType() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public int reqType_;
    /**
     * <code>required ReqType reqType = 3;</code>
     */
    public boolean hasReqType() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    public int priority_;
    /**
     * <code>optional int32 priority = 9;</code>
     */
    public boolean hasPriority() {
        // Field 9 gets bit 0x80, not 0x100, because the repeated field 8 before it takes no bit.
        return ((bitField & 0x00000080) == 0x00000080);
    }

    public long expiry_;
    /**
     * <code>optional int64 expiry = 10;</code>
     */
    public boolean hasExpiry() {
        return ((bitField & 0x00000100) == 0x00000100);
    }

    public String userAgent_;
    /**
     * <code>optional string userAgent = 11;</code>
     */
    public boolean hasUserAgent() {
        return ((bitField & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string userAgent = 11;</code>
     */
    public String getUserAgent() {
        return userAgent_;
    }
    /**
     * <code>optional string userAgent = 11;</code>
     */
    public final void setUserAgent(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000200;
        userAgent_ = value;
    }

    /**
     * Declared uint64 but held in a signed long, so values above Long.MAX_VALUE read as negative
     * here, while writeUInt64 and readUInt64 keep the same 64 bits on the wire.
     */
    public long timestamp_;
    /**
     * <code>required uint64 timestamp = 4;</code>
     */
    public boolean hasTimestamp() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    public GeoInfo geo_;
    /**
     * <code>optional GeoInfo geo = 12;</code>
     */

    public GeoInfo getGeo() {
        // Returns the empty default while geo_ is null; presence is bit 0x400, which the parser
        // sets when it reads field 12.
        return geo_ == null ? GeoInfo.getDefaultInstance() : geo_;

    }

    public final void ensureEntriesIsMutable() {
        // The list from the constructor, or one frozen by MAKE_IMMUTABLE, rejects changes, so it
        // is swapped for a mutable copy before the first add; later adds reuse that copy.
        if (!entries_.isModifiable()) {
            entries_ =
                    GeneratedMessageLite.mutableCopy(entries_);
        }
    }
    /**
     * <code>repeated ScreenDescriptor entries = 8;</code>
     */
    public ScreenDescriptor getEntries(int index) {
        // An index outside 0 to getEntriesCount() - 1 throws IndexOutOfBoundsException, as the
        // List contract requires.
        return entries_.get(index);
    }
    public int getEntriesCount() {
        return entries_.size();
    }
    public final void addEntries(
            ScreenDescriptor value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEntriesIsMutable();
        entries_.add(value);
    }

    /**
     * <code>required ReqType reqType = 3;</code>
     */
    public final void setReqType(EnumType.ReqType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000004;
        reqType_ = value.getNumber();
    }

    /**
     * <code>required uint64 timestamp = 4;</code>
     */
    public final void setTimestamp(long value) {
        // A primitive needs no null check; any long, including 0 and negative values, marks the
        // timestamp present.
        bitField |= 0x00000008;
        timestamp_ = value;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A stored value other than -1 is a size computed on an earlier call, and it is returned
        // without recounting.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            // Each present field adds its tag plus its payload; for example, a requestId of "abc"
            // adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
            size += CodedOutputStream.computeStringSize(1, getRequestId());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeEnumSize(2, srcType_);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeEnumSize(3, reqType_);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeUInt64Size(4, timestamp_);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeStringSize(5, getSessionId());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeMessageSize(6, getDevice());
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeMessageSize(7, getApp());
        }
        // Each entry is counted with its own tag and length prefix, so n entries add n tags,
        // whatever the presence bits say.
        for (int i = 0; i < entries_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(8, entries_.get(i));
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeInt32Size(9, priority_);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeInt64Size(10, expiry_);
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeStringSize(11, getUserAgent());
        }
        if ((bitField & 0x00000400) == 0x00000400) {
            // The geo bit can be set while geo_ holds a parsed message; getGeo still falls back to
            // the empty default, so a set bit always has a message to size.
            size += CodedOutputStream.computeMessageSize(12, getGeo());
        }
        // Unknown fields include enum numbers the parser could not map, so their bytes count
        // toward the size.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number, in the same order getSerializedSize counts
        // them; the repeated entries come between app (7) and priority (9).
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeString(1, getRequestId());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeEnum(2, srcType_);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeEnum(3, reqType_);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeUInt64(4, timestamp_);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.writeString(5, getSessionId());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeMessage(6, getDevice());
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.writeMessage(7, getApp());
        }
        for (int i = 0; i < entries_.size(); i++) {
            output.writeMessage(8, entries_.get(i));
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.writeInt32(9, priority_);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            output.writeInt64(10, expiry_);
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            output.writeString(11, getUserAgent());
        }
        if ((bitField & 0x00000400) == 0x00000400) {
            output.writeMessage(12, getGeo());
        }
        // Unknown fields go last, so values the parser kept aside, such as SrcType numbers it did
        // not recognize, are written back out.
        unknownFields.writeTo(output);
    }


  /**
   * Each setter first calls copyOnWrite, so the builder works on its own copy and never on the
   * shared default or an already built message. It then forwards to the message setter, which does
   * the null check and sets the presence bit, and returns this so calls can be chained.
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  AdRequest, Builder> implements
          MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>repeated ScreenDescriptor entries = 8;</code>
     */
    public Builder addEntries(
            ScreenDescriptor value) {
      copyOnWrite();
      instance.addEntries(value);
      return this;
    }

    /**
     * <code>optional string userAgent = 11;</code>
     */
    public Builder setUserAgent(String value) {
      copyOnWrite();
      instance.setUserAgent(value);
      return this;
    }

    /**
     * <code>required string sessionId = 5;</code>
     */
    public Builder setSessionId(
            String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }

    /**
     * <code>optional AdRequest2 device = 6;</code>
     */
    public Builder setDevice(AdRequest2 value) {
      copyOnWrite();
      instance.setDevice(value);
      return this;
    }

    /**
     * <code>optional UserProfile app = 7;</code>
     */
    public Builder setApp(UserProfile value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
    }

    /**
     * <code>required ReqType reqType = 3;</code>
     */
    public Builder setReqType(EnumType.ReqType value) {
      copyOnWrite();
      instance.setReqType(value);
      return this;
    }

    /**
     * <code>required SrcType srcType = 2;</code>
     */
    public Builder setSrcType(EnumType.SrcType value) {
      copyOnWrite();
      instance.setSrcType(value);
      return this;
    }

    /**
     * <code>required uint64 timestamp = 4;</code>
     */
    public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
    }

    /**
     * <code>required string requestId = 1;</code>
     */
    public Builder setRequestId(
            String value) {
        copyOnWrite();
        instance.setRequestId(value);
        return this;
    }

  }
  /**
   * The protobuf-lite base class calls this single entry point to create, check, freeze, merge and
   * parse messages and to look up the parser. The method argument picks the case, and arg0 and
   * arg1 carry that case's inputs.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AdRequest();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        // A cached answer returns at once; DEFAULT_INSTANCE stands for "initialized" and null for
        // "not initialized".
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 says whether the answer may be cached; when it is false the check runs in full
        // every time and memoizedIsInitialized stays at -1.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        // The five required fields are checked in field-number order, and the first missing one
        // decides the result.
        if (!hasRequestId()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasSrcType()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasReqType()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasTimestamp()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasSessionId()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        // An optional sub-message is checked only when its bit is set, and then it must pass its
        // own required check; an absent one is skipped, even though getDevice would return a
        // default.
        if (hasDevice()) {
          if (!getDevice().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
        }
        if (hasApp()) {
          if (!getApp().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
        }
        // Every entry must be complete, so a single ScreenDescriptor without a label makes the
        // whole request fail; an empty list passes.
        for (int i = 0; i < getEntriesCount(); i++) {
          if (!getEntries(i).isInitialized()) {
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
        // The entry list is the only container frozen here; after this, addEntries and the parser
        // go through a mutable copy instead.
        entries_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AdRequest other = (AdRequest) arg1;
        // For each singular field, the visitor receives both presence flags and both values from
        // this message and other, and returns the value to keep.
        requestId_ = visitor.visitString(
                hasRequestId(), requestId_,
                other.hasRequestId(), other.requestId_);
          srcType_ = visitor.visitInt(
                  hasSrcType(), srcType_,
                  other.hasSrcType(), other.srcType_);

          reqType_ = visitor.visitInt(
                  hasReqType(), reqType_,
                  other.hasReqType(), other.reqType_);
          timestamp_ = visitor.visitLong(
                  hasTimestamp(), timestamp_,
                  other.hasTimestamp(), other.timestamp_);
        sessionId_ = visitor.visitString(
                hasSessionId(), sessionId_,
                other.hasSessionId(), other.sessionId_);
        // Sub-messages and the list are passed without presence flags; the visitor works from the
        // references and the list contents alone.
        device_ = visitor.visitMessage(device_, other.device_);
        app_ = visitor.visitMessage(app_, other.app_);
        entries_= visitor.visitList(entries_, other.entries_);
          priority_= visitor.visitInt(hasPriority(), priority_, other.hasPriority(), other.priority_);
          expiry_= visitor.visitLong(hasExpiry(), expiry_, other.hasExpiry(), other.expiry_);
          userAgent_= visitor.visitString(hasUserAgent(), userAgent_, other.hasUserAgent(), other.userAgent_);
        geo_ = visitor.visitMessage(geo_, other.geo_);
        // Only a merge ORs in other's presence bits, so a field set only in other reports present
        // here afterwards; any other visitor leaves bitField as it was.
        if (visitor == GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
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
            // readTag returns 0 at the end of input, which ends the loop. Each tag is the field
            // number shifted left by 3 plus the wire type: 10 is field 1 with wire type 2
            // (length-delimited), and 16 is field 2 with wire type 0 (varint).
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags for fields not listed here are kept in unknownFields; a false return stops
                // the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readString ( ) ;
                // A later occurrence of field 1 replaces the earlier value, the last-one-wins rule
                // for singular scalars.
                bitField |= 0x00000001;
                requestId_ = s;
                break;
              }

              case 16: {
                int value= input.readEnum();
                // unrecognized enum values are kept as unknown fields
                if (EnumType.SrcType.forNumber(value) == null) {
                    // The presence bit stays clear in this branch, so hasSrcType reports false and
                    // the required check then fails, even though the number survives for writeTo.
                    super.mergeVarintField(2, value);
                 }else{
                    bitField |= 0x00000002;
                    srcType_ = value;
                }
                  break;
              }
              case 24: {
                int value= input.readEnum();
                // Same rule as for srcType: an unrecognized number goes into unknownFields under
                // field 3 and leaves hasReqType false.
                if (EnumType.ReqType.forNumber(value) == null) {
                  super.mergeVarintField(3, value);
                }else{
                  bitField |= 0x00000004;
                  reqType_ = value;
                }
                  break;
              }
              case 32: {
                bitField |= 0x00000008;
                // Tag 32 is field 4 as a varint, read as unsigned 64 bits into a signed long.
                timestamp_ = input.readUInt64();
                break;
              }
              case 42: {
                String s = input.readString ( ) ;
                bitField |= 0x00000010;
                sessionId_ = s;
                break;
              }
              case 50: {
                AdRequest2.Builder subBuilder = null;
                // If device has already appeared earlier in the stream, the new occurrence is
                // merged into the old one rather than replacing it, so fields from both copies
                // survive; the bit is set afterwards either way.
                if (((bitField & 0x00000020) == 0x00000020)) {
                  subBuilder = device_.toBuilder();
                }
                device_ = input.readMessage(AdRequest2.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(device_);
                  device_ = subBuilder.buildPartial();
                }
                bitField |= 0x00000020;
                break;
              }
              case 58: {
                UserProfile.Builder subBuilder = null;
                if (((bitField & 0x00000040) == 0x00000040)) {
                  subBuilder = app_.toBuilder();
                }
                app_ = input.readMessage(UserProfile.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(app_);
                  app_ = subBuilder.buildPartial();
                }
                bitField |= 0x00000040;
                break;
              }
              case 66: {
                // The list may still be the frozen empty default, so it is copied once before the
                // first add; each tag 66 appends one entry, in stream order.
                if (!entries_.isModifiable()) {
                  entries_ = GeneratedMessageLite.mutableCopy(entries_);
                }
                entries_.add(input.readMessage(ScreenDescriptor.parser(), extensionRegistry));
                break;
              }
                case 72: {
                    // Tag 72 is field 9 as a varint; its bit is 0x80 because the repeated field 8
                    // takes no bit.
                    bitField |= 0x00000080 ;
                    priority_ = input.readInt32();
                    break;
                }
                case 80: {
                    bitField |= 0x00000100 ;
                    expiry_ = input.readInt64();
                    break;
                }
                case 90: {
                    String s = input.readString();
                    bitField |= 0x00000200 ;
                    userAgent_ = s;
                    break;
                }
                case 98: {
                    GeoInfo.Builder subBuilder = null;
                    // Geo follows the same rule as device: a repeated field 12 is merged into the
                    // earlier value, and bit 0x400 is set after the read.
                    if (((bitField & 0x00000400) == 0x00000400)) {
                        subBuilder = geo_.toBuilder();
                    }
                    geo_ = input.readMessage(GeoInfo.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(geo_);
                        geo_ = subBuilder.buildPartial();
                    }
                    bitField |= 0x00000400;
                    break;
                }

            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partially filled message is attached to the exception. It is wrapped in a
          // RuntimeException because dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are first turned into an InvalidProtocolBufferException carrying
          // the same message text, so callers see one exception type.
          throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A completed MERGE_FROM_STREAM also reaches this case, since its block has no return, so
      // parsing returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the unlocked read skips synchronization after the first call,
        // and the second check inside the lock stops two threads from each creating a parser.
        if (PARSER == null) {
          synchronized (AdRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<AdRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        // Any operation not handled by a case above is rejected here.
        throw new UnsupportedOperationException();
    }
  }


}
