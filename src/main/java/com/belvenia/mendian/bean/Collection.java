package com.belvenia.mendian.bean;

/**
 * An answer whose data is one text (e.g. the plus disclaimer HTML).
 */
public class Collection {
    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
