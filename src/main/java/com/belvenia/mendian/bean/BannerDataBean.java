/*
 * Mutable holder for one banner page, filled by the caller through its setters rather than decoded
 * from an answer. It carries the content string, the content type, a thumbnail and the Activity
 * that uses it.
 */
package com.belvenia.mendian.bean;

import android.app.Activity;

/** One page of the goods banner: dataType 1 = image URL, 2 = video URL with a thumbnail. */
public class BannerDataBean {
    /**
     * The Activity is kept by a direct reference, so the bean keeps that Activity reachable for as
     * long as the bean itself is reachable.
     */
    private Activity activity;
    private String data;
    private int dataType;
    /**
     * Only needed for dataType 2; for image pages it can stay null.
     */
    private String thumbImage;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }
}
