/*
 * Maps RECOMMED_SUPERUSERLIST: data holds the recommended super users and two totals, user_count
 * and user_count_success. The code is an int and the totals are strings. Snake_case keys reach
 * camelCase fields through SerializedName. This class reads no page block, so the list is taken as
 * one whole.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of RECOMMED_SUPERUSERLIST: the super users this account recommended and the totals.
 */
public class RecommedSuperuserListEntity {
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
        private List<RecommedSuperuserList> list;
        /**
         * The totals come as text, so parse both before comparing them or taking a rate.
         */
        @SerializedName("user_count")
        private String userCount;
        @SerializedName("user_count_success")
        private String userCountSuccess;

        public List<RecommedSuperuserList> getList() {
            return list;
        }

        public String getUserCount() {
            return userCount;
        }

        public String getUserCountSuccess() {
            return userCountSuccess;
        }
    }

    public static class RecommedSuperuserList {
        @SerializedName("user_id")
        private String userId;
        /**
         * nickname and mobile have no annotation and are matched by name.
         */
        private String nickname;
        private String mobile;
        /**
         * add_time becomes addTime and is kept unparsed.
         */
        @SerializedName("add_time")
        private String addTime;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
