/*
 * Models a JSON response as a tree of Gson-bound beans: the outer object holds code, message and a
 * Data payload, Data links addresses, delivery time options, top ads and Cart_info, and Cart_info
 * holds balance info, coupon and give-away lists and per-shop ShopList blocks with their
 * Shop_info, shipping options and goods. Every nested type is a non-static inner class, so Java
 * code can only create one through an existing instance of its enclosing class, as in order.new
 * Data(). No method validates or converts anything: each getter returns the stored reference and
 * each setter replaces it. Most flags and amounts are kept as Strings, so callers parse or compare
 * text themselves.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope; data is null when the JSON has no data key or sets it to null, so callers
 * should check it before walking down the tree.
 */
public class ConfirmOrder {

    /**
     * Every inner type below is reachable from this field through the typed fields, either
     * directly on Data or through Cart_info, Send_time_list, ShopList, Shop_info or
     * UnFullGiveGoodsList.
     */
    private Data data;
    /**
     * Kept as text and never compared in this class, so any success test, such as an equals on an
     * expected code, belongs to the caller and must allow for null.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored Data itself rather than a copy, so a change a caller makes to it is seen
     * by every other holder of this response.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public class Data {
        private String shipping_list_show;
        private User_parent_plus user_parent_plus;
        private String address_list_show;
        private String send_time_show;
        /**
         * The JSON key checkout_top_ad_show is bound to a camelCase field, so renaming this field
         * leaves the key unchanged, whereas renaming an unannotated field such as send_time_show
         * would change which key it reads.
         */
        @SerializedName("checkout_top_ad_show")
        private String checkoutTopAdShow;
        /**
         * Each array element becomes a CheckoutTopAdList; a missing key leaves this list null
         * rather than empty, so iterate only after a null check.
         */
        @SerializedName("checkout_top_ad_list")
        private List<CheckoutTopAdList> checkoutTopAdList;

        public String getPrivilege() {
            return privilege;
        }

        public void setPrivilege(String privilege) {
            this.privilege = privilege;
        }

        /**
         * Declared after its accessors; field order inside the class matters neither to Java nor
         * to Gson's binding by name.
         */
        private String privilege;
        private String payment_type_show;
        /**
         * Primitive, so it cannot hold null: an absent key leaves it false, which reads the same
         * as an explicit false.
         */
        private boolean pay_balance_show;
        private List<Send_time_list> send_time_list;
        /**
         * Holds Address_list entries; whether one is chosen is carried in each entry's String
         * selected field, not by anything at this level.
         */
        private List<Address_list> address_list;
        /**
         * Entry point to the cart part of the tree; when the key is missing this is null and every
         * nested list under it is unreachable.
         */
        private Cart_info cart_info;

        public String getCheckoutTopAdShow() {
            return checkoutTopAdShow;
        }

        public void setCheckoutTopAdShow(String checkoutTopAdShow) {
            this.checkoutTopAdShow = checkoutTopAdShow;
        }

        public List<CheckoutTopAdList> getCheckoutTopAdList() {
            return checkoutTopAdList;
        }

        public void setCheckoutTopAdList(List<CheckoutTopAdList> checkoutTopAdList) {
            this.checkoutTopAdList = checkoutTopAdList;
        }

        public String getShipping_list_show() {
            return shipping_list_show;
        }

        public void setShipping_list_show(String shipping_list_show) {
            this.shipping_list_show = shipping_list_show;
        }

        public User_parent_plus getUser_parent_plus() {
            return user_parent_plus;
        }

        public void setUser_parent_plus(User_parent_plus user_parent_plus) {
            this.user_parent_plus = user_parent_plus;
        }

        public String getPayment_type_show() {
            return payment_type_show;
        }

        public void setPayment_type_show(String payment_type_show) {
            this.payment_type_show = payment_type_show;
        }

        /**
         * Follows the is- prefix convention for booleans; Gson reads the field directly, so the
         * JSON key stays pay_balance_show whatever the accessor is called.
         */
        public boolean isPay_balance_show() {
            return pay_balance_show;
        }

