package com.belvenia.mendian.bean;

/**
 * The plain answer {code, message} (code as text, "0" = success), with the top-level fields some
 * answers add (goods_count of the cart, order_sn of a new order).
 */
public class Bean {
    private String code;
    private String message;
    private String goods_count;
    private String order_sn;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public String getOrder_sn() {
        return order_sn;
    }
}
