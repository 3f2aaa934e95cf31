/*
 * Holds the parsed form of a JSON reply as plain nested objects that Gson fills by reflection. The
 * outer object carries an integer code, a message string and a Data payload. Data in turn points
 * to an Info object (wrapping UserInfo and SafeInfo), a Child object and a list of RewardArrBean
 * items. Each @SerializedName annotation ties a camelCase field to a snake_case JSON key, while
 * unannotated fields are matched by their own names under Gson's default naming. Every method only
 * stores or returns one field, so there is no shared state beyond the object graph and no call
 * order to keep, and callers reading down a chain such as getData().getInfo().getUserInfo() must
 * expect null at any level whose key was absent.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope. Gson writes the three fields directly rather than through the setters, so
 * the setters matter only for code that builds or edits an instance by hand, such as a test
 * fixture.
 */
public class DealerHomeEntity {
    /**
     * Primitive int, so a reply without a code key leaves it at 0 rather than null; a caller
     * testing for a particular value cannot tell a missing code from a literal 0.
     */
    private int code;
    /**
     * Payload object; stays null when the reply has no data key or carries JSON null there, so any
     * chain through getData() needs a null check first.
     */
    private Data data;
    /**
     * Message text carried alongside the code; it has no annotation, so under default naming it
     * binds to a key spelled exactly message.
     */
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored code unchanged; no mapping of particular values to success or failure is
     * done here, so that reading belongs to the caller.
     */
    public int getCode() {
        return code;
    }

    /**
     * Replaces the payload reference; null is accepted and makes later getData() calls return
     * null.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Returns the same Data reference that was stored, not a copy, so changes made through it are
     * visible to every holder of this envelope.
     */
    public Data getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Two-string record read from Data's child key. Like every other nested type in this file it
     * is a non-static inner class, so Java code creating one needs an enclosing DealerHomeEntity
     * instance, written as outer.new Child().
     */
    public class Child {

        private String child1;
        private String child2;

        public void setChild1(String child1) {
            this.child1 = child1;
        }

        public String getChild1() {
            return child1;
        }

        public void setChild2(String child2) {
            this.child2 = child2;
        }

        public String getChild2() {
            return child2;
        }

    }

    /**
     * Main payload. Every scalar here is a String, even where a key suggests a count or money,
     * such as one_number or amount. Callers therefore parse these values themselves and must
     * handle null or non-numeric text. When the JSON holds a number, Gson's String adapter stores
     * its text form, so 100 becomes the string 100.
     */
    public class Data {
        /**
         * Filled from next_level_status; the Java name can change freely as long as the annotation
         * string stays the same.
         */
        @SerializedName("next_level_status")
        private String nextLevelStatus;
        /**
         * one_number and two_number arrive as separate strings; nothing here adds or compares
         * them, so any total or ratio is computed by the caller after parsing each one.
         */
        @SerializedName("one_number")
        private String oneNumber;
        @SerializedName("two_number")
        private String twoNumber;
        /**
         * next_first_level_member with its _status key, and next_new_member with
         * next_new_member_status, come as pairs of separate strings. Each pair stays unlinked, so
         * a member value can be present while its status is null.
         */
        @SerializedName("next_first_level_member")
        private String nextFirstLevelMember;
        @SerializedName("next_first_level_member_status")
        private String nextFirstLevelMemberStatus;
        @SerializedName("next_new_member")
        private String nextNewMember;
        /**
         * amount and receive have no annotation and bind to keys of the same spelling; both stay
         * null if the reply omits them.
         */
        private String amount;
        private String receive;
        /**
         * rewardLevel and rewardLevelShow come from two distinct keys; neither is derived from the
         * other, so updating one through its setter leaves the other unchanged.
         */
        @SerializedName("reward_level")
        private String rewardLevel;
        @SerializedName("reward_level_show")
        private String rewardLevelShow;
        @SerializedName("next_new_member_status")
        private String nextNewMemberStatus;
        /**
         * Gson builds this list from a JSON array using the generic type in the declaration,
         * giving one RewardArrBean per element in array order. An empty array gives an empty list,
         * while a missing key or null leaves the field null, so loops over getRewardArr() need a
         * null guard.
         */
        @SerializedName("reward_arr")
        private List<RewardArrBean> rewardArr;
        /**
         * info and child bind by field name; each maps to a JSON object and stays null when that
         * object is absent.
         */
        private Info info;
        private Child child;

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public Child getChild() {
            return child;
        }

        public void setChild(Child child) {
            this.child = child;
        }

