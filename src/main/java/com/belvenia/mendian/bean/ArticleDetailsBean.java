package com.belvenia.mendian.bean;

/** ARTICLE_DETAILS: one article's title and content. */
public class ArticleDetailsBean {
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
        private Article article;

        public Article getArticle() {
            return article;
        }
    }

    public static class Article {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
