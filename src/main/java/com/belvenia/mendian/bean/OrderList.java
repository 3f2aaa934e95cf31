/*
 * Maps ORDER_LIST rob answers: data carries the customer-service context, the page count and the
 * list of grabbable orders, and each order has its goods rows. Context, Page and Goods_list are
 * also used by OrderInfo and SendOrderInfo, and Page is used by SendAddress, so renaming or
 * retyping their fields changes how those answers parse. Fields missing from the answer stay null,
 * and page_count stays 0.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** Answer of ORDER_LIST with type rob: orders near the store that it may grab. */
public class OrderList {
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
        private Context context;
        private Page page;
        /**
         * Null when the answer omits the list, rather than an empty list.
         */
        private List<OrderListBean> list;

        public Context getContext() {
            return context;
        }

        public Page getPage() {
            return page;
        }

        public List<OrderListBean> getList() {
            return list;
        }
    }

    /**
     * Reused by OrderInfo and SendOrderInfo as their context object.
     */
    public static class Context {
        private Bz_customer bz_customer;

        public Bz_customer getBz_customer() {
            return bz_customer;
        }
    }

    public static class Bz_customer {
        /** "1": the customer service chat is open. */
        private String customer_opening;

        public String getCustomer_opening() {
            return customer_opening;
        }
    }

    public static class Page {
        /**
         * Reused by SendAddress. When the answer has no page_count this stays 0.
         */
        private int page_count;

        public int getPage_count() {
            return page_count;
        }
    }

    public static class OrderListBean {
        private String order_id;
        private String order_sn;
        private String user_id;
        private String consignee;
        private String region_name;
        private String address;
        /**
         * Kept as the string that was sent, so parse it before doing arithmetic.
         */
        private String order_amount;
        private String add_time;
        /**
         * The order's goods rows. Null when the order comes without a goods_list key.
         */
        private List<Goods_list> goods_list;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getAddress() {
            return address;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getAdd_time() {
            return add_time;
        }

        public List<Goods_list> getGoods_list() {
            return goods_list;
        }
    }

    /**
     * One goods row, shared with OrderInfo.Order_info and SendOrderInfo.Data. goods_number and
     * goods_price are both strings, so a line total needs both parsed.
     */
    public static class Goods_list {
        private String goods_name;
        private String goods_number;
        private String spec_info;
        private String goods_image;
        private String goods_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getSpec_info() {
            return spec_info;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
