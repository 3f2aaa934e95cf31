/*
 * Parses the list of bound withdrawal accounts: code and message as text, and under data a list in
 * which each account has an id, a type, a name, an account and a bank account field.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** ACCOUNT_LIST: the bound withdrawal accounts. */
public class WithdrawAccount {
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
        private List<Account_list> account_list;

        public List<Account_list> getAccount_list() {
            return account_list;
        }
    }

    public static class Account_list {
        private String id;
        /**
         * Type as text, not an enum.
         */
        private String account_type;
        private String account_name;
        /**
         * account and bank_account are two separate fields, both text as sent.
         */
        private String account;
        private String bank_account;

        public String getId() {
            return id;
        }

        public String getAccount_type() {
            return account_type;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount() {
            return account;
        }

        public String getBank_account() {
            return bank_account;
        }
    }
}