        public String getNextLevelStatus() {
            return nextLevelStatus;
        }

        public void setNextLevelStatus(String nextLevelStatus) {
            this.nextLevelStatus = nextLevelStatus;
        }

        public String getOneNumber() {
            return oneNumber;
        }

        public void setOneNumber(String oneNumber) {
            this.oneNumber = oneNumber;
        }

        public String getTwoNumber() {
            return twoNumber;
        }

        public void setTwoNumber(String twoNumber) {
            this.twoNumber = twoNumber;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getReceive() {
            return receive;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }

        public String getRewardLevel() {
            return rewardLevel;
        }

        public void setRewardLevel(String rewardLevel) {
            this.rewardLevel = rewardLevel;
        }

        public String getRewardLevelShow() {
            return rewardLevelShow;
        }

        public void setRewardLevelShow(String rewardLevelShow) {
            this.rewardLevelShow = rewardLevelShow;
        }

        public String getNextFirstLevelMember() {
            return nextFirstLevelMember;
        }

        public void setNextFirstLevelMember(String nextFirstLevelMember) {
            this.nextFirstLevelMember = nextFirstLevelMember;
        }

        public String getNextFirstLevelMemberStatus() {
            return nextFirstLevelMemberStatus;
        }

        public void setNextFirstLevelMemberStatus(String nextFirstLevelMemberStatus) {
            this.nextFirstLevelMemberStatus = nextFirstLevelMemberStatus;
        }

        public String getNextNewMember() {
            return nextNewMember;
        }

        public void setNextNewMember(String nextNewMember) {
            this.nextNewMember = nextNewMember;
        }

        public String getNextNewMemberStatus() {
            return nextNewMemberStatus;
        }

        public void setNextNewMemberStatus(String nextNewMemberStatus) {
            this.nextNewMemberStatus = nextNewMemberStatus;
        }

        /**
         * Returns the live list, so adding or removing elements through it changes what this Data
         * holds.
         */
        public List<RewardArrBean> getRewardArr() {
            return rewardArr;
        }

        /**
         * Stores the given list reference as is, so later changes the caller makes to that list
         * also show up here.
         */
        public void setRewardArr(List<RewardArrBean> rewardArr) {
            this.rewardArr = rewardArr;
        }

    }

    /**
     * Groups UserInfo, SafeInfo and a rank flag found under the info key of the payload.
     */
    public class Info {

        @SerializedName("user_info")
        private UserInfo userInfo;
        @SerializedName("safe_info")
        private SafeInfo safeInfo;
        /**
         * rank_is_special is a String, not a boolean, so a JSON true is stored as the text true
         * and a 1 as the text 1; comparisons must use the exact text the reply sends.
         */
        @SerializedName("rank_is_special")
        private String rankIsSpecial;

        /**
         * Stores the UserInfo reference as given; a new UserInfo must be created through an
         * enclosing DealerHomeEntity instance because it is an inner class.
         */
        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setSafeInfo(SafeInfo safeInfo) {
            this.safeInfo = safeInfo;
        }

        public SafeInfo getSafeInfo() {
            return safeInfo;
        }

        public void setRankIsSpecial(String rankIsSpecial) {
            this.rankIsSpecial = rankIsSpecial;
        }

        public String getRankIsSpecial() {
            return rankIsSpecial;
        }
    }

