package com.belvenia.mendian.bean;

/**
 * Answer of PAY_ORDER: pay_code at the top level ("alipay", "app_store_weixin" or "0" balance),
 * data the pay SDK's order (the caller renames "package" to "packages" before parsing).
 */
public class PayOrder {
    private String code;
    private String message;
    private String pay_code;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPay_code() {
        return pay_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String sign_app;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packages;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getSign_app() {
            return sign_app;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackages() {
            return packages;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
