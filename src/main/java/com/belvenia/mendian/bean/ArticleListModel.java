/*
 * Decodes a paged article list: the envelope's Data holds the rows and a Page with the total page
 * count. Row fields use SerializedName to map snake_case keys to camelCase names, while Page keeps
 * the raw key page_count as its field name, so that field binds by name.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Article list (ARTICLE_LIST): rows and the page block.
 */
public class ArticleListModel {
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
        /**
         * Null when the key is missing, so check it before iterating.
         */
        private List<ArticleInfoList> list;
        private Page page;

        public List<ArticleInfoList> getList() {
            return list;
        }

        public Page getPage() {
            return page;
        }
    }

    public static class Page {
        /**
         * Total number of pages; an absent key leaves the int at 0.
         */
        private int page_count;

        public int getPage_count() {
            return page_count;
        }
    }

    public static class ArticleInfoList {
        @SerializedName("article_id")
        private String articleId;
        private String title;
        @SerializedName("article_thumb")
        private String articleThumb;
        /**
         * Click count and add time arrive as text, so they can be shown directly but must be
         * parsed before sorting or comparing.
         */
        @SerializedName("click_number")
        private String clickNumber;
        @SerializedName("add_time")
        private String addTime;

        public String getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getArticleThumb() {
            return articleThumb;
        }

        public String getClickNumber() {
            return clickNumber;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
