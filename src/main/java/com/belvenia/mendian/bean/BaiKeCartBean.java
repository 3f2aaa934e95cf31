/*
 * Decodes a paged list of knowledge-base entries with the same envelope, Data and Page layout as
 * the article list, but each row carries only an id, a title and an add time. Page maps page_count
 * to pageCount through SerializedName, so its getter is getPageCount rather than getPage_count as
 * in the other list beans.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Knowledge-base entries of a category or keyword (KNOWLEDGE_BAIKE_CART_LIST).
 */
public class BaiKeCartBean {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<CatList> list;
        private Page page;

        public List<CatList> getList() {
            return list;
        }

        public Page getPage() {
            return page;
        }
    }

    public static class Page {
        /**
         * Stays 0 when the key is absent, since int fields default to 0.
         */
        @SerializedName("page_count")
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class CatList {
        @SerializedName("article_id")
        private String articleId;
        private String title;
        /**
         * Add time kept as the text the answer sends.
         */
        @SerializedName("add_time")
        private String addTime;

        public String getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
