package com.belvenia.mendian.bean;

/**
 * PAY_ORDER: the pay way of an order and what its SDK needs (Alipay's signed order string, or
 * WeChat's request fields; "package" is renamed "packages" by the callers before parsing).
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
