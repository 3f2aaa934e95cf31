/*
 * Parses the coupon buy page: a numeric code, a message, and under data the price as text plus the
 * payment ways, each with a local checked flag.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** STORE_RECHARGE_CARD_BUY_PAGE: the price of a coupon type and the payment ways. */
public class ShopCouponPayInfo {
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

    public class Data {
        private String amount;
        /**
         * Maps the answer's payment_list key onto this camelCase field; it stays null if the key
         * is missing.
         */
        @SerializedName("payment_list")
        private List<PaymentList> paymentList;

        public String getAmount() {
            return amount;
        }

        public List<PaymentList> getPaymentList() {
            return paymentList;
        }
    }

    public class PaymentList {
        @SerializedName("pay_code")
        private String payCode;
        @SerializedName("pay_name")
        private String payName;
        /** Chosen on this screen only. */
        private boolean checked;

        public String getPayCode() {
            return payCode;
        }

        public String getPayName() {
            return payName;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Nothing here clears the other ways, so more than one can be checked unless the caller
         * unsets them.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
