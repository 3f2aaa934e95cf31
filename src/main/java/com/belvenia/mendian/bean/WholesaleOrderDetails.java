/*
 * Parses one wholesale order: code and message as text, and under data.order_info the order
 * number, status text, consignee and address, fee and totals, the event times, the shipments with
 * their goods, and a separate list of goods. Goods items reuse OrderList.Goods_list in both
 * places.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** Answer of USER_ORDE_INFO: one of the buyer's wholesale orders. */
public class WholesaleOrderDetails {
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
        private Order_info order_info;

        public Order_info getOrder_info() {
            return order_info;
        }
    }

    public static class Order_info {
        private String order_sn;
        private String order_status_format;
        private String consignee;
        private String tel;
        private String region_name;
        private String address;
        /**
         * Fee, goods total and order total are text, and this class does not check that they add
         * up.
         */
        private String shipping_fee;
        private String goods_amount;
        private String order_amount;
        /**
         * All four times are text, kept as sent.
         */
        private String add_time;
        private String pay_time;
        private String shipping_time;
        private String confirm_time;
        /**
         * Each entry is one shipment with its own goods list; it is null when the answer has no
         * delivery_list key.
         */
        private List<Delivery> delivery_list;
        /**
         * Same item type as the shipments' goods, held in its own list apart from delivery_list.
         */
        private List<OrderList.Goods_list> out_delivery;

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

        public String getAdd_time() {
            return add_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getShipping_time() {
            return shipping_time;
        }

        public String getConfirm_time() {
            return confirm_time;
        }

        public List<Delivery> getDelivery_list() {
            return delivery_list;
        }

        public List<OrderList.Goods_list> getOut_delivery() {
            return out_delivery;
        }
    }

    /** One shipment of the order with the goods it holds. */
    public static class Delivery {
        /**
         * Items reuse OrderList.Goods_list, as out_delivery does.
         */
        private List<OrderList.Goods_list> goods_list;

        public List<OrderList.Goods_list> getGoods_list() {
            return goods_list;
        }
    }
}
