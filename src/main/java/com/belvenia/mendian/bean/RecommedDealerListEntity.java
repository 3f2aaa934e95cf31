/*
 * Maps RECOMMED_DEALER: data carries one page of dealer rows, the page count, the child counts and
 * the reward amount. SerializedName ties snake_case keys to camelCase fields, while unannotated
 * fields such as amount and mobile are matched by their own names. The code is an int. Every count
 * and amount is a string, so arithmetic needs parsing.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of RECOMMED_DEALER: one page of the dealers this account recommended, the page count and
 * the reward figures.
 */
public class RecommedDealerListEntity {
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
        private List<RecommedDealerList> list;
        private Page page;
        /**
         * Holds child1 and child2 as strings. When the answer has no child object this stays null.
         */
        private Child child;
        /**
         * Has no annotation, so the key must be exactly amount.
         */
        private String amount;
        /**
         * one_number and two_number are read into oneNumber and twoNumber, and both stay text.
         */
        @SerializedName("one_number")
        private String oneNumber;
        @SerializedName("two_number")
        private String twoNumber;

        public List<RecommedDealerList> getList() {
            return list;
        }

        public Page getPage() {
            return page;
        }

        public Child getChild() {
            return child;
        }

        public String getAmount() {
            return amount;
        }

        public String getOneNumber() {
            return oneNumber;
        }

        public String getTwoNumber() {
            return twoNumber;
        }
    }

    public static class Page {
        /**
         * When page_count is absent this stays 0.
         */
        @SerializedName("page_count")
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class Child {
        private String child1;
        private String child2;

        public String getChild1() {
            return child1;
        }

        public String getChild2() {
            return child2;
        }
    }

    public static class RecommedDealerList {
        /**
         * Keep the annotation if this field is renamed, or user_id will no longer be read.
         */
        @SerializedName("user_id")
        private String userId;
        @SerializedName("contact_name")
        private String contactName;
        private String mobile;
        @SerializedName("region_name")
        private String regionName;
        /**
         * first_stock arrives as a string and is not converted.
         */
        @SerializedName("first_stock")
        private String firstStock;

        public String getUserId() {
            return userId;
        }

        public String getContactName() {
            return contactName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getFirstStock() {
            return firstStock;
        }
    }
}
