/*
 * Models a paged order-list reply: a string status code and message wrap Data. Data carries
 * per-status order counts, a page descriptor, a flag string, a service id and a list of
 * SendOrderList rows. Each row describes one order through status strings and the goods it
 * contains. The page and goods types come from OrderList, so a change to those classes changes
 * what this reply can decode. No SerializedName is used here, so each field binds to the JSON key
 * with exactly its name.
 */
package com.belvenia.mendian.bean;

import java.util.List;

public class SendOrder {

    /**
     * Unlike PwdLogin, the code here is a String, so compare it as text, for example
     * "200".equals(getCode()), not as a number.
     */
    private String code;

    private Data data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Every field stays null when the reply omits its key, and that includes list, so null-check
     * before iterating.
     */
    public class Data {
        private String refuse_order_taking;
        private Order_counts order_counts;
        /**
         * Decoded with OrderList.Page's field layout, so the page object in this reply must fit
         * that class rather than ShopCouponListEntity.Page.
         */
        private OrderList.Page page;
        private String serviceid;

        /**
         * Rows keep the order the server sent them in. Gson builds this as a java.util.List, and
         * an empty JSON array gives an empty list rather than null.
         */
        private List<SendOrderList> list;

        public String getServiceid() {
            return serviceid;
        }

        public void setServiceid(String serviceid) {
            this.serviceid = serviceid;
        }

        public Order_counts getOrder_counts() {
            return order_counts;
        }

        public void setOrder_counts(Order_counts order_counts) {
            this.order_counts = order_counts;
        }

        public String getRefuse_order_taking() {
            return refuse_order_taking;
        }

        public void setRefuse_order_taking(String refuse_order_taking) {
            this.refuse_order_taking = refuse_order_taking;
        }

        public OrderList.Page getPage() {
            return page;
        }

        public void setPage(OrderList.Page page) {
            this.page = page;
        }

        public List<SendOrderList> getList() {
            return list;
        }

        public void setList(List<SendOrderList> list) {
            this.list = list;
        }

    }

    /**
     * One order row. Every status value, such as accept_status, order_status, pay_status,
     * shipping_status, order_cancel and is_cod, is a raw string. Any branching on these values
     * therefore compares text.
     */
    public class SendOrderList {
        private String accept_status;
        private String all_delivery;
        private String delivery_id;
        private String name;
        private String order_id;
        private String order_sn;
        private String order_status;
        private String order_type;
        private String pay_status;
        private String receiving_mode;
        private String shipping_status;
        private String order_status_format;
        private String pickup_id;
        private String order_cancel;
        private String is_cod;

        /**
         * Goods use OrderList.Goods_list, so this reply and OrderList share one goods layout.
         */
        private List<OrderList.Goods_list> goods_list;

        public String getOrder_cancel() {
            return order_cancel;
        }

        public void setOrder_cancel(String order_cancel) {
            this.order_cancel = order_cancel;
        }

        public String getReceiving_mode() {
            return receiving_mode;
        }

        public void setReceiving_mode(String receiving_mode) {
            this.receiving_mode = receiving_mode;
        }

        public String getDelivery_id() {
            return delivery_id;
        }

        public void setDelivery_id(String delivery_id) {
            this.delivery_id = delivery_id;
        }

        public String getShipping_status() {
            return shipping_status;
        }

        public void setShipping_status(String shipping_status) {
            this.shipping_status = shipping_status;
        }

        public String getAccept_status() {
            return accept_status;
        }

        public void setAccept_status(String accept_status) {
            this.accept_status = accept_status;
        }

        public String getPickup_id() {
            return pickup_id;
        }

        public void setPickup_id(String pickup_id) {
            this.pickup_id = pickup_id;
        }

        public String getIs_cod() {
            return is_cod;
        }

        public void setIs_cod(String is_cod) {
            this.is_cod = is_cod;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getAll_delivery() {
            return all_delivery;
        }

        public void setAll_delivery(String all_delivery) {
            this.all_delivery = all_delivery;
        }

        public String getOrder_status_format() {
            return order_status_format;
        }

        public void setOrder_status_format(String order_status_format) {
            this.order_status_format = order_status_format;
        }

        public List<OrderList.Goods_list> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<OrderList.Goods_list> goods_list) {
            this.goods_list = goods_list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

    }

    /**
     * The counts arrive as strings, so parse them before adding. For shipped "3" and unshipped
     * "4", Integer.parseInt on each gives 3 + 4 = 7, whereas string concatenation would give "34".
     */
    public class Order_counts {

        private String all;
        private String shipped;
        private String unshipped;

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public String getUnshipped() {
            return unshipped;
        }

        public void setUnshipped(String unshipped) {
            this.unshipped = unshipped;
        }

        public String getShipped() {
            return shipped;
        }

        public void setShipped(String shipped) {
            this.shipped = shipped;
        }
    }
}
