package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the WeChat login (WeChatLogin): code 0 with the user at top level under "userInfo",
 * -1 when no phone number is bound to that WeChat account.
 */
public class WeChatLoginBean {
    private int code;
    private String message;
    private UserInfo userInfo;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        @SerializedName("user_id")
        private String userId;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("nick_name")
        private String nickName;
        private String image;

        public String getUserId() {
            return userId;
        }
    }
}
