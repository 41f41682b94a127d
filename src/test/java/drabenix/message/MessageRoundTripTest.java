/*
 * Plain JUnit checks that the SDK's protobuf-lite messages survive encoding and decoding. wire
 * hand-encodes tagged fields with CodedOutputStream, as another party would send them. roundTrip
 * parses such bytes and asserts that serializing the result gives back the same bytes. The first
 * test builds nested request messages with their builders, some parts parsed from wire bytes, and
 * compares the parsed copies by equality and by bytes. The others parse hand-made bytes for
 * Transaction and several standalone messages and read back single fields. The last parses an enum
 * number MaterialInfo does not define.
 */
package drabenix.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import drabenix.engine.EnumType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/**
 * J44: the ad SDK's protobuf-lite messages are built, serialized and parsed back unchanged.
 */
public class MessageRoundTripTest {

    /**
     * Takes a lambda that writes tagged fields in order; wire runs it against a fresh stream.
     */
    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /** Hand-encodes fields as a peer would send them. */
    private static byte[] wire(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        // CodedOutputStream buffers its writes, so without flush the returned array could be short
        // or empty.
        out.flush();
        return bytes.toByteArray();
    }

    /**
     * The bytes must match exactly. Protobuf writes known fields in ascending number order, so
     * each hand-made input lists its fields by ascending number.
     */
    private static <T extends MessageLite> T roundTrip(Parser<T> parser, byte[] bytes) throws IOException {
        T message = parser.parseFrom(bytes);
        assertArrayEquals(bytes, message.toByteArray());
        return message;
    }

    @Test
    public void j44_requestTreesFromTheirBuildersParseBackEqual() throws Exception {
        // The device message is parsed from a single string field rather than built. It is reused
        // below as a field of both AdRequest and SourceRequest.
        AdRequest2 device = AdRequest2.parser().parseFrom(wire(o -> o.writeString(1, "device")));
        // The profile adds a non-ASCII model name and a float score to the nested tree.
        UserProfile app = UserProfile.newBuilder()
                .setNetType(EnumType.NetType.NET_WIFI)
                .setIspType(EnumType.IspType.ISP_TELECOM)
                .setDeviceModel("Pixel \u00e9")
                .setScore(4.5f)
                .setAppInfo(AppInfo.newBuilder().setDeviceId("dev").setSessionId("s"))
                .build();
        // A timestamp of -1 is a negative int64. It encodes as a ten-byte varint, which checks the
        // widest integer encoding.
        AdRequest request = AdRequest.newBuilder()
                .setRequestId("r1")
                .setSrcType(EnumType.SrcType.SRC_APP)
                .setReqType(EnumType.ReqType.REQ_BANNER)
                .setTimestamp(-1L)
                .setSessionId("s1")
                .setDevice(device)
                .setApp(app)
                .addEntries(ScreenDescriptor.newBuilder().setLabel("top").setDescription("d").build())
                .setUserAgent("ua")
                .build();
        // The parser is taken through the default instance's getParserForType, a second path
        // besides the static parser().
        AdRequest parsedRequest = AdRequest.getDefaultInstance().getParserForType().parseFrom(request.toByteArray());
        assertEquals(request, parsedRequest);
        // The nested device must serialize to the same bytes it was parsed from.
        assertArrayEquals(device.toByteArray(), parsedRequest.getDevice().toByteArray());
        assertEquals("Pixel \u00e9", parsedRequest.getApp().getDeviceModel());

        // The extra field is a DisplayInfo parsed from a negative int32 in field 3, so a negative
        // value is also checked inside a nested message.
        SourceRequest source = SourceRequest.newBuilder()
                .setTittle("t")
                .setSourceType(EnumType.SrcType.SRC_WEB)
                .setTimestamp(7L)
                .setDescription("d")
                .setHeader(device)
                .setFooter(app)
                .setExtra(DisplayInfo.parser().parseFrom(wire(o -> o.writeInt32(3, -5))))
                .build();
        SourceRequest parsedSource = SourceRequest.getDefaultInstance().getParserForType().parseFrom(source.toByteArray());
        assertEquals(source, parsedSource);
        assertArrayEquals(source.toByteArray(), parsedSource.toByteArray());
    }

