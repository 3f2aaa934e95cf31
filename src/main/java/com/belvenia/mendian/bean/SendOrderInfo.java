/*
 * Maps the SEND_ORDER read answer: data holds the customer-service context, the order details, the
 * store's default sender address, the goods rows and the carrier list. The context and goods rows
 * reuse OrderList's types, while order_status_format is an object here, unlike OrderInfo's plain
 * string. The carriers sit two levels down, under shipping_list.list.express. Only Express has
 * setters and is Serializable, so it is the one type that gets changed and passed on, while the
 * rest stays as parsed.
 */
package com.belvenia.mendian.bean;

import java.io.Serializable;
import java.util.List;

/** Answer of SEND_ORDER (read): the order to ship, the store's default sender address and the carriers. */
public class SendOrderInfo {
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
        private OrderList.Context context;
        private Order_info order_info;
        private Shop_default_address shop_default_address;
        private List<OrderList.Goods_list> goods_list;
        /**
         * The carriers are nested as shipping_list.list.express, and a missing level anywhere
         * along that path leaves a null to check.
         */
        private Shipping_list shipping_list;

        public OrderList.Context getContext() {
            return context;
        }

        public Order_info getOrder_info() {
            return order_info;
        }

        public Shop_default_address getShop_default_address() {
            return shop_default_address;
        }

        public List<OrderList.Goods_list> getGoods_list() {
            return goods_list;
        }

        public Shipping_list getShipping_list() {
            return shipping_list;
        }
    }

    public static class Order_info {
        private String user_id;
        private String order_sn;
        /**
         * An object, not a string. Its store field holds the text, and the type must stay
         * Status_format for this key to parse.
         */
        private Status_format order_status_format;
        private String add_time;
        /**
         * pay_time and best_time stay as the strings that were sent, with no date parsing.
         */
        private String pay_time;
        private String pay_name;
        private String best_time;
        /**
         * shipping_type is a string, so compare it as text.
         */
        private String shipping_type;
        private String postscript;
        private String consignee;
        private String tel;
        private String address;
        private String region_name;
        /**
         * Order_info keeps both region_code and region_name, while Shop_default_address carries
         * only the name.
         */
        private String region_code;

        public String getUser_id() {
            return user_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public Status_format getOrder_status_format() {
            return order_status_format;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_name() {
            return pay_name;
        }

        public String getBest_time() {
            return best_time;
        }

        public String getShipping_type() {
            return shipping_type;
        }

        public String getPostscript() {
            return postscript;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getRegion_code() {
            return region_code;
        }
    }

    /** The status as shown to the store. */
    public static class Status_format {
        private String store;

        public String getStore() {
            return store;
        }
    }

    /**
     * The phone key here is mobile, not tel as in Order_info and SendAddress.AddressList, and each
     * field must match its own key.
     */
    public static class Shop_default_address {
        private String address_id;
        private String consignee;
        private String mobile;
        private String region_name;
        private String address_detail;

        public String getAddress_id() {
            return address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getAddress_detail() {
            return address_detail;
        }
    }

    /**
     * Wraps ListBean, which wraps the express list. Both layers mirror the answer's nesting and
     * must stay for it to parse.
     */
    public static class Shipping_list {
        private ListBean list;

        public ListBean getList() {
            return list;
        }
    }

    public static class ListBean {
        private List<Express> express;

        public List<Express> getExpress() {
            return express;
        }
    }

    /** A carrier; sent back as express_info with the waybill number filled in. */
    public static class Express implements Serializable {
        /**
         * Being Serializable lets an Express travel by Java serialization. Its fields are only
         * strings and a boolean, so nothing else has to be serializable.
         */
        private String shipping_id;
        private String shipping_name;
        private String shipping_code;
        /**
         * A text flag, and setIs_default lets it be rewritten after parsing.
         */
        private String is_default;
        /**
         * express_sn and type have only setters in this class, so it never reads them back. They
         * stay null until set.
         */
        private String express_sn;
        private String type;
        /**
         * A primitive boolean, so it is false until set, and setCheck changes it.
         */
        private boolean check;

        public String getShipping_id() {
            return shipping_id;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public String getShipping_code() {
            return shipping_code;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setExpress_sn(String express_sn) {
            this.express_sn = express_sn;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
