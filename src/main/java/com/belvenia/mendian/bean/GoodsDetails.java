/*
 * Decodes the goods detail answer into the goods record and its current sku. Two fields are typed
 * Object because their JSON shape is not a fixed list, so the decoded structure stays generic and
 * callers cast and convert it, for step_price into List_step_price key-value rows. spec_list
 * reuses AddShopCar's Spec_list type, so both places share one spec model. List_step_price has
 * setters because its rows are built from step_price rather than decoded directly.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/**
 * GoodsXq: a goods and its current sku. sku.step_price is an object of price tiers (label ->
 * price); goods.sku_list / spec_list have the AddShopCar shapes.
 */
public class GoodsDetails {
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
        private Goods goods;
        private Sku sku;

        public Goods getGoods() {
            return goods;
        }

        public Sku getSku() {
            return sku;
        }
    }

    public static class Goods {
        private String goods_id;
        /**
         * The goods record and the Sku block each carry a sku_id; they are separate fields and
         * nothing here keeps them equal.
         */
        private String sku_id;
        private String goods_name;
        private String goods_subname;
        private String goods_image;
        private String goods_video;
        private String unit_name;
        private String sale_num;
        /**
         * Contract rows, each with only a name; null when the key is absent.
         */
        private List<Contract> contract_list;
        /**
         * Typed Object so it can hold whatever structure the answer sends; with Gson, as used
         * elsewhere in this package, a JSON object becomes a map and an array a list, so check
         * which before casting.
         */
        private Object sku_list;
        private List<AddShopCar.Spec_list> spec_list;

        public String getGoods_id() {
            return goods_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_subname() {
            return goods_subname;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_video() {
            return goods_video;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getSale_num() {
            return sale_num;
        }

        public List<Contract> getContract_list() {
            return contract_list;
        }

        public Object getSku_list() {
            return sku_list;
        }

        public List<AddShopCar.Spec_list> getSpec_list() {
            return spec_list;
        }
    }

    public static class Contract {
        private String contract_name;

        public String getContract_name() {
            return contract_name;
        }
    }

    public static class Sku {
        private String sku_id;
        private String original_price;
        /**
         * Typed Object because the tiers come as a JSON object keyed by label, not as an array. To
         * get rows, walk its entries and copy each into a List_step_price; for example,
         * {"1-9":"12.00","10+":"10.50"} gives two rows, key "1-9" with value "12.00" and key "10+"
         * with value "10.50".
         */
        private Object step_price;
        /**
         * Ids of the spec values that make up this sku, as text.
         */
        private List<String> spec_ids;
        /**
         * Nested image lists, the same shape as sku_images in ChooseSku.
         */
        private List<List<String>> sku_images;

        public String getSku_id() {
            return sku_id;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public Object getStep_price() {
            return step_price;
        }

        public List<String> getSpec_ids() {
            return spec_ids;
        }

        public List<List<String>> getSku_images() {
            return sku_images;
        }
    }

    /** One price tier cell: key = tier label, value = price. */
    public static class List_step_price {
        /**
         * Key and value are both text, and the value is a price string, so parse it before
         * comparing tiers.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class List_recommend {
        /**
         * Recommended goods row; the id and the price stay text, as in the other rows.
         */
        private String goods_id;
        private String goods_name;
        private String goods_image;
        private String goods_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
