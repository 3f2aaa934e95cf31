/*
 * Collects the app's server endpoints as public static String fields, each built once by joining a
 * host from ServerAddress (GetApiPath, GetSpecialApiPath or getKf) with a fixed path and sometimes
 * a query string. All values are computed in textual order the first time InterfaceConstant is
 * initialized. Any system property that ServerAddress reads must therefore be set before then, and
 * later changes to those properties leave these strings as they were. Apart from CHECKUPDATE the
 * fields are not final, so any code can reassign them at runtime. A few values end in '?', '/' or
 * '=', which leaves them open for appended text.
 */
package com.belvenia.mendian.contast;

/**
 * @Description: 接口参数类
 */
public class InterfaceConstant {
    public static String LIVE_USERID = "YOUR_LIVE_USER_ID";//直播获取回放秘钥
    public static String CHANNELID = "YOUR_CHANNEL_ID";//真实频道号
    /**
     * A literal with the same text as ServerAddress.OSS_PATH, not read from it, and not affected
     * by any system property; the two stay equal only while both literals do.
     */
    public static String imgURl = "https://images.shop.example/images";

    public static String OPEN_OR_CLOSE_PUSH = ServerAddress.getKf() + "/api/App/openorclosepush";//推送接口

    /**
     * Also on the kf host; its query string is fixed here, so any further parameter must be joined
     * with '&'.
     */
    public static String HISTORY_WEB_LIST = ServerAddress.getKf() + "/mobile/admin/leading?AccessKeyID=YOUR_ACCESS_KEY_ID&clienttype=2";//历史消息列表


/**
 * Same path as GET_CUSTOMER_TWO but on the store host (shop.store, else SPECIAL_OFFICIALURL), so
 * the two point at different servers whenever shop.store and shop.api name different hosts.
 */
public static String GET_CUSTOMER = ServerAddress.GetSpecialApiPath() + "/site/get-customer";//获取客户经理信息 store地址
    public static String GET_CUSTOMER_TWO = ServerAddress.GetApiPath() + "/site/get-customer";//获取客服信息


    public static String HOME = ServerAddress.GetApiPath() + "/goods/market?is_store_app=1&is_app=1";//首页数据


    public static String HOME_ITEM = ServerAddress.GetApiPath() + "/goods/market2?is_store_app=1&is_app=1";//首页item部分数据

    /**
     * The only final field, yet not a compile-time constant because its value comes from a method
     * call, so it is still resolved at class initialization and not inlined into callers.
     */
    public static final String CHECKUPDATE = ServerAddress.GetSpecialApiPath() + "/site/app-info";//检查更新
    /**
     * This line and Login use the store host, while the other sign-in endpoints that follow use
     * the api host.
     */
    public static String IsLogin = ServerAddress.GetSpecialApiPath() + "/site/is-login";//验证登录失效

    public static String Login = ServerAddress.GetSpecialApiPath() + "/login";//登录
    /**
     * Already carries '?is_app=1', so extra parameters have to start with '&', not '?'.
     */
    public static String ImageYzm = ServerAddress.GetApiPath() + "/site/verify-code?is_app=1";//图形验证码
    public static String MsgYzm = ServerAddress.GetApiPath() + "/register/sms-captcha?is_app=1";//短信验证码
    public static String WeChatLogin = ServerAddress.GetApiPath() + "/website/act-login?is_app=1";//微信登录
    public static String PwdLogin = ServerAddress.GetApiPath() + "/site/login";//账号密码登录
    public static String LogOut = ServerAddress.GetApiPath() + "/site/logout?is_app=1";//退出登录
    public static String MsgLogin = ServerAddress.GetApiPath() + "/site/sms-captcha?is_app=1";//短信登录

    public static String CERTIFICATION = ServerAddress.GetApiPath() + "/user/profile/edit-real";//实名认证

    public static String UPLOAD_IMAGE = ServerAddress.GetApiPath() + "/site/upload-image";//文件上传接口

    public static String EditHeadImg = ServerAddress.GetApiPath() + "/user/profile/up-load";//上传头像

    public static String CHECKMOBILE = ServerAddress.GetApiPath() + "/register/check-mobile";//验证手机号是否已经注册

