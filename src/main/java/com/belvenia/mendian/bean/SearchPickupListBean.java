/*
 * Maps SEARCH_PICKUP_LIST, whose data is a bare array of ConfirmOrder.Pickup_list rows. The code
 * is an int, and a missing array leaves data null.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/**
 * Answer of SEARCH_PICKUP_LIST: the pickup points found.
 */
public class SearchPickupListBean {
    private int code;
    private String message;
    private List<ConfirmOrder.Pickup_list> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ConfirmOrder.Pickup_list> getData() {
        return data;
    }
}
