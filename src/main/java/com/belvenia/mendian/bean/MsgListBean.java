/*
 * Decodes a paged message list whose rows each carry an id, a title, content, a send time and a
 * read status. Status is the only field with a setter, so a row can be marked read in memory by
 * setting "1" without reloading the list. PageBean gives the total page count.
 */
package com.belvenia.mendian.bean;

import java.util.List;

/**
 * Message list (MsgList): rows and the page block.
 */
public class MsgListBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public PageBean getPage() {
            return page;
        }

        public static class PageBean {
            /**
             * Stays 0 when the key is absent.
             */
            private int page_count;

            public int getPage_count() {
                return page_count;
            }
        }

        public static class ListBean {
            private String rec_id;
            private String title;
            private String content;
            /**
             * Send time stays as the text the server sends.
             */
            private String send_time;
            /** "0" unread, "1" read. */
            private String status;

            public String getRec_id() {
                return rec_id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getSend_time() {
                return send_time;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Changes only this local row; nothing in this call informs the server.
             */
            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
