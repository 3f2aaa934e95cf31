/*
 * Parses a page of wholesale orders: code and message as text, and under data the per-status
 * counts, a page block, and the orders. Each order has an id, a number, a status value and status
 * text, an amount, a time and its goods.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** Answer of WHOLESALE_ORDER_LIST: one page of the buyer's orders and the counts per status. */
public class WholesaleOrderList {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Order_counts order_counts;
        /**
         * The page shape is shared with OrderList, so its fields are defined there.
         */
        private OrderList.Page page;
        private List<ListOrder> list;

        public Order_counts getOrder_counts() {
            return order_counts;
        }

        public OrderList.Page getPage() {
            return page;
        }

        public List<ListOrder> getList() {
            return list;
        }
    }

    public static class Order_counts {
        /**
         * Each count is text; parse them before adding them up.
         */
        private String unpayed;
        private String unshipped;
        private String shipped;

        public String getUnpayed() {
            return unpayed;
        }

        public String getUnshipped() {
            return unshipped;
        }

        public String getShipped() {
            return shipped;
        }
    }

    public static class ListOrder {
        private String order_id;
        private String order_sn;
        /**
         * Two status fields are kept: the raw order_status and the order_status_format text.
         */
        private String order_status;
        private String order_status_format;
        private String order_amount;
        private String add_time;
        /**
         * Goods reuse OrderList.Goods_list, the same item type as in WholesaleOrderDetails.
         */
        private List<OrderList.Goods_list> goods_list;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_format() {
            return order_status_format;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getAdd_time() {
            return add_time;
        }

        public List<OrderList.Goods_list> getGoods_list() {
            return goods_list;
        }
    }
}
