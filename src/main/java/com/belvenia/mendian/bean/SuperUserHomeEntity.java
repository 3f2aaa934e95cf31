/*
 * Gson deserializes the super-member home response into this tree of objects. The outer object
 * carries the result `code`, the `message` and a `Data` payload. `Data` holds an `Info` (which in
 * turn holds a `UserInfo` and a `SafeInfo`), a `Child`, reward status strings and a reward list.
 * Every class is a plain holder whose accessors only read or assign a field. Gson fills the fields
 * by JSON key, so a key missing from the response leaves its field at the Java default: `null` for
 * objects and strings, 0 for `code`. All payload values, numeric ones included, arrive as strings.
 */
package com.belvenia.mendian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 说明：超级会员中心首页实体类
 */

public class SuperUserHomeEntity {


    /**
     * code : 0
     * message : 获取信息成功！
     */

    private int code;
    /**
     * Matched to the JSON key "message" by its field name, since it has no annotation; the sample
     * text in the comment above is a success message, so this is display text rather than a value
     * to branch on.
     */
    private String message;
    /**
     * Root of the whole payload, matched to key "data". If the response has no "data" object this
     * stays `null`, so a chain such as `getData().getInfo()` must check each step.
     */
    private Data data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The result code is the only primitive in the tree. A response with no "code" key leaves it
     * at 0, which reads the same as the 0 shown in the sample success response.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public class Data {
        /**
         * child : {"child1":"25","child2":"130"}
         */

        private Info info;
        /**
         * Matched to key "child". The sample in the comment above shows it as an object whose two
         * members are quoted numbers.
         */
        private Child child;
        private String amount;//金额
        private String receive;//是否领取
        /**
         * The annotation string, not the field name, decides which key fills this field. Editing
         * "reward_level" would leave the field `null` for every response that still sends the old
         * key.
         */
        @SerializedName("reward_level")
        private String rewardLevel;//级别
        @SerializedName("reward_level_show")
        private String rewardLevelShow;//是否展示级别
        /**
         * Each description string here is paired with a separate status string on the next
         * annotated field. Both come straight from the response, and nothing in this class links
         * or checks the pair.
         */
        @SerializedName("next_first_level_member")
        private String nextFirstLevelMember;//下级会员部分说明
        @SerializedName("next_first_level_member_status")
        private String nextFirstLevelMemberStatus;//下级会员部分状态
        @SerializedName("next_new_member")
        private String nextNewMember;//升级部分说明
        @SerializedName("next_new_member_status")
        private String nextNewMemberStatus;//升级部分说明状态
        /**
         * `oneNumber` and `twoNumber` are filled from "one_number" and "two_number" as strings.
         * Callers must parse them before doing arithmetic.
         */
        @SerializedName("one_number")
        private String oneNumber;
        @SerializedName("two_number")
        private String twoNumber;
        @SerializedName("next_level_status")
        private String nextLevelStatus;//下一级领取状态

        /**
         * Gson builds this list from a JSON array under "reward_arr", keeping the array order.
         * When the key is absent the field is `null`, not an empty list, so iterate only after a
         * null check.
         */
        @SerializedName("reward_arr")
        private List<RewardArrBean> rewardArr;


        /**
         * Returns `null` when the response had no "info" object.
         */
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

        /**
         * The status is a string such as the "0" or "1" seen in the awards sample, so compare it
         * with `equals`, not `==`.
         */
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

        /**
         * The amount is kept as the string the server sent, with no parsing or rounding. A missing
         * key gives `null`, on which `Integer.parseInt` or `new BigDecimal` would throw.
         */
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
         * Hands back the stored list reference itself, not a copy, so changes made through the
         * returned list show up in this object.
         */
        public List<RewardArrBean> getRewardArr() {
            return rewardArr;
        }

        /**
         * Stores the given reference as is, including `null`; later changes to the caller's list
         * are visible through `getRewardArr`.
         */
        public void setRewardArr(List<RewardArrBean> rewardArr) {
            this.rewardArr = rewardArr;
        }
    }

