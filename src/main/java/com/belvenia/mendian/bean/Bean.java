package com.belvenia.mendian.bean;

/**
 * Plain answer envelope: code and message, plus the top-level goods_count (cart count) and
 * order_sn some answers carry.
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
