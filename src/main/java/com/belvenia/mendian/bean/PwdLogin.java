/*
 * Holds a password-login reply as Gson decodes it: an int status code, a message, and a nested
 * DataBean with the account's profile, balances and chat settings. Gson writes the fields directly
 * by reflection, so the setters matter only to code that builds or edits a reply by hand. A JSON
 * key missing from the reply leaves its field at the Java default, which is 0 for code and null
 * for every other field.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

/**
 * getData returns null when the reply has no data key, so check it before reading any DataBean
 * field.
 */
public class PwdLogin {

    /**
     * Kept as an int, so Gson reads the value as a number. A quoted numeric string such as "200"
     * is also accepted, but non-numeric text makes parsing fail.
     */
    private int code;
    private DataBean data;
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Being a static nested class, it can be built without a PwdLogin instance. Annotated fields
     * map snake_case JSON keys onto camelCase names, for example aliim_uid onto aliimUid. image,
     * rank, store_id, rank_id and balance have no annotation, so they bind by their exact field
     * names.
     */
    public static class DataBean {
        @SerializedName("aliim_appkey")
        private String aliimAppkey;
        @SerializedName("aliim_secret_key")
        private String aliimSecretKey;
        @SerializedName("aliim_main_customer")
        private String aliimMainCustomer;
        @SerializedName("aliim_customer_logo")
        private String aliimCustomerLogo;
        @SerializedName("aliim_welcome_words")
        private String aliimWelcomeWords;
        @SerializedName("aliim_uid")
        private String aliimUid;
        @SerializedName("aliim_pwd")
        private String aliimPwd;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("nick_name")
        private String nickName;
        @SerializedName("user_name")
        private String userName;
        private String image;
        private String rank;
        /**
         * userMoney, userMoneyLimit, userMoneyBond and balance are strings that hold whatever text
         * the server sent. Parse them before any arithmetic, for example with new
         * BigDecimal(getUserMoney()).
         */
        @SerializedName("user_money")
        private String userMoney;
        @SerializedName("user_money_limit")
        private String userMoneyLimit;
        @SerializedName("user_money_bond")
        private String userMoneyBond;
        /**
         * These three use snake_case field names and accessors such as getStore_id. Renaming one
         * of these fields changes the JSON key it binds to, unless a SerializedName is added.
         */
        private String store_id;
        private String rank_id;
        private String balance;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getRank_id() {
            return rank_id;
        }

        public void setRank_id(String rank_id) {
            this.rank_id = rank_id;
        }

        public void setAliimAppkey(String aliimAppkey) {
            this.aliimAppkey = aliimAppkey;
        }

        public String getAliimAppkey() {
            return aliimAppkey;
        }

        public void setAliimSecretKey(String aliimSecretKey) {
            this.aliimSecretKey = aliimSecretKey;
        }

        public String getAliimSecretKey() {
            return aliimSecretKey;
        }

        public void setAliimMainCustomer(String aliimMainCustomer) {
            this.aliimMainCustomer = aliimMainCustomer;
        }

        public String getAliimMainCustomer() {
            return aliimMainCustomer;
        }

        public void setAliimCustomerLogo(String aliimCustomerLogo) {
            this.aliimCustomerLogo = aliimCustomerLogo;
        }

        public String getAliimCustomerLogo() {
            return aliimCustomerLogo;
        }

        public void setAliimWelcomeWords(String aliimWelcomeWords) {
            this.aliimWelcomeWords = aliimWelcomeWords;
        }

        public String getAliimWelcomeWords() {
            return aliimWelcomeWords;
        }

        public void setAliimUid(String aliimUid) {
            this.aliimUid = aliimUid;
        }

        public String getAliimUid() {
            return aliimUid;
        }

        public void setAliimPwd(String aliimPwd) {
            this.aliimPwd = aliimPwd;
        }

        public String getAliimPwd() {
            return aliimPwd;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRank() {
            return rank;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBalance() {
            return balance;
        }

        public void setUserMoney(String userMoney) {
            this.userMoney = userMoney;
        }

        public String getUserMoney() {
            return userMoney;
        }

        public void setUserMoneyLimit(String userMoneyLimit) {
            this.userMoneyLimit = userMoneyLimit;
        }

        public String getUserMoneyLimit() {
            return userMoneyLimit;
        }

        public void setUserMoneyBond(String userMoneyBond) {
            this.userMoneyBond = userMoneyBond;
        }

        public String getUserMoneyBond() {
            return userMoneyBond;
        }
    }
}
