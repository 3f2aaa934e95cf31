/*
 * Maps RANKINGLIST: data.list holds the ranked users and data.my holds the asking user's own
 * entry. The top-level code is an int. Every figure, the rank included, is a string, so ordering
 * or comparing ranks needs parsing.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/**
 * Answer of RANKINGLIST: the ranked users, best first, and the asking user's own place.
 */
public class RankingListBean {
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
        /**
         * Null when the answer leaves out my.
         */
        private My my;
        private List<UserList> list;

        public My getMy() {
            return my;
        }

        public List<UserList> getList() {
            return list;
        }
    }

    /** The asking user's figure (num, empty when not ranked) and rank (key). */
    public static class My {
        /**
         * The key is heading here but headimg in UserList, and each field must match its own key.
         */
        private String heading;
        private String nickname;
        private String num;
        /**
         * key is a string, so parse it before comparing it as a number.
         */
        private String key;

        public String getHeading() {
            return heading;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }

        public String getKey() {
            return key;
        }
    }

    public static class UserList {
        private String headimg;
        private String nickname;
        private String num;

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }
    }
}