    public static String CHECKSMS = ServerAddress.GetApiPath() + "/register/check-sms-captcha";//验证短息验证码是否正确

    /**
     * This and RECOMMENT_DEALER share a path and differ only in the register_type value fixed in
     * the query.
     */
    public static String RECOMMENT_SUPERUSER = ServerAddress.GetApiPath() + "/register.html?register_type=5";//超级用户推荐

    public static String RECOMMENT_DEALER = ServerAddress.GetApiPath() + "/register.html?register_type=4";//经销商推荐

    /**
     * Ends with '?', so appended text becomes the query string directly; for example, appending
     * 'a=1' gives '.../site/region-list-new?a=1'.
     */
    public static String CITYLIST = ServerAddress.GetApiPath() + "/site/region-list-new?";//城市列表三级

    /**
     * Also ends with '?', after a '.html' path, so appended text forms the whole query.
     */
    public static String RANKINGLIST = ServerAddress.GetApiPath() + "/user/recommend/ranking.html?";//排行榜

    public static String REGION_GPS = ServerAddress.GetApiPath() + "/site/region-gps";//选择地址

    public static String SETTLEMENT_INFO = ServerAddress.GetApiPath() + "/checkout/change-payment";//修改订单

    public static String CONFIRM_ORDER = ServerAddress.GetApiPath() + "/checkout";//确认订单

    public static String PAY_ORDER = ServerAddress.GetApiPath() + "/payment.html";//确认付款订单

    //知识百科
    public static String KNOWLEDGE_BAIKE_LIST = ServerAddress.GetApiPath() + "/baike/cat?is_app_bk=1";//获取种类

    public static String KNOWLEDGE_BAIKE_CART_LIST = ServerAddress.GetApiPath() + "/baike/list?is_app=1";//获取种类文章

    public static String KNOWLEDGE_BAIKE_DETAILS = ServerAddress.GetApiPath() + "/baike/info?is_app=1";//知识百科文章详情

    //系统消息
    public static String ARTICLE_LIST_NOTICE = ServerAddress.GetApiPath() + "/user/message/system";//系统消息历史

    /**
     * The trailing 29 is part of the fixed path, so listing anything else requires a different
     * string.
     */
    public static String ARTICLE_LIST = ServerAddress.GetApiPath() + "/article/list/29";//公告文章列表

    public static String ARTICLE_DETAILS = ServerAddress.GetApiPath() + "/article/";//文章详情

    public static String CHANGE_TIME = ServerAddress.GetApiPath() + "/checkout/change-best-time";//选择时间判定是否过期
    public static String CHANGE_ADDRESS = ServerAddress.GetApiPath() + "/checkout/change-address";//修改收货地址
    public static String SEARCH_PICKUP_LIST = ServerAddress.GetApiPath() + "/checkout/search-pickup-mobile";//门店自提列表
    public static String SUBMIT = ServerAddress.GetApiPath() + "/checkout/submit";//订单提交
    public static String PAY_RESULT = ServerAddress.GetApiPath() + "/checkout/result.html";//订单提交 回调
    public static String COOKIES = ServerAddress.GetApiPath() + "/shop/list.html?is_plus=1";//币店列表
    /**
     * Same shop path as WHOLESALE_MARKET below except for the '.html' suffix.
     */
    public static String DEALER_COOKIES = ServerAddress.GetApiPath() + "/shop/3999/list.html";//经销商币店列表
    public static String RECHARGE_REGION = ServerAddress.GetApiPath() + "/user/recharge/region";//判断区域
    public static String QUICK_BUY = ServerAddress.GetApiPath() + "/cart/quick-buy.html";//快速购买

    //plus免责声明
    public static String PLUS_DISCLAIMER = ServerAddress.GetApiPath() + "/site/plus-disclaimer?is_app=1";

