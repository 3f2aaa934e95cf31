/*
 * Decodes the profile answer into three read-only blocks: the user record, the store record and
 * the real-name record. All values are Strings, including the balances, so money fields need
 * parsing before arithmetic. RealInfoBean is Serializable so the certification screens can receive
 * it whole, and each of its fields is a String, which keeps that working.
 */
package com.belvenia.mendian.bean;

import java.io.Serializable;

/**
 * Answer of MY_INFO (code as text): the user, the store (model) and the real-name record.
 */
public class MyInfo {
    /**
     * Code is text here, unlike the int code of several other answers, so compare it against a
     * string with equals.
     */
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfoBean user_info;
        private ModelBean model;
        /**
         * Null when the key is absent; check it before passing it on.
         */
        private RealInfoBean real_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public ModelBean getModel() {
            return model;
        }

        public RealInfoBean getReal_info() {
            return real_info;
        }
    }

    public static class UserInfoBean {
        private String user_name;
        private String nickname;
        private String headimg;
        private String sex;
        /**
         * Sex and birthday are text, in whatever format the server sends.
         */
        private String birthday;
        /**
         * Balance, limit and bond are text; parse them with BigDecimal rather than double to keep
         * cents exact, for example "0.10" plus "0.20" gives exactly 0.30.
         */
        private String user_money;
        private String user_money_limit;
        private String user_money_bond;

        public String getUser_name() {
            return user_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getUser_money() {
            return user_money;
        }

        public String getUser_money_limit() {
            return user_money_limit;
        }

        public String getUser_money_bond() {
            return user_money_bond;
        }
    }

    public static class ModelBean {
        private String store_name;

        public String getStore_name() {
            return store_name;
        }
    }

    /** Passed to the certification screens as the extra "realInfoBean". */
    public static class RealInfoBean implements Serializable {
        private String status;
        private String real_name;
        private String id_code;
        /**
         * Three image addresses for the card photos, held as text.
         */
        private String card_pic1;
        private String card_pic2;
        private String card_pic3;
        private String reason;

        public String getStatus() {
            return status;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getId_code() {
            return id_code;
        }

        public String getCard_pic1() {
            return card_pic1;
        }

        public String getCard_pic2() {
            return card_pic2;
        }

        public String getCard_pic3() {
            return card_pic3;
        }

        public String getReason() {
            return reason;
        }
    }
}
