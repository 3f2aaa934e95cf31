/*
 * Decodes the live channel page answer, which has no data wrapper: the page count and the channel
 * list sit beside code and message. ChannelInfo and GoodsList implement Serializable so a channel
 * and its goods can travel in an Intent extra. Every field is a String or a list of GoodsList
 * rows, which is what lets that serialization work. Status is the only field with a setter, so a
 * screen can change a channel's state in place without fetching again.
 */
package com.belvenia.mendian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The live channel list (LIVE_CHANNEL_LIST): code 0 on success, the channels of the asked page and
 * the number of pages.
 */
public class LiveChannelListBean {
    private int code;
    private String message;
    /**
     * Total number of pages; defaults to 0 when the key is absent.
     */
    private int pageCount;
    /**
     * Null when the key is missing; check it before iterating.
     */
    private List<ChannelInfo> channelList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<ChannelInfo> getChannelList() {
        return channelList;
    }

    /** One channel; handed to the player screens as the "channelInfo" extra. */
    public static class ChannelInfo implements Serializable {
        private String channelId;
        private String channelName;
        private String publisher;
        private String channellogoimage;
        private String coverimage;
        /**
         * Likes and viewers are text, so a counter must parse them before adding to them.
         */
        private String likes;
        private String viewers;
        /** live, end, start (subscribed, not begun) or playback. */
        private String status;
        /** Seconds until a "start" channel begins. */
        private String remainTime;
        private String playbackUrl;
        /**
         * Goods for this channel; may be null or empty.
         */
        private List<GoodsList> goodsLists;

        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getChannellogoimage() {
            return channellogoimage;
        }

        public String getCoverimage() {
            return coverimage;
        }

        public String getLikes() {
            return likes;
        }

        public String getViewers() {
            return viewers;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter, so status is the one field that can change in place; the change lives
         * only in this object and nothing here sends it anywhere.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public String getPlaybackUrl() {
            return playbackUrl;
        }

        public List<GoodsList> getGoodsLists() {
            return goodsLists;
        }
    }

    /** A goods recommended in a channel. */
    public static class GoodsList implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_image;
        private String goods_price;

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
    }
}
