/*
 * Gson deserializes the super-member awards response into this holder. It has a `code`, a
 * `message` and one nested object of progress descriptions and status flags. Values, including the
 * reward amount, arrive as strings, and a missing key leaves its field `null` (or 0 for `code`).
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

public class SuperuserAwardsBean {


    /**
     * code : 0
     * message : 返回数据成功！
     * data : {"next_first_level_member":"直推4个超级会员升级，还差2个","next_first_level_member_status":"0","next_level_status":"0","next_reward_amount":"10000","next_new_member":"每升级一位新会员获得奖金500，还差一位","next_new_member_status":"1"}
     */

    private int code;
    private String message;
    /**
     * Matched to key "data" by field name; `null` when the response has no payload object.
     */
    private SuperuserAwardsInfo data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(SuperuserAwardsInfo data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SuperuserAwardsInfo getData() {
        return data;
    }

    public class SuperuserAwardsInfo {
        /**
         * next_first_level_member : 直推4个超级会员升级，还差2个
         * next_first_level_member_status : 0
         * next_level_status : 0
         * next_reward_amount : 10000
         * next_new_member : 每升级一位新会员获得奖金500，还差一位
         * next_new_member_status : 1
         */

        @SerializedName("next_first_level_member")
        private String nextFirstLevelMember;
        @SerializedName("next_first_level_member_status")
        private String nextFirstLevelMemberStatus;
        @SerializedName("next_level_status")
        private String nextLevelStatus;
        @SerializedName("next_reward_amount")
        private String nextRewardAmount;
        @SerializedName("next_new_member")
        private String nextNewMember;
        @SerializedName("next_new_member_status")
        private String nextNewMemberStatus;

        public void setNextLevelStatus(String nextLevelStatus) {
            this.nextLevelStatus = nextLevelStatus;
        }

        public String getNextLevelStatus() {
            return nextLevelStatus;
        }

        /**
         * The sample shows "10000" as text. Parse it before doing arithmetic, since this setter
         * and its getter store and return the string unchanged.
         */
        public void setNextRewardAmount(String nextRewardAmount) {
            this.nextRewardAmount = nextRewardAmount;
        }

        public String getNextRewardAmount() {
            return nextRewardAmount;
        }

        public void setNextFirstLevelMember(String nextFirstLevelMember) {
            this.nextFirstLevelMember = nextFirstLevelMember;
        }

        public void setNextFirstLevelMemberStatus(String nextFirstLevelMemberStatus) {
            this.nextFirstLevelMemberStatus = nextFirstLevelMemberStatus;
        }

        public void setNextNewMember(String nextNewMember) {
            this.nextNewMember = nextNewMember;
        }

        public void setNextNewMemberStatus(String nextNewMemberStatus) {
            this.nextNewMemberStatus = nextNewMemberStatus;
        }

        public String getNextFirstLevelMember() {
            return nextFirstLevelMember;
        }

        public String getNextFirstLevelMemberStatus() {
            return nextFirstLevelMemberStatus;
        }

        public String getNextNewMember() {
            return nextNewMember;
        }

        /**
         * Returns the flag string, such as the sample's "1"; compare it with `equals`.
         */
        public String getNextNewMemberStatus() {
            return nextNewMemberStatus;
        }
    }
}