    @Test
    public void transactionResponseParsesFromAStreamAndWritesBackTheSameBytes() throws Exception {
        // One small message holding one string, reused wherever a message-typed field only needs
        // some content.
        byte[] opaque = wire(o -> o.writeString(1, "x"));
        // Field 7 is left out, so a gap in the field numbers is also checked.
        byte[] product = wire(o -> {
            o.writeString(1, "name");
            o.writeString(2, "description");
            o.writeString(3, "category");
            o.writeString(4, "1.0");
            o.writeString(5, "source");
            o.writeString(6, "alias");
            o.writeString(8, "label");
        });
        // Two nested levels: field 1 holds start -2 and a second int, and field 2 holds tags whose
        // field 3 is "t1". The getters below read both.
        byte[] details = wire(o -> {
            o.writeByteArray(1, wire(p -> {
                p.writeInt32(1, -2);
                p.writeInt32(2, 3);
            }));
            o.writeByteArray(2, wire(t -> {
                t.writeString(1, "tags");
                t.writeInt32(2, 2);
                t.writeString(3, "t1");
            }));
        });
        byte[] bytes = wire(o -> {
            o.writeUInt64(1, 100L);
            o.writeUInt64(2, 200L);
            o.writeByteArray(3, opaque);
            o.writeByteArray(4, product);
            o.writeByteArray(5, opaque);
            o.writeByteArray(6, details);
        });

        // This parses from an InputStream rather than a byte array.
        Transaction transaction = Transaction.parseFrom(new ByteArrayInputStream(bytes));

        assertArrayEquals(bytes, transaction.toByteArray());
        assertEquals(200L, transaction.getEndTime());
        // Field 4 parses as an entry whose field 6 is its first alias, "alias".
        assertEquals("alias", transaction.getEntries(0).getAliases(0));
        assertEquals(-2, transaction.getDetails().getMetadata().getStart());
        assertEquals("t1", transaction.getDetails().getItems(0).getTags(0));
    }

    @Test
    public void standaloneMessagesParseAndWriteBackTheSameBytes() throws Exception {
        byte[] opaque = wire(o -> o.writeString(1, "x"));
        // The manifest fields run up to number 27, so both one-byte and two-byte tags appear.
        // Numbers from 16 up need two bytes.
        Manifest manifest = roundTrip(Manifest.parser(), wire(o -> {
            o.writeString(1, "name");
            o.writeByteArray(2, opaque);
            o.writeByteArray(3, opaque);
            o.writeByteArray(4, opaque);
            o.writeByteArray(5, opaque);
            o.writeByteArray(10, opaque);
            o.writeString(11, "title");
            o.writeString(20, "tag");
            o.writeString(26, "extra");
            o.writeString(27, "notes");
        }));
        assertEquals(1, manifest.getRulesCount());
        assertEquals("extra", manifest.getExtrasList().get(0));

        // Here the field numbers run up to 106 and one value is Long.MIN_VALUE, the longest int64
        // varint.
        SyncReport report = roundTrip(SyncReport.parser(), wire(o -> {
            o.writeString(1, "sync");
            o.writeString(2, "tag");
            o.writeByteArray(3, opaque);
            o.writeByteArray(4, opaque);
            o.writeInt32(5, -1);
            o.writeInt64(100, Long.MIN_VALUE);
            o.writeString(102, "note");
            o.writeInt32(103, 404);
            o.writeInt64(106, 1L << 40);
        }));
        assertEquals(1, report.getRecordCount());
        assertEquals("note", report.getNote());

        assertEquals("v", roundTrip(Label.parser(), wire(o -> {
            o.writeString(1, "k");
            o.writeString(2, "v");
        })).getValue());
        assertEquals("555", roundTrip(Contact.parser(), wire(o -> {
            o.writeString(1, "Ann");
            o.writeString(2, "ann@example.org");
            o.writeString(3, "555");
        })).getPhone());
        MaterialInfo material = roundTrip(MaterialInfo.parser(), wire(o -> {
            o.writeString(1, "m");
            o.writeString(2, "c");
            o.writeUInt32(3, 3);
            // Enums are written as their wire numbers, taken from the generated enum constants.
            o.writeEnum(5, EnumType.MaterialType.MATERIAL_IMAGE.getNumber());
            o.writeEnum(6, EnumType.MaterialSubType.SUBTYPE_ANIMATED.getNumber());
            o.writeInt32(7, 320);
            o.writeString(10, "r");
        }));
        assertTrue(material.hasSubtype());
        // Field 2 is written twice, so the repeated tag field holds "a" then "b", and index 1 is
        // "b".
        assertEquals("b", roundTrip(NameList.parser(), wire(o -> {
            o.writeString(1, "n");
            o.writeString(2, "a");
            o.writeString(2, "b");
        })).getTag(1));
        assertEquals("l", roundTrip(TimedLabel.parser(), wire(o -> {
            o.writeInt64(1, -3L);
            o.writeInt64(2, 4L);
            o.writeString(3, "l");
        })).getLabel());
    }

    @Test
    public void anEnumNumberTheEnumDoesNotKnowStaysOnTheWireButIsNotSet() throws Exception {
        byte[] bytes = wire(o -> {
            o.writeString(1, "m");
            o.writeString(2, "c");
            // 99 is a number the material type enum does not define.
            o.writeEnum(5, 99);
        });

        // The byte check in roundTrip shows the unknown 99 is kept and written back out, while
        // hasType below reports the field as unset.
        MaterialInfo material = roundTrip(MaterialInfo.parser(), bytes);

        assertFalse(material.hasType());
    }
}
