/*
 * Decodes the per-sku answer: the order limits are ints, while prices and stock are Strings that a
 * caller parses before doing arithmetic.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** SKU_FORMAT: price, stock, order limits and images of one sku. */
public class ChooseSku {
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
        /**
         * goods_moq is the least and goods_maximum the most quantity; both default to 0 when the
         * key is absent, which cannot be told apart from a real 0.
         */
        private int goods_maximum;
        private int goods_moq;
        private String plus_price;
        private String goods_price;
        private String original_price;
        /**
         * Stock count as text; parse it with a guard, because Integer.parseInt throws
         * NumberFormatException on an empty or null value.
         */
        private String goods_number;
        private String sku_image;
        /**
         * Nested lists of image strings; the server sets the layout of the inner lists.
         */
        private List<List<String>> sku_images;

        public int getGoods_maximum() {
            return goods_maximum;
        }

        public int getGoods_moq() {
            return goods_moq;
        }

        public String getPlus_price() {
            return plus_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getSku_image() {
            return sku_image;
        }

        public List<List<String>> getSku_images() {
            return sku_images;
        }
    }
}
