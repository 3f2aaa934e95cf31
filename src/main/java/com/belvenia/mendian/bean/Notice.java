/*
 * Holds one page of the notice list: the rows sit in data.list and the total page count in
 * data.page. The classes have only getters and no constructors, so their private fields can only
 * be filled by reflection when the answer is parsed.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/**
 * Notice list (ARTICLE_LIST_NOTICE): rows and the page block.
 */
public class Notice {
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
        private List<NoticeList> list;
        private Page page;

        public List<NoticeList> getList() {
            return list;
        }

        public Page getPage() {
            return page;
        }
    }

    public static class Page {
        /**
         * Stays 0, the int default, when the answer carries no page_count.
         */
        private int page_count;

        public int getPage_count() {
            return page_count;
        }
    }

    public static class NoticeList {
        private String article_id;
        private String title;
        /**
         * add_time is kept as the string that was sent, and no date parsing happens here.
         */
        private String add_time;

        public String getArticle_id() {
            return article_id;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
