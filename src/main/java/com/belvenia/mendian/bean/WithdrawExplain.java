/*
 * Parses the withdrawal explanation: code and message as text, and under data an article with a
 * title and content.
 */
package com.belvenia.mendian.bean;

/** TxSm: the withdrawal explanation article. */
public class WithdrawExplain {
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
        private Article article;

        public Article getArticle() {
            return article;
        }
    }

    public static class Article {
        private String title;
        /**
         * Body as one string, kept exactly as sent.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
