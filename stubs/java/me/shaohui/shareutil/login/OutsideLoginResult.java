/*
 * Plain stand-in for the third-party sign-in (me.shaohui.shareutil.login): the platform signed in
 * with and the account id it gave, in that platform's slot.
 */
package me.shaohui.shareutil.login;

public class OutsideLoginResult {
    private final int type;
    private final Data data;

    OutsideLoginResult(int type, Data data) {
        this.type = type;
        this.data = data;
    }

    /** The platform code given to OutsideLoginHelper.login. */
    public int getType() {
        return type;
    }

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "OutsideLoginResult{type=" + type + ", qq=" + data.qq + ", weixin=" + data.weixin + ", sina=" + data.sina + "}";
    }

    public static class Data {
        String qq;
        String weixin;
        String sina;

        public String getQq() {
            return qq;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getSina() {
            return sina;
        }
    }
}
