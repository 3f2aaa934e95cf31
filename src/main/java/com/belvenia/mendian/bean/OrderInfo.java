/*
 * Maps the ORDER_INFO answer into a tree: code and message at the top, then data with the
 * customer-service context, the order itself and its schedule steps. The context and the goods
 * rows reuse OrderList's nested types, so a field changed in OrderList.Context or
 * OrderList.Goods_list changes how this answer parses too. Amounts are kept as the strings that
 * were sent, so any sum needs parsing first. Any field the answer leaves out stays null.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** Answer of ORDER_INFO: one store order, its steps, and whether customer service is open. */
public class OrderInfo {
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
        /**
         * Shared with OrderList, whose bz_customer.customer_opening tells whether the chat entry
         * can be offered.
         */
        private OrderList.Context context;
        private Order_info order_info;
        /**
         * Null when the answer has no order_schedules key, so check it before iterating.
         */
        private List<Order_schedules> order_schedules;

        public OrderList.Context getContext() {
            return context;
        }

        public Order_info getOrder_info() {
            return order_info;
        }

        public List<Order_schedules> getOrder_schedules() {
            return order_schedules;
        }
    }

    public static class Order_info {
        private String user_id;
        private String order_sn;
        /**
         * A plain string here, while SendOrderInfo maps the same key to a Status_format object, so
         * the two Order_info classes cannot be swapped.
         */
        private String order_status_format;
        private String consignee;
        private String tel;
        private String region_name;
        private String address;
        /**
         * shipping_fee, goods_amount and order_amount are strings, so convert them before
         * comparing or adding.
         */
        private String shipping_fee;
        private String goods_amount;
        private String order_amount;
        private String postscript;
        private List<OrderList.Goods_list> goods_list;

        public String getUser_id() {
            return user_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status_format() {
            return order_status_format;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getTel() {
            return tel;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getAddress() {
            return address;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getPostscript() {
            return postscript;
        }

        public List<OrderList.Goods_list> getGoods_list() {
            return goods_list;
        }
    }

    /** One step of an order's time line; status "1" = reached. */
    public static class Order_schedules {
        private String status;
        private String time;
        private String title_sub;

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        /**
         * time and title_sub can be overwritten after parsing, while status keeps the value that
         * was sent.
         */
        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle_sub() {
            return title_sub;
        }

        public void setTitle_sub(String title_sub) {
            this.title_sub = title_sub;
        }
    }
}
