package com.belvenia.mendian.bean;

/** Answer of GET_CUSTOMER: the customer service chat page to open. */
public class NewMessage {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