    /**
     * Groups the account record (`user_info`), the security summary (`safe_info`) and the
     * `rank_is_special` flag under the "info" key. Like the other holders it is a non-static inner
     * class of the outer entity.
     */
    public class Info {
        /**
         * safe_info : {"safe_grade":"2","safe_grade_format":"<i class=\"fa fa-check\"></i><i class=\"fa fa-check\"></i>"}
         * rank_is_special : 0
         */

        @SerializedName("user_info")
        private UserInfo userInfo;
        /**
         * Filled from "safe_info"; per the sample above, it carries a grade string together with a
         * ready-made HTML fragment.
         */
        @SerializedName("safe_info")
        private SafeInfo safeInfo;
        /**
         * A string flag; the sample shows "0". Compare it as text, and treat `null` as a missing
         * key.
         */
        @SerializedName("rank_is_special")
        private String rankIsSpecial;

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public SafeInfo getSafeInfo() {
            return safeInfo;
        }

        public void setSafeInfo(SafeInfo safeInfo) {
            this.safeInfo = safeInfo;
        }

        public String getRankIsSpecial() {
            return rankIsSpecial;
        }

        public void setRankIsSpecial(String rankIsSpecial) {
            this.rankIsSpecial = rankIsSpecial;
        }

    }

    /**
     * Its two fields match keys "child1" and "child2" by their Java names. In the sample, 25 and
     * 130 arrive as the strings "25" and "130".
     */
    public class Child {
        /**
         * child1 : 25
         * child2 : 130
         */

        private String child1;
        private String child2;

        public void setChild1(String child1) {
            this.child1 = child1;
        }

        public void setChild2(String child2) {
            this.child2 = child2;
        }

        /**
         * Returns the raw string, for example "25". `Integer.parseInt("25")` gives 25, while a
         * missing key gives `null`, which makes `parseInt` throw `NumberFormatException`.
         */
        public String getChild1() {
            return child1;
        }

        /**
         * Same as `getChild1`: "130" parses to 130, and `null` means the key was absent.
         */
        public String getChild2() {
            return child2;
        }
    }

    public class UserInfo {

        @SerializedName("user_id")
        private String userId;
        @SerializedName("role_id")
        private String roleId;
        @SerializedName("auth_codes")
        private String authCodes;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("surplus_password")
        private String surplusPassword;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("email")
        private String email;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("mobile_validated")
        private String mobileValidated;
        @SerializedName("email_validated")
        private String emailValidated;
        @SerializedName("sex")
        private String sex;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("address_id")
        private String addressId;
        @SerializedName("address_now")
        private String addressNow;
        @SerializedName("detail_address")
        private String detailAddress;
        @SerializedName("last_ip")
        private String lastIp;
        @SerializedName("last_time")
        private String lastTime;
        @SerializedName("visit_count")
        private String visitCount;
        /**
         * `mobileSupplier`, `mobileProvince` and `mobileCity` are three independent strings;
         * nothing here derives one from another.
         */
        @SerializedName("mobile_supplier")
        private String mobileSupplier;
        @SerializedName("mobile_province")
        private String mobileProvince;
        @SerializedName("mobile_city")
        private String mobileCity;
        @SerializedName("reg_from")
        private String regFrom;
        @SerializedName("status")
        private String status;
        @SerializedName("type")
        private String type;
        @SerializedName("is_seller")
        private String isSeller;
        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("store_id")
        private String storeId;
        @SerializedName("number_card")
        private String numberCard;
        /**
         * `password`, `password_reset_token`, `salt` and `auth_key` are held as the plain strings
         * received. This class performs no transformation on them.
         */
        @SerializedName("password")
        private String password;
        @SerializedName("password_reset_token")
        private String passwordResetToken;
        @SerializedName("salt")
        private String salt;
        @SerializedName("headimg")
        private String headimg;
        @SerializedName("reg_time")
        private String regTime;
        @SerializedName("reg_ip")
        private String regIp;
        @SerializedName("auth_key")
        private String authKey;
        @SerializedName("invite_code")
        private String inviteCode;
        @SerializedName("shopping_status")
        private String shoppingStatus;
        @SerializedName("comment_status")
        private String commentStatus;
        @SerializedName("is_real")
        private String isReal;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("company_region_code")
        private String companyRegionCode;
        @SerializedName("company_address")
        private String companyAddress;
        @SerializedName("purpose_type")
        private String purposeType;
        @SerializedName("employees")
        private String employees;
        @SerializedName("industry")
        private String industry;
        @SerializedName("nature")
        private String nature;
        @SerializedName("contact_name")
        private String contactName;
        @SerializedName("department")
        private String department;
        @SerializedName("company_tel")
        private String companyTel;
        @SerializedName("qq_key")
        private String qqKey;
        @SerializedName("weibo_key")
        private String weiboKey;
        @SerializedName("weixin_key")
        private String weixinKey;
        @SerializedName("user_remark")
        private String userRemark;
        @SerializedName("referral_mobile")
        private String referralMobile;
        @SerializedName("agent_star")
        private String agentStar;
        /**
         * `user_money`, `user_money_limit`, `user_money_bond` and `frozen_money` are amounts
         * delivered as text. Any sum or comparison needs parsing first, for example into
         * `BigDecimal`.
         */
        @SerializedName("user_money")
        private String userMoney;
        @SerializedName("user_money_limit")
        private String userMoneyLimit;
        @SerializedName("user_money_bond")
        private String userMoneyBond;
        @SerializedName("frozen_money")
        private String frozenMoney;
        @SerializedName("pay_standard")
        private String payStandard;
        @SerializedName("rank_id")
        private String rankId;//用户等级
        /**
         * The blank line does not detach the annotation: it still applies to the next declared
         * field, `rankStartTime`, which is filled from "rank_start_time".
         */
        @SerializedName("rank_start_time")