    /**
     * Ends with '?' like CITYLIST, so appended text is the query.
     */
    public static String CLEAR_COOKIE = ServerAddress.GetApiPath() + "/user/recommend/remove-cookie-plus?";//清除plus的cookie信息
    /*推荐*/
    //superUser
    public static String SUPERUSER_HOME = ServerAddress.GetApiPath() + "/user/recommend/plusindex?is_app=1";//superuser首页
    public static String RECOMMED_SUPERUSERLIST = ServerAddress.GetApiPath() + "/user/recommend/plus.html?is_app=1";//superuser用户列表
    //dealer
    public static String RECOMMED_DEALER = ServerAddress.GetApiPath() + "/user/recommend/dealer.html";

    public static String GET_SUPERUSER_AWARDS = ServerAddress.GetApiPath() + "/user/recommend/cashing-prize";//领取SUPERUSER的奖励;

    //消息
    public static String MsgList = ServerAddress.GetApiPath() + "/site/internal?is_app=1";//消息列表
    public static String AllReadMessage = ServerAddress.GetApiPath() + "/site/internal-read";//标记消息已读
    public static String ViewMessages = ServerAddress.GetApiPath() + "/user/message/message-info?is_app=1";//消息详情

    //批发市场店铺列表
    public static String WHOLESALE_MARKET = ServerAddress.GetApiPath() + "/shop/3999/list";


    //购物车列表
    public static String GOODS_COUNT = ServerAddress.GetApiPath() + "/cart/goods-count";//购物车数量
    public static String SHOP_CAR_LIST = ServerAddress.GetApiPath() + "/cart?is_app=1";//购物车列表
    public static String CHANGE_NUMBER = ServerAddress.GetApiPath() + "/cart/change-number";//修改商品数量
    public static String SELECT = ServerAddress.GetApiPath() + "/cart/select";//切换购物车商品选中状态
    public static String DELETE_SHOP_CAR_GOODS = ServerAddress.GetApiPath() + "/cart/delete";//删除商品
    public static String GO_CHECK_OUT = ServerAddress.GetApiPath() + "/cart/go-checkout";//去结算
    public static String SHOP_CAR_RED_BAG = ServerAddress.GetApiPath() + "/user/bonus/receive";//跳转购物车的时候获取红包列表
    public static String ADD_SHOP_CAR = ServerAddress.GetApiPath() + "/cart/add";//添加购物车

    //商品详情
    public static String GoodsXq = ServerAddress.GetApiPath() + "/goods/";//商品详情
    public static String CHANGE_LOCATION = ServerAddress.GetApiPath() + "/goods/change-location";//改变商品详情
    public static String SKU_FORMAT = ServerAddress.GetApiPath() + "/goods/sku";//sku格式
    /**
     * Differs from QUICK_BUY only by lacking the '.html' suffix; both use the api host.
     */
    public static String IMMEDIATELY_BUY = ServerAddress.GetApiPath() + "/cart/quick-buy";//立即购买

    //客户中心
    public static String ACCOUNT_BALANCE = ServerAddress.GetApiPath() + "/user/capital-account";//账户余额
    /**
     * The '/user/deposit/add' path is shared by nothing else here, although several neighbours
     * reuse the '/user/deposit-account/' prefix.
     */
    public static String BankCardList = ServerAddress.GetApiPath() + "/user/deposit/add";//判断直连和收银台（只展示条目）
    public static String HandXf = ServerAddress.GetApiPath() + "/user/deposit/service-charge";//获取手续费
    public static String ACCOUNT_LIST = ServerAddress.GetApiPath() + "/user/deposit/account-list";//账户历史
    public static String DELETE = ServerAddress.GetApiPath() + "/user/deposit-account/delete";//删除银行卡
    public static String RECHARGE = ServerAddress.GetApiPath() + "/user/recharge/online-recharge";//查询充值是否可以快捷
    public static String VALIDATE = ServerAddress.GetApiPath() + "/user/deposit-account/validate";//银行卡验证(要求提交手机号银行卡号和支付密码)
    public static String DEPOSIT_ACCOUNT_BANK = ServerAddress.GetApiPath() + "/user/deposit-account/deposit-account-bank";//绑定银行卡
    /**
     * Identical host and path to VALIDATE. The two fields are separate, so reassigning one leaves
     * the other unchanged.
     */
    public static String PWD_VERIFY = ServerAddress.GetApiPath() + "/user/deposit-account/validate";//支付密码验证
    public static String BIND_BANK_NUM = ServerAddress.GetApiPath() + "/user/deposit-account/bind";//绑定支付密码
    public static String SEND_CODE = ServerAddress.GetApiPath() + "/user/deposit-account/sms-captcha";//发送验证码
    /**
     * Identical host and path to RECHARGE; like PWD_VERIFY, it is a separate field with the same
     * value.
     */
    public static String ONLINE_RECHARGE = ServerAddress.GetApiPath() + "/user/recharge/online-recharge";//在线充值

