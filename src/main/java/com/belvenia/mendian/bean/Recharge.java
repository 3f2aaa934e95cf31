/*
 * Maps RECHARGE: data.payment_list lists the pay ways, each with a pay_code and a pay_name. The
 * fields can only be read, and a missing list stays null.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** RECHARGE: the payment ways offered for a recharge. */
public class Recharge {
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
        private List<Payment_list> payment_list;

        public List<Payment_list> getPayment_list() {
            return payment_list;
        }
    }

    public static class Payment_list {
        /**
         * pay_code identifies the way and pay_name is its label. Both are strings.
         */
        private String pay_code;
        private String pay_name;

        public String getPay_code() {
            return pay_code;
        }

        public String getPay_name() {
            return pay_name;
        }
    }
}
