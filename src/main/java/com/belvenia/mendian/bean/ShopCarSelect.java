package com.belvenia.mendian.bean;

/**
 * Answer of SELECT: the cart at the top level.
 */
public class ShopCarSelect {
    private String code;
    private String message;
    private ShopCarBean.Cart cart;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ShopCarBean.Cart getCart() {
        return cart;
    }
}
