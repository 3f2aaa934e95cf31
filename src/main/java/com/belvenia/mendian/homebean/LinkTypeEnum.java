package com.belvenia.mendian.homebean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constant holder only. SOURCE retention keeps the annotation out of class files, while these
 * String codes stay usable.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LinkTypeEnum {
    String ZERO = "0"; //未提供链接
    String ONE = "1"; //店铺首页
    String TWO = "2"; // 店铺分类
    String THREE = "3"; //积分兑换
    String FOUR = "4"; //积分兑换详情
    String FIVE = "5"; //我的订单
    String SIX = "6"; //商品详情
    String SEVEN = "7"; //直播
    String EIGHT = "8"; //商品批发市场
    String NINE = "9"; //店铺分类商品列表
    String TEN = "10"; //商品列表
    String ELEVEN = "11"; //全部商品、促销商品等
}
