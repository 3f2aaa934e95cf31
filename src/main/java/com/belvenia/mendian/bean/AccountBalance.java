/*
 * Read-only holder for the balance answer. It carries code and message, then data with the user's
 * money figures, one page of transactions and the page count for paging. There are no setters, and
 * money values are kept as the strings that were sent.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** ACCOUNT_BALANCE: the user's money figures and one page of transactions. */
public class AccountBalance {
    private String code;
    private String message;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private User user;
        private List<Balance_list> list;
        private Page page;

        public User getUser() {
            return user;
        }

        public List<Balance_list> getList() {
            return list;
        }

        public Page getPage() {
            return page;
        }
    }

    public static class User {
        /**
         * All three money figures stay as text, so no rounding or parsing happens here; turning
         * them into numbers is up to the caller.
         */
        private String user_money;
        private String user_money_limit;
        private String user_money_bond;

        public String getUser_money() {
            return user_money;
        }

        public String getUser_money_limit() {
            return user_money_limit;
        }

        public String getUser_money_bond() {
            return user_money_bond;
        }
    }

    /** One transaction: signed amount, description and time (text). */
    public static class Balance_list {
        /**
         * Kept as the signed text that was sent, so a caller reads the sign from the string
         * itself.
         */
        private String user_money;
        private String change_desc;
        private String change_time;

        public String getUser_money() {
            return user_money;
        }

        public String getChange_desc() {
            return change_desc;
        }

        public String getChange_time() {
            return change_time;
        }
    }

    public static class Page {
        /**
         * An int, unlike the money fields, so an absent value reads as 0.
         */
        private int page_count;

        public int getPage_count() {
            return page_count;
        }
    }
}
