/*
 * Maps PAY_DETAILS: data holds the order, the user's balance, the offered pay ways and the
 * balance-pay switch. Each Pay_list row has a checked string with a setter, so a picker can change
 * the selection in place and later read which code is chosen.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/**
 * Answer of PAY_DETAILS: an unpaid order, the pay ways and the user's balance.
 */
public class PayDetails {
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
        private Order order;
        private User_info user_info;
        private List<Pay_list> pay_list;
        /**
         * A primitive, so it reads false both when the answer says false and when the key is
         * missing.
         */
        private boolean pay_balance_show;

        public Order getOrder() {
            return order;
        }

        public User_info getUser_info() {
            return user_info;
        }

        public List<Pay_list> getPay_list() {
            return pay_list;
        }

        public boolean isPay_balance_show() {
            return pay_balance_show;
        }
    }

    public static class Order {
        private String order_id;
        private String order_sn;
        /**
         * money_paid stays a string, so parse it before comparing it with the balance.
         */
        private String money_paid;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getMoney_paid() {
            return money_paid;
        }
    }

    public static class User_info {
        /**
         * The balance as text, not as a number.
         */
        private String balance;

        public String getBalance() {
            return balance;
        }
    }

    public static class Pay_list {
        private String code;
        private String name;
        /**
         * A string flag rather than a boolean. Once setChecked rewrites it, the row no longer
         * holds the value the server sent.
         */
        private String checked;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }
    }
}