        private String rankStartTime;
        @SerializedName("rank_end_time")

        private String rankEndTime;
        /**
         * Filled only from a key spelled exactly "pay_poString"; any other spelling from the
         * server leaves the field `null`.
         */
        @SerializedName("pay_poString")


        private String payPoString;
        /**
         * Likewise matches only the exact key "rank_poString", despite the blank lines between the
         * annotation and the field.
         */
        @SerializedName("rank_poString")


        private String rankPoString;
        @SerializedName("is_plus")
        private String isPlus;//Plus会员
        @SerializedName("plus_start_time")
        private String plusStartTime;//plus会员开始时间
        @SerializedName("plus_end_time")
        private String plusEndTime;//plus会员结束时间
        /**
         * `parent_id`, `market_parent_id`, `plus_parent_id` and `pop_parent_id` are separate
         * reference strings. Each is read independently, and an absent one is simply `null`.
         */
        @SerializedName("parent_id")
        private String parentId;
        @SerializedName("market_parent_id")
        private String marketParentId;
        /**
         * Market and plus each have their own reward level string, separate from
         * `Data.rewardLevel` above.
         */
        @SerializedName("market_reward_level")
        private String marketRewardLevel;
        @SerializedName("plus_parent_id")
        private String plusParentId;
        @SerializedName("plus_reward_level")
        private String plusRewardLevel;
        @SerializedName("pop_parent_id")
        private String popParentId;
        @SerializedName("market_start_time")
        private String marketStartTime;
        /**
         * `is_recommend` and `is_recommend_source` are two independent string flags with no check
         * tying them together.
         */
        @SerializedName("is_recommend")
        private String isRecommend;
        @SerializedName("is_recommend_source")
        private String isRecommendSource;

