/*
 * Int ids for the home list's item view types, returned by TemplateBean.getItemType; MULTI_DEFAULT
 * (-1) marks a temp_code with no layout of its own.
 */
package com.belvenia.mendian.homebean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 多类型布局
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MultiLayout {

    int MULTI_DEFAULT = -1;

    int MULTI_BANNER = 1;//轮播

    int MULTI_NAV_S1 = 2;//导航布局01

    int MULTI_NAV_S2 = 3;//导航布局02

    int MULTI_AD_S1 = 4;

    int MULTI_AD_S2 = 5;

    int MULTI_AD_S4 = 6;

    int MULTI_GOODS_FLOOR_S1 = 8;//商品布局01

    int MULTI_GOODS_FLOOR_S2 = 9;//商品布局02

    int MULTI_GOODS_FLOOR_S3 = 10;//促销商品列表

}
