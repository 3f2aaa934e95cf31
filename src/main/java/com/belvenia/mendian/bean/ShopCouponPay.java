package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

/** STORE_RECHARGE_CARD_BUY: the order made for buying a shop coupon. */
public class ShopCouponPay {
    private int code;
    private String message;
    @SerializedName("order_sn")
    private String orderSn;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderSn() {
        return orderSn;
    }
}
