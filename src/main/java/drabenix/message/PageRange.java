/*
 * Holds two optional 32-bit integers, start at field 1 and end at field 2, as a protobuf-lite
 * message and converts it to and from the wire format. An int can't be absent, so the presence
 * bits tell a set zero from an unset one. Both the size count and writeTo skip any field whose bit
 * is clear. dynamicMethod is the switch the lite runtime calls to create, merge, parse and freeze
 * the message. A frozen DEFAULT_INSTANCE backs both the builder and the parser.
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

public final class PageRange extends GeneratedMessageLite<PageRange, PageRange.Builder>
    implements MessageLiteOrBuilder {
  // Bit 1: start set, bit 2: end set.
  public int presence;
  public int start_;
  public boolean hasStart() {
    return ((presence & 0x00000001) == 0x00000001);
  }
  public int getStart() {
    return start_;
  }
  public int end_;
  public boolean hasEnd() {
    return ((presence & 0x00000002) == 0x00000002);
  }
  public int getEnd() {
    return end_;
  }

  @Override
  public int getSerializedSize() {
    // The size is cached after the first call, with -1 meaning not yet counted. For start 5 and
    // end 300, the fields take 1+1 = 2 and 1+2 = 3 bytes, 5 in all before unknown fields. A
    // negative value is sign-extended and takes 10 bytes plus its tag.
    int i = memoizedSerializedSize;
    if (i != -1) return i;
    i = 0;
    if (((presence & 0x00000001) == 0x00000001)) {
      i += CodedOutputStream.computeInt32Size(1, start_);
    }
    if (((presence & 0x00000002) == 0x00000002)) {
      i += CodedOutputStream.computeInt32Size(2, end_);
    }
    i += unknownFields.getSerializedSize();
    memoizedSerializedSize = i;
    return i;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws CodedOutputStream.OutOfSpaceException, IOException {
    // Fields are written in field-number order, and only when their presence bit is set. getSerializedSize() must
    // count exactly these fields for the sizes to match.
    if (((presence & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, start_);
    }
    if (((presence & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, end_);
    }
    unknownFields.writeTo(output);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PageRange, Builder> implements MessageLiteOrBuilder {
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
        return new PageRange();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no list fields, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PageRange other = (PageRange) arg1;
        start_ = visitor.visitInt(hasStart(), start_, other.hasStart(), other.start_);
        end_ = visitor.visitInt(hasEnd(), end_, other.hasEnd(), other.end_);
        // Only a merge ORs in the other's bits, so a field set on either side stays marked as set
        // afterwards.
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
            // Tags 8 and 16 are fields 1 and 2 with varint wire type (field number times 8). A tag
            // of 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any tag not matched by a case goes to parseUnknownField, and a false result ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // A repeated tag overwrites the earlier value, so the last one read wins.
                presence |= 0x00000001;
                start_ = input.readInt32();
                break;
              }
              case 16: {
                presence |= 0x00000002;
                end_ = input.readInt32();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception. Other I/O failures are
            // converted to an InvalidProtocolBufferException first, and both leave as a
            // RuntimeException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // The stream case falls through into this case after its loop, so parsing also returns the
      // default instance here.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field with a second check inside the lock means at most one parser is
        // built, even when threads race on the first call.
        if (PARSER == null) {    synchronized (PageRange.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<PageRange>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final PageRange DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PageRange();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PageRange getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<PageRange> PARSER;

  public static Parser<PageRange> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
