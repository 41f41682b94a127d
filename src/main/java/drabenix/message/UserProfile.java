/*
 * Holds device, network and app details as a protocol buffer lite message: network and ISP type
 * enums, device model, a nested AppInfo, OS version text, screen size, gender, signal strength and
 * a float score. One presence bit per field in bitField0_ decides what writeTo() emits, what
 * getSerializedSize() counts and what a merge combines. dynamicMethod() serves the runtime's
 * requests. When parsing from a stream it checks enum numbers against NetType, IspType and
 * GenderType, and its initialization check descends into a present AppInfo. The Builder copies the
 * shared immutable default and offers setters for five of the fields.
 */
package drabenix.message;

import drabenix.engine.EnumType.GenderType;
import drabenix.engine.EnumType.IspType;
import drabenix.engine.EnumType.NetType;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UserProfile extends
    GeneratedMessageLite<
        UserProfile,
        UserProfile.Builder> implements MessageLiteOrBuilder {
  /**
   * Only the two strings need a start value. Numeric fields start at 0 and appInfo_ at null, for
   * which getAppInfo() substitutes the AppInfo default.
   */
  public UserProfile() {
    deviceModel_ = "";
    osVersionText_ = "";
  }
  /**
   * Stores the enum's wire number, not the enum object. setNetType() converts with getNumber(),
   * and parsing stores only numbers that NetType recognizes.
   */
  public int netType_;

  public boolean hasNetType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  /**
   * Null is rejected before the bit or the value changes.
   */
  public final void setNetType(NetType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    netType_ = value.getNumber();
  }

  public int ispType_;

  public boolean hasIspType() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public final void setIspType(IspType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    ispType_ = value.getNumber();
  }

  public String deviceModel_;

  public boolean hasDeviceModel() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

  public String getDeviceModel() {
    return deviceModel_;
  }

  public final void setDeviceModel(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    deviceModel_ = value;
  }

  public AppInfo appInfo_;

  public boolean hasAppInfo() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }

  /**
   * Never returns null: when no message is stored, the shared AppInfo default stands in.
   */
  public AppInfo getAppInfo() {
    return appInfo_ == null ? AppInfo.getDefaultInstance() : appInfo_;
  }

  /**
   * build() runs before the field or the bit changes, so if it throws (for a null builder or an
   * AppInfo missing deviceId or sessionId), nothing here is modified.
   */
  public final void setAppInfo(AppInfo.Builder builderForValue) {
    appInfo_ = builderForValue.build();

    bitField0_ |= 0x00000008;
  }

  public String osVersionText_;

  /**
   * Reports presence of osVersionText_ (field 5) through bit 0x10. Its getter is
   * getOsVersionText().
   */
  public boolean hasOsVersion() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }


  public int screenWidth_;

  public boolean hasScreenWidth() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }

  public int screenHeight_;

  public boolean hasScreenHeight() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }

  public int gender_;

  public boolean hasGender() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }

  public int signalStrength_;

  public boolean hasSignalStrength() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }

  /**
   * The score is field 20, so its tag is 20*8+5 = 165, using the fixed 32-bit wire type.
   */
  public float score_;

  public boolean hasScore() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }

  /**
   * Any float, including 0 or NaN, marks the field present.
   */
  public final void setScore(float value) {
    bitField0_ |= 0x00000200;
    score_ = value;
  }

  // Cached result of the initialization check: -1 not computed, 0 incomplete, 1 complete
  public byte memoizedIsInitialized = -1;

  @Override
  public void writeTo(CodedOutputStream output)
                      throws CodedOutputStream.OutOfSpaceException,
      IOException {
    // Bits 0x1 through 0x200 map in order to fields 1 to 9 and then 20. Fields are written by
    // ascending number, and getSerializedSize() must sum exactly the same set.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeEnum(1, netType_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeEnum(2, ispType_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, getDeviceModel());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // Written as length-delimited field 4, with the length taken from AppInfo's own
      // getSerializedSize().
      output.writeMessage(4, getAppInfo());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeString(5, getOsVersionText());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, screenWidth_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, screenHeight_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeEnum(8, gender_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeInt32(9, signalStrength_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeFloat(20, score_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeEnumSize(1, netType_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeEnumSize(2, ispType_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeStringSize(3, getDeviceModel());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeMessageSize(4, getAppInfo());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeStringSize(5, getOsVersionText());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      // Example: a width of 1080 needs 2 varint bytes plus 1 tag byte, 3 in total. A negative
      // width takes 10 bytes plus the tag.
      size += CodedOutputStream
        .computeInt32Size(6, screenWidth_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeInt32Size(7, screenHeight_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeEnumSize(8, gender_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeInt32Size(9, signalStrength_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      // This adds 6 bytes: tag 165 needs two varint bytes and a float always takes four.
      size += CodedOutputStream
        .computeFloatSize(20, score_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  public static final class Builder extends
            GeneratedMessageLite.Builder<
        UserProfile, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(defaultInstance);
    }


    /**
     * copyOnWrite() makes the builder change a private copy rather than the default or a message
     * it already built.
     */
    public Builder setAppInfo(AppInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setAppInfo(builderForValue);
      return this;
    }

    public Builder setIspType(IspType value) {
      copyOnWrite();
      instance.setIspType(value);
      return this;
    }

    public Builder setNetType(NetType value) {
      copyOnWrite();
      instance.setNetType(value);
      return this;
    }

    public Builder setScore(float value) {
      copyOnWrite();
      instance.setScore(value);
      return this;
    }

    public Builder setDeviceModel(String value) {
      copyOnWrite();
      instance.setDeviceModel(value);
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
        return new UserProfile();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        // A cached 1 returns the non-null marker and a cached 0 returns null, without rechecking.
        if (isInitialized == 1) return defaultInstance;
        if (isInitialized == 0) return null;

        boolean shouldMemoize = (Boolean) arg0;
        // A missing appInfo passes. A present one is checked further through isInitialized(), and a false
        // result makes this message incomplete.
        if (hasAppInfo()) {
          if (!getAppInfo().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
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
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserProfile other = (UserProfile) arg1;
        // Enum fields are visited as plain ints, the stored wire numbers.
        netType_ = visitor.visitInt(hasNetType(), netType_,
            other.hasNetType(), other.netType_);
        ispType_ = visitor.visitInt(hasIspType(), ispType_,
            other.hasIspType(), other.ispType_);
        deviceModel_ = visitor.visitString(
            hasDeviceModel(), deviceModel_,
            other.hasDeviceModel(), other.deviceModel_);
        // The nested message is visited without presence flags. Only the two references are
        // passed, and either may be null.
        appInfo_ = visitor.visitMessage(
            appInfo_, other.appInfo_);
        // osVersionText_ takes its presence from hasOsVersion(), bit 0x10.
        osVersionText_ = visitor.visitString(
            hasOsVersion(), osVersionText_,
            other.hasOsVersion(), other.osVersionText_);
        screenWidth_ = visitor.visitInt(hasScreenWidth(), screenWidth_,
            other.hasScreenWidth(), other.screenWidth_);
        screenHeight_ = visitor.visitInt(hasScreenHeight(), screenHeight_,
            other.hasScreenHeight(), other.screenHeight_);
        gender_ = visitor.visitInt(hasGender(), gender_,
            other.hasGender(), other.gender_);
        signalStrength_ = visitor.visitInt(hasSignalStrength(), signalStrength_,
            other.hasSignalStrength(), other.signalStrength_);
        score_ = visitor.visitFloat(hasScore(), score_,
            other.hasScore(), other.score_);
        // Presence bits are combined only for MergeFromVisitor.INSTANCE.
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
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with wire type 0 (varint): 1*8+0.
              case 8: {
                int rawValue = input.readEnum();
                // Unrecognized enum numbers are kept as unknown varint fields
                if (NetType.forNumber(rawValue) == null) {
                  // mergeVarintField keeps the raw number under field 1 in the unknown fields, so
                  // it is written back out, while netType_ and its bit stay unchanged.
                  super.mergeVarintField(1, rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  netType_ = rawValue;
                }
                break;
              }
              case 16: {
                int rawValue = input.readEnum();
                // The same rule applies to field 2, checked against IspType.
                if (IspType.forNumber(rawValue) == null) {
                  super.mergeVarintField(2, rawValue);
                } else {
                  bitField0_ |= 0x00000002;
                  ispType_ = rawValue;
                }
                break;
              }
              case 26: {
                String s = input.readString();
                bitField0_ |= 0x00000004;
                deviceModel_ = s;
                break;
              }
              // Tag 34 is field 4, length-delimited. If an AppInfo is already present, the new one
              // is merged into a builder of the old one. Later occurrences therefore combine with
              // earlier ones: fields set in the later message replace the earlier values, and all
              // others are kept.
              case 34: {
                AppInfo.Builder subBuilder = null;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                  subBuilder = appInfo_.toBuilder();
                }
                appInfo_ = input.readMessage(AppInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(appInfo_);
                  // buildPartial() skips the required-field check, so an AppInfo missing deviceId
                  // or sessionId is accepted here and only caught later by IS_INITIALIZED.
                  appInfo_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000008;
                break;
              }
              case 42: {
                String s = input.readString();
                bitField0_ |= 0x00000010;
                osVersionText_ = s;
                break;
              }
              case 48: {
                bitField0_ |= 0x00000020;
                // Width and height are stored as read, negative values included, with no range
                // check.
                screenWidth_ = input.readInt32();
                break;
              }
              case 56: {
                bitField0_ |= 0x00000040;
                screenHeight_ = input.readInt32();
                break;
              }
              case 64: {
                int rawValue = input.readEnum();
                // The same rule applies to field 8, checked against GenderType. Unknown
                // numbers leave bit 0x80 clear.
                if (GenderType.forNumber(rawValue) == null) {
                  super.mergeVarintField(8, rawValue);
                } else {
                  bitField0_ |= 0x00000080;
                  gender_ = rawValue;
                }
                break;
              }
              case 72: {
                bitField0_ |= 0x00000100;
                signalStrength_ = input.readInt32();
                break;
              }
              // Tag 165 is field 20 with wire type 5 (fixed 32-bit): 20*8+5.
              case 165: {
                bitField0_ |= 0x00000200;
                score_ = input.readFloat();
                break;
              }
              default: {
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
      // Reached directly and also by fall-through from MERGE_FROM_STREAM once its read loop ends.
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field creates the parser at most once.
        if (PARSER == null) {    synchronized (UserProfile.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<UserProfile>(defaultInstance);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  

  /**
   * The shared empty instance is frozen by makeImmutable() and is the template for builders and
   * the parser.
   */
  public static final UserProfile defaultInstance;
  static {
    defaultInstance = new UserProfile();
    defaultInstance.makeImmutable();
  }

  public static UserProfile getDefaultInstance() {
    return defaultInstance;
  }
  public static volatile Parser<UserProfile> PARSER;

  public static Parser<UserProfile> parser() {
    return defaultInstance.getParserForType();
  }

  /**
   * Presence bits in declaration order run from 0x1 (netType) to 0x100 (signalStrength), then
   * 0x200 for score. The field starts at 0, so a new message has no field present.
   */
  public int bitField0_;

  /**
   * Getter for field 5, whose presence is reported by hasOsVersion().
   */
  public String getOsVersionText(){
    return osVersionText_;
  }
}
