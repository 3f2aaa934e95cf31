/*
 * Parses the withdrawal page answer: a numeric code, a message, and under data the bound accounts,
 * the user's balance, the minimum and maximum withdrawal limits and a token. The same shape is
 * read back after a submit, where fields that answer does not send stay null.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** BankCardList: withdrawal accounts, balance, amount limits and form token; also the submit answer. */
public class TxList {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AccountListBean> account_list;
        /**
         * Balance as text; compare it with the limits only after parsing both to numbers.
         */
        private String user_money;
        private AmountLimitBean amount_limit;
        private String token;

        public List<AccountListBean> getAccount_list() {
            return account_list;
        }

        public String getUser_money() {
            return user_money;
        }

        public AmountLimitBean getAmount_limit() {
            return amount_limit;
        }

        public String getToken() {
            return token;
        }

        public static class AccountListBean {
            private String id;
            private String account_type;
            private String account;
            /**
             * Default marker as text, not a boolean, so check its value as a string.
             */
            private String is_default;

            public String getId() {
                return id;
            }

            public String getAccount_type() {
                return account_type;
            }

            public String getAccount() {
                return account;
            }

            public String getIs_default() {
                return is_default;
            }
        }

        public static class AmountLimitBean {
            /**
             * Both limits are text, so a range check on an entered amount has to parse them first.
             */
            private String maximum_limit;
            private String minimum_limit;

            public String getMaximum_limit() {
                return maximum_limit;
            }

            public String getMinimum_limit() {
                return minimum_limit;
            }
        }
    }
}