    /**
     * Flat record of the keys under the user_info object. All of its fields are Strings, including
     * ids, flags, money amounts and times, so any numeric or date handling happens in the caller.
     */
    public class UserInfo {
        /**
         * Each annotated field is read from the snake_case key written above it. The several
         * parent id fields (parent_id, market_parent_id, plus_parent_id, pop_parent_id) are
         * distinct keys and are never merged or compared in this class.
         */
        @SerializedName("user_id")
        private String userId;
        @SerializedName("parent_id")
        private String parentId;
        @SerializedName("user_name")
        private String userName;
        /**
         * email, mobile, password and salt carry no annotation and bind by field name; each holds
         * whatever text the reply contains.
         */
        private String email;
        private String mobile;
        private String password;
        private String salt;
        /**
         * The validation flags are Strings, so a JSON 1 or true lands as the text 1 or true.
         */
        @SerializedName("mobile_validated")
        private String mobileValidated;
        @SerializedName("email_validated")
        private String emailValidated;
        private String nickname;
        private String sex;
        private String birthday;
        @SerializedName("address_now")
        private String addressNow;
        /**
         * user_money, frozen_money, user_money_limit and user_money_bond are kept as the received
         * text, so no rounding happens at parse time; any arithmetic depends on how the caller
         * converts them.
         */
        @SerializedName("user_money")
        private String userMoney;
        @SerializedName("frozen_money")
        private String frozenMoney;
        @SerializedName("user_money_limit")
        private String userMoneyLimit;
        @SerializedName("user_money_bond")
        private String userMoneyBond;
        /**
         * The keys pay_poString and rank_poString are matched exactly, including their mixed case,
         * so the reply must use those exact spellings for these fields to fill.
         */
        @SerializedName("pay_poString")
        private String payPoString;
        @SerializedName("rank_poString")
        private String rankPoString;
        @SerializedName("qq_key")
        private String qqKey;
        @SerializedName("weibo_key")
        private String weiboKey;
        @SerializedName("weixin_key")
        private String weixinKey;
        @SerializedName("pay_standard")
        private String payStandard;
        @SerializedName("address_id")
        private String addressId;
        /**
         * reg_time, last_time and the various start and end times are plain Strings; no date
         * parsing or time zone handling happens here, so their format is whatever the reply
         * carries.
         */
        @SerializedName("reg_time")
        private String regTime;
        @SerializedName("reg_ip")
        private String regIp;
        @SerializedName("reg_from")
        private String regFrom;
        @SerializedName("last_time")
        private String lastTime;
        @SerializedName("last_ip")
        private String lastIp;
        @SerializedName("visit_count")
        private String visitCount;
        @SerializedName("user_remark")
        private String userRemark;
        @SerializedName("mobile_supplier")
        private String mobileSupplier;
        @SerializedName("mobile_province")
        private String mobileProvince;
        @SerializedName("mobile_city")
        private String mobileCity;
        /**
         * department, industry, employees and nature bind by field name; employees stays text even
         * if it holds a count.
         */
        private String department;
        private String industry;
        private String employees;
        private String nature;
        @SerializedName("contact_name")
        private String contactName;
        @SerializedName("company_tel")
        private String companyTel;
        @SerializedName("purpose_type")
        private String purposeType;
        /**
         * status, type, headimg and the other unannotated fields here depend on their Java names
         * for binding, so renaming one changes which JSON key it reads.
         */
        private String status;
        @SerializedName("is_seller")
        private String isSeller;
        @SerializedName("shopping_status")
        private String shoppingStatus;
        @SerializedName("comment_status")
        private String commentStatus;
        @SerializedName("referral_mobile")
        private String referralMobile;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("company_region_code")
        private String companyRegionCode;
        @SerializedName("company_address")
        private String companyAddress;
        @SerializedName("auth_key")
        private String authKey;
        @SerializedName("password_reset_token")
        private String passwordResetToken;
        private String type;
        @SerializedName("is_real")
        private String isReal;
        @SerializedName("role_id")
        private String roleId;
        @SerializedName("auth_codes")
        private String authCodes;
        @SerializedName("detail_address")
        private String detailAddress;
        private String headimg;
        @SerializedName("invite_code")
        private String inviteCode;
        @SerializedName("surplus_password")
        private String surplusPassword;
        @SerializedName("number_card")
        private String numberCard;
        @SerializedName("is_plus")
        private String isPlus;
        @SerializedName("plus_start_time")
        private String plusStartTime;
        @SerializedName("plus_end_time")
        private String plusEndTime;
        @SerializedName("market_start_time")
        private String marketStartTime;
        @SerializedName("market_parent_id")
        private String marketParentId;
        @SerializedName("plus_parent_id")
        private String plusParentId;
        @SerializedName("pop_parent_id")
        private String popParentId;
        @SerializedName("is_recommend")
        private String isRecommend;
        @SerializedName("agent_star")
        private String agentStar;
        @SerializedName("plus_reward_level")
        private String plusRewardLevel;
        @SerializedName("market_reward_level")
        private String marketRewardLevel;
        @SerializedName("rank_id")
        private String rankId;
        /**
         * store_id and shop_id are separate keys with separate fields; nothing here links one to
         * the other.
         */
        @SerializedName("store_id")
        private String storeId;
        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("rank_start_time")
        private String rankStartTime;
        @SerializedName("rank_end_time")
        private String rankEndTime;
        @SerializedName("is_recommend_source")
        private String isRecommendSource;

