/*
 * Decodes a paged list of shop coupon entries: an int status code and message wrap Data, which
 * holds the coupon rows, a Page descriptor and a few user and menu settings. Each ShopCouponList
 * row gives one entry's type, owner and buyer ids, numbers, amounts, time values and state flags.
 * SerializedName annotations map snake_case JSON keys onto camelCase fields. Fields without the
 * annotation, such as password, amount and desc, bind by their own names. Gson fills the fields by
 * reflection, so the setters serve only code that builds entries itself.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopCouponListEntity {

    /**
     * Read as a number. A missing code key leaves 0, which looks the same as a real zero status.
     */
    private int code;
    private Data data;
    private String message;

    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return this.code;
    }

    public void setData(Data data) {
        this.data = data;
    }
    public Data getData() {
        return this.data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return this.message;
    }

    /**
     * user_id appears both here and in each ShopCouponList entry. The two bind independently, and
     * nothing in this class checks that they match.
     */
    public class Data {
        /**
         * null when the reply has no list key. An empty JSON array gives an empty list.
         */
        private List<ShopCouponList> list;
        private Page page;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("nav_default")
        private String navDefault;
        @SerializedName("menu_style")
        private String menuStyle;

        public void setList(List<ShopCouponList> list) {
            this.list = list;
        }
        public List<ShopCouponList> getList() {
            return this.list;
        }

        public void setPage(Page page) {
            this.page = page;
        }
        public Page getPage() {
            return this.page;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
        public String getUserId() {
            return this.userId;
        }

        public void setNavDefault(String navDefault) {
            this.navDefault = navDefault;
        }
        public String getNavDefault() {
            return this.navDefault;
        }

        public void setMenuStyle(String menuStyle) {
            this.menuStyle = menuStyle;
        }
        public String getMenuStyle() {
            return this.menuStyle;
        }

    }

    /**
     * One coupon entry. Every value is a string, including amount, surplusAmount, the counters
     * sendNumber and bindNum, and the flags isUsed, isOver, isEnable and isDelete. Numeric checks
     * must parse these values, and flag checks must compare text.
     */
    public class ShopCouponList {
        @SerializedName("type_id")
        private String typeId;
        @SerializedName("type_name")
        private String typeName;
        private String password;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("use_range")
        private String useRange;
        @SerializedName("ext_info")
        private String extInfo;
        private String desc;
        @SerializedName("is_delete")
        private String isDelete;
        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("card_id")
        private String cardId;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("buy_user_id")
        private String buyUserId;
        @SerializedName("card_number")
        private String cardNumber;
        @SerializedName("send_number")
        private String sendNumber;
        /**
         * To compare this with surplusAmount, parse both first. For amount "100" and surplusAmount
         * "40", that gives 100 - 40 = 60.
         */
        private String amount;
        /**
         * startTime, endTime and addTime keep whatever text form the server sends. No parsing or
         * validation happens in this class.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("add_time")
        private String addTime;
        @SerializedName("is_enable")
        private String isEnable;
        @SerializedName("limit_bind")
        private String limitBind;
        @SerializedName("bind_num")
        private String bindNum;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("is_used")
        private String isUsed;
        @SerializedName("is_over")
        private String isOver;
        @SerializedName("surplus_amount")
        private String surplusAmount;

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }
        public String getCardId() {
            return this.cardId;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }
        public String getCardNumber() {
            return this.cardNumber;
        }

        public void setSurplusAmount(String surplusAmount) {
            this.surplusAmount = surplusAmount;
        }
        public String getSurplusAmount() {
            return this.surplusAmount;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
        public String getEndTime() {
            return this.endTime;
        }
        public void setUserId(String userId) {
            this.userId = userId;
        }
        public String getUserId() {
            return this.userId;
        }

        public void setBuyUserId(String buyUserId) {
            this.buyUserId = buyUserId;
        }
        public String getBuyUserId() {
            return this.buyUserId;
        }

        public void setPassword(String password) {
            this.password = password;
        }
        public String getPassword() {
            return this.password;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
        public String getTypeId() {
            return this.typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
        public String getTypeName() {
            return this.typeName;
        }

        public void setSendNumber(String sendNumber) {
            this.sendNumber = sendNumber;
        }
        public String getSendNumber() {
            return this.sendNumber;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
        public String getAmount() {
            return this.amount;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
        public String getStartTime() {
            return this.startTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
        public String getAddTime() {
            return this.addTime;
        }

        public void setLimitBind(String limitBind) {
            this.limitBind = limitBind;
        }
        public String getLimitBind() {
            return this.limitBind;
        }

        public void setBindNum(String bindNum) {
            this.bindNum = bindNum;
        }
        public String getBindNum() {
            return this.bindNum;
        }

        public void setUseRange(String useRange) {
            this.useRange = useRange;
        }
        public String getUseRange() {
            return this.useRange;
        }

        public void setExtInfo(String extInfo) {
            this.extInfo = extInfo;
        }
        public String getExtInfo() {
            return this.extInfo;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
        public String getDesc() {
            return this.desc;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }
        public String getIsDelete() {
            return this.isDelete;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }
        public String getIsEnable() {
            return this.isEnable;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
        public String getShopId() {
            return this.shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
        public String getShopName() {
            return this.shopName;
        }

        public void setIsUsed(String isUsed) {
            this.isUsed = isUsed;
        }
        public String getIsUsed() {
            return this.isUsed;
        }

        public void setIsOver(String isOver) {
            this.isOver = isOver;
        }
        public String getIsOver() {
            return this.isOver;
        }
    }

    /**
     * The paging block. curPage, recordCount and pageCount are ints, but pageSize is a String.
     * Page arithmetic therefore needs Integer.parseInt(getPageSize()): recordCount 45 with
     * pageSize "10" gives (45 + 10 - 1) / 10 = 5.
     */
    public class Page {
        /**
         * A missing int key defaults to 0. A reply without page_count makes getPageCount() return
         * 0, so a getCurPage() < getPageCount() test is false. For page 2 of 5, the same test is
         * true.
         */
        @SerializedName("cur_page")
        private int curPage;
        @SerializedName("page_size")
        private String pageSize;
        @SerializedName("record_count")
        private int recordCount;
        @SerializedName("page_count")
        private int pageCount;

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }
        public int getCurPage() {
            return this.curPage;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
        public String getPageSize() {
            return this.pageSize;
        }

        public void setRecordCount(int recordCount) {
            this.recordCount = recordCount;
        }
        public int getRecordCount() {
            return this.recordCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
        public int getPageCount() {
            return this.pageCount;
        }

    }

}
