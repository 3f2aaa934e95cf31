/*
 * Holder for the answer to adding goods to the cart. Sku_list and Attr_values are the typed shapes
 * of the keyed entries that arrive as plain Objects. valuesList has the only setter in the class,
 * so a spec's values can be stored there once they are converted.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/**
 * Answer of ADD_SHOP_CAR. sku_open "0": added; otherwise the goods has SKUs to choose, with
 * sku_list and each spec's attr_values sent as objects keyed by id.
 */
public class AddShopCar {
    private String code;
    private String message;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String sku_open;
        /**
         * Typed Object because its shape is keyed; its runtime type has to be checked before it is
         * read.
         */
        private Object sku_list;
        private List<Spec_list> spec_list;

        public String getSku_open() {
            return sku_open;
        }

        public Object getSku_list() {
            return sku_list;
        }

        public List<Spec_list> getSpec_list() {
            return spec_list;
        }
    }

    public static class Sku_list {
        private String sku_id;
        private String sku_name;
        private String sku_image;
        private String goods_price;
        private String goods_number;
        /**
         * spec_ids is one string, while Attr_values.spec_id is an int, so matching a SKU to chosen
         * values needs a conversion between the two.
         */
        private String spec_ids;

        public String getSku_id() {
            return sku_id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getSku_image() {
            return sku_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getSpec_ids() {
            return spec_ids;
        }
    }

    public static class Spec_list {
        private String attr_id;
        private String attr_name;
        /**
         * Also typed Object for the same keyed shape; the typed copy goes into valuesList.
         */
        private Object attr_values;
        /**
         * Null until setValuesList is called.
         */
        private List<Attr_values> valuesList;

        public String getAttr_id() {
            return attr_id;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public Object getAttr_values() {
            return attr_values;
        }

        public List<Attr_values> getValuesList() {
            return valuesList;
        }

        public void setValuesList(List<Attr_values> valuesList) {
            this.valuesList = valuesList;
        }
    }

    public static class Attr_values {
        /**
         * An int, while the other ids in this class are strings, so an absent value reads as 0.
         */
        private int spec_id;
        private String attr_value;

        public int getSpec_id() {
            return spec_id;
        }

        public String getAttr_value() {
            return attr_value;
        }
    }
}
