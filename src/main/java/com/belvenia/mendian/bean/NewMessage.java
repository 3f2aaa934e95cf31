/*
 * Holds the parsed customer-service answer. Callers reach the chat page through
 * getData().getUrl(), and data stays null when the answer has no data object.
 */
package com.belvenia.mendian.bean;

/**
 * Customer-service answer: the url of the chat page.
 */
public class NewMessage {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
