/*
 * Decodes a checkout settlement reply with no data wrapper: payment choices, buyer account info,
 * order totals and a per-shop breakdown sit at the top level beside code and message. Pay_list
 * entries describe payment methods and User_info the buyer's balances and rank. Order holds
 * amounts for the whole order, and Shop_orders holds one amount block per shop. Amounts are kept
 * as strings, with _format variants stored beside the raw values, except Order.money_pay, which is
 * a double. Every field binds to the JSON key with exactly its name.
 */
package com.belvenia.mendian.bean;

import java.util.List;

public class SettlementInfo {
    /**
     * This is a String, unlike the int code in PwdLogin and ShopCouponListEntity, so status checks
     * here compare text.
     */
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
    public String getCode() {
        return this.code;
    }

    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return this.message;
    }

    /**
     * Each of the four collections or blocks is null when its key is missing. A list given as an
     * empty JSON array becomes an empty list.
     */
    private List<Pay_list> pay_list;

    public void setPay_list(List<Pay_list> pay_list) {
        this.pay_list = pay_list;
    }
    public List<Pay_list> getPay_list() {
        return this.pay_list;
    }

    private User_info user_info;

    public void setUser_info(User_info user_info) {
        this.user_info = user_info;
    }
    public User_info getUser_info() {
        return this.user_info;
    }

    private Order order;

    public void setOrder(Order order) {
        this.order = order;
    }
    public Order getOrder() {
        return this.order;
    }

    /**
     * Each entry names its shop through shop_id, and the list keeps the server's order. Look an
     * entry up by getShop_id rather than by index.
     */
    private List<Shop_orders> shop_orders;

    public void setShop_orders(List<Shop_orders> shop_orders) {
        this.shop_orders = shop_orders;
    }
    public List<Shop_orders> getShop_orders() {
        return this.shop_orders;
    }

    /**
     * One payment choice. checked and disabled are strings, not booleans, so test them by
     * comparing text with the server's value. A JSON true becomes the text "true" in these fields.
     */
    public class Pay_list {

        private String id;

        public void setId(String id) {
            this.id = id;
        }
        public String getId() {
            return this.id;
        }

        private String name;

        public void setName(String name) {
            this.name = name;
        }
        public String getName() {
            return this.name;
        }

        private String code;

        public void setCode(String code) {
            this.code = code;
        }
        public String getCode() {
            return this.code;
        }

        private String tips;

        public void setTips(String tips) {
            this.tips = tips;
        }
        public String getTips() {
            return this.tips;
        }

        private String checked;

        public void setChecked(String checked) {
            this.checked = checked;
        }
        public String getChecked() {
            return this.checked;
        }

        private String disabled;

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }
        public String getDisabled() {
            return this.disabled;
        }

    }

    /**
     * The buyer's account block. user_money, user_money_limit and pay_point are strings.
     * balance_format is a separate field from user_money, and nothing in this class keeps the two
     * in step.
     */
    public class User_info {

        private String balance_format;

        public String getBalance_format() {
            return balance_format;
        }

        public void setBalance_format(String balance_format) {
            this.balance_format = balance_format;
        }

        private String pay_point;

        public void setPay_point(String pay_point) {
            this.pay_point = pay_point;
        }

        public String getPay_point() {
            return this.pay_point;
        }

        private String user_money;

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getUser_money() {
            return this.user_money;
        }

        private String user_money_limit;

        public void setUser_money_limit(String user_money_limit) {
            this.user_money_limit = user_money_limit;
        }

        public String getUser_money_limit() {
            return this.user_money_limit;
        }

        private String rank_id;

        public void setRank_id(String rank_id) {
            this.rank_id = rank_id;
        }

        public String getRank_id() {
            return this.rank_id;
        }

        private String pay_standard;

        public void setPay_standard(String pay_standard) {
            this.pay_standard = pay_standard;
        }

        public String getPay_standard() {
            return this.pay_standard;
        }

    }

    /**
     * Totals for the whole order. Every field stays null when absent except money_pay, which
     * defaults to 0.0. A missing money_pay therefore looks the same as a real zero.
     */
    public class Order {

        private String balance_format;
        private String bonus_id;
        private String bonus_name;
        private String full_reduction_show;     //满缩
        private String give_integral;
        private String goods_amount_format;

        /**
         * The only numeric amount in this class. Gson reads it as a double and accepts either 12.5
         * or the quoted "12.5". money_pay_format is stored on its own and is not derived from
         * money_pay here.
         */
        private double money_pay;               //实际支付
        private String money_pay_format;
        private String order_amount;                //总计
        private String shipping_fee;
        private String shipping_fee_format;
        private String total_bonus_amount_format;
        private String total_store_card_amount_format;
        private String is_full_give_goods_show; //满赠

        public String getIs_full_give_goods_show() {
            return is_full_give_goods_show;
        }

        public void setIs_full_give_goods_show(String is_full_give_goods_show) {
            this.is_full_give_goods_show = is_full_give_goods_show;
        }

        public String getFull_reduction_show() {
            return full_reduction_show;
        }

        public void setFull_reduction_show(String full_reduction_show) {
            this.full_reduction_show = full_reduction_show;
        }

        /**
         * order_amount, shipping_fee and give_integral are raw strings, stored separately from the
         * _format fields in this class. Parse them before any arithmetic.
         */
        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }
        public String getOrder_amount() {
            return this.order_amount;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }
        public String getShipping_fee() {
            return this.shipping_fee;
        }

        public void setBonus_id(String bonus_id) {
            this.bonus_id = bonus_id;
        }
        public String getBonus_id() {
            return this.bonus_id;
        }

        public void setGive_integral(String give_integral) {
            this.give_integral = give_integral;
        }
        public String getGive_integral() {
            return this.give_integral;
        }

        public void setGoods_amount_format(String goods_amount_format) {
            this.goods_amount_format = goods_amount_format;
        }
        public String getGoods_amount_format() {
            return this.goods_amount_format;
        }

        public void setShipping_fee_format(String shipping_fee_format) {
            this.shipping_fee_format = shipping_fee_format;
        }
        public String getShipping_fee_format() {
            return this.shipping_fee_format;
        }

        public double getMoney_pay() {
            return money_pay;
        }

        public void setMoney_pay(double money_pay) {
            this.money_pay = money_pay;
        }
        public void setMoney_pay_format(String money_pay_format) {
            this.money_pay_format = money_pay_format;
        }
        public String getMoney_pay_format() {
            return this.money_pay_format;
        }

        public void setTotal_bonus_amount_format(String total_bonus_amount_format) {
            this.total_bonus_amount_format = total_bonus_amount_format;
        }
        public String getTotal_bonus_amount_format() {
            return this.total_bonus_amount_format;
        }

        public String getTotal_store_card_amount_format() {
            return total_store_card_amount_format;
        }

        public void setTotal_store_card_amount_format(String total_store_card_amount_format) {
            this.total_store_card_amount_format = total_store_card_amount_format;
        }

        public void setBonus_name(String bonus_name) {
            this.bonus_name = bonus_name;
        }
        public String getBonus_name() {
            return this.bonus_name;
        }

        public void setBalance_format(String balance_format) {
            this.balance_format = balance_format;
        }
        public String getBalance_format() {
            return this.balance_format;
        }

    }

    /**
     * One shop's share of the settlement, identified by shop_id. order_amount and
     * order_amount_format are stored side by side, and this class does no conversion between them.
     */
    public class Shop_orders {

        private String shop_id;
        private String order_amount;
        private String shipping_fee;
        private String give_integral;
        private String order_amount_format;

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }
        public String getOrder_amount() {
            return this.order_amount;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }
        public String getShipping_fee() {
            return this.shipping_fee;
        }

        public void setGive_integral(String give_integral) {
            this.give_integral = give_integral;
        }
        public String getGive_integral() {
            return this.give_integral;
        }

        public void setOrder_amount_format(String order_amount_format) {
            this.order_amount_format = order_amount_format;
        }
        public String getOrder_amount_format() {
            return this.order_amount_format;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }
        public String getShop_id() {
            return this.shop_id;
        }

    }

}