        public void setPay_balance_show(boolean pay_balance_show) {
            this.pay_balance_show = pay_balance_show;
        }

        public List<Send_time_list> getSend_time_list() {
            return send_time_list;
        }

        public void setSend_time_list(List<Send_time_list> send_time_list) {
            this.send_time_list = send_time_list;
        }


        public List<Address_list> getAddress_list() {
            return address_list;
        }

        public void setAddress_list(List<Address_list> address_list) {
            this.address_list = address_list;
        }

        public String getAddress_list_show() {
            return address_list_show;
        }

        public void setAddress_list_show(String address_list_show) {
            this.address_list_show = address_list_show;
        }

        public String getSend_time_show() {
            return send_time_show;
        }
        public void setSend_time_show(String send_time_show) {
            this.send_time_show = send_time_show;
        }

        public Cart_info getCart_info() {
            return cart_info;
        }

        public void setCart_info(Cart_info cart_info) {
            this.cart_info = cart_info;
        }

    }

    // 商品配送日期地址列表

    public class Address_list {
        /**
         * Every field is a String, including selected, so a selection test must compare text;
         * which text marks a selected address is not fixed anywhere in this class.
         */
        private String real_name;
        private String address_detail;
        private String address_position;
        private String region_name;
        private String selected;
        /**
         * Stored exactly as received; this class applies no masking or formatting of its own to
         * this or mobile_format.
         */
        private String id_code_format;
        private String mobile_format;
        private String consignee;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile_format() {
            return mobile_format;
        }

        public void setMobile_format(String mobile_format) {
            this.mobile_format = mobile_format;
        }

        public String getId_code_format() {
            return id_code_format;
        }

        public void setId_code_format(String id_code_format) {
            this.id_code_format = id_code_format;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }
        public String getAddress_position() {
            return address_position;
        }
        public void setAddress_position(String address_position) {
            this.address_position = address_position;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

    }

    /**
     * One entry of Data.send_time_list: checked is a String flag while set_time is a primitive
     * boolean that stays false when absent, so the two are tested in different ways.
     */
    public class Send_time_list {
        private String value;
        private String checked;
        private boolean set_time;
        /**
         * Each Best_time carries a week label, a name and three separate time fields, time1 to
         * time3, rather than a list, so a fourth time value would need a new field; any of them is
         * null when its key is missing.
         */
        private List<Best_time> best_time;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public boolean isSet_time() {
            return set_time;
        }

        public void setSet_time(boolean set_time) {
            this.set_time = set_time;
        }

        public List<Best_time> getBest_time() {
            return best_time;
        }

        public void setBest_time(List<Best_time> best_time) {
            this.best_time = best_time;
        }
    }

    public class Best_time {
        private String week;
        private String time1;
        private String time2;
        private String time3;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getTime1() {
            return time1;
        }

        public void setTime1(String time1) {
            this.time1 = time1;
        }

        public String getTime2() {
            return time2;
        }

        public void setTime2(String time2) {
            this.time2 = time2;
        }

        public String getTime3() {
            return time3;
        }

        public void setTime3(String time3) {
            this.time3 = time3;
        }
    }

    /**
     * 商品详情
     */
    public class Cart_info {
        /**
         * bonus_lists and bonus_list are distinct JSON keys: the first parses into typed
         * Bonus_list objects, the second into Gson's generic form for an Object field, such as a
         * map for a JSON object or a list for an array, so callers must cast it.
         */
        private List<Bonus_list> bonus_lists;
        private Object bonus_list;
        /**
         * Untyped like bonus_list; the typed mShopLists below is a separate field, and nothing in
         * this class fills one from the other.
         */
        private Object shop_list;
        private User_info user_info;

        public String getPay_standard() {
            return pay_standard;
        }

        public void setPay_standard(String pay_standard) {
            this.pay_standard = pay_standard;
        }

        /**
         * Not annotated, so under Gson's default naming it binds to a key spelled mShopLists, not
         * shop_list; its accessors are called getShopLists and setShopLists, which Gson does not
         * consult.
         */
        private List<ShopList> mShopLists;

        /**
         * A single object, while full_give_goods_list just below is a list; if the payload put an
         * array under this key, Gson would fail the whole parse with a type mismatch instead of
         * skipping the field.
         */
        private UnFullGiveGoodsList unfull_give_goods_list;
        private List<FullGiveGoodsList> full_give_goods_list;
        private List<Freight_coupon_list> freight_coupon_list;
        /**
         * Kept as text; its accessors appear above the other field declarations, which changes
         * nothing for Java or Gson.
         */
        private String pay_standard;

        public List<FullGiveGoodsList> getFull_give_goods_list() {
            return full_give_goods_list;
        }

        public void setFull_give_goods_list(List<FullGiveGoodsList> full_give_goods_list) {
            this.full_give_goods_list = full_give_goods_list;
        }

        public UnFullGiveGoodsList getUnfull_give_goods_list() {
            return unfull_give_goods_list;
        }

        public void setUnfull_give_goods_list(UnFullGiveGoodsList unfull_give_goods_list) {
            this.unfull_give_goods_list = unfull_give_goods_list;
        }

        public List<Freight_coupon_list> getFreight_coupon_list() {
            return freight_coupon_list;
        }

        public void setFreight_coupon_list(List<Freight_coupon_list> freight_coupon_list) {
            this.freight_coupon_list = freight_coupon_list;
        }

        public User_info getUser_info() {
            return user_info;
        }

        public void setUser_info(User_info user_info) {
            this.user_info = user_info;
        }

        public Object getShop_list() {
            return shop_list;
        }

        public void setShop_list(Object shop_list) {
            this.shop_list = shop_list;
        }

        /**
         * Hands back the stored list itself, so adding or removing entries through it changes what
         * this Cart_info holds.
         */
        public List<ShopList> getShopLists() {
            return mShopLists;
        }

        public void setShopLists(List<ShopList> shopLists) {
            mShopLists = shopLists;
        }

        public Object getBonus_list() {
            return bonus_list;
        }

        public void setBonus_list(Object bonus_list) {
            this.bonus_list = bonus_list;
        }

        public List<Bonus_list> getBonus_lists() {
            return bonus_lists;
        }

        public void setBonus_lists(List<Bonus_list> bonus_lists) {
            this.bonus_lists = bonus_lists;
        }
    }



    public class User_info {
        /**
         * The only double field in this file, while the amounts elsewhere stay Strings; an absent
         * key gives 0.0, and arithmetic on it carries binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double balance;//账户余额
        private String replace;//替换余额
        /**
         * A String flag rather than a boolean, so callers compare its text and must allow for null
         * when the key is missing.
         */
        private String balance_password_enable;//是否验证支付密码

        public String getBalance_password_enable() {
            return balance_password_enable;
        }

        public void setBalance_password_enable(String balance_password_enable) {
            this.balance_password_enable = balance_password_enable;
        }

        public String getReplace() {
            return replace;
        }

        public void setReplace(String replace) {
            this.replace = replace;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }


    }

    /**
     * One per-shop block in Cart_info: limit_goods holds objects with goods_id and sku_id while
     * limit_goods_ids holds bare strings, and the class keeps no link between the two lists.
     */
    public class ShopList {
        private String remark;
        private List<Limit_goods> limit_goods;
        /**
         * Money kept as text; summing several shops' allMoney values needs each parsed first, and
         * a null entry must be handled before parsing.
         */
        private String allMoney;
        private List<String> limit_goods_ids;
        private List<Shipping_list> shipping_list;
        private String shipping_list_show;
        /**
         * Shares its key name with Cart_info.bonus_list but is typed here as ShopBonusList, so the
         * same key parses differently at the two levels of the JSON.
         */
        private List<ShopBonusList> bonus_list;
        private Shop_info shop_info;
        /**
         * Untyped, filled with Gson's generic maps or lists; mGoodsLists below is a separate typed
         * field bound to its own key, and this class never copies between them.
         */
        private Object goods_list;
        private List<GoodsList> mGoodsLists;
        /**
         * The JSON key is store_card_list, not shop_coupon_list, so a search of the payload for
         * the field name will not find this data.
         */
        @SerializedName("store_card_list")
        private List<ShopCouponList> shop_coupon_list;

        public List<ShopCouponList> getShop_coupon_list() {
            return shop_coupon_list;
        }

        public void setShop_coupon_list(List<ShopCouponList> shop_coupon_list) {
            this.shop_coupon_list = shop_coupon_list;
        }

        public String getShipping_list_show() {
            return shipping_list_show;
        }

        public void setShipping_list_show(String shipping_list_show) {
            this.shipping_list_show = shipping_list_show;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<Limit_goods> getLimit_goods() {
            return limit_goods;
        }

        public void setLimit_goods(List<Limit_goods> limit_goods) {
            this.limit_goods = limit_goods;
        }

        public String getAllMoney() {
            return allMoney;
        }

        public void setAllMoney(String allMoney) {
            this.allMoney = allMoney;
        }

        public List<String> getLimit_goods_ids() {
            return limit_goods_ids;
        }

        public void setLimit_goods_ids(List<String> limit_goods_ids) {
            this.limit_goods_ids = limit_goods_ids;
        }

        public List<Shipping_list> getShipping_list() {
            return shipping_list;
        }

        public void setShipping_list(List<Shipping_list> shipping_list) {
            this.shipping_list = shipping_list;
        }


        public List<ShopBonusList> getBonus_list() {
            return bonus_list;
        }

        public void setBonus_list(List<ShopBonusList> bonus_list) {
            this.bonus_list = bonus_list;
        }

        public Shop_info getShop_info() {
            return shop_info;
        }

        public void setShop_info(Shop_info shop_info) {
            this.shop_info = shop_info;
        }

        public Object getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(Object goods_list) {
            this.goods_list = goods_list;
        }

        public List<GoodsList> getGoodsLists() {
            return mGoodsLists;
        }

        public void setGoodsLists(List<GoodsList> goodsLists) {
            mGoodsLists = goodsLists;
        }
    }

    /**
     * Amounts, limits and dates are all kept as display strings; selected is a String here, unlike
     * the boolean selected in Freight_coupon_list.
     */
    public class ShopCouponList {
        /**
         * Bound by its own name, while cardId comes from card_id; they are separate keys and both
         * are kept.
         */
        private String id;
        @SerializedName("card_id")
        private String cardId;//优惠卷编号
        @SerializedName("type_name")
        private String typeName;//门店卡名称
        @SerializedName("card_limit")
        private String cardLimit;//使用门槛
        @SerializedName("surplus_amount")
        private String surplusAmount;//优惠金额
        @SerializedName("start_time_format")
        private String startTimeFormat;//开始时间
        @SerializedName("end_time_format")
        private String endTimeFormat;//结束时间
        private String selected;//是否被选定

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCardLimit() {
            return cardLimit;
        }

        public void setCardLimit(String cardLimit) {
            this.cardLimit = cardLimit;
        }

        public String getSurplusAmount() {
            return surplusAmount;
        }

        public void setSurplusAmount(String surplusAmount) {
            this.surplusAmount = surplusAmount;
        }

        public String getStartTimeFormat() {
            return startTimeFormat;
        }

        public void setStartTimeFormat(String startTimeFormat) {
            this.startTimeFormat = startTimeFormat;
        }

        public String getEndTimeFormat() {
            return endTimeFormat;
        }

        public void setEndTimeFormat(String endTimeFormat) {
            this.endTimeFormat = endTimeFormat;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }


    }

    /**
     * Pairs a goods_id with a sku_id, both Strings; either is null when its key is absent.
     */
    public class Limit_goods {
        private String goods_id;
        private String sku_id;
        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }
    /**
     * One shipping option; price is text, so a numeric comparison or sum needs parsing first, and
     * selected is a String flag rather than a boolean.
     */
    public class Shipping_list{
        private String id;
        private String name;
        private String price;
        private String selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }
    }

    /**
     * Goods row for a shop: number and price are Strings, and spec_names is a list of plain
     * strings; isShow has no annotation, so Gson would bind it only to a key spelled isShow.
     */
    public class GoodsList {
        private String goods_id;
        private String sku_id;
        private String goods_name;
        private String goods_number;
        private String goods_price;
        private String sku_image;
        private List<String> spec_names;
        /**
         * Starts false; the accessors isShow and setShow follow bean naming for a property called
         * show, which does not affect the JSON key.
         */
        private boolean isShow = false;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getGoods_id() {
            return goods_id;
        }
        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
        public String getSku_id() {
            return sku_id;
        }
        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }
        public String getGoods_name() {
            return goods_name;
        }
        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
        public String getGoods_number() {
            return goods_number;
        }
        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }
        public String getGoods_price() {
            return goods_price;
        }
        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }
        public String getSku_image() {
            return sku_image;
        }
        public void setSku_image(String sku_image) {
            this.sku_image = sku_image;
        }
        public List<String> getSpec_names() {
            return spec_names;
        }
        public void setSpec_names(List<String> spec_names) {
            this.spec_names = spec_names;
        }

    }


    /**
     * freight is a String and pickup_list holds this shop's Pickup_list entries; each field is
     * null when its key is missing.
     */
    public class Shop_info {
        private String shop_id;
        private String shop_name;
        private String shop_logo;
        private List<Pickup_list> pickup_list;
        private String freight;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public List<Pickup_list> getPickup_list() {
            return pickup_list;
        }

        public void setPickup_list(List<Pickup_list> pickup_list) {
            this.pickup_list = pickup_list;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }
    }

    /**
     * Most accessors are written before the fields they read, which are declared further down from
     * pickup_address to distance_escape; declaration order has no effect in Java.
     */
    public class Pickup_list {
        private String pickup_id;
        private String pickup_name;
        private String region_code;
        public String getPickup_id() {
            return pickup_id;
        }

        public void setPickup_id(String pickup_id) {
            this.pickup_id = pickup_id;
        }

        public String getPickup_name() {
            return pickup_name;
        }

        public void setPickup_name(String pickup_name) {
            this.pickup_name = pickup_name;
        }

        public String getRegion_code() {
            return region_code;
        }

        public void setRegion_code(String region_code) {
            this.region_code = region_code;
        }

        public String getPickup_address() {
            return pickup_address;
        }

        public void setPickup_address(String pickup_address) {
            this.pickup_address = pickup_address;
        }

        public String getAddress_lng() {
            return address_lng;
        }

        public void setAddress_lng(String address_lng) {
            this.address_lng = address_lng;
        }

        public String getAddress_lat() {
            return address_lat;
        }

        public void setAddress_lat(String address_lat) {
            this.address_lat = address_lat;
        }

        public String getPickup_tel() {
            return pickup_tel;
        }

        public void setPickup_tel(String pickup_tel) {
            this.pickup_tel = pickup_tel;
        }

        public String getPickup_desc() {
            return pickup_desc;
        }

        public void setPickup_desc(String pickup_desc) {
            this.pickup_desc = pickup_desc;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getDistance_escape() {
            return distance_escape;
        }

        public void setDistance_escape(String distance_escape) {
            this.distance_escape = distance_escape;
        }

        private String pickup_address;
        /**
         * Longitude here and latitude below arrive as strings, so any distance or map calculation
         * must parse them to numbers first and handle null.
         */
        private String address_lng;
        private String address_lat;
        private String pickup_tel;
        private String pickup_desc;
        private String shop_id;
        /**
         * Flag values such as is_show and is_delete are Strings, so they are compared as text, not
         * tested as booleans.
         */
        private String is_show;
        private String sort;
        private String is_delete;
        /**
         * Kept as a String exactly as received; no conversion happens in this class.
         */
        private String distance_escape;
        /*
        *  记录是否被选中
         */
        private boolean isSelect;

        /**
         * isSelect is a primitive boolean that starts false; isSelect and setSelect follow bean
         * naming for a property called select, while Gson would look for a key named isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    public class UnFullGiveGoodsList {
        @SerializedName("act_price")
        private String actPrice;
        @SerializedName("act_name")
        private String actName;
        /**
         * Inside this class the name GoodsList resolves to the nested two-field class declared
         * below, which shadows the outer ConfirmOrder.GoodsList, so these elements carry only
         * goods_name and act_price.
         */
        private List<GoodsList> goods_list;
        /**
         * 换购对象当前加价购差总价
         */
        @SerializedName("give_goods_money")
        private String giveGoodsMoney;

        public String getActPrice() {
            return actPrice;
        }

        public void setActPrice(String actPrice) {
            this.actPrice = actPrice;
        }

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public List<GoodsList> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsList> goods_list) {
            this.goods_list = goods_list;
        }

        public String getGiveGoodsMoney() {
            return giveGoodsMoney;
        }

        public void setGiveGoodsMoney(String giveGoodsMoney) {
            this.giveGoodsMoney = giveGoodsMoney;
        }

        /**
         * Code outside this class must write UnFullGiveGoodsList.GoodsList to reach it, and being
         * non-static it can only be created through an UnFullGiveGoodsList instance.
         */
        public class GoodsList {
            private String goods_name;
            private String act_price;

            public String getAct_price() {
                return act_price;
            }

            public void setAct_price(String act_price) {
                this.act_price = act_price;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }
        }

    }

    /**
     * Ids, counts and stock values are all Strings, so compare them as numbers: as text,
     * "10".compareTo("9") is negative and would put 10 before 9.
     */
    public class FullGiveGoodsList {
        private String id;
        @SerializedName("act_id")
        private String actId;
        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("act_type")
        private String actType;
        @SerializedName("sku_id")
        private String skuId;
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("cat_id")
        private String catId;
        /**
         * 购买对象满足促销条件的基数
         */
        @SerializedName("sale_base")
        private String saleBase;
        /**
         * 购买对象享受促销的价格
         */
        @SerializedName("act_price")
        private String actPrice;
        /**
         * 购买对象享受促销价格的数量
         */
        @SerializedName("act_number")
        private String actNumber;
        /**
         * 购买对象参与促销的库存
         */
        @SerializedName("act_stock")
        private String actStock;
        /**
         * Kept alongside act_stock as a separate key; the class does not relate the two values in
         * any way.
         */
        @SerializedName("balance_act_stock")
        private String balanceActStock;
        @SerializedName("ext_info")
        private String extInfo;
        @SerializedName("click_count")
        private String clickCount;
        /**
         * A String flag, so callers compare its text rather than test it as a boolean.
         */
        @SerializedName("is_plus")
        private String isPlus;
        /**
         * Unannotated, so it binds to the key sort; as text, "10" sorts before "2", so ordering by
         * it needs parsing first.
         */
        private String sort;
        /**
         * 商品名称
         */
        @SerializedName("goods_name")
        private String goodsName;
        /**
         * 商品规格名称
         */
        @SerializedName("sku_name")
        private String skuName;
        /**
         * 商品规格图片
         */
        @SerializedName("sku_image")
        private String skuImage;
        /**
         * 是否被选定
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public String getSaleBase() {
            return saleBase;
        }

        public void setSaleBase(String saleBase) {
            this.saleBase = saleBase;
        }

        public String getActPrice() {
            return actPrice;
        }

        public void setActPrice(String actPrice) {
            this.actPrice = actPrice;
        }

        public String getActNumber() {
            return actNumber;
        }

        public void setActNumber(String actNumber) {
            this.actNumber = actNumber;
        }

        public String getActStock() {
            return actStock;
        }

        public void setActStock(String actStock) {
            this.actStock = actStock;
        }

        public String getBalanceActStock() {
            return balanceActStock;
        }

        public void setBalanceActStock(String balanceActStock) {
            this.balanceActStock = balanceActStock;
        }

        public String getExtInfo() {
            return extInfo;
        }

        public void setExtInfo(String extInfo) {
            this.extInfo = extInfo;
        }

        public String getClickCount() {
            return clickCount;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public String getIsPlus() {
            return isPlus;
        }

        public void setIsPlus(String isPlus) {
            this.isPlus = isPlus;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuImage() {
            return skuImage;
        }

        public void setSkuImage(String skuImage) {
            this.skuImage = skuImage;
        }

        /**
         * checked has no annotation and binds to a key named checked; when the payload lacks that
         * key, every entry starts unchecked.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Unlike every other selected field in this file, which is a String, this one is a primitive
     * boolean that starts false.
     */
    public class Freight_coupon_list {
        private String user_coupon_id;
        private String coupon_amount;
        private String end_time_format;
        private boolean selected = false;

        public String getUser_coupon_id() {
            return user_coupon_id;
        }

        public void setUser_coupon_id(String user_coupon_id) {
            this.user_coupon_id = user_coupon_id;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public String getEnd_time_format() {
            return end_time_format;
        }

        public void setEnd_time_format(String end_time_format) {
            this.end_time_format = end_time_format;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }


    /**
     * min_goods_amount and bonus_price are text, so a threshold check needs both parsed: as text,
     * "99.5".compareTo("100") is positive, which would wrongly rank 99.5 above 100.
     */
    public class Bonus_list {
        private String use_range;
        private String bonus_name;
        private String selected;
        private String end_time_format;
        /**
         * Kept side by side with use_range as a separate String; this class does not check one
         * against the other.
         */
        private String use_range_check;
        private String user_bonus_id;
        private String bonus_price;
        private String min_goods_amount;

        public String getBonus_price() {
            return bonus_price;
        }

        public void setBonus_price(String bonus_price) {
            this.bonus_price = bonus_price;
        }

        public String getMin_goods_amount() {
            return min_goods_amount;
        }

        public void setMin_goods_amount(String min_goods_amount) {
            this.min_goods_amount = min_goods_amount;
        }

        public String getUser_bonus_id() {
            return user_bonus_id;
        }

        public void setUser_bonus_id(String user_bonus_id) {
            this.user_bonus_id = user_bonus_id;
        }

        public String getBonus_name() {
            return bonus_name;
        }

        public void setBonus_name(String bonus_name) {
            this.bonus_name = bonus_name;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getUse_range() {
            return use_range;
        }

        public void setUse_range(String use_range) {
            this.use_range = use_range;
        }

        public String getEnd_time_format() {
            return end_time_format;
        }

        public void setEnd_time_format(String end_time_format) {
            this.end_time_format = end_time_format;
        }

        public String getUse_range_check() {
            return use_range_check;
        }

        public void setUse_range_check(String use_range_check) {
            this.use_range_check = use_range_check;
        }
    }

    /**
     * Reached through ShopList.bonus_list; it holds only an id, a name and a String selected flag.
     */
    public class ShopBonusList {
        private String id;
        private String bonus_name;
        private String selected;

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getBonus_name() {
            return bonus_name;
        }

        public void setBonus_name(String bonus_name) {
            this.bonus_name = bonus_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * width and height are Strings, so sizing a view from them needs parsing; url and href are
     * separate fields with no link enforced between them.
     */
    public class CheckoutTopAdList {
        private String url;

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Fields here are interleaved with their accessors; declaration order has no effect on
         * Java or on Gson's binding by name.
         */
        private String height;

        public void setHeight(String height) {
            this.height = height;
        }

        public String getHeight() {
            return height;
        }

        private String width;

        public void setWidth(String width) {
            this.width = width;
        }

        public String getWidth() {
            return width;
        }

        private String href;

        public void setHref(String href) {
            this.href = href;
        }

        public String getHref() {
            return href;
        }

    }

    /**
     * Holds a single mobile string; Data.user_parent_plus is null when its key is missing, so
     * check the parent before calling getMobile.
     */
    public class User_parent_plus {

        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }


}