        /**
         * The accessors below do not follow the order of the field list. Each pair reads or writes
         * exactly one field and none validates its input, so null or empty strings are stored as
         * given.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }

        public void setIsSeller(String isSeller) {
            this.isSeller = isSeller;
        }

        public String getIsSeller() {
            return isSeller;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setNumberCard(String numberCard) {
            this.numberCard = numberCard;
        }

        public String getNumberCard() {
            return numberCard;
        }

        public void setAgentStar(String agentStar) {
            this.agentStar = agentStar;
        }

        public String getAgentStar() {
            return agentStar;
        }

        /**
         * Stores the text as given; no hashing or combination with the salt field happens in this
         * class.
         */
        public void setPassword(String password) {
            this.password = password;
        }

        public String getPassword() {
            return password;
        }

        public void setPasswordResetToken(String passwordResetToken) {
            this.passwordResetToken = passwordResetToken;
        }

        public String getPasswordResetToken() {
            return passwordResetToken;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public String getSalt() {
            return salt;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSex() {
            return sex;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setAddressNow(String addressNow) {
            this.addressNow = addressNow;
        }

        public String getAddressNow() {
            return addressNow;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setUserMoney(String userMoney) {
            this.userMoney = userMoney;
        }

        public String getUserMoney() {
            return userMoney;
        }

        public void setUserMoneyLimit(String userMoneyLimit) {
            this.userMoneyLimit = userMoneyLimit;
        }

        public String getUserMoneyLimit() {
            return userMoneyLimit;
        }

        public void setUserMoneyBond(String userMoneyBond) {
            this.userMoneyBond = userMoneyBond;
        }

        public String getUserMoneyBond() {
            return userMoneyBond;
        }

        public void setFrozenMoney(String frozenMoney) {
            this.frozenMoney = frozenMoney;
        }

        public String getFrozenMoney() {
            return frozenMoney;
        }

        /**
         * The accessor names keep the PoString spelling of the fields, so code that looks them up
         * by name must use getPayPoString and getRankPoString.
         */
        public void setPayPoString(String payPoString) {
            this.payPoString = payPoString;
        }

        public String getPayPoString() {
            return payPoString;
        }

        public void setRankPoString(String rankPoString) {
            this.rankPoString = rankPoString;
        }

        public String getRankPoString() {
            return rankPoString;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setRankId(String rankId) {
            this.rankId = rankId;
        }

        public String getRankId() {
            return rankId;
        }

        public void setPayStandard(String payStandard) {
            this.payStandard = payStandard;
        }

        public String getPayStandard() {
            return payStandard;
        }

        public void setRankStartTime(String rankStartTime) {
            this.rankStartTime = rankStartTime;
        }

        public String getRankStartTime() {
            return rankStartTime;
        }

        public void setRankEndTime(String rankEndTime) {
            this.rankEndTime = rankEndTime;
        }

        public String getRankEndTime() {
            return rankEndTime;
        }

        public void setMobileValidated(String mobileValidated) {
            this.mobileValidated = mobileValidated;
        }

        public String getMobileValidated() {
            return mobileValidated;
        }

        public void setEmailValidated(String emailValidated) {
            this.emailValidated = emailValidated;
        }

        public String getEmailValidated() {
            return emailValidated;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegIp(String regIp) {
            this.regIp = regIp;
        }

        public String getRegIp() {
            return regIp;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastIp(String lastIp) {
            this.lastIp = lastIp;
        }

        public String getLastIp() {
            return lastIp;
        }

        public void setVisitCount(String visitCount) {
            this.visitCount = visitCount;
        }

        public String getVisitCount() {
            return visitCount;
        }

        public void setMobileSupplier(String mobileSupplier) {
            this.mobileSupplier = mobileSupplier;
        }

        public String getMobileSupplier() {
            return mobileSupplier;
        }

        public void setMobileProvince(String mobileProvince) {
            this.mobileProvince = mobileProvince;
        }

        public String getMobileProvince() {
            return mobileProvince;
        }

        public void setMobileCity(String mobileCity) {
            this.mobileCity = mobileCity;
        }

        public String getMobileCity() {
            return mobileCity;
        }

        public void setRegFrom(String regFrom) {
            this.regFrom = regFrom;
        }

        public String getRegFrom() {
            return regFrom;
        }

        public void setSurplusPassword(String surplusPassword) {
            this.surplusPassword = surplusPassword;
        }

        public String getSurplusPassword() {
            return surplusPassword;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        public String getAuthKey() {
            return authKey;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setIsReal(String isReal) {
            this.isReal = isReal;
        }

        public String getIsReal() {
            return isReal;
        }

        public void setShoppingStatus(String shoppingStatus) {
            this.shoppingStatus = shoppingStatus;
        }

        public String getShoppingStatus() {
            return shoppingStatus;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setAuthCodes(String authCodes) {
            this.authCodes = authCodes;
        }

        public String getAuthCodes() {
            return authCodes;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyRegionCode(String companyRegionCode) {
            this.companyRegionCode = companyRegionCode;
        }

        public String getCompanyRegionCode() {
            return companyRegionCode;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setPurposeType(String purposeType) {
            this.purposeType = purposeType;
        }

        public String getPurposeType() {
            return purposeType;
        }

        public void setReferralMobile(String referralMobile) {
            this.referralMobile = referralMobile;
        }

        public String getReferralMobile() {
            return referralMobile;
        }

        public void setEmployees(String employees) {
            this.employees = employees;
        }

        public String getEmployees() {
            return employees;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getIndustry() {
            return industry;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getNature() {
            return nature;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getDepartment() {
            return department;
        }

        public void setCompanyTel(String companyTel) {
            this.companyTel = companyTel;
        }

        public String getCompanyTel() {
            return companyTel;
        }

        public void setQqKey(String qqKey) {
            this.qqKey = qqKey;
        }

        public String getQqKey() {
            return qqKey;
        }

        public void setWeiboKey(String weiboKey) {
            this.weiboKey = weiboKey;
        }

        public String getWeiboKey() {
            return weiboKey;
        }

        public void setWeixinKey(String weixinKey) {
            this.weixinKey = weixinKey;
        }

        public String getWeixinKey() {
            return weixinKey;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setIsPlus(String isPlus) {
            this.isPlus = isPlus;
        }

        public String getIsPlus() {
            return isPlus;
        }

        public void setPlusEndTime(String plusEndTime) {
            this.plusEndTime = plusEndTime;
        }

        public String getPlusEndTime() {
            return plusEndTime;
        }

        public void setMarketStartTime(String marketStartTime) {
            this.marketStartTime = marketStartTime;
        }

        public String getMarketStartTime() {
            return marketStartTime;
        }

        public void setPlusStartTime(String plusStartTime) {
            this.plusStartTime = plusStartTime;
        }

        public String getPlusStartTime() {
            return plusStartTime;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getParentId() {
            return parentId;
        }

        /**
         * Each parent id setter touches only its own field, so changing one parent link leaves the
         * others as they were.
         */
        public void setMarketParentId(String marketParentId) {
            this.marketParentId = marketParentId;
        }

        public String getMarketParentId() {
            return marketParentId;
        }

        public void setPlusParentId(String plusParentId) {
            this.plusParentId = plusParentId;
        }

        public String getPlusParentId() {
            return plusParentId;
        }

        public void setPopParentId(String popParentId) {
            this.popParentId = popParentId;
        }

        public String getPopParentId() {
            return popParentId;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setPlusRewardLevel(String plusRewardLevel) {
            this.plusRewardLevel = plusRewardLevel;
        }

        public String getPlusRewardLevel() {
            return plusRewardLevel;
        }

        public void setMarketRewardLevel(String marketRewardLevel) {
            this.marketRewardLevel = marketRewardLevel;
        }

        public String getMarketRewardLevel() {
            return marketRewardLevel;
        }

        /**
         * isRecommendSource and isRecommend are independent fields from different keys, so setting
         * one does not change the other.
         */
        public void setIsRecommendSource(String isRecommendSource) {
            this.isRecommendSource = isRecommendSource;
        }

        public String getIsRecommendSource() {
            return isRecommendSource;
        }
    }

    /**
     * Holds the two values under safe_info. safeGrade and safeGradeFormat come from separate keys,
     * and the formatted value is never derived from the raw grade here, so the two can disagree if
     * one is set alone.
     */
    public class SafeInfo {
        /**
         * safe_grade is stored as text even when the reply sends a number; for example a JSON 3
         * becomes the string 3.
         */
        @SerializedName("safe_grade")
        private String safeGrade;
        @SerializedName("safe_grade_format")
        private String safeGradeFormat;

        public void setSafeGrade(String safeGrade) {
            this.safeGrade = safeGrade;
        }

        public String getSafeGrade() {
            return safeGrade;
        }

        public void setSafeGradeFormat(String safeGradeFormat) {
            this.safeGradeFormat = safeGradeFormat;
        }

        /**
         * Returns the formatted grade exactly as received, or null if the key was absent; it does
         * not fall back to getSafeGrade().
         */
        public String getSafeGradeFormat() {
            return safeGradeFormat;
        }
    }
}
