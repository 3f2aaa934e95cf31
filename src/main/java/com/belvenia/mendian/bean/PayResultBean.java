/*
 * Maps PAY_RESULT: data gives pay_order_type and the order whose is_pay holds the pay state. Every
 * field is a string, is_pay included, so checks compare text. A missing order object leaves
 * data.order null.
 */
package com.belvenia.mendian.bean;

/**
 * Answer of PAY_RESULT: the order's pay state.
 */
public class PayResultBean {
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
        private String pay_order_type;
        private Order order;

        public String getPay_order_type() {
            return pay_order_type;
        }

        public Order getOrder() {
            return order;
        }
    }

    public static class Order {
        private String order_id;
        private String order_sn;
        /**
         * A string flag, so it is compared as text rather than as a boolean.
         */
        private String is_pay;
        /**
         * The amount as a formatted string. No number is derived from it here.
         */
        private String order_amount_format;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public String getOrder_amount_format() {
            return order_amount_format;
        }
    }
}
