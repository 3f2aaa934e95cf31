/*
 * Holds the shopping cart answer as parsed: code and message at the top, and the cart under data.
 * Shops and goods arrive as id-keyed objects, held as plain Object in Cart.shop_list and
 * Shop.goods_list. The screen rebuilds them into ShopList and GoodsList entries and stores the
 * goods on each Shop through setGoodsLists. The select fields on Shop and Goods, and is_receive on
 * Bonus_list, have setters, so those flags can be changed on the parsed objects without a new
 * answer.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/**
 * Answer of SHOP_CAR_LIST (also of CHANGE_NUMBER and DELETE_SHOP_CAR_GOODS): the cart, with the
 * shops and their goods sent as objects keyed by id; the screen turns them into ShopList/GoodsList.
 */
public class ShopCarBean {
    /**
     * Kept as a String here, so a success check compares text, not a number.
     */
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
        private Cart cart;

        public Cart getCart() {
            return cart;
        }
    }

    public static class Cart {
        /**
         * Sum and count of the selected goods as sent, both text; any arithmetic needs a parse
         * first.
         */
        private String select_goods_amount;
        private String select_goods_number;
        /**
         * Typed Object because the keys are shop ids rather than fixed names, so no class with one
         * field per key can describe it.
         */
        private Object shop_list;
        /**
         * Shaped and held like shop_list, but kept apart from it.
         */
        private Object invalid_list;

        public String getSelect_goods_amount() {
            return select_goods_amount;
        }

        public String getSelect_goods_number() {
            return select_goods_number;
        }

        public Object getShop_list() {
            return shop_list;
        }

        public Object getInvalid_list() {
            return invalid_list;
        }
    }

    /** One shop of the cart (made by the screen from shop_list's keys). */
    public static class ShopList {
        private String shopId;
        private Shop shop;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public Shop getShop() {
            return shop;
        }

        public void setShop(Shop shop) {
            this.shop = shop;
        }
    }

    public static class Shop {
        private Shop_info shop_info;
        /**
         * Shop selection flag as text; the setter lets the whole shop be marked chosen or not on
         * this object.
         */
        private String select;
        private List<Bonus_list> bonus_list;
        /**
         * Raw id-keyed goods as sent; goodsLists below holds the same goods once rebuilt, and this
         * class does not keep the two in step.
         */
        private Object goods_list;
        /**
         * Filled through setGoodsLists from goods_list's entries, so read it only after that step
         * or expect null.
         */
        private List<GoodsList> goodsLists;

        public Shop_info getShop_info() {
            return shop_info;
        }

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }

        public List<Bonus_list> getBonus_list() {
            return bonus_list;
        }

        public Object getGoods_list() {
            return goods_list;
        }

        public List<GoodsList> getGoodsLists() {
            return goodsLists;
        }

        public void setGoodsLists(List<GoodsList> goodsLists) {
            this.goodsLists = goodsLists;
        }
    }

    public static class Shop_info {
        private String shop_id;
        private String shop_name;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }
    }

    /** A red bag the shop hands out (Pop_Red_Bag). */
    public static class Bonus_list {
        private String bonus_id;
        private String bonus_name;
        private String bonus_amount;
        private String min_goods_amount;
        private String end_time_format;
        /**
         * Whether the bag is taken, as text; the setter lets the flag be updated on this object
         * without reloading.
         */
        private String is_receive;

        public String getBonus_id() {
            return bonus_id;
        }

        public String getBonus_name() {
            return bonus_name;
        }

        public String getBonus_amount() {
            return bonus_amount;
        }

        public String getMin_goods_amount() {
            return min_goods_amount;
        }

        public String getEnd_time_format() {
            return end_time_format;
        }

        public String getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(String is_receive) {
            this.is_receive = is_receive;
        }
    }

    /** One goods line (made by the screen from goods_list's keys). */
    public static class GoodsList {
        /**
         * Id key of the entry in goods_list, kept beside the goods it named.
         */
        private String goodsId;
        private Goods goods;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public Goods getGoods() {
            return goods;
        }

        public void setGoods(Goods goods) {
            this.goods = goods;
        }
    }

    public static class Goods {
        /**
         * The cart line, the goods and the sku each have their own id here, and they are not
         * interchangeable.
         */
        private String cart_id;
        private String goods_id;
        private String sku_id;
        private String goods_name;
        private String goods_price;
        /**
         * Quantity and goods_moq are both text; compare them only after parsing to numbers.
         */
        private String goods_number;
        private String sku_image;
        /**
         * Names of the chosen specs, one string per spec.
         */
        private List<String> spec_names;
        private String goods_moq;
        /**
         * Line selection flag as text; changing it here does not touch Shop.select or the cart
         * totals, which come from the answer.
         */
        private String select;

        public String getCart_id() {
            return cart_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getSku_image() {
            return sku_image;
        }

        public List<String> getSpec_names() {
            return spec_names;
        }

        public String getGoods_moq() {
            return goods_moq;
        }

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }
    }
}
