package com.belvenia.mendian.bean;

/**
 * Plain answer of the shop server: code ("0" = success), message, and the order number or cart
 * count some answers carry at the top level.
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
