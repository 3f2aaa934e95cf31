package com.belvenia.mendian.bean;

import java.util.List;

/**
 * Categories and goods of a market list.
 */
public class RecommendOrder {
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
        private List<Category> category;
        private List<GoodsList> list;

        public List<Category> getCategory() {
            return category;
        }

        public List<GoodsList> getList() {
            return list;
        }
    }

    public static class Category {
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }
    }

    public static class GoodsList {
        private String goods_id;
        private String sku_id;
        private String goods_name;
        private String goods_image;
        private String goods_price;
        private String market_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getSku_id() {
            return sku_id;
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

        public String getMarket_price() {
            return market_price;
        }
    }
}
