/*
 * Holds one manifest record in protobuf lite wire format. It has a required name, lists of Item,
 * RenderConfig and Rule messages, optional Header and Footer submessages, optional title, summary
 * and notes strings, and seven repeated string lists on fields 20 to 26. Bits in bitField0_ record
 * which singular fields are present, and getSerializedSize and writeTo test those bits before
 * emitting a field, both in ascending field order. Parsing runs through dynamicMethod's
 * MERGE_FROM_STREAM case, which fills fields in place. The frozen DEFAULT_INSTANCE backs the
 * parser, the builder and the getters of unset submessages.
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

public final class Manifest extends
    com.google.protobuf.GeneratedMessageLite<
        Manifest, Manifest.Builder> implements
    MessageLiteOrBuilder {
 /**
  * Starts every string as empty and every list as the shared empty protobuf list, so no getter of
  * a string or list returns null. header_ and footer_ stay null, and their getters return default
  * instances instead. Parsing swaps each empty list for a mutable copy before its first add.
  */
 public Manifest() {
   name_ = "";
   items_ = emptyProtobufList();
   entries_ = emptyProtobufList();
   rules_ = emptyProtobufList();
   title_ = "";
   summary_ = "";
   tags_ = emptyProtobufList();
   aliases_ = emptyProtobufList();
   hints_ = emptyProtobufList();
   labels_ = emptyProtobufList();
   codes_ = emptyProtobufList();
   keys_ = emptyProtobufList();
   extras_ = emptyProtobufList();
   notes_ = "";
 }
 /**
  * Presence bits for the singular fields: 0x1 name, 0x2 header, 0x4 footer, 0x8 title, 0x10
  * summary, 0x20 notes. Repeated fields have no bit; an empty list means the field is absent, and
  * nothing is written for it.
  */
 public int bitField0_;
 /** Memoized result of the initialization check: -1 unknown, 0 false, 1 true. */
 public byte memoizedIsInitialized = -1;
 /**
  * The value of field 1. It is meaningful only while bit 0x1 is set; otherwise it stays empty and
  * is not serialized.
  */
 public java.lang.String name_;
 /**
  * Field 1, required.
  */
 public boolean hasName() {
   // IS_INITIALIZED fails the whole message when this bit is clear, so a parsed manifest with no
   // field 1 record counts as uninitialized.
   return ((bitField0_ & 0x00000001) == 0x00000001);
 }
 /**
  * Field 1, required.
  */
 public java.lang.String getName() {
   return name_;
 }

 /**
  * Each Item is written with its own tag and length prefix, and every element must report
  * isInitialized for this message to pass its check.
  */
 public Internal.ProtobufList<
     Item> items_;
 /**
  * Repeated field 2.
  */
 public int getItemsCount() {
   return items_.size();
 }
 /**
  * Repeated field 2.
  */
 public Item getItems(int index) {
   return items_.get(index);
 }

 /**
  * Holds the RenderConfig messages of field 3. MAKE_IMMUTABLE freezes this list together with the
  * other nine lists.
  */
 public Internal.ProtobufList<
     RenderConfig> entries_;
 /**
  * Repeated field 3.
  */
 public java.util.List<RenderConfig> getEntryList() {
   // Returns the field reference itself, so the caller sees the same list that parsing appends to
   // and that MAKE_IMMUTABLE freezes.
   return entries_;
 }
 /**
  * Repeated field 3.
  */
 public int getEntryCount() {
   return entries_.size();
 }
 /**
  * Repeated field 3.
  */
 public RenderConfig getEntry(int index) {
   return entries_.get(index);
 }

 /**
  * Stays null until a field 4 record is parsed; bit 0x2 is set at the same moment.
  */
 public Header header_;
 /**
  * Field 4.
  */
 public boolean hasHeader() {
   return ((bitField0_ & 0x00000002) == 0x00000002);
 }
 /**
  * Field 4; the default instance when unset.
  */
 public Header getHeader() {
   return header_ == null ? Header.getDefaultInstance() : header_;
 }

 /**
  * Each Rule is checked one by one in IS_INITIALIZED, after the items and entries.
  */
 public Internal.ProtobufList<
     Rule> rules_;
 /**
  * Repeated field 5.
  */
 public int getRulesCount() {
   return rules_.size();
 }
 /**
  * Repeated field 5.
  */
 public Rule getRules(int index) {
   return rules_.get(index);
 }

 /**
  * Assigned only when a field 10 record is parsed, which also sets bit 0x4. writeTo and
  * getSerializedSize test that bit directly to decide whether to emit the footer.
  */
 public Footer footer_;
 /**
  * Field 10; the default instance when unset.
  */
 public Footer getFooter() {
   return footer_ == null ? Footer.getDefaultInstance() : footer_;
 }

 public java.lang.String title_;
 /**
  * Field 11.
  */
 public boolean hasTitle() {
   return ((bitField0_ & 0x00000008) == 0x00000008);
 }
 /**
  * Field 11.
  */
 public java.lang.String getTitle() {
   return title_;
 }

 public java.lang.String summary_;
 /**
  * Field 12.
  */
 public boolean hasSummary() {
   return ((bitField0_ & 0x00000010) == 0x00000010);
 }
 /**
  * Field 12.
  */
 public java.lang.String getSummary() {
   return summary_;
 }

 /**
  * Fields 20 to 26 need a two-byte tag, because their tag values exceed 127, the largest one-byte
  * varint. For example, field 20 gives 20<<3|2 = 162.
  */
 public Internal.ProtobufList<
     java.lang.String> tags_;
 /**
  * Repeated field 20.
  */
 public java.util.List<java.lang.String>
     getTagsList() {
   return tags_;
 }

 public Internal.ProtobufList<
     java.lang.String> aliases_;
 /**
  * Repeated field 21.
  */
 public java.util.List<java.lang.String>
     getAliasesList() {
   return aliases_;
 }

 public Internal.ProtobufList<
     java.lang.String> hints_;
 /**
  * Repeated field 22.
  */
 public java.util.List<java.lang.String>
     getHintsList() {
   return hints_;
 }

 public Internal.ProtobufList<
     java.lang.String> labels_;
 /**
  * Repeated field 23.
  */
 public java.util.List<java.lang.String>
     getLabelsList() {
   return labels_;
 }

 public Internal.ProtobufList<
     java.lang.String> codes_;
 /**
  * Repeated field 24.
  */
 public java.util.List<java.lang.String>
     getCodesList() {
   return codes_;
 }

 public Internal.ProtobufList<
     java.lang.String> keys_;
 /**
  * Repeated field 25.
  */
 public java.util.List<java.lang.String>
     getKeysList() {
   return keys_;
 }

 public Internal.ProtobufList<
     java.lang.String> extras_;
 /**
  * Repeated field 26.
  */
 public java.util.List<java.lang.String>
     getExtrasList() {
   return extras_;
 }

 /**
  * The value of field 27, tracked by bit 0x20. Its tag value is 218, so it also takes two bytes,
  * which computeStringSize accounts for.
  */
 public java.lang.String notes_;
 /**
  * Field 27.
  */
 public boolean hasNotes() {
   return ((bitField0_ & 0x00000020) == 0x00000020);
 }
 /**
  * Field 27.
  */
 public java.lang.String getNotes() {
   return notes_;
 }

 @java.lang.Override
 public int getSerializedSize() {
   // Returns the cached size when one exists; -1 means not yet computed. This method only writes
   // the cache, so the cached value holds only while fields stay unchanged after the first call.
   int size = memoizedSerializedSize;
   if (size != -1) {
     return size;
   }
   size = 0;
   if ((bitField0_ & 0x00000001) == 0x00000001) {
     // computeStringSize counts the tag, a length varint and the UTF-8 bytes. For example, name
     // "abc" costs 1 + 1 + 3 = 5 bytes.
     size += CodedOutputStream.computeStringSize(1, getName());
   }
   for (int i = 0; i < items_.size(); i++) {
     // computeMessageSize adds the tag, a length prefix and the element's own serialized size, so
     // nested sizes are computed recursively.
     size += CodedOutputStream.computeMessageSize(2, items_.get(i));
   }
   for (int i = 0; i < entries_.size(); i++) {
     size += CodedOutputStream.computeMessageSize(3, entries_.get(i));
   }
   if ((bitField0_ & 0x00000002) == 0x00000002) {
     size += CodedOutputStream.computeMessageSize(4, getHeader());
   }
   for (int i = 0; i < rules_.size(); i++) {
     size += CodedOutputStream.computeMessageSize(5, rules_.get(i));
   }
   if ((bitField0_ & 0x00000004) == 0x00000004) {
     // Field 10 still fits a one-byte tag (10<<3|2 = 82); getFooter is used so a null footer_
     // would measure as the default instance.
     size += CodedOutputStream.computeMessageSize(10, getFooter());
   }
   if ((bitField0_ & 0x00000008) == 0x00000008) {
     size += CodedOutputStream.computeStringSize(11, getTitle());
   }
   if ((bitField0_ & 0x00000010) == 0x00000010) {
     size += CodedOutputStream.computeStringSize(12, getSummary());
   }
   // Repeated strings on fields 20 to 26 carry a two-byte tag per element.
   {
     int dataSize = 0;
     for (int i = 0; i < tags_.size(); i++) {
       dataSize += CodedOutputStream.computeStringSizeNoTag(tags_.get(i));
     }
     // Tags "a" and "bc" give dataSize = (1+1) + (1+2) = 5, plus 2 elements × 2 tag bytes = 4, for
     // 9 bytes.
     size += dataSize + getTagsList().size() * 2;
   }
   {
     int dataSize = 0;
     for (int i = 0; i < aliases_.size(); i++) {
       dataSize += CodedOutputStream.computeStringSizeNoTag(aliases_.get(i));
     }
     size += dataSize + getAliasesList().size() * 2;
   }
   {
     int dataSize = 0;
     for (int i = 0; i < hints_.size(); i++) {
       dataSize += CodedOutputStream.computeStringSizeNoTag(hints_.get(i));
     }
     size += dataSize + getHintsList().size() * 2;
   }
   {
     int dataSize = 0;
     for (int i = 0; i < labels_.size(); i++) {
       dataSize += CodedOutputStream.computeStringSizeNoTag(labels_.get(i));
     }
     size += dataSize + getLabelsList().size() * 2;
   }
   {
     int dataSize = 0;
     for (int i = 0; i < codes_.size(); i++) {
       dataSize += CodedOutputStream.computeStringSizeNoTag(codes_.get(i));
     }
     size += dataSize + getCodesList().size() * 2;
   }
   {
     int dataSize = 0;
     for (int i = 0; i < keys_.size(); i++) {
       dataSize += CodedOutputStream.computeStringSizeNoTag(keys_.get(i));
     }
     size += dataSize + getKeysList().size() * 2;
   }
   {
     int dataSize = 0;
     for (int i = 0; i < extras_.size(); i++) {
       dataSize += CodedOutputStream.computeStringSizeNoTag(extras_.get(i));
     }
     size += dataSize + getExtrasList().size() * 2;
   }
   if ((bitField0_ & 0x00000020) == 0x00000020) {
     size += CodedOutputStream.computeStringSize(27, getNotes());
   }
   // Unknown fields that parsing stored are counted too, so they survive a parse and re-serialize
   // round trip.
   size += unknownFields.getSerializedSize();
   // The cached size is what writeTo's caller relies on for length prefixes when this message is
   // nested.
   memoizedSerializedSize = size;
   return size;
 }

 @java.lang.Override
 public void writeTo(CodedOutputStream output) throws IOException {
   // Emits fields in the same order and under the same presence tests as getSerializedSize, so the
   // bytes written match the size it reported.
   if ((bitField0_ & 0x00000001) == 0x00000001) {
     output.writeString(1, getName());
   }
   for (int i = 0; i < items_.size(); i++) {
     output.writeMessage(2, items_.get(i));
   }
   for (int i = 0; i < entries_.size(); i++) {
     output.writeMessage(3, entries_.get(i));
   }
   if ((bitField0_ & 0x00000002) == 0x00000002) {
     output.writeMessage(4, getHeader());
   }
   for (int i = 0; i < rules_.size(); i++) {
     output.writeMessage(5, rules_.get(i));
   }
   if ((bitField0_ & 0x00000004) == 0x00000004) {
     output.writeMessage(10, getFooter());
   }
   if ((bitField0_ & 0x00000008) == 0x00000008) {
     output.writeString(11, getTitle());
   }
   if ((bitField0_ & 0x00000010) == 0x00000010) {
     output.writeString(12, getSummary());
   }
   for (int i = 0; i < tags_.size(); i++) {
     output.writeString(20, tags_.get(i));
   }
   for (int i = 0; i < aliases_.size(); i++) {
     output.writeString(21, aliases_.get(i));
   }
   for (int i = 0; i < hints_.size(); i++) {
     output.writeString(22, hints_.get(i));
   }
   for (int i = 0; i < labels_.size(); i++) {
     output.writeString(23, labels_.get(i));
   }
   for (int i = 0; i < codes_.size(); i++) {
     output.writeString(24, codes_.get(i));
   }
   for (int i = 0; i < keys_.size(); i++) {
     output.writeString(25, keys_.get(i));
   }
   for (int i = 0; i < extras_.size(); i++) {
     output.writeString(26, extras_.get(i));
   }
   if ((bitField0_ & 0x00000020) == 0x00000020) {
     output.writeString(27, getNotes());
   }
   // Unknown fields go last, after every known field, whatever their original position in the
   // input.
   unknownFields.writeTo(output);
 }

 /**
  * Builder constructed from DEFAULT_INSTANCE; it declares no field setters of its own.
  */
 public static final class Builder extends
         com.google.protobuf.GeneratedMessageLite.Builder<
                 Manifest, Builder> implements
     MessageLiteOrBuilder {
   public Builder() {
     super(DEFAULT_INSTANCE);
   }

 }

 @java.lang.Override
 @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
 public final java.lang.Object dynamicMethod(
     com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
     java.lang.Object arg0, java.lang.Object arg1) {
   // The lite runtime calls this single dispatch point to create instances, check initialization,
   // freeze, merge, parse and look up the parser. arg0 and arg1 mean different things in each
   // case.
   switch (method) {
     case NEW_MUTABLE_INSTANCE: {
       return new Manifest();
     }
     case IS_INITIALIZED: {
       // Cached answer: 1 returns the non-null marker DEFAULT_INSTANCE at once, and 0 returns
       // null, meaning uninitialized.
       byte isInitialized = memoizedIsInitialized;
       if (isInitialized == 1) {
         return DEFAULT_INSTANCE;
       }
       if (isInitialized == 0) {
         return null;
       }
       // arg0 says whether to cache the verdict. A failure returns null and a success returns
       // DEFAULT_INSTANCE.
       boolean shouldMemoize = (Boolean) arg0;
       if (!hasName()) {
         if (shouldMemoize) {
           memoizedIsInitialized = 0;
         }
         return null;
       }
       // Nested Item, RenderConfig and Rule messages must each be initialized. The first failing
       // element stops the scan.
       for (int i = 0; i < getItemsCount(); i++) {
         if (!getItems(i).isInitialized()) {
           if (shouldMemoize) {
             memoizedIsInitialized = 0;
           }
           return null;
         }
       }
       for (int i = 0; i < getEntryCount(); i++) {
         if (!getEntry(i).isInitialized()) {
           if (shouldMemoize) {
             memoizedIsInitialized = 0;
           }
           return null;
         }
       }
       for (int i = 0; i < getRulesCount(); i++) {
         if (!getRules(i).isInitialized()) {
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
       // Freezes all ten lists so later adds fail. Strings need no freezing because Java strings
       // are immutable.
       items_.makeImmutable();
       entries_.makeImmutable();
       rules_.makeImmutable();
       tags_.makeImmutable();
       aliases_.makeImmutable();
       hints_.makeImmutable();
       labels_.makeImmutable();
       codes_.makeImmutable();
       keys_.makeImmutable();
       extras_.makeImmutable();
       return null;
     }
     case NEW_BUILDER: {
       return new Builder();
     }
     case VISIT: {
       // The visitor decides how each field combines with the other's. The string visits receive
       // both presence flags, so a merge can keep this value when the other message lacks the
       // field.
       GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
       Manifest other = (Manifest) arg1;
       name_ = visitor.visitString(hasName(), name_, other.hasName(), other.name_);
       items_ = visitor.visitList(items_, other.items_);
       entries_ = visitor.visitList(entries_, other.entries_);
       header_ = visitor.visitMessage(header_, other.header_);
       rules_ = visitor.visitList(rules_, other.rules_);
       footer_ = visitor.visitMessage(footer_, other.footer_);
       title_ = visitor.visitString(hasTitle(), title_, other.hasTitle(), other.title_);
       summary_ = visitor.visitString(hasSummary(), summary_, other.hasSummary(), other.summary_);
       tags_ = visitor.visitList(tags_, other.tags_);
       aliases_ = visitor.visitList(aliases_, other.aliases_);
       hints_ = visitor.visitList(hints_, other.hints_);
       labels_ = visitor.visitList(labels_, other.labels_);
       codes_ = visitor.visitList(codes_, other.codes_);
       keys_ = visitor.visitList(keys_, other.keys_);
       extras_ = visitor.visitList(extras_, other.extras_);
       notes_ = visitor.visitString(hasNotes(), notes_, other.hasNotes(), other.notes_);
       // Presence bits are OR-ed only for a merge. For example, this instance with name (0x1)
       // merged with one holding title (0x8) ends with 0x9.
       if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
         bitField0_ |= other.bitField0_;
       }
       return this;
     }
     case MERGE_FROM_STREAM: {
       CodedInputStream input = (CodedInputStream) arg0;
       ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
       // Reads tags until tag 0, which marks the end of input, or until parseUnknownField returns
       // false.
       boolean done = false;
       while (!done) {
         try {
           int tag = input.readTag();
           switch (tag) {
             case 0:
               done = true;
               break;
             // Each case value is field<<3 | 2, the length-delimited wire type; 10 is field 1 and
             // 18 is field 2.
             case 10: {
               java.lang.String s = input.readString();
               bitField0_ |= 0x00000001;
               name_ = s;
               break;
             }
             case 18: {
               // The list may still be the shared empty list or a frozen one, so it is replaced by
               // a mutable copy before the first add.
               if (!items_.isModifiable()) {
                 items_ = mutableCopy(items_);
               }
               items_.add(input.readMessage(Item.parser(), extensionRegistry));
               break;
             }
             case 26: {
               if (!entries_.isModifiable()) {
                 entries_ = mutableCopy(entries_);
               }
               entries_.add(input.readMessage(RenderConfig.parser(), extensionRegistry));
               break;
             }
             case 34: {
               Header.Builder subBuilder = null;
               // A repeated field 4 record merges into the existing header instead of replacing
               // it. The old value goes into a builder, the new one is merged over it, and
               // buildPartial keeps the result even if it is incomplete.
               if ((bitField0_ & 0x00000002) == 0x00000002) {
                 subBuilder = header_.toBuilder();
               }
               header_ = input.readMessage(Header.parser(), extensionRegistry);
               if (subBuilder != null) {
                 subBuilder.mergeFrom(header_);
                 header_ = subBuilder.buildPartial();
               }
               bitField0_ |= 0x00000002;
               break;
             }
             case 42: {
               if (!rules_.isModifiable()) {
                 rules_ = mutableCopy(rules_);
               }
               rules_.add(input.readMessage(Rule.parser(), extensionRegistry));
               break;
             }
             case 82: {
               Footer.Builder subBuilder = null;
               // Same merge-on-repeat handling as the header, applied to field 10 and bit 0x4.
               if ((bitField0_ & 0x00000004) == 0x00000004) {
                 subBuilder = footer_.toBuilder();
               }
               footer_ = input.readMessage(Footer.parser(), extensionRegistry);
               if (subBuilder != null) {
                 subBuilder.mergeFrom(footer_);
                 footer_ = subBuilder.buildPartial();
               }
               bitField0_ |= 0x00000004;
               break;
             }
             case 90: {
               java.lang.String s = input.readString();
               bitField0_ |= 0x00000008;
               title_ = s;
               break;
             }
             case 98: {
               java.lang.String s = input.readString();
               bitField0_ |= 0x00000010;
               summary_ = s;
               break;
             }
             // Each occurrence appends one element, so the list keeps the input order of the
             // repeated records.
             case 162: {
               java.lang.String s = input.readString();
               if (!tags_.isModifiable()) {
                 tags_ = mutableCopy(tags_);
               }
               tags_.add(s);
               break;
             }
             case 170: {
               java.lang.String s = input.readString();
               if (!aliases_.isModifiable()) {
                 aliases_ = mutableCopy(aliases_);
               }
               aliases_.add(s);
               break;
             }
             case 178: {
               java.lang.String s = input.readString();
               if (!hints_.isModifiable()) {
                 hints_ = mutableCopy(hints_);
               }
               hints_.add(s);
               break;
             }
             case 186: {
               java.lang.String s = input.readString();
               if (!labels_.isModifiable()) {
                 labels_ = mutableCopy(labels_);
               }
               labels_.add(s);
               break;
             }
             case 194: {
               java.lang.String s = input.readString();
               if (!codes_.isModifiable()) {
                 codes_ = mutableCopy(codes_);
               }
               codes_.add(s);
               break;
             }
             case 202: {
               java.lang.String s = input.readString();
               if (!keys_.isModifiable()) {
                 keys_ = mutableCopy(keys_);
               }
               keys_.add(s);
               break;
             }
             case 210: {
               java.lang.String s = input.readString();
               if (!extras_.isModifiable()) {
                 extras_ = mutableCopy(extras_);
               }
               extras_.add(s);
               break;
             }
             case 218: {
               java.lang.String s = input.readString();
               bitField0_ |= 0x00000020;
               notes_ = s;
               break;
             }
             default: {
               // Unrecognized tags are kept in unknownFields. A false return, for example on an
               // end-group tag, ends the loop.
               if (!parseUnknownField(tag, input)) {
                 done = true;
               }
               break;
             }
           }
         } catch (InvalidProtocolBufferException e) {
           // Wraps the exception in a RuntimeException with the partly filled message attached, so
           // the caller can unwrap it and inspect what was read before the failure.
           throw new RuntimeException(e.setUnfinishedMessage(this));
         } catch (IOException e) {
           // Plain I/O errors are converted to InvalidProtocolBufferException first, so every
           // parse failure reaches the caller in the same wrapped form.
           throw new RuntimeException(
               new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
         }
       }
       // Leaves the switch and reaches the final return of DEFAULT_INSTANCE.
       break;
     }
     case GET_DEFAULT_INSTANCE: {
       return DEFAULT_INSTANCE;
     }
     case GET_PARSER: {
       // Double-checked lazy creation on the volatile PARSER, so concurrent first calls still end
       // up sharing one parser.
       Parser<Manifest> parser = PARSER;
       if (parser == null) {
         synchronized (Manifest.class) {
           parser = PARSER;
           if (parser == null) {
             parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Manifest>(
                 DEFAULT_INSTANCE);
             PARSER = parser;
           }
         }
       }
       return parser;
     }
     default:
       // Any other MethodToInvoke value is rejected.
       throw new UnsupportedOperationException();
   }
   // Only the MERGE_FROM_STREAM case reaches this line; every other case returns or throws inside
   // the switch.
   return DEFAULT_INSTANCE;
 }


 public static volatile Parser<Manifest> PARSER;
 public static final Manifest DEFAULT_INSTANCE;
 static {
   // The shared instance is frozen, so callers who receive it from getDefaultInstance or from
   // unset submessage getters cannot append to its lists.
   DEFAULT_INSTANCE = new Manifest();
   DEFAULT_INSTANCE.makeImmutable();
 }

 public static Manifest getDefaultInstance() {
   return DEFAULT_INSTANCE;
 }

 public static Parser<Manifest> parser() {
   // Goes through getParserForType, which comes back to the GET_PARSER case to obtain the lazily
   // created parser.
   return DEFAULT_INSTANCE.getParserForType();
 }
}
