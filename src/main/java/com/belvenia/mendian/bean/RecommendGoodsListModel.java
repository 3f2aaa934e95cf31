/*
 * Maps GOODS_RECOMMEND, whose data is a bare array of goods rather than an object with a list and
 * a page block, so no paging applies. The code is an int. Every row field is a string, mapped from
 * its snake_case key by SerializedName.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** GOODS_RECOMMEND: recommended goods shown when a search finds nothing. */
public class RecommendGoodsListModel {
    private int code;
    private String message;
    /**
     * A List, so the answer's data must be a JSON array for Gson to parse it.
     */
    private List<RecommendGoodsList> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RecommendGoodsList> getData() {
        return data;
    }

    public static class RecommendGoodsList {
        /**
         * Each annotated field reads the key named in its annotation, whatever the field is
         * called.
         */
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("goods_price")
        private String goodsPrice;
        @SerializedName("goods_image")
        private String goodsImage;
        @SerializedName("shop_name")
        private String shopName;
        /**
         * shopId and isHot are strings, and isHot is a text flag, not a boolean.
         */
        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("is_hot")
        private String isHot;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopId() {
            return shopId;
        }

        public String getIsHot() {
            return isHot;
        }
    }
}
