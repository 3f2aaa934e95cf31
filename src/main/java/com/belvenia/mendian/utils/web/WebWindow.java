/*
 * Exposes methods that page JavaScript can call once an instance is registered on a WebView. Each
 * method reads its string argument and then either opens an activity or posts a title change on
 * EventBus. The activity can be a new web page, an image preview, an encyclopedia list or an
 * article. Every screen is started from the Activity passed to the constructor.
 */
package com.belvenia.mendian.utils.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.belvenia.mendian.activity.Activity_BaikeCartList;
import com.belvenia.mendian.activity.Activity_BaikeDetails;
import com.belvenia.mendian.activity.Activity_WebWindow;
import com.belvenia.mendian.bean.JsonWindow;
import com.belvenia.mendian.even.WebWindowName;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 富文本webview窗体具体实现方法
 *
 */

public class WebWindow {

    private Activity mContext;


    public WebWindow(Activity context) {
        this.mContext = context;
    }

    /***
     * appOpenWindow() ------ 打开新的webView， 用新的webView加载一个网页。
     *
     * @param json {
     * url : "URL",             // 网页链接
     * name : "name"           //显示在导航栏的标题
     * }
     */
    @JavascriptInterface
    public void appOpenWindow(String json) {
        // Gson maps the JSON url and name fields onto JsonWindow; the extra open=true is passed
        // along with them to the new web window.
        JsonWindow jsonWindow = new Gson().fromJson(json,JsonWindow.class);
        Intent intent = new Intent(mContext, Activity_WebWindow.class);
        intent.putExtra("url", jsonWindow.getUrl());
        intent.putExtra("name", jsonWindow.getName());
        intent.putExtra("open", true);
        mContext.startActivity(intent);
    }

    /**
     * appOpenWindowName ------- 修改导航栏的名字
     *
     * @param json {
     * name = 'name';
     * }
     */
    @JavascriptInterface
    public void appOpenWindowName(String json) {
        JsonWindow jsonWindow = new Gson().fromJson(json,JsonWindow.class);

        // A missing or empty name becomes "", so subscribers to WebWindowName never receive null.
        String windowName = jsonWindow.getName();
        if (TextUtils.isEmpty(windowName)) {
            windowName = "";
        }
        EventBus.getDefault().post(new WebWindowName(windowName));

    }

    /**
     * appOpenBigImage() --- 查看大图 - 点击图片查看
     *
     * @param json : {
     * url: url  // 该图片链接
     * }
     */
    @JavascriptInterface
    public void appOpenBigImage(String json) {
        JsonWindow jsonWindow = new Gson().fromJson(json,JsonWindow.class);

        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext).saveImgDir(null); // 保存图片的目录
        // Only this one URL is previewed, because the page passes no list of sibling images.
        String jsonUrl = jsonWindow.getUrl();
        photoPreviewIntentBuilder.previewPhoto(jsonUrl); // 当前预览的图片路径
        mContext.startActivity(photoPreviewIntentBuilder.build());

    }

    /**
     * 打开百科列表
     *
     * @param json cat_id 为传入的列表ID  keyword 索引关键子
     */
    @JavascriptInterface
    public void appOpenBaike(String json) {
        if (!TextUtils.isEmpty(json)) {
            String cat_id = "";
            String keyword = "";
            JSONObject mJsonString = null;
            try {
                mJsonString = new JSONObject(json);
                // The key test searches the whole JSON text, and cat_id wins when both keys
                // appear, so at most one of the two extras is filled. Example: {"keyword":"rose"}
                // gives cat_id "" and keyword "rose".
                if (mJsonString.toString().contains("cat_id")) {
                    cat_id = mJsonString.getString("cat_id");
                } else if (mJsonString.toString().contains("keyword")) {
                    keyword = mJsonString.getString("keyword");
                }
                Intent intent = new Intent(mContext, Activity_BaikeCartList.class);
                intent.putExtra("cat_id", cat_id);
                intent.putExtra("keyword", keyword);
                mContext.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开百科详情
     *
     * @param json ArticleId 百科的文章ID
     */
    @JavascriptInterface
    public void appOpenBaikeInfo(String json) {
        if (!TextUtils.isEmpty(json)) {
            // The whole argument is used as the article ID with no JSON parsing; an empty or null
            // string opens nothing.
            String ArticleId = json;

            Intent mIntent = new Intent(mContext, Activity_BaikeDetails.class);
            mIntent.putExtra("ArticleId", ArticleId);
            mContext.startActivity(mIntent);
        }
    }


}
