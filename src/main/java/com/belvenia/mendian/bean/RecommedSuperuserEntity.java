package com.belvenia.mendian.bean;

/**
 * Answer of a recommendation (super user or dealer): the new member's uid.
 */
public class RecommedSuperuserEntity {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String uid;

        public String getUid() {
            return uid;
        }
    }
}
