/*
 * Parses the verification choices: code and message as text, two phone fields, the user name, and
 * a list of ways, each a type with a value.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** VALIDATE: the ways to verify before binding an account, with the masked and plain phone. */
public class VerifyWay {
    private String code;
    private String message;
    private String mobile;
    private String mobile1;
    private String user_name;
    /**
     * Null if the answer has no type_items key.
     */
    private List<Type_items> type_items;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile1() {
        return mobile1;
    }

    public String getUser_name() {
        return user_name;
    }

    public List<Type_items> getType_items() {
        return type_items;
    }

    public static class Type_items {
        /**
         * Both type and value are plain text as sent.
         */
        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