        /**
         * Every setter in this class is a bare assignment with no validation or trimming. They let
         * code build or adjust an instance without going through Gson.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setAuthCodes(String authCodes) {
            this.authCodes = authCodes;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setSurplusPassword(String surplusPassword) {
            this.surplusPassword = surplusPassword;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMobileValidated(String mobileValidated) {
            this.mobileValidated = mobileValidated;
        }

        public void setEmailValidated(String emailValidated) {
            this.emailValidated = emailValidated;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setAddressNow(String addressNow) {
            this.addressNow = addressNow;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setLastIp(String lastIp) {
            this.lastIp = lastIp;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setVisitCount(String visitCount) {
            this.visitCount = visitCount;
        }

        public void setMobileSupplier(String mobileSupplier) {
            this.mobileSupplier = mobileSupplier;
        }

        public void setMobileProvince(String mobileProvince) {
            this.mobileProvince = mobileProvince;
        }

        public void setMobileCity(String mobileCity) {
            this.mobileCity = mobileCity;
        }

        public void setRegFrom(String regFrom) {
            this.regFrom = regFrom;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIsSeller(String isSeller) {
            this.isSeller = isSeller;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setNumberCard(String numberCard) {
            this.numberCard = numberCard;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPasswordResetToken(String passwordResetToken) {
            this.passwordResetToken = passwordResetToken;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        public void setRegIp(String regIp) {
            this.regIp = regIp;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setShoppingStatus(String shoppingStatus) {
            this.shoppingStatus = shoppingStatus;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setIsReal(String isReal) {
            this.isReal = isReal;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyRegionCode(String companyRegionCode) {
            this.companyRegionCode = companyRegionCode;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setPurposeType(String purposeType) {
            this.purposeType = purposeType;
        }

        public void setEmployees(String employees) {
            this.employees = employees;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setCompanyTel(String companyTel) {
            this.companyTel = companyTel;
        }

        public void setQqKey(String qqKey) {
            this.qqKey = qqKey;
        }

        public void setWeiboKey(String weiboKey) {
            this.weiboKey = weiboKey;
        }

        public void setWeixinKey(String weixinKey) {
            this.weixinKey = weixinKey;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public void setReferralMobile(String referralMobile) {
            this.referralMobile = referralMobile;
        }

        public void setAgentStar(String agentStar) {
            this.agentStar = agentStar;
        }

        public void setUserMoney(String userMoney) {
            this.userMoney = userMoney;
        }

        public void setUserMoneyLimit(String userMoneyLimit) {
            this.userMoneyLimit = userMoneyLimit;
        }

        public void setUserMoneyBond(String userMoneyBond) {
            this.userMoneyBond = userMoneyBond;
        }

        public void setFrozenMoney(String frozenMoney) {
            this.frozenMoney = frozenMoney;
        }

        public void setPayStandard(String payStandard) {
            this.payStandard = payStandard;
        }

        public void setRankId(String rankId) {
            this.rankId = rankId;
        }

        public void setRankStartTime(String rankStartTime) {
            this.rankStartTime = rankStartTime;
        }

        public void setRankEndTime(String rankEndTime) {
            this.rankEndTime = rankEndTime;
        }

        public void setPayPoString(String payPoString) {
            this.payPoString = payPoString;
        }

        public void setRankPoString(String rankPoString) {
            this.rankPoString = rankPoString;
        }

        public void setIsPlus(String isPlus) {
            this.isPlus = isPlus;
        }

        public void setPlusStartTime(String plusStartTime) {
            this.plusStartTime = plusStartTime;
        }

        public void setPlusEndTime(String plusEndTime) {
            this.plusEndTime = plusEndTime;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setMarketParentId(String marketParentId) {
            this.marketParentId = marketParentId;
        }

        public void setMarketRewardLevel(String marketRewardLevel) {
            this.marketRewardLevel = marketRewardLevel;
        }

        public void setPlusParentId(String plusParentId) {
            this.plusParentId = plusParentId;
        }

        public void setPlusRewardLevel(String plusRewardLevel) {
            this.plusRewardLevel = plusRewardLevel;
        }

        public void setPopParentId(String popParentId) {
            this.popParentId = popParentId;
        }

        public void setMarketStartTime(String marketStartTime) {
            this.marketStartTime = marketStartTime;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setIsRecommendSource(String isRecommendSource) {
            this.isRecommendSource = isRecommendSource;
        }

        /**
         * Every getter returns the stored string unchanged. `null` means the key was missing from
         * the response.
         */
        public String getUserId() {
            return userId;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getAuthCodes() {
            return authCodes;
        }

        public String getUserName() {
            return userName;
        }

        public String getSurplusPassword() {
            return surplusPassword;
        }

        public String getNickname() {
            return nickname;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobileValidated() {
            return mobileValidated;
        }

        public String getEmailValidated() {
            return emailValidated;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getAddressNow() {
            return addressNow;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getLastIp() {
            return lastIp;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getVisitCount() {
            return visitCount;
        }

        public String getMobileSupplier() {
            return mobileSupplier;
        }

        public String getMobileProvince() {
            return mobileProvince;
        }

        public String getMobileCity() {
            return mobileCity;
        }

        public String getRegFrom() {
            return regFrom;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getIsSeller() {
            return isSeller;
        }

        public String getShopId() {
            return shopId;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getNumberCard() {
            return numberCard;
        }

        public String getPassword() {
            return password;
        }

        public String getPasswordResetToken() {
            return passwordResetToken;
        }

        public String getSalt() {
            return salt;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getRegTime() {
            return regTime;
        }

        public String getRegIp() {
            return regIp;
        }

        public String getAuthKey() {
            return authKey;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getShoppingStatus() {
            return shoppingStatus;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public String getIsReal() {
            return isReal;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyRegionCode() {
            return companyRegionCode;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getPurposeType() {
            return purposeType;
        }

        public String getEmployees() {
            return employees;
        }

        public String getIndustry() {
            return industry;
        }

        public String getNature() {
            return nature;
        }

        public String getContactName() {
            return contactName;
        }

        public String getDepartment() {
            return department;
        }

        public String getCompanyTel() {
            return companyTel;
        }

        public String getQqKey() {
            return qqKey;
        }

        public String getWeiboKey() {
            return weiboKey;
        }

        public String getWeixinKey() {
            return weixinKey;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public String getReferralMobile() {
            return referralMobile;
        }

        public String getAgentStar() {
            return agentStar;
        }

        public String getUserMoney() {
            return userMoney;
        }

        public String getUserMoneyLimit() {
            return userMoneyLimit;
        }

        public String getUserMoneyBond() {
            return userMoneyBond;
        }

        public String getFrozenMoney() {
            return frozenMoney;
        }

        public String getPayStandard() {
            return payStandard;
        }

        public String getRankId() {
            return rankId;
        }

        public String getRankStartTime() {
            return rankStartTime;
        }

        public String getRankEndTime() {
            return rankEndTime;
        }

        public String getPayPoString() {
            return payPoString;
        }

        public String getRankPoString() {
            return rankPoString;
        }

        public String getIsPlus() {
            return isPlus;
        }

        public String getPlusStartTime() {
            return plusStartTime;
        }

        public String getPlusEndTime() {
            return plusEndTime;
        }

        public String getParentId() {
            return parentId;
        }

        public String getMarketParentId() {
            return marketParentId;
        }

        public String getMarketRewardLevel() {
            return marketRewardLevel;
        }

        public String getPlusParentId() {
            return plusParentId;
        }

        public String getPlusRewardLevel() {
            return plusRewardLevel;
        }

        public String getPopParentId() {
            return popParentId;
        }

        public String getMarketStartTime() {
            return marketStartTime;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public String getIsRecommendSource() {
            return isRecommendSource;
        }
    }

    /**
     * Filled from "safe_info". In the sample, a `safe_grade` of "2" comes with a
     * `safe_grade_format` of two icon elements.
     */
    public class SafeInfo {
        /**
         * safe_grade : 2
         * safe_grade_format : <i class="fa fa-check"></i><i class="fa fa-check"></i>
         */

        @SerializedName("safe_grade")
        private String safeGrade;
        @SerializedName("safe_grade_format")
        private String safeGradeFormat;

        public void setSafeGrade(String safeGrade) {
            this.safeGrade = safeGrade;
        }

        public void setSafeGradeFormat(String safeGradeFormat) {
            this.safeGradeFormat = safeGradeFormat;
        }

        /**
         * Returns the grade as text, for example "2"; parse it before any numeric comparison.
         */
        public String getSafeGrade() {
            return safeGrade;
        }

        /**
         * Returns the HTML fragment exactly as received. Shown in a plain text view it appears as
         * literal tags, not icons.
         */
        public String getSafeGradeFormat() {
            return safeGradeFormat;
        }
    }
}
