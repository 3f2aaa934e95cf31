/*
 * Decodes the region lookup answer, whose data is a list of lists of region items; Gson's
 * SerializedName maps the items' snake_case keys to camelCase fields. Items also have setters for
 * code and name, so a caller can build or adjust items locally as well as decode them.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** CITYLIST: data[0] holds the children of the asked region (empty below the last level). */
public class AddressModel {
    private int code;
    private String message;
    /**
     * Nested list: the children sit in the inner list at index 0, so check that the outer list is
     * non-null and non-empty before indexing.
     */
    private List<List<AddressItemBean>> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<List<AddressItemBean>> getData() {
        return data;
    }

    /** region_code is cumulative ("province,city,district"). */
    public static class AddressItemBean {
        @SerializedName("region_code")
        private String regionCode;
        @SerializedName("region_name")
        private String regionName;
        /**
         * Kept as text, so a caller compares strings rather than testing a boolean.
         */
        @SerializedName("is_used")
        private String isUsed;

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getIsUsed() {
            return isUsed;
        }
    }
}
