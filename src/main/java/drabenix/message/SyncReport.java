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

/**
 * Report message with optional strings, ints and longs, plus repeated tags, segments and records.
 * Repeated fields have no presence bit, and an empty list writes nothing.
 */
public final class SyncReport extends GeneratedMessageLite<SyncReport, SyncReport.Builder>
    implements MessageLiteOrBuilder {
  /**
   * Strings start as empty strings, not null, for a new instance.
   */
  public SyncReport() {
    name_ = "";
    tags_ = GeneratedMessageLite.q();
    segments_ = GeneratedMessageLite.q();
    records_ = GeneratedMessageLite.q();
    note_ = "";
  }
  // One bit per optional scalar field, in field order.
  public int presence;
  /**
   * Presence bits in order: name 0x1, priority 0x2, retries 0x4, startTime 0x8, endTime 0x10, note
   * 0x20, code 0x40, bytes 0x80, size 0x100, total 0x200.
   */
  public String name_;
  public boolean hasName() {
    return ((presence & 0x00000001) == 0x00000001);
  }
  public String getName() {
    return name_;
  }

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
  public int a() {
    // The size is cached after the first call, and -1 means not yet computed. Field changes made
    // after that call are not counted.
    int i = memoizedSerializedSize;
    if (i != -1) return i;
    i = 0;
    if (((presence & 0x00000001) == 0x00000001)) {
      i += CodedOutputStream.y(1, getName());
    }
    {
      int dataSize = 0;
      for (int i_v = 0; i_v < tags_.size(); i_v++) {
        dataSize += CodedOutputStream
            .z(tags_.get(i_v));
      }
      i += dataSize;
      // The tag for field 2, which is 18, fits in one byte, so each element adds one byte on top
      // of its data. Three tags add three bytes.
      i += 1 * getTagList().size();
    }
    for (int i_v = 0; i_v < segments_.size(); i_v++) {
      i += CodedOutputStream.w(3, segments_.get(i_v));
    }
    for (int i_v = 0; i_v < records_.size(); i_v++) {
      i += CodedOutputStream.w(4, records_.get(i_v));
    }
    if (((presence & 0x00000002) == 0x00000002)) {
      i += CodedOutputStream.r(5, priority_);
    }
    if (((presence & 0x00000004) == 0x00000004)) {
      i += CodedOutputStream.r(6, retries_);
    }
    if (((presence & 0x00000008) == 0x00000008)) {
      // Fields 100 to 106 need two-byte tags because 100 << 3 = 800 is above 127.
      i += CodedOutputStream.t(100, startTime_);
    }
    if (((presence & 0x00000010) == 0x00000010)) {
      i += CodedOutputStream.t(101, endTime_);
    }
    if (((presence & 0x00000020) == 0x00000020)) {
      i += CodedOutputStream.y(102, getNote());
    }
    if (((presence & 0x00000040) == 0x00000040)) {
      i += CodedOutputStream.r(103, code_);
    }
    if (((presence & 0x00000080) == 0x00000080)) {
      i += CodedOutputStream.t(104, bytes_);
    }
    if (((presence & 0x00000100) == 0x00000100)) {
      i += CodedOutputStream.t(105, size_);
    }
    if (((presence & 0x00000200) == 0x00000200)) {
      i += CodedOutputStream.t(106, total_);
    }
    i += unknownFields.d();
    memoizedSerializedSize = i;
    return i;
  }

  @Override
  public void d(CodedOutputStream output)
      throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
    // Fields are written in field-number order, with unknown fields last. a() must count the same
    // fields for the sizes to match.
    if (((presence & 0x00000001) == 0x00000001)) {
      output.S(1, getName());
    }
    for (int i = 0; i < tags_.size(); i++) {
      output.S(2, tags_.get(i));
    }
    for (int i = 0; i < segments_.size(); i++) {
      output.R(3, segments_.get(i));
    }
    for (int i = 0; i < records_.size(); i++) {
      output.R(4, records_.get(i));
    }
    if (((presence & 0x00000002) == 0x00000002)) {
      output.P(5, priority_);
    }
    if (((presence & 0x00000004) == 0x00000004)) {
      output.P(6, retries_);
    }
    if (((presence & 0x00000008) == 0x00000008)) {
      output.Q(100, startTime_);
    }
    if (((presence & 0x00000010) == 0x00000010)) {
      output.Q(101, endTime_);
    }
    if (((presence & 0x00000020) == 0x00000020)) {
      output.S(102, getNote());
    }
    if (((presence & 0x00000040) == 0x00000040)) {
      output.P(103, code_);
    }
    if (((presence & 0x00000080) == 0x00000080)) {
      output.Q(104, bytes_);
    }
    if (((presence & 0x00000100) == 0x00000100)) {
      output.Q(105, size_);
    }
    if (((presence & 0x00000200) == 0x00000200)) {
      output.Q(106, total_);
    }
    unknownFields.m(output);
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
  public final Object o(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SyncReport();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        // 1 and 0 are cached results. A non-null return means initialized, and null means not
        // initialized.
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 decides whether the result is cached. Without caching, every call walks all
        // segments and records again.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        // One failing segment or record makes the whole report fail the check. Segments are
        // checked before records.
        for (int i = 0; i < getSegmentCount(); i++) {
          if (!getSegment(i).h()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
        }
        for (int i = 0; i < getRecordCount(); i++) {
          if (!getRecord(i).h()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
        }
        if (shouldMemoize) memoizedIsInitialized = 1;
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        tags_.b();
        segments_.b();
        records_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SyncReport other = (SyncReport) arg1;
        name_ = visitor.b(hasName(), name_,
            other.hasName(), other.name_);
        tags_= visitor.g(tags_, other.tags_);
        segments_= visitor.g(segments_, other.segments_);
        records_= visitor.g(records_, other.records_);
        priority_ = visitor.j(hasPriority(), priority_,
            other.hasPriority(), other.priority_);
        retries_ = visitor.j(hasRetries(), retries_,
            other.hasRetries(), other.retries_);
        startTime_ = visitor.i(hasStartTime(), startTime_,
            other.hasStartTime(), other.startTime_);
        endTime_ = visitor.i(hasEndTime(), endTime_,
            other.hasEndTime(), other.endTime_);
        note_ = visitor.b(hasNote(), note_,
            other.hasNote(), other.note_);
        code_ = visitor.j(hasCode(), code_,
            other.hasCode(), other.code_);
        bytes_ = visitor.i(hasBytes(), bytes_,
            other.hasBytes(), other.bytes_);
        size_ = visitor.i(hasSize(), size_,
            other.hasSize(), other.size_);
        total_ = visitor.i(hasTotal(), total_,
            other.hasTotal(), other.total_);
        // Presence bits are combined only for a merge-from visit. List fields are always passed
        // through g, whatever the visitor.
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
            int tag = input.C();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!F(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // The string is read before the presence bit is set, so a failed read leaves name
                // unset.
                String s = input.A();
                presence |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                // The element is read before the list is touched, so a failed read leaves tags_ as
                // it was.
                String s = input.A();
                if (!tags_.i()) {
                  tags_ =
                      GeneratedMessageLite.z(tags_);
                }
                tags_.add(s);
                break;
              }
              case 26: {
                if (!segments_.i()) {
                  segments_ =
                      GeneratedMessageLite.z(segments_);
                }
                // Each tag-26 entry appends one whole segment in arrival order. Later entries
                // never replace earlier ones.
                segments_.add(
                    input.s(Segment.parser(), extensionRegistry));
                break;
              }
              case 34: {
                if (!records_.i()) {
                  records_ =
                      GeneratedMessageLite.z(records_);
                }
                records_.add(
                    input.s(Record.parser(), extensionRegistry));
                break;
              }
              case 40: {
                presence |= 0x00000002;
                priority_ = input.q();
                break;
              }
              case 48: {
                presence |= 0x00000004;
                retries_ = input.q();
                break;
              }
              // 800 is field 100 as a varint (100 << 3 | 0). 818 is field 102 with wire type 2
              // (816 + 2).
              case 800: {
                presence |= 0x00000008;
                startTime_ = input.r();
                break;
              }
              case 808: {
                presence |= 0x00000010;
                endTime_ = input.r();
                break;
              }
              case 818: {
                String s = input.A();
                presence |= 0x00000020;
                note_ = s;
                break;
              }
              case 824: {
                presence |= 0x00000040;
                code_ = input.q();
                break;
              }
              case 832: {
                presence |= 0x00000080;
                bytes_ = input.r();
                break;
              }
              case 840: {
                presence |= 0x00000100;
                size_ = input.r();
                break;
              }
              case 848: {
                presence |= 0x00000200;
                total_ = input.r();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled report is attached to the exception before it is rethrown
            // unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Once the parse loop ends, MERGE_FROM_STREAM falls through to here and returns the default
      // instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so a parser built by one thread is seen
        // fully built by the others.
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
    // Every Builder starts from this instance, and IS_INITIALIZED returns it, so it is created
    // once at class load.
    DEFAULT_INSTANCE = new SyncReport();
    DEFAULT_INSTANCE.w();
  }

  public static SyncReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<SyncReport> PARSER;

  public static Parser<SyncReport> parser() {
    return DEFAULT_INSTANCE.g();
  }
}
