/*
 * Holds a larger protobuf-lite message and converts it to and from the wire format. It has an
 * optional name, a repeated string list, repeated Segment and Record sub-messages, two int32
 * fields, and a block of optional fields numbered 100 to 106. The scalar and string fields record
 * presence in one int bitmask, bits 0x1 to 0x200. The four lists carry no bits and are written
 * whenever they are non-empty. getSerializedSize and writeTo walk the fields in the same order,
 * and dynamicMethod is the switch the lite runtime calls to create, validate, merge, parse and
 * freeze instances. Unlike the simpler messages, its initialized check recurses into every segment
 * and record and can cache the answer.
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

public final class SyncReport extends GeneratedMessageLite<SyncReport, SyncReport.Builder>
    implements MessageLiteOrBuilder {
  /**
   * Strings start empty rather than null, and each list starts as the shared immutable empty list.
   * Stream parsing copies a list only when its first element arrives.
   */
  public SyncReport() {
    name_ = "";
    tags_ = GeneratedMessageLite.emptyProtobufList();
    segments_ = GeneratedMessageLite.emptyProtobufList();
    records_ = GeneratedMessageLite.emptyProtobufList();
    note_ = "";
  }
  // One bit per optional scalar field, in field order.
  public int presence;
  public String name_;
  public boolean hasName() {
    return ((presence & 0x00000001) == 0x00000001);
  }
  public String getName() {
    return name_;
  }

  /**
   * getTagList hands back this list itself, so after MAKE_IMMUTABLE it can't be changed through
   * that reference.
   */
  public Internal.ProtobufList<String> tags_;
  public java.util.List<String>
      getTagList() {
    return tags_;
  }

  public Internal.ProtobufList<Segment> segments_;
  public Segment getSegment(int index) {
    return segments_.get(index);
  }
  public int getSegmentCount() {
    return segments_.size();
  }

  public Internal.ProtobufList<Record> records_;
  public Record getRecord(int index) {
    return records_.get(index);
  }
  public int getRecordCount() {
    return records_.size();
  }

  public int priority_;
  public boolean hasPriority() {
    return ((presence & 0x00000002) == 0x00000002);
  }

  public int retries_;
  public boolean hasRetries() {
    return ((presence & 0x00000004) == 0x00000004);
  }

  public long startTime_;
  public boolean hasStartTime() {
    return ((presence & 0x00000008) == 0x00000008);
  }

  public long endTime_;
  public boolean hasEndTime() {
    return ((presence & 0x00000010) == 0x00000010);
  }

  public String note_;
  public boolean hasNote() {
    return ((presence & 0x00000020) == 0x00000020);
  }
  public String getNote() {
    return note_;
  }
  public int code_;
  public boolean hasCode() {
    return ((presence & 0x00000040) == 0x00000040);
  }

  public long bytes_;
  public boolean hasBytes() {
    return ((presence & 0x00000080) == 0x00000080);
  }

  public long size_;
  public boolean hasSize() {
    return ((presence & 0x00000100) == 0x00000100);
  }

  public long total_;
  public boolean hasTotal() {
    return ((presence & 0x00000200) == 0x00000200);
  }

  // -1 unknown, 0 not initialized, 1 initialized.
  public byte memoizedIsInitialized = -1;

  @Override
  public int getSerializedSize() {
    // The size is cached once computed, with -1 meaning not yet counted. Later calls return the
    // stored value.
    int i = memoizedSerializedSize;
    if (i != -1) return i;
    i = 0;
    if (((presence & 0x00000001) == 0x00000001)) {
      i += CodedOutputStream.computeStringSize(1, getName());
    }
    {
      int dataSize = 0;
      for (int i_v = 0; i_v < tags_.size(); i_v++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag(tags_.get(i_v));
      }
      i += dataSize;
      // Field 2 has tag 18, one byte, so one tag byte is added per element on top of the
      // length-prefixed data.
      i += 1 * getTagList().size();
    }
    for (int i_v = 0; i_v < segments_.size(); i_v++) {
      // Each sub-message adds its one-byte tag, a length varint and its own serialized size.
      i += CodedOutputStream.computeMessageSize(3, segments_.get(i_v));
    }
    for (int i_v = 0; i_v < records_.size(); i_v++) {
      i += CodedOutputStream.computeMessageSize(4, records_.get(i_v));
    }
    if (((presence & 0x00000002) == 0x00000002)) {
      i += CodedOutputStream.computeInt32Size(5, priority_);
    }
    if (((presence & 0x00000004) == 0x00000004)) {
      i += CodedOutputStream.computeInt32Size(6, retries_);
    }
    if (((presence & 0x00000008) == 0x00000008)) {
      // Fields 100 to 106 need two tag bytes, since their tags (800 and up) exceed 127. So
      // startTime_ = 5 takes 2+1 = 3 bytes, while a negative long takes 2+10 = 12.
      i += CodedOutputStream.computeInt64Size(100, startTime_);
    }
    if (((presence & 0x00000010) == 0x00000010)) {
      i += CodedOutputStream.computeInt64Size(101, endTime_);
    }
    if (((presence & 0x00000020) == 0x00000020)) {
      i += CodedOutputStream.computeStringSize(102, getNote());
    }
    if (((presence & 0x00000040) == 0x00000040)) {
      i += CodedOutputStream.computeInt32Size(103, code_);
    }
    if (((presence & 0x00000080) == 0x00000080)) {
      i += CodedOutputStream.computeInt64Size(104, bytes_);
    }
    if (((presence & 0x00000100) == 0x00000100)) {
      i += CodedOutputStream.computeInt64Size(105, size_);
    }
    if (((presence & 0x00000200) == 0x00000200)) {
      i += CodedOutputStream.computeInt64Size(106, total_);
    }
    i += unknownFields.getSerializedSize();
    memoizedSerializedSize = i;
    return i;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws CodedOutputStream.OutOfSpaceException, IOException {
    // Fields are written in field-number order, with unknown fields last. getSerializedSize() must count the same
    // fields for the sizes to match.
    if (((presence & 0x00000001) == 0x00000001)) {
      output.writeString(1, getName());
    }
    for (int i = 0; i < tags_.size(); i++) {
      output.writeString(2, tags_.get(i));
    }
    for (int i = 0; i < segments_.size(); i++) {
      output.writeMessage(3, segments_.get(i));
    }
    for (int i = 0; i < records_.size(); i++) {
      output.writeMessage(4, records_.get(i));
    }
    if (((presence & 0x00000002) == 0x00000002)) {
      output.writeInt32(5, priority_);
    }
    if (((presence & 0x00000004) == 0x00000004)) {
      output.writeInt32(6, retries_);
    }
    if (((presence & 0x00000008) == 0x00000008)) {
      output.writeInt64(100, startTime_);
    }
    if (((presence & 0x00000010) == 0x00000010)) {
      output.writeInt64(101, endTime_);
    }
    if (((presence & 0x00000020) == 0x00000020)) {
      output.writeString(102, getNote());
    }
    if (((presence & 0x00000040) == 0x00000040)) {
      output.writeInt32(103, code_);
    }
    if (((presence & 0x00000080) == 0x00000080)) {
      output.writeInt64(104, bytes_);
    }
    if (((presence & 0x00000100) == 0x00000100)) {
      output.writeInt64(105, size_);
    }
    if (((presence & 0x00000200) == 0x00000200)) {
      output.writeInt64(106, total_);
    }
    unknownFields.writeTo(output);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SyncReport, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


  }
  // Lite runtime entry point: creates, checks, merges, parses and describes this message.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SyncReport();
      }
      case IS_INITIALIZED: {
        // The cached values 1 and 0 answer at once. A non-null return means initialized, and null
        // means not.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 says whether to cache the answer. With two segments where the second fails, the
        // loop returns null at index 1; if caching is on, it stores 0 so later calls return null
        // without walking the lists again.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        for (int i = 0; i < getSegmentCount(); i++) {
          if (!getSegment(i).isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
        }
        for (int i = 0; i < getRecordCount(); i++) {
          if (!getRecord(i).isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
        }
        // Every segment and record passed, so 1 is cached if allowed, and the non-null default
        // instance signals success.
        if (shouldMemoize) memoizedIsInitialized = 1;
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // All three lists are frozen. The scalar and string fields need no freezing.
        tags_.makeImmutable();
        segments_.makeImmutable();
        records_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SyncReport other = (SyncReport) arg1;
        // Each field goes through the visitor with both sides' presence flags, so the visitor
        // decides per field from whether each side set it.
        name_ = visitor.visitString(hasName(), name_,
            other.hasName(), other.name_);
        tags_= visitor.visitList(tags_, other.tags_);
        segments_= visitor.visitList(segments_, other.segments_);
        records_= visitor.visitList(records_, other.records_);
        priority_ = visitor.visitInt(hasPriority(), priority_,
            other.hasPriority(), other.priority_);
        retries_ = visitor.visitInt(hasRetries(), retries_,
            other.hasRetries(), other.retries_);
        startTime_ = visitor.visitLong(hasStartTime(), startTime_,
            other.hasStartTime(), other.startTime_);
        endTime_ = visitor.visitLong(hasEndTime(), endTime_,
            other.hasEndTime(), other.endTime_);
        note_ = visitor.visitString(hasNote(), note_,
            other.hasNote(), other.note_);
        code_ = visitor.visitInt(hasCode(), code_,
            other.hasCode(), other.code_);
        bytes_ = visitor.visitLong(hasBytes(), bytes_,
            other.hasBytes(), other.bytes_);
        size_ = visitor.visitLong(hasSize(), size_,
            other.hasSize(), other.size_);
        total_ = visitor.visitLong(hasTotal(), total_,
            other.hasTotal(), other.total_);
        // Presence bits are combined only for a merge-from visit. List fields are always passed
        // through visitList, whatever the visitor.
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
            // Tags are the field number times 8 plus the wire type. Tags 26 and 34 are fields 3
            // and 4 as length-delimited messages, and 800 to 848 are fields 100 to 106, with 818
            // length-delimited for the note.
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
                presence |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                if (!tags_.isModifiable()) {
                  tags_ =
                      GeneratedMessageLite.mutableCopy(tags_);
                }
                tags_.add(s);
                break;
              }
              case 26: {
                // After the list is made modifiable, each embedded message is parsed with the same
                // extension registry and appended in input order.
                if (!segments_.isModifiable()) {
                  segments_ =
                      GeneratedMessageLite.mutableCopy(segments_);
                }
                segments_.add(
                    input.readMessage(Segment.parser(), extensionRegistry));
                break;
              }
              case 34: {
                if (!records_.isModifiable()) {
                  records_ =
                      GeneratedMessageLite.mutableCopy(records_);
                }
                records_.add(
                    input.readMessage(Record.parser(), extensionRegistry));
                break;
              }
              // A repeated scalar tag overwrites the earlier value, so the last one read wins.
              case 40: {
                presence |= 0x00000002;
                priority_ = input.readInt32();
                break;
              }
              case 48: {
                presence |= 0x00000004;
                retries_ = input.readInt32();
                break;
              }
              case 800: {
                presence |= 0x00000008;
                startTime_ = input.readInt64();
                break;
              }
              case 808: {
                presence |= 0x00000010;
                endTime_ = input.readInt64();
                break;
              }
              case 818: {
                String s = input.readString();
                presence |= 0x00000020;
                note_ = s;
                break;
              }
              case 824: {
                presence |= 0x00000040;
                code_ = input.readInt32();
                break;
              }
              case 832: {
                presence |= 0x00000080;
                bytes_ = input.readInt64();
                break;
              }
              case 840: {
                presence |= 0x00000100;
                size_ = input.readInt64();
                break;
              }
              case 848: {
                presence |= 0x00000200;
                total_ = input.readInt64();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message, including any lists already appended, is attached to the
            // exception before it leaves as a RuntimeException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // The stream case has no return, and the fallthrough warning is suppressed, so a finished
      // parse returns the default instance from here.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The outer check skips the lock once PARSER is set. The inner check stops racing threads
        // from building a second parser.
        if (PARSER == null) {    synchronized (SyncReport.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<SyncReport>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final SyncReport DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen through MAKE_IMMUTABLE, so its empty lists can't be
    // filled through getTagList or by parsing into it.
    DEFAULT_INSTANCE = new SyncReport();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SyncReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<SyncReport> PARSER;

  public static Parser<SyncReport> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
