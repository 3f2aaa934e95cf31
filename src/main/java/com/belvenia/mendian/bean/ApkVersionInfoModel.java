/*
 * Decodes the app information answer into an envelope and a DataBean, whose camelCase fields are
 * bound to snake_case keys with Gson's SerializedName. Every flag and the version code arrive as
 * Strings, so a caller compares or parses them itself. The envelope's code has no getter, so only
 * the message and the data are readable.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of CHECKUPDATE (the app info): switch-off state, newest version and the user agreement.
 */
public class ApkVersionInfoModel {
    private int code;
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Flag as text; a missing key leaves null, so put the literal on the left of equals to
         * avoid a null dereference.
         */
        @SerializedName("is_open")
        private String isOpen;
        @SerializedName("is_open_version")
        private String isOpenVersion;
        @SerializedName("is_close_reason")
        private String isCloseReason;
        /**
         * Version code is text; compare it numerically with the installed version only after
         * parsing, since string order puts "10" before "9".
         */
        @SerializedName("version_code")
        private String versionCode;
        @SerializedName("version_name")
        private String versionName;
        @SerializedName("update_content")
        private String updateContent;
        @SerializedName("update_url")
        private String updateUrl;
        @SerializedName("is_forced_update")
        private String isForcedUpdate;
        /**
         * Agreement content exactly as the answer sends it.
         */
        @SerializedName("user_agreement")
        private String userAgreement;

        public String getIsOpen() {
            return isOpen;
        }

        public String getIsOpenVersion() {
            return isOpenVersion;
        }

        public String getIsCloseReason() {
            return isCloseReason;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public String getIsForcedUpdate() {
            return isForcedUpdate;
        }

        public String getUserAgreement() {
            return userAgreement;
        }
    }
}
