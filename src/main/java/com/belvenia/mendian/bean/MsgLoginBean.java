package com.belvenia.mendian.bean;

/**
 * Answer of the login SMS code request (MsgLogin): code 0 when the code was sent.
 */
public class MsgLoginBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
