/*
 * A home-floor goods entry that Gson fills from JSON keys such as goods_id, goods_name,
 * goods_price and sale_num, and the code exposes it only through getters. As a MultiItemEntity it
 * always reports item type 0, so a multi-type adapter renders every entry with one layout.
 */
package com.belvenia.mendian.homebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/** One goods of a home goods floor. */
public class GoodsFloorModel implements MultiItemEntity {
    @SerializedName("goods_id")
    private String goodsId;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("goods_price")
    private String goodsPrice;
    @SerializedName("goods_image")
    private String goodsImage;
    /**
     * No SerializedName here, so Gson matches the JSON key unit_name by the field name itself.
     */
    private String unit_name;
    @SerializedName("sale_num")
    private String saleNum;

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

    public String getUnit_name() {
        return unit_name;
    }

    public String getSaleNum() {
        return saleNum;
    }

    /** The promotion grid has a single layout, type 0. */
    @Override
    public int getItemType() {
        return 0;
    }
}
