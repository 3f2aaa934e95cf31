/*
 * Parses the wholesale market page: code and message as text, and under data the categories, the
 * goods of the requested page, and a page block with the current and total page numbers.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/**
 * Answer of WHOLESALE_MARKET: categories, one page of goods and the page count.
 */
public class WholesaleMarket {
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
        /**
         * Reuses RecommendOrder.Category, so both answers must send categories in the same shape.
         */
        private List<RecommendOrder.Category> category;
        private List<GoodsList> list;
        private Page page;

        public List<RecommendOrder.Category> getCategory() {
            return category;
        }

        public List<GoodsList> getList() {
            return list;
        }

        public Page getPage() {
            return page;
        }
    }

    public static class Page {
        /**
         * Plain ints that default to 0 when missing; loading can stop once cur_page reaches
         * page_count, for example page 3 of 3.
         */
        private int cur_page;
        private int page_count;

        public int getCur_page() {
            return cur_page;
        }

        public int getPage_count() {
            return page_count;
        }
    }

    public static class GoodsList {
        private String goods_id;
        private String goods_name;
        private String goods_image;
        /**
         * Both prices and the sales count are text as sent; any comparison needs a parse.
         */
        private String goods_price;
        private String market_price;
        private String sales;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSales() {
            return sales;
        }
    }
}
