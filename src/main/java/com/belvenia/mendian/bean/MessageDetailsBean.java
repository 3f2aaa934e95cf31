/*
 * Decodes one message answer into the envelope and a DataBean with a title and content, both
 * read-only. getData() is null when the answer has no data key, so check it before reading the
 * text.
 */
package com.belvenia.mendian.bean;

/**
 * One message (ViewMessages).
 */
public class MessageDetailsBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
