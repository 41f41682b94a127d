/*
 * Holds a message with three text fields (name, email and phone) and converts it to and from the
 * protobuf wire format through GeneratedMessageLite. dynamicMethod is the one entry the library
 * calls for new instances, the required-field check, merging, stream parsing and parser lookup.
 * getSerializedSize and writeTo produce output and visit the fields in the same order. bitField0_
 * records which fields were set; the parser, the merge visitor, the has methods and both output
 * methods all read or set it. The static block must build DEFAULT_INSTANCE before Builder or
 * parser() is used, since both start from it.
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

public final class Contact extends GeneratedMessageLite<Contact, Contact.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<Contact> PARSER;
    public static final Contact DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for name, 2 for email and 4 for phone. Only the bit decides presence, so
     * an empty string read from the wire still counts as set.
     */
    public int bitField0_;
    public String email;
    public String name;
    public String phone;

    /**
     * Every string starts empty, so getters return "" rather than null for unset fields, while all
     * presence bits stay 0.
     */
    public Contact() {
        this.name = "";
        this.email = "";
        this.phone = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Stop flag for MERGE_FROM_STREAM. It becomes true on a zero tag or on a field that cannot be
        // skipped.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Contact();
            // name and email are required and phone is optional. A cached 1 or 0 answers at once,
            // and -1 falls through to the checks. Example: a Contact with only name set fails at
            // the email check and returns null, and 0 is stored if arg0 was true.
            case IS_INITIALIZED:
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }
                boolean shouldMemoize = (Boolean) arg0;
                if (!hasName()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasEmail()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
            // Strings cannot change, so there is nothing here to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each visitString call is given the presence of both sides. Only for MergeFromVisitor
            // are the other message's bits ORed in, so after a merge a field set in either Contact
            // counts as set.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Contact contact = (Contact) arg1;
                this.name = visitor.visitString(hasName(), this.name, contact.hasName(), contact.name);
                this.email = visitor.visitString(hasEmail(), this.email, contact.hasEmail(), contact.email);
                this.phone = visitor.visitString(hasPhone(), this.phone, contact.hasPhone(), contact.phone);
                if (visitor != MergeFromVisitor.INSTANCE) {
                    return this;
                }
                this.bitField0_ |= contact.bitField0_;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A zero tag ends the input, so does an unknown field that cannot be skipped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // string. Tags 18 and 26 are fields 2 and 3 built the same way. A
                            // second record for the same field replaces the earlier string.
                            if (tag == 10) {
                                String value = input.readString();
                                this.bitField0_ |= 1;
                                this.name = value;
                            } else if (tag == 18) {
                                String value = input.readString();
                                this.bitField0_ |= 2;
                                this.email = value;
                            } else if (tag == 26) {
                                String value = input.readString();
                                this.bitField0_ |= 4;
                                this.phone = value;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as a RuntimeException that wraps the library
                        // exception, with the partly filled message attached. A plain IOException
                        // is first converted to InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            // Breaks to the shared return of DEFAULT_INSTANCE after the switch.
            case GET_DEFAULT_INSTANCE:
                break;
            // Builds the parser lazily from DEFAULT_INSTANCE. PARSER is volatile and is checked
            // again under the class lock, so concurrent first calls create at most one.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Contact.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Contact, Contact.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Contact.getDefaultInstance());
        }
    }

    static {
        // Made immutable right after construction. Builder and parser() both start from this
        // instance, and class initialization runs this block before either can be reached.
        DEFAULT_INSTANCE = new Contact();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Contact getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Field initializers run in the constructor, so every Contact, DEFAULT_INSTANCE included,
     * starts at -1, meaning not yet checked.
     */
    public byte memoizedIsInitialized = -1;

    public String getEmail() {
        return this.email;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getName() {
        return this.name;
    }

    public static Parser<Contact> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasName() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasEmail() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasPhone() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize caches the total. The value -1 means it is not yet computed; any other value is
        // returned without recounting.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: name "Ann" and email "a@b" are set, phone is unset and there are no unknown
        // fields. Each string costs 1 tag byte + 1 length byte + 3 bytes = 5, for a total of 10.
        // The first term assigns rather than adds because size was just reset to 0.
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeStringSize(1, getName());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, getEmail());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeStringSize(3, getPhone());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws CodedOutputStream.OutOfSpaceException, IOException {
        // Write order matches the summing order in getSerializedSize(): name, email, phone, then unknownFields.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeString(1, getName());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeString(2, getEmail());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeString(3, getPhone());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }
}
