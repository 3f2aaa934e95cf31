package com.belvenia.mendian.bean;

import java.util.List;

/** Answer of EXPRESS: the shipments of a store order; content is the trace or, on error, a text. */
public class Logistics {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String express_sn;
        private String shipping_name;
        /** "0": the trace was found; otherwise content is a message. */
        private String error;
        private Object content;

        public String getExpress_sn() {
            return express_sn;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public String getError() {
            return error;
        }

        public Object getContent() {
            return content;
        }
    }

    public static class ContextBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    /** One step of a trace. */
    public static class ListBean {
        private String time;
        private String msg;

        public String getTime() {
            return time;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
