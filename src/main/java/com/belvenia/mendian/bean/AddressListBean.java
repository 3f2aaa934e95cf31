/*
 * Holds a decoded address answer as a nested, read-only tree: the envelope carries code and
 * message, and its data block carries a page count and up to two lists of the same address row
 * type. No field has a setter, so values reach it only by being filled straight from the answer's
 * keys, and the field names match those snake_case keys one for one. Either list stays null when
 * its key is absent, so a caller reads the list that belongs to the request it made and checks it
 * first.
 */
package com.belvenia.mendian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of AddressList (rows in list, with page) and USER_ADDRESS (rows in address_list).
 */
public class AddressListBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PageBean page;
        /**
         * Both lists hold ListBean rows, so code that shows rows can take either one; a list whose
         * key was missing stays null rather than empty.
         */
        private List<ListBean> list;
        private List<ListBean> address_list;

        public PageBean getPage() {
            return page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<ListBean> getAddress_list() {
            return address_list;
        }

        public static class PageBean {
            /**
             * Total number of pages; stays 0 when the key is absent, because an unset int field
             * defaults to 0.
             */
            private int page_count;

            public int getPage_count() {
                return page_count;
            }
        }

        /** One address; passed to AddAddRessActivity as the extra "addressInfo". */
        public static class ListBean implements Serializable {
            /**
             * Every field of this row is a String or an int, which keeps the class Serializable
             * for passing as an extra; a field of a non-serializable type would make that step
             * throw.
             */
            private String address_id;
            private String consignee;
            private String mobile;
            private String region_code;
            private String region_name;
            private String region_names;
            private String address_detail;
            /**
             * Latitude and longitude arrive as text, not numbers, so a caller parses them and
             * handles null or empty values before using them as coordinates.
             */
            private String address_lat;
            private String address_lng;
            private String address_position;
            /**
             * Default flag as an int; an absent key gives 0.
             */
            private int is_default;

            public String getAddress_id() {
                return address_id;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRegion_code() {
                return region_code;
            }

            public String getRegion_name() {
                return region_name;
            }

            public String getRegion_names() {
                return region_names;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public String getAddress_lat() {
                return address_lat;
            }

            public String getAddress_lng() {
                return address_lng;
            }

            public String getAddress_position() {
                return address_position;
            }

            public int getIs_default() {
                return is_default;
            }
        }
    }
}
