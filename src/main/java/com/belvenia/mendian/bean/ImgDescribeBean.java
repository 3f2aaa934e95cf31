/*
 * Decodes a goods description answer whose fields sit at the envelope's top level. descType
 * decides whether pcDesc or the mobileDesc items apply, and the other field may be null.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Goods description: desc_type "0" = HTML (pc_desc), "1" = mobile items (type "0" text, "1" image). */
public class ImgDescribeBean {
    private int code;
    private String message;
    /**
     * Type flag as text; compare it to "0" and "1" with equals, not ==.
     */
    @SerializedName("desc_type")
    private String descType;
    @SerializedName("pc_desc")
    private String pcDesc;
    @SerializedName("mobile_desc")
    private List<MobileDesc> mobileDesc;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDescType() {
        return descType;
    }

    public String getPcDesc() {
        return pcDesc;
    }

    public List<MobileDesc> getMobileDesc() {
        return mobileDesc;
    }

    public static class MobileDesc {
        /**
         * Item type as text; it decides whether content is read as text or as an image address.
         */
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
