/*
 * Int constants grouped by purpose in nested holder classes: gender values and message event type
 * codes. The MessageEventType codes skip numbers, so a new code must not reuse any listed value.
 */
package com.example.library.CommonBase.msg;

public class JJType {
    public static class GenderType {

        public static final int MALE = 0;
        public static final int FEMALE = 1;
    }

    /**
     * Values are distinct but not consecutive, such as 4 then 8 then 18.
     */
    public static class MessageEventType {
        public static final int LOGIN = 1;
        public static final int LOGOUT = 2;

        public static final int REFRESH_USER_INFO = 3;
        public static final int PAY_SUCCESS = 4;
        public static final int START_MAIN_TAB = 8;
        public static final int ORDER_CANCEL = 18;

        public static final int REFRESH_VIP_CENTER = 19;
        public static final int REFRESH_MINE_MSG = 20;
        public static final int REFRESH_PLACE_HOLDER = 21;

    }



}
