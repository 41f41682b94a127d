/*
 * Holds three optional text fields (a device id, a session id and a region) and converts them to
 * and from the protocol buffer wire format on the lite runtime. Each field's presence is tracked
 * by one bit in bitField0_. writeTo(), getSerializedSize(), merging and parsing all read or set
 * those bits. The runtime reaches parsing, merging, building and the required-field check through
 * dynamicMethod(); the message counts as initialized only when deviceId and sessionId are both
 * present. Builders start from the immutable shared default instance and get their own copy before
 * any setter changes it.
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

public final class AppInfo extends
    GeneratedMessageLite<
        AppInfo,
        AppInfo.Builder> implements MessageLiteOrBuilder {
  /**
   * Strings start empty rather than null, so the getters return an empty string for a field that
   * was never set.
   */
  public AppInfo() {
    deviceId_ = "";
    sessionId_ = "";
    region_ = "";
  }
  /**
   * Presence bits: 0x1 is deviceId (field 1), 0x2 is sessionId (field 2) and 0x4 is region (field
   * 3). A field is written, counted and checked only when its bit is set.
   */
  public int bitField0_;
  public String deviceId_;

  public boolean hasDeviceId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public String getDeviceId() {
    return deviceId_;
  }

  /**
   * Null is rejected before any state changes, so a failed call leaves both the bit and the old
   * value in place. Setting the empty string still marks the field present, and it is then
   * written.
   */
  public final void setDeviceId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
    bitField0_ |= 0x00000001;
    deviceId_ = value;
  }

  public String sessionId_;

  public boolean hasSessionId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public String getSessionId() {
    return sessionId_;
  }

  public final void setSessionId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
    bitField0_ |= 0x00000002;
    sessionId_ = value;
  }

  public String region_;

  public boolean hasRegion() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

  public String getRegion() {
    return region_;
  }

  // Cached result of the required-field check: -1 not computed, 0 missing fields, 1 complete
  public byte memoizedIsInitialized = -1;

  @Override
  public void writeTo(CodedOutputStream output)
                      throws CodedOutputStream.OutOfSpaceException,
      IOException {
    // Fields are written in ascending field-number order, and only when their bit is set. getSerializedSize() must
    // count exactly the same fields, or the sizes disagree.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, getDeviceId());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, getSessionId());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, getRegion());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation. Any other value is returned
    // directly without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Example: a 5-character ASCII deviceId costs 1 tag byte, 1 length byte and 5 data bytes, 7
      // in total.
      size += CodedOutputStream
        .computeStringSize(1, getDeviceId());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeStringSize(2, getSessionId());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeStringSize(3, getRegion());
    }
    // Bytes kept from unrecognized fields during parsing are added, so the size matches what
    // writeTo() emits.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    // A new builder is derived from the shared immutable default, so it starts with no field bits
    // set.
    return defaultInstance.toBuilder();
  }

  public static final class Builder extends
            GeneratedMessageLite.Builder<
        AppInfo, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(defaultInstance);
    }


    /**
     * copyOnWrite() gives the builder a mutable instance of its own before the setter runs, so
     * messages already built from this builder are not changed.
     */
    public Builder setSessionId(String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }

    public Builder setDeviceId(String value) {
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppInfo();
      }
      // A non-null result (defaultInstance) means complete and null means a required field is
      // missing. arg0 says whether the answer may be cached.
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return defaultInstance;
        }
        if (isInitialized == 0) {
          return null;
        }
        boolean shouldMemoize = (Boolean) arg0;
        // deviceId and sessionId are required, and a clear bit for either fails the check. region
        // is never checked.
        if (!hasDeviceId()) {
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
        if (shouldMemoize) {
          memoizedIsInitialized = 1;
        }
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Each field is passed to the visitor together with the presence flags of both sides, and
      // the visitor returns the value to keep.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AppInfo other = (AppInfo) arg1;
        deviceId_ = visitor.visitString(
            hasDeviceId(), deviceId_,
            other.hasDeviceId(), other.deviceId_);
        sessionId_ = visitor.visitString(
            hasSessionId(), sessionId_,
            other.hasSessionId(), other.sessionId_);
        region_ = visitor.visitString(
            hasRegion(), region_,
            other.hasRegion(), other.region_);
        // Presence bits are combined only for MergeFromVisitor.INSTANCE, so after that merge a field
        // counts as set if either side had it.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number times 8 plus the wire type. Here 10, 18 and 26 are fields
            // 1, 2 and 3 with type 2 (length-delimited), and tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.readString();
                bitField0_ |= 0x00000001;
                deviceId_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                bitField0_ |= 0x00000002;
                sessionId_ = s;
                break;
              }
              case 26: {
                String s = input.readString();
                bitField0_ |= 0x00000004;
                region_ = s;
                break;
              }
              default: {
                // Unrecognized tags are stored in unknownFields. A false result ends the loop just
                // as tag 0 does.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The error carries this partly filled message, so the caller can see what was read
            // before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls through to here once its loop ends,
      // so a parse returns defaultInstance.
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field creates the parser at most once, and other
        // threads see it fully built.
        if (PARSER == null) {    synchronized (AppInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<AppInfo>(defaultInstance);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  

  /**
   * The shared empty instance is frozen by makeImmutable() and serves as the template for builders
   * and the parser.
   */
  public static final AppInfo defaultInstance;
  static {
    defaultInstance = new AppInfo();
    defaultInstance.makeImmutable();
  }

  public static AppInfo getDefaultInstance() {
    return defaultInstance;
  }
  public static volatile Parser<AppInfo> PARSER;

  public static Parser<AppInfo> parser() {
    return defaultInstance.getParserForType();
  }
}
