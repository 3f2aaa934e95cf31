package com.belvenia.mendian.bean;

import java.util.List;

/** RED_BAG_LIST: one page of red bags (bonuses) of the asked type. */
public class RedBagBean {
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
        private List<ListBean> list;
        private Page page;

        public List<ListBean> getList() {
            return list;
        }

        public Page getPage() {
            return page;
        }
    }

    public static class Page {
        private int page_count;

        public int getPage_count() {
            return page_count;
        }
    }

    /** One red bag: status "0" can be claimed, "1" is claimed (mine). */
    public static class ListBean {
        private String bonus_id;
        private String type_name;
        private String type_money;
        private String min_goods_amount;
        private String start_time;
        private String end_time;
        private String status;

        public String getBonus_id() {
            return bonus_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getType_money() {
            return type_money;
        }

        public String getMin_goods_amount() {
            return min_goods_amount;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
