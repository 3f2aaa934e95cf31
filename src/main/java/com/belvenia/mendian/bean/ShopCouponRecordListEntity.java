/*
 * Parses one page of a coupon's use records: a numeric code, a message, and under data the records
 * plus a page block whose page_count tells the caller how many pages exist.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** STORE_RECHARGE_CARD_RECORD_LIST: one page of a coupon's use records. */
public class ShopCouponRecordListEntity {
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

    public class Data {
        /**
         * Holds only the records of the requested page.
         */
        private List<RecordList> list;
        private Page page;

        public List<RecordList> getList() {
            return list;
        }

        public Page getPage() {
            return page;
        }
    }

    public class Page {
        /**
         * Total number of pages; it is 0 if the key is absent, since int fields default to zero.
         */
        @SerializedName("page_count")
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public class RecordList {
        @SerializedName("log_id")
        private String logId;
        /**
         * Use type, amount and add_time all stay text as sent, not parsed numbers or dates.
         */
        @SerializedName("use_type")
        private String useType;
        private String amount;
        @SerializedName("order_sn")
        private String orderSn;
        @SerializedName("add_time")
        private String addTime;

        public String getLogId() {
            return logId;
        }

        public String getUseType() {
            return useType;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
