/*
 * Maps SHOP_ADDRESS: data holds a page block, reused from OrderList, and the store's sender
 * addresses. Each address keeps the region code and name apart from the detail line, and
 * is_default is a string flag. The fields are read-only, so choosing a default happens outside
 * this class.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** Answer of SHOP_ADDRESS: the store's sender addresses. */
public class SendAddress {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * An OrderList.Page, so page_count stays 0 when absent.
         */
        private OrderList.Page page;
        private List<AddressList> list;

        public OrderList.Page getPage() {
            return page;
        }

        public List<AddressList> getList() {
            return list;
        }
    }

    public static class AddressList {
        private String address_id;
        private String consignee;
        private String tel;
        /**
         * region_code and region_name arrive separately, so keep them paired when reusing an
         * address.
         */
        private String region_code;
        private String region_name;
        private String address_detail;
        /**
         * A text flag, so it is compared as a string, not as a boolean.
         */
        private String is_default;

        public String getAddress_id() {
            return address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getTel() {
            return tel;
        }

        public String getRegion_code() {
            return region_code;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
