package com.belvenia.mendian.contast;

/**
 * @Description: 服务器地址获取
 */

public class ServerAddress {
    public static final String OSS_PATH = "https://images.shop.example/images";

    private static final String TESTURL = "http://www.shop-test.example";//测试地址
    private static final String OFFICIALURL = "https://www.shop.example";//正式地址
    private static final String KF_TSET = "http://kf.shop-test.example";//客服 测试环境
    private static final String KF = "https://kf.shop.example";//客服 正式环境
    private static final String SPECIAL = "http://store.shop-test.example";//仓配独用地址测试环境
    private static final String SPECIAL_OFFICIALURL = "https://store.shop.example";//仓配独用地址正式环境
    private static final int SWITCHER = 0;//0正式环境

    /**
     * These getters return the production hosts unless the system properties shop.api, shop.store
     * and shop.kf name others (the shop server replacement on this machine). InterfaceConstant
     * reads them once during its own class initialization, so its URLs keep the hosts returned then.
     */
    public static String GetApiPath() {

            return System.getProperty("shop.api", OFFICIALURL);

    }

    public static String GetSpecialApiPath() {

        return System.getProperty("shop.store", SPECIAL_OFFICIALURL);

    }

    public static String getKf() {
        return System.getProperty("shop.kf", KF);
    }
}
