package drabenix.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * A message whose fields nothing here reads: every field on the wire is kept as an unknown field
 * and written back unchanged. A subclass holds its default instance and its Builder and names
 * them, and a new instance, here.
 */
abstract class UnknownFieldsMessage<M extends UnknownFieldsMessage<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {

    abstract M defaultMessage();

    abstract M newMessage();

    abstract B newMessageBuilder();

    @Override
    public int getSerializedSize() {
        return unknownFields.getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return newMessage();
            case IS_INITIALIZED:
                // No required fields.
                return defaultMessage();
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return newMessageBuilder();
            case VISIT:
                // Only unknown fields, which GeneratedMessageLite visits itself.
                return this;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    int tag;
                    do {
                        tag = input.readTag();
                    } while (tag != 0 && parseUnknownField(tag, input));
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return defaultMessage();
            }
            case GET_DEFAULT_INSTANCE:
                return defaultMessage();
            case GET_PARSER:
                return new DefaultInstanceBasedParser<>(defaultMessage());
            default:
                throw new UnsupportedOperationException();
        }
    }
}
