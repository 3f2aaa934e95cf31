/*
 * Decodes an answer whose data is a single fee value held as text, so a caller parses it before
 * using it in a sum.
 */
package com.belvenia.mendian.bean;

/** HandXf: the withdrawal fee as data. */
public class HandxfBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
