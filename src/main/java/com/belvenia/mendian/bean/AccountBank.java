/*
 * Holder for the bank-list answer: code and message, then data with the account holder's real name
 * and the banks to choose from. real_name is a nested object, so the name is reached through
 * getData().getReal_name().getReal_name().
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** DEPOSIT_ACCOUNT_BANK: the account holder's real name and the banks to choose from. */
public class AccountBank {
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
        private Real_name real_name;
        private List<Bank> bank;

        public Real_name getReal_name() {
            return real_name;
        }

        public List<Bank> getBank() {
            return bank;
        }
    }

    public static class Real_name {
        private String real_name;

        public String getReal_name() {
            return real_name;
        }
    }

    public static class Bank {
        /**
         * The bank id is a string, paired with the bankname shown for it.
         */
        private String id;
        private String bankname;

        public String getId() {
            return id;
        }

        public String getBankname() {
            return bankname;
        }
    }
}
