package com.belvenia.mendian.bean;

/**
 * Answer of CHECKMOBILE: msg is the user type of the phone ("" new, "1" already a member).
 */
public class CheckPhoneBean {
    private int code;
    private String message;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }
}
