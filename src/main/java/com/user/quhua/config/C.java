/*
 * Groups app-wide constants: integer codes for sex, server result status and banner click targets.
 * It also holds enums that carry the numeric ids for verify-code kinds, recommend lists and circle
 * list types. ModelHelper compares result codes against net.SUCCESS, TOKEN_EXPIRED and
 * PHONE_REGISTED.
 */
package com.user.quhua.config;

import androidx.annotation.IntRange;

/**
 * 各种常量
 */
public class C {
    public static class sex{
        public static final int MAN = 0;
        public static final int WOMAN = 1;
    }

    public static class net {
        public static final int NO = 0;
        public static final int RIGHT = 1;

        /**
         * ModelHelper treats both 200 and 402 as success, while 401 triggers the login prompt
         * instead of any listener callback.
         */
        public static final int SUCCESS = 200;
        public static final int TOKEN_EXPIRED = 401;
        public static final int PHONE_REGISTED = 402;
    }

    public static class bannerTag {
        public static final int NO = 1;     // 不跳转
        public static final int GO_THEME = 2;   // 跳转漫画详情
        public static final int GO_CONTENT = 3; // 跳转漫画详情
        public static final int GO_HTML = 4;    // 跳转网页

    }

    // 四种类型的接口
    public enum verify {
        REGISTER(1), FIND_PASSWORD(2), BIND_PHONE(3), NORMAL(4);

        verify(int i) {
            this.id = i;
        }

        private final int id;

        public int id() {
            return id;
        }
    }

    public enum Recommend {
        NEW(1), HOT(2), MAIN(3), OPTIMAL(4), FINE(5),
        SEARCH(6), MY(7);

        Recommend(int id) {
            this.id = id;
        }

        private final int id;

        public int id() {
            return id;
        }
    }

    public enum Circle {
        BETTER(1), VIDEO(2), IMG(3), TEXT(4), TOPIC(5),
        MY(6), TOPIC_NEW(7), TOPIC_HOT(8),
        HISTORY(9), SEARCH(10);

        Circle(int id) {
            this.type = id;
        }

        /**
         * Public and equal to the constructor argument, e.g. TOPIC_HOT.type is 8; getEnum reverses
         * this for 1 to 8 only.
         */
        public final int type;

        /**
         * Maps 1 to 8 to the matching constants; any other value, including HISTORY's 9 and
         * SEARCH's 10, returns BETTER, so getEnum(9).type is 1.
         */
        public static Circle getEnum(@IntRange(from = 1, to = 8) int type) {
            switch (type) {
                case 1:
                    return Circle.BETTER;
                case 2:
                    return Circle.VIDEO;
                case 3:
                    return Circle.IMG;
                case 4:
                    return Circle.TEXT;
                case 5:
                    return Circle.TOPIC;
                case 6:
                    return Circle.MY;
                case 7:
                    // 最新话题
                    return Circle.TOPIC_NEW;
                case 8:
                    // 最热话题
                    return Circle.TOPIC_HOT;
            }
            return Circle.BETTER;
        }
    }

}
