/*
 * Maps REGION_GPS: data.region_code and data.region_name reach regionCode and regionName through
 * SerializedName. The code is an int. A missing data object leaves getData() null.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

/** REGION_GPS: the region of a position, codes ","-joined and names " "-joined. */
public class RegionGpsBean {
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

    public static class Data {
        /**
         * Both values stay whole strings, and this class does not split them.
         */
        @SerializedName("region_code")
        private String regionCode;
        @SerializedName("region_name")
        private String regionName;

        public String getRegionCode() {
            return regionCode;
        }

        public String getRegionName() {
            return regionName;
        }
    }
}
