package com.belvenia.mendian.bean;

/** The plain answer envelope: code ("0" = success) and message. */
public class Bean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