    //批发订单
    public static String WHOLESALE_ORDER_LIST = ServerAddress.GetApiPath() + "/user/order";//批发订单列表
    public static String CANCEL_REASON = ServerAddress.GetApiPath() + "/user/order/edit-order";//获取取消原因
    public static String CANCEL_ORDER = ServerAddress.GetApiPath() + "/user/order/cancel";//取消订单
    public static String DELETE_ORDER = ServerAddress.GetApiPath() + "/user/order/delete";//删除订单
    public static String CONFIRM_RECEIPT = ServerAddress.GetApiPath() + "/user/order/confirm";//确认收货
    public static String EXPRESS_LOGISTICS = ServerAddress.GetApiPath() + "/user/order/express";//查询物流
    public static String USER_ORDE_INFO = ServerAddress.GetApiPath() + "/user/order/info";//订单info


    /**
     * Both query values, id=68 and is_app=1, are fixed in this string.
     */
    public static String TxSm = ServerAddress.GetApiPath() + "/article/info.html?id=68&is_app=1";//开通钱包

    public static String PAY_DETAILS = ServerAddress.GetApiPath() + "/checkout/pay";//再次支付订单详情
    /**
     * Path ends in '.html', unlike PAY_DETAILS and TO_PAY_SUBMIT beside it.
     */
    public static String SET_PAYMENT = ServerAddress.GetApiPath() + "/checkout/set-payment.html";//选择支付方式，返回支付表单

    public static String TO_PAY_SUBMIT = ServerAddress.GetApiPath() + "/checkout/resubmit";//待付款再次提交支付

    //地址管理
    public static String AddressList = ServerAddress.GetApiPath() + "/user/address/list";//地址列表

    //地址
    public static String USER_ADDRESS = ServerAddress.GetApiPath() + "/checkout/user-address.html";//批发地址
    /**
     * This entry and the edit and delete entries carry '?is_app=1', while AddAddress has no query,
     * so parameters join with '&' on three of them and '?' on the fourth.
     */
    public static String SetDefault = ServerAddress.GetApiPath() + "/user/address/set-default?is_app=1";//设置默认地址
    public static String AddAddress = ServerAddress.GetApiPath() + "/user/address/add";//添加地址
    public static String MODIFYADDRESS = ServerAddress.GetApiPath() + "/user/address/edit?is_app=1";//修改地址
    public static String SetDelete = ServerAddress.GetApiPath() + "/user/address/del?is_app=1";//删除地址

    //红包
    public static String RED_BAG_LIST = ServerAddress.GetApiPath() + "/user/bonus";//获取红包列表
    public static String GetRedBag = ServerAddress.GetApiPath() + "/user/bonus/click";//点击领取红包








    //引入store部分接口

