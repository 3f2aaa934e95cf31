/*
 * Maps COOKIES (GET): data carries the category list and the goods list. Each goods row is keyed
 * by sku_id and has a string price. Category and GoodsList are plain rows with getters only, and a
 * missing array leaves its field null.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/**
 * Answer of COOKIES (GET): the shop's categories and goods offered to the member ordered for; its
 * categories are also the market's.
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
        /**
         * cat_id is kept as a string, so matching it against another id compares text.
         */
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
        /**
         * Rows here are identified by sku_id. This shape has no goods_id.
         */
        private String sku_id;
        private String goods_name;
        private String goods_img;
        /**
         * price is text, so parse it before adding amounts.
         */
        private String price;

        public String getSku_id() {
            return sku_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getPrice() {
            return price;
        }
    }
}
