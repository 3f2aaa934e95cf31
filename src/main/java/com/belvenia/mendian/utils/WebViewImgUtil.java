package com.belvenia.mendian.utils;

import android.webkit.WebView;

/** Fits the pictures of a loaded HTML page to the WebView's width. */
public class WebViewImgUtil {
    public static void imgReset(WebView webView) {
        webView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()");
    }
}
