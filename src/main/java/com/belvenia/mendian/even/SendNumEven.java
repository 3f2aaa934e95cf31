/*
 * Carries one SendOrder.Order_counts object, stored by reference from the constructor.
 */
package com.belvenia.mendian.even;

import com.belvenia.mendian.bean.SendOrder;

public class SendNumEven {

    public SendOrder.Order_counts order_counts;

    public SendNumEven(SendOrder.Order_counts order_counts) {
        this.order_counts = order_counts;
    }


}
