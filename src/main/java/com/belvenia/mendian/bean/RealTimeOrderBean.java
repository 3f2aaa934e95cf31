/*
 * Maps REAL_TIME_ORDER: data.list holds the ticker items, each with a content string and a
 * headimg. The code is an int. A missing list leaves data.list null.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** REAL_TIME_ORDER: recent orders shown in the home ticker. */
public class RealTimeOrderBean {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Item> list;

        public List<Item> getList() {
            return list;
        }
    }

    public static class Item {
        /**
         * Maps content_format onto contentFormat, while headimg keeps its own key name with no
         * annotation.
         */
        @SerializedName("content_format")
        private String contentFormat;
        private String headimg;

        public String getContentFormat() {
            return contentFormat;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
