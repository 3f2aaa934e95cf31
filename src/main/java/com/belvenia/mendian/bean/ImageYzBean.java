package com.belvenia.mendian.bean;

/**
 * Answer of ImageYzm: the captcha code and the token that goes with it.
 */
public class ImageYzBean {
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
        private String code;
        private String token;

        public String getCode() {
            return code;
        }

        public String getToken() {
            return token;
        }
    }
}
