/*
 * Maps PRODUCT_SEARCH into one page of goods rows plus the page count. Gson's SerializedName ties
 * each snake_case key to a camelCase field. The top-level code is an int here, unlike the string
 * codes in OrderList and similar answers, so success checks compare numbers. The rows are plain
 * data with getters only.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** PRODUCT_SEARCH: one page of goods and the page block. */
public class ProductListBean {
    /**
     * An int, so a missing code reads as 0.
     */
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ProductList> list;
        private Page page;

        public List<ProductList> getList() {
            return list;
        }

        public Page getPage() {
            return page;
        }
    }

    public static class Page {
        /**
         * Maps page_count onto pageCount. When the key is absent the value stays 0.
         */
        @SerializedName("page_count")
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class ProductList {
        /**
         * Each annotated field takes the JSON key named in its annotation. Renaming the Java field
         * is harmless, but changing the annotation value changes which key is read.
         */
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("goods_price")
        private String goodsPrice;
        /**
         * Has no annotation, so it is matched by its own name, shop_price, and must keep that
         * spelling.
         */
        private String shop_price;
        @SerializedName("goods_image")
        private String goodsImage;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("sale_num")
        private String saleNum;
        /**
         * Also has no annotation, so the Java name must stay goods_number for the key to be read.
         */
        private String goods_number;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public String getGoods_number() {
            return goods_number;
        }
    }
}
