/*
 * Holds two optional 64-bit integers at fields 1 and 2 and an optional string at field 3 as a
 * protobuf-lite message, and converts it to and from the wire format. A presence bitmask tells a
 * set zero or empty label from an unset one. The size count and writeTo both skip any field whose
 * bit is clear and visit fields in the same order. dynamicMethod is the switch the lite runtime
 * calls to create, merge, parse and describe the message. It has no lists, so freezing does
 * nothing. A frozen DEFAULT_INSTANCE serves the builder and the parser.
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

public final class TimedLabel extends GeneratedMessageLite<TimedLabel, TimedLabel.Builder>
    implements MessageLiteOrBuilder {
  /**
   * label_ starts as an empty string rather than null, so getLabel returns a string even when
   * hasLabel() is false.
   */
  public TimedLabel() {
    label_ = "";
  }
  // Bit 1: createdAt set, bit 2: updatedAt set, bit 3: label set.
  public int presence;
  public long createdAt_;
  public boolean hasCreatedAt() {
    return ((presence & 0x00000001) == 0x00000001);
  }

  public long updatedAt_;
  public boolean hasUpdatedAt() {
    return ((presence & 0x00000002) == 0x00000002);
  }

  public String label_;
  public boolean hasLabel() {
    return ((presence & 0x00000004) == 0x00000004);
  }
  public String getLabel() {
    return label_;
  }

  @Override
  public int getSerializedSize() {
    // The size is cached after the first count, with -1 meaning none yet. For createdAt_ = 1000
    // and label "hi": 1+2 = 3 bytes plus 1+1+2 = 4 bytes, 7 in all before unknown fields.
    int i = memoizedSerializedSize;
    if (i != -1) return i;
    i = 0;
    if (((presence & 0x00000001) == 0x00000001)) {
      i += CodedOutputStream.computeInt64Size(1, createdAt_);
    }
    if (((presence & 0x00000002) == 0x00000002)) {
      i += CodedOutputStream.computeInt64Size(2, updatedAt_);
    }
    if (((presence & 0x00000004) == 0x00000004)) {
      i += CodedOutputStream.computeStringSize(3, getLabel());
    }
    i += unknownFields.getSerializedSize();
    memoizedSerializedSize = i;
    return i;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws CodedOutputStream.OutOfSpaceException, IOException {
    // Fields are written in field-number order and only when their bit is set. getSerializedSize() must count the
    // same fields for the sizes to match.
    if (((presence & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, createdAt_);
    }
    if (((presence & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, updatedAt_);
    }
    if (((presence & 0x00000004) == 0x00000004)) {
      output.writeString(3, getLabel());
    }
    unknownFields.writeTo(output);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TimedLabel, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


  }
  // Lite runtime entry point: creates, merges, parses and describes this message.
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TimedLabel();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // With only scalar and string fields there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TimedLabel other = (TimedLabel) arg1;
        // Each field is passed to the visitor with both sides' presence flags, so the visitor can
        // tell an unset field from one set to zero or an empty string.
        createdAt_ = visitor.visitLong(hasCreatedAt(), createdAt_,
            other.hasCreatedAt(), other.createdAt_);
        updatedAt_ = visitor.visitLong(hasUpdatedAt(), updatedAt_,
            other.hasUpdatedAt(), other.updatedAt_);
        label_ = visitor.visitString(hasLabel(), label_,
            other.hasLabel(), other.label_);
        // Only a merge ORs in the other's bits, so any field set on either side stays marked as
        // set.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          presence |= other.presence;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags 8 and 16 are fields 1 and 2 as varints, and 26 is field 3 length-delimited
            // (field number times 8 plus wire type). A tag of 0 ends the input.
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
              case 8: {
                presence |= 0x00000001;
                createdAt_ = input.readInt64();
                break;
              }
              case 16: {
                presence |= 0x00000002;
                updatedAt_ = input.readInt64();
                break;
              }
              case 26: {
                // The string is read before the bit is set, so a failed read leaves hasLabel()
                // unchanged.
                String s = input.readString();
                presence |= 0x00000004;
                label_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception. A plain IOException is first
            // converted into an InvalidProtocolBufferException carrying its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // After the read loop, the stream case falls through to here and returns the default
      // instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER and the second check inside the lock ensure that only one parser is
        // ever stored, even on a racing first call.
        if (PARSER == null) {    synchronized (TimedLabel.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<TimedLabel>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final TimedLabel DEFAULT_INSTANCE;
  static {
    // Frozen once at class load. Each Builder starts from this instance, and the parser uses it as
    // its template.
    DEFAULT_INSTANCE = new TimedLabel();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TimedLabel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<TimedLabel> PARSER;

  public static Parser<TimedLabel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
