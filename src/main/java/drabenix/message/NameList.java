/*
 * Holds a protobuf-lite message with an optional string at field 1 and a repeated string list at
 * field 2, and converts it to and from the wire format. getSerializedSize and writeTo walk the
 * same fields in the same order. dynamicMethod is the single switch the lite runtime calls to
 * create, merge, parse and freeze instances. The presence int records whether field 1 was set,
 * because an empty name_ alone can't tell set from unset. One frozen DEFAULT_INSTANCE, built at
 * class load, is the starting point for the builder and the template for the parser.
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

public final class NameList extends GeneratedMessageLite<NameList, NameList.Builder>
    implements MessageLiteOrBuilder {
  /**
   * Starts with an empty name and the shared empty list, so getters never return null on a fresh
   * instance. Parsing replaces that list with a mutable copy on the first field-2 tag.
   */
  public NameList() {
    name_ = "";
    tags_ = GeneratedMessageLite.emptyProtobufList();
  }
  // Bit 1: name set.
  public int presence;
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
  public int getTagCount() {
    return tags_.size();
  }
  public String getTag(int index) {
    return tags_.get(index);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first count. Once a size is stored, later calls
    // return it without recounting.
    int i = memoizedSerializedSize;
    if (i != -1) return i;
    i = 0;
    if (((presence & 0x00000001) == 0x00000001)) {
      i += CodedOutputStream.computeStringSize(1, getName());
    }
    {
      // Each tag adds a length prefix plus its UTF-8 bytes, and each element also costs one tag
      // byte. For name "xy" and tags "ab" and "c": the name gives 1+1+2 = 4, the tag data gives
      // 3+2 = 5, and the tag bytes add 2, for 11 in all.
      int dataSize = 0;
      for (int i_v = 0; i_v < tags_.size(); i_v++) {
        dataSize += CodedOutputStream
            .computeStringSizeNoTag(tags_.get(i_v));
      }
      i += dataSize;
      // Field 2 with wire type 2 has tag 18, which fits in one varint byte, hence one byte per
      // element.
      i += 1 * getTagList().size();
    }
    i += unknownFields.getSerializedSize();
    memoizedSerializedSize = i;
    return i;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws CodedOutputStream.OutOfSpaceException, IOException {
    // The name is written before the tags, and unknown fields are written last. getSerializedSize() must count the
    // same fields.
    if (((presence & 0x00000001) == 0x00000001)) {
      output.writeString(1, getName());
    }
    for (int i = 0; i < tags_.size(); i++) {
      output.writeString(2, tags_.get(i));
    }
    unknownFields.writeTo(output);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        NameList, Builder> implements MessageLiteOrBuilder {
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
        return new NameList();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the tag list so the shared default and finished messages can't be changed
        // through getTagList. name_ is a String and needs nothing.
        tags_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        NameList other = (NameList) arg1;
        name_ = visitor.visitString(hasName(), name_,
            other.hasName(), other.name_);
        tags_= visitor.visitList(tags_, other.tags_);
        // Presence bits are combined only for a merge-from visit. Tags are passed through visitList
        // whatever the visitor.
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
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field number times
            // 8, plus wire type 2). A tag of 0 means the input is exhausted. The default case sits
            // first, but Java matches cases regardless of their position.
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
                // The string is read before the bit is set, so a failed read leaves hasName() as
                // it was.
                String s = input.readString();
                presence |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                // A fresh instance holds the immutable empty list, so the first tag swaps in a
                // mutable copy before adding. Later tags append in input order, and duplicates are
                // kept.
                if (!tags_.isModifiable()) {
                  tags_ =
                      GeneratedMessageLite.mutableCopy(tags_);
                }
                tags_.add(s);
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception. Plain I/O errors are first
            // turned into an InvalidProtocolBufferException, so callers see one exception type
            // inside the RuntimeException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // When the read loop ends, the stream case has no return of its own and falls through to
      // here, returning the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The outer check avoids taking the lock once PARSER is set. The inner check, inside the
        // lock, keeps two racing threads from each building a parser.
        if (PARSER == null) {    synchronized (NameList.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<NameList>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final NameList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NameList();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NameList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<NameList> PARSER;

  public static Parser<NameList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
