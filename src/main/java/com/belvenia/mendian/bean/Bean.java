package com.belvenia.mendian.bean;

/**
 * The plain answer envelope {code, message} where no data is read.
 */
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
