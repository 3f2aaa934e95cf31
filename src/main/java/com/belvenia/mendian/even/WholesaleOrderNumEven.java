/*
 * Carries one WholesaleOrderList.Order_counts object, stored by reference, with no accessor or
 * copy.
 */
package com.belvenia.mendian.even;

import com.belvenia.mendian.bean.WholesaleOrderList;

public class WholesaleOrderNumEven {

    public WholesaleOrderList.Order_counts order_counts;

    public WholesaleOrderNumEven(WholesaleOrderList.Order_counts order_counts) {
        this.order_counts = order_counts;
    }


}
