package com.belvenia.mendian.bean;

/** Answer of a scanned pickup QR code: the order to hand over and its pickup code. */
public class PickCode {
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
        private String order_id;
        private String delivery_code;

        public String getOrder_id() {
            return order_id;
        }

        public String getDelivery_code() {
            return delivery_code;
        }
    }
}
