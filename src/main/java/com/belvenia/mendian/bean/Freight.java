package com.belvenia.mendian.bean;

/** CHANGE_LOCATION: the freight text of a sku for a region. */
public class Freight {
    private String code;
    private String message;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String freight_info;

        public String getFreight_info() {
            return freight_info;
        }
    }
}