    //获取订单状态列表
    public static String ORDER_LIST = ServerAddress.GetSpecialApiPath() + "/order/order/list";//获取订单列表
    /**
     * From ORDER_LIST through DELIVERY_CODE every URL uses the store host, so pointing shop.store
     * elsewhere moves this whole group together.
     */
    public static String ORDER_INFO = ServerAddress.GetSpecialApiPath() + "/order/order/info";//获取订单信息
    public static String ROBBERY_ORDER = ServerAddress.GetSpecialApiPath() + "/order/order/scramble";//订单抢单
    public static String SEND_ORDER = ServerAddress.GetSpecialApiPath() + "/order/delivery/quick-delivery";//订单发货
    public static String REFUSE = ServerAddress.GetSpecialApiPath() + "/order/order/refuse";//拒绝接单
    public static String ACCEPT = ServerAddress.GetSpecialApiPath() + "/order/order/accept";//接单
    /**
     * Path ends in 'edit-order' like CANCEL_REASON above, but on the store host and under
     * '/order/order', so the two resolve to different URLs.
     */
    public static String DELAY = ServerAddress.GetSpecialApiPath() + "/order/order/edit-order";//延时配送
    public static String EXPRESS = ServerAddress.GetSpecialApiPath() + "/order/order/express";//查看物流
    public static String DEFAULT = ServerAddress.GetSpecialApiPath() + "/order/delivery/shipping-default";//获取配送方式
    public static String EDIT_ORDER = ServerAddress.GetSpecialApiPath() + "/order/delivery/edit-order";//修改订单重量信息
    public static String MY_INFO = ServerAddress.GetSpecialApiPath() + "/store/manage/info";//我的主页获取个人信息
    /**
     * Identical host and path to EDIT_ORDER; both are separate fields.
     */
    public static String MODIFICATION = ServerAddress.GetSpecialApiPath() + "/order/delivery/edit-order";//修改订单配送信息
    public static String SHOP_ADDRESS = ServerAddress.GetSpecialApiPath() + "/shop/shop-address/list";//获取门店地址列表
    public static String MESSAGE_COUNT = ServerAddress.GetSpecialApiPath() + "/site/messege-count";//获取消息、通知数量
    public static String DELIVERY_CODE = ServerAddress.GetSpecialApiPath() + "/order/order/delivery-code";//获取线下充值二维码


    /**
     * Back on the api host after the store-host group.
     */
    public static String LIVE_CHANNEL_LIST = ServerAddress.GetApiPath() + "/site/get-live-channel-list";//获取服务器直播频道列表

    /**
     * Ends with 'channel_id=', so appended text becomes that parameter's value. CHANNELID above is
     * not joined in here.
     */
    public static String LIVE_SHARE_ADDRESS = ServerAddress.GetApiPath() + "/user/live?channel_id=";//获取分享直播链接

    public static String STORE_RECHARGE_CARD_MY = ServerAddress.GetApiPath() + "/user/store-recharge-card/list.html";//获取我的门店充值卡列表

    public static String STORE_RECHARGE_CARD_RECORD_LIST = ServerAddress.GetApiPath() + "/user/store-recharge-card/log-list";//充值卡日志列表
    public static String STORE_RECHARGE_CARD_BIND = ServerAddress.GetApiPath() + "/user/store-recharge-card/info.html";//门店充值卡绑定
    public static String STORE_RECHARGE_CARD_CAN_BUY_LIST = ServerAddress.GetApiPath() + "/user/store-recharge-card/buy";//可购买门店充值卡列表
    public static String STORE_RECHARGE_CARD_BUY_PAGE = ServerAddress.GetApiPath() + "/user/store-recharge-card/buy-now";//购买门店充值卡页面
    /**
     * Identical host and path to STORE_RECHARGE_CARD_BUY_PAGE; both are separate fields.
     */
    public static String STORE_RECHARGE_CARD_BUY = ServerAddress.GetApiPath() + "/user/store-recharge-card/buy-now";//购买门店充值卡

    /**
     * is_supply=1 and page_size=30 are fixed here, so any other page size means changing this
     * string.
     */
    public static String REAL_TIME_ORDER = ServerAddress.GetApiPath() + "/site/real-time-order?is_supply=1&page_size=30";//即时销售订单列表
    //获取库存信息
    public static String STORE_INFO = ServerAddress.GetSpecialApiPath() + "/store/manage/store-info";//获取库存信息
    /**
     * Unlike STORE_INFO just above, which uses the store host, this and the last two fields use
     * the api host.
     */
    public static String SEARCH_FULL_GIVE_GOODS = ServerAddress.GetApiPath() + "/goods/search-full-give-goods";//获取赠品列表
    public static String PRODUCT_SEARCH = ServerAddress.GetApiPath() + "/list";//商品列表搜索
    public static String GOODS_RECOMMEND = ServerAddress.GetApiPath() + "/site/goods-recommend?is_app=1";//商品推荐专区
}
