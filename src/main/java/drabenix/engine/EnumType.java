package drabenix.engine;

import com.google.protobuf.Internal;

/**
 * The enums of the ad engine. The messages store a value as its wire number (getNumber) and take a
 * number read from the wire only when forNumber knows it; forNumber gives null for any other.
 */
public final class EnumType {

    /**
     * The constant whose wire number is value, or null.
     */
    static <E extends Internal.EnumLite> E find(E[] values, int value) {
        for (E type : values) {
            if (type.getNumber() == value) {
                return type;
            }
        }
        return null;
    }

    /**
     * Kind of device, set by DeviceInfoCollector.
     */
    public enum DeviceType {
        DEVICE_OTHER, DEVICE_PHONE, DEVICE_FLAT
    }

    /**
     * The source type of an AdRequest (field 2) and a SourceRequest (field 2).
     */
    public enum SrcType implements Internal.EnumLite {
        SRC_APP(1),
        SRC_WEB(2);

        private final int value;

        SrcType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static SrcType forNumber(int value) {
            return find(values(), value);
        }
    }

    /**
     * The request type of an AdRequest (field 3).
     */
    public enum ReqType implements Internal.EnumLite {
        REQ_BANNER(1),
        REQ_SPLASH(2),
        REQ_INTERSTITIAL(3);

        private final int value;

        ReqType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static ReqType forNumber(int value) {
            return find(values(), value);
        }
    }

    /**
     * The screen direction of a ScreenDescriptor (field 3).
     */
    public enum ScreenDirectionType implements Internal.EnumLite {
        DIRECTION_PORTRAIT(1),
        DIRECTION_LANDSCAPE(2);

        private final int value;

        ScreenDirectionType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static ScreenDirectionType forNumber(int value) {
            return find(values(), value);
        }
    }

    /**
     * The network type of a UserProfile (field 1).
     */
    public enum NetType implements Internal.EnumLite {
        NET_UNKNOWN(0),
        NET_WIFI(1),
        NET_2G(2),
        NET_3G(3),
        NET_4G(4);

        private final int value;

        NetType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static NetType forNumber(int value) {
            return find(values(), value);
        }
    }

    /**
     * The carrier of a UserProfile (field 2).
     */
    public enum IspType implements Internal.EnumLite {
        ISP_UNKNOWN(0),
        ISP_MOBILE(1),
        ISP_UNICOM(2),
        ISP_TELECOM(3);

        private final int value;

        IspType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static IspType forNumber(int value) {
            return find(values(), value);
        }
    }

    /**
     * The gender of a UserProfile (field 8).
     */
    public enum GenderType implements Internal.EnumLite {
        GENDER_UNKNOWN(0),
        GENDER_MALE(1),
        GENDER_FEMALE(2);

        private final int value;

        GenderType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static GenderType forNumber(int value) {
            return find(values(), value);
        }
    }

    /**
     * The type of a MaterialInfo (field 5).
     */
    public enum MaterialType implements Internal.EnumLite {
        MATERIAL_TEXT(1),
        MATERIAL_IMAGE(2),
        MATERIAL_VIDEO(3);

        private final int value;

        MaterialType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static MaterialType forNumber(int value) {
            return find(values(), value);
        }
    }

    /**
     * The subtype of a MaterialInfo (field 6).
     */
    public enum MaterialSubType implements Internal.EnumLite {
        SUBTYPE_STATIC(1),
        SUBTYPE_ANIMATED(2);

        private final int value;

        MaterialSubType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static MaterialSubType forNumber(int value) {
            return find(values(), value);
        }
    }
}
