/*
 * Decodes the delivery-edit answer: Data holds the carriers a shipment may move to and the
 * shipment's current delivery record. Both inner classes carry a carrier name and code, so the
 * current carrier can be found by matching Delivery_info's shipping_code against each
 * Shipping_list entry. All values are Strings with no setters, so the object is read-only once
 * filled.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** Answer of EDIT_ORDER (type delivery): the carriers and the shipment's current carrier and waybill. */
public class ChangeLogistics {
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
        private List<Shipping_list> shipping_list;
        /**
         * Null when the key is absent, so check it before reading the code or the waybill.
         */
        private Delivery_info delivery_info;

        public List<Shipping_list> getShipping_list() {
            return shipping_list;
        }

        public Delivery_info getDelivery_info() {
            return delivery_info;
        }
    }

    public static class Shipping_list {
        private String shipping_name;
        private String shipping_code;

        public String getShipping_name() {
            return shipping_name;
        }

        public String getShipping_code() {
            return shipping_code;
        }
    }

    public static class Delivery_info {
        private String shipping_name;
        private String shipping_code;
        /**
         * Waybill number as text; as a String it keeps any leading zeros.
         */
        private String express_sn;

        public String getShipping_name() {
            return shipping_name;
        }

        public String getShipping_code() {
            return shipping_code;
        }

        public String getExpress_sn() {
            return express_sn;
        }
    }
}
