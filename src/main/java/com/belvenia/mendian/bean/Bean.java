package com.belvenia.mendian.bean;

/**
 * The plain answer envelope: code, message and, where a screen reads them, data, goods_count
 * (cart count) and order_sn (a submitted order) at the top level.
 */
public class Bean {
    private String code;
    private String message;
    private Object data;
    private String goods_count;
    private String order_sn;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public String getOrder_sn() {
        return order_sn;
    }
}
