/*
 * Holds the parsed reply of a store-information request as a three-level object tree: the outer
 * envelope carries a status code, a message and a Data object, Data carries one Info, and Info
 * carries the store's fields. Gson's SerializedName annotation is used to map JSON keys onto
 * fields, so the bean is meant to be filled by reflection-based JSON parsing rather than by hand.
 * No constructor or method checks any value. Any key absent from the JSON leaves its field at the
 * Java default: 0 for int and null for String or object fields. Callers therefore walk getData()
 * then getInfo() and must handle null at each step.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

public class StoreInfoBean {
    /**
     * Has no SerializedName, so Gson matches it to the JSON key "code" by the field name itself;
     * renaming this field would silently leave it at 0.
     */
    private int code;
    /**
     * Stays null when the reply has no "data" key or sends null for it, which can happen on error
     * replies where only code and message are filled; check before calling getInfo().
     */
    private Data data;
    private String message;

    /**
     * Setters and getters only copy the value in or out, with no range or null checks, so any int
     * or reference set here is returned unchanged.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Declared as a non-static inner class, so creating one in Java code needs an enclosing
     * instance, written as bean.new Data().
     */
    public class Data {
        /**
         * Read from the JSON key "info" by field name; null if that key is missing.
         */
        private Info info;

        public void setInfo(Info info) {
            this.info = info;
        }

        public Info getInfo() {
            return info;
        }

    }

    /**
     * Also a non-static inner class, so hand construction needs an outer StoreInfoBean instance.
     * The JSON keys come from the annotation strings, not from the Java names. A Java field can
     * therefore be renamed freely, but editing an annotation string changes which key is read.
     */
    public class Info {
        @SerializedName("shop_id")
        private int shopId;
        @SerializedName("store_id")
        private int storeId;
        @SerializedName("group_id")
        private int groupId;
        @SerializedName("store_name")
        private String storeName;
        @SerializedName("api_taking")
        private int apiTaking;
        @SerializedName("user_type")
        private int userType;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("region_code")
        private String regionCode;
        @SerializedName("address")
        private String address;
        /**
         * Longitude and latitude are kept as text exactly as received, so a caller must parse them
         * before doing arithmetic and must allow for null or an empty string.
         */
        @SerializedName("store_lng")
        private String storeLng;
        @SerializedName("store_lat")
        private String storeLat;
        @SerializedName("store_img")
        private String storeImg;
        @SerializedName("region_type")
        private int regionType;
        @SerializedName("region_editable")
        private int regionEditable;
        @SerializedName("tel")
        private String tel;
        @SerializedName("store_remark")
        private String storeRemark;
        /**
         * Kept as a String rather than a number, so no rounding happens during parsing and any
         * numeric use needs an explicit conversion by the caller.
         */
        @SerializedName("take_rate")
        private String takeRate;
        @SerializedName("clearing_cycle")
        private int clearingCycle;
        /**
         * The JSON key has no underscore, unlike most keys here, and the Java field name copies it
         * as is.
         */
        @SerializedName("serviceid")
        private int serviceid;
        @SerializedName("pickup_id")
        private int pickupId;
        /**
         * These int fields take their values straight from the JSON. A JSON value that is not a
         * whole number inside the int range makes the whole parse fail rather than only this
         * field.
         */
        @SerializedName("auto_order_taking")
        private int autoOrderTaking;
        @SerializedName("refuse_order_taking")
        private int refuseOrderTaking;
        @SerializedName("store_status")
        private int storeStatus;
        @SerializedName("edit_info")
        private int editInfo;
        /**
         * Stored as int, so a JSON number larger than Integer.MAX_VALUE (2147483647) cannot be
         * held and makes parsing fail instead of being truncated.
         */
        @SerializedName("add_time")
        private int addTime;
        @SerializedName("ban_order_taking_time")
        private int banOrderTakingTime;
        @SerializedName("customer_user_name")
        private String customerUserName;
        /**
         * Read and returned as the raw string from the reply, with no change applied by this
         * class.
         */
        @SerializedName("customer_password")
        private String customerPassword;
        @SerializedName("customer_opening")
        private int customerOpening;
        @SerializedName("image_bg")
        private String imageBg;
        @SerializedName("popularize_url")
        private String popularizeUrl;
        @SerializedName("popularize_qrcode_url")
        private String popularizeQrcodeUrl;

        /**
         * Info's accessors follow the same pattern as the envelope's: a plain field copy in both
         * directions. This means the value a caller reads back is whatever was parsed or last set.
         */
        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getShopId() {
            return shopId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getUserType() {
            return userType;
        }

        public void setApiTaking(int apiTaking) {
            this.apiTaking = apiTaking;
        }

        public int getApiTaking() {
            return apiTaking;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setStoreLng(String storeLng) {
            this.storeLng = storeLng;
        }

        public String getStoreLng() {
            return storeLng;
        }

        public void setStoreLat(String storeLat) {
            this.storeLat = storeLat;
        }

        public String getStoreLat() {
            return storeLat;
        }

        public void setStoreImg(String storeImg) {
            this.storeImg = storeImg;
        }

        public String getStoreImg() {
            return storeImg;
        }

        public void setRegionType(int regionType) {
            this.regionType = regionType;
        }

        public int getRegionType() {
            return regionType;
        }

        public void setRegionEditable(int regionEditable) {
            this.regionEditable = regionEditable;
        }

        public int getRegionEditable() {
            return regionEditable;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTel() {
            return tel;
        }

        public void setStoreRemark(String storeRemark) {
            this.storeRemark = storeRemark;
        }

        public String getStoreRemark() {
            return storeRemark;
        }

        public void setTakeRate(String takeRate) {
            this.takeRate = takeRate;
        }

        public String getTakeRate() {
            return takeRate;
        }

        public void setClearingCycle(int clearingCycle) {
            this.clearingCycle = clearingCycle;
        }

        public int getClearingCycle() {
            return clearingCycle;
        }

        public void setServiceid(int serviceid) {
            this.serviceid = serviceid;
        }

        public int getServiceid() {
            return serviceid;
        }

        public void setPickupId(int pickupId) {
            this.pickupId = pickupId;
        }

        public int getPickupId() {
            return pickupId;
        }

        public void setAutoOrderTaking(int autoOrderTaking) {
            this.autoOrderTaking = autoOrderTaking;
        }

        public int getAutoOrderTaking() {
            return autoOrderTaking;
        }

        public void setRefuseOrderTaking(int refuseOrderTaking) {
            this.refuseOrderTaking = refuseOrderTaking;
        }

        public int getRefuseOrderTaking() {
            return refuseOrderTaking;
        }

        public void setStoreStatus(int storeStatus) {
            this.storeStatus = storeStatus;
        }

        public int getStoreStatus() {
            return storeStatus;
        }

        public void setEditInfo(int editInfo) {
            this.editInfo = editInfo;
        }

        public int getEditInfo() {
            return editInfo;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setBanOrderTakingTime(int banOrderTakingTime) {
            this.banOrderTakingTime = banOrderTakingTime;
        }

        public int getBanOrderTakingTime() {
            return banOrderTakingTime;
        }

        public void setCustomerUserName(String customerUserName) {
            this.customerUserName = customerUserName;
        }

        public String getCustomerUserName() {
            return customerUserName;
        }

        /**
         * Like every other setter here, this replaces the stored value outright; passing null
         * clears it.
         */
        public void setCustomerPassword(String customerPassword) {
            this.customerPassword = customerPassword;
        }

        public String getCustomerPassword() {
            return customerPassword;
        }

        public void setCustomerOpening(int customerOpening) {
            this.customerOpening = customerOpening;
        }

        public int getCustomerOpening() {
            return customerOpening;
        }

        public void setImageBg(String imageBg) {
            this.imageBg = imageBg;
        }

        public String getImageBg() {
            return imageBg;
        }

        public void setPopularizeUrl(String popularizeUrl) {
            this.popularizeUrl = popularizeUrl;
        }

        public String getPopularizeUrl() {
            return popularizeUrl;
        }

        /**
         * The URL and image fields are plain strings passed through untouched. Any URL checking or
         * loading is left to the code that reads them.
         */
        public void setPopularizeQrcodeUrl(String popularizeQrcodeUrl) {
            this.popularizeQrcodeUrl = popularizeQrcodeUrl;
        }

        public String getPopularizeQrcodeUrl() {
            return popularizeQrcodeUrl;
        }

    }
}
