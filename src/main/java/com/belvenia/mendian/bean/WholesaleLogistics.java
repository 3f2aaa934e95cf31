/*
 * Parses the logistics answer of a wholesale order: code and message as text, and under data a
 * list of shipments, each with its number, its shipping type text and its trace content.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/** Answer of EXPRESS_LOGISTICS: the shipments of a wholesale order with their traces. */
public class WholesaleLogistics {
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
        private List<Express> express;

        public List<Express> getExpress() {
            return express;
        }
    }

    public static class Express {
        private String express_sn;
        private String shipping_type_format;
        /**
         * Reuses Logistics.ContextBean for the trace, so the JSON under content must match that
         * class's shape.
         */
        private Logistics.ContextBean content;

        public String getExpress_sn() {
            return express_sn;
        }

        public String getShipping_type_format() {
            return shipping_type_format;
        }

        public Logistics.ContextBean getContent() {
            return content;
        }
    }
}
