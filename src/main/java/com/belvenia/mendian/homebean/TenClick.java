/*
 * Opens Activity_SonHome for a market link, passing the link as "type" and a title taken from the
 * first map's "title" entry, or a fixed title when no list is given.
 */
package com.belvenia.mendian.homebean;

import android.content.Context;
import android.content.Intent;

import com.belvenia.mendian.activity.Activity_SonHome;

import java.util.List;
import java.util.Map;

/**
 * 批发市场点击跳转的类
 */
public class TenClick {
    public static void setOnTenClick(String link, Context context, List<Map<String, String>> dataMapList) {
        Intent mIntent = new Intent();
        mIntent.setClass(context, Activity_SonHome.class);
        // A non-null list must have at least one element, and that element must hold a "title"
        // key, or get(0) or toString throws.
        if (dataMapList != null) {
            mIntent.putExtra("title", dataMapList.get(0).get("title").toString());
        }else {
            mIntent.putExtra("title", "批发市场");
        }
        mIntent.putExtra("type",link);
        context.startActivity(mIntent);
    }
}
