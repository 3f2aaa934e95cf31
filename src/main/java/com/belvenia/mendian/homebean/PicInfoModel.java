package com.belvenia.mendian.homebean;

import com.google.gson.annotations.SerializedName;

/** One picture of a home template: path under the image host, its size and its link. */
public class PicInfoModel {
    private String path;
    private String link;
    @SerializedName("link_type")
    private String linkType;
    @SerializedName("image_width")
    private String imageWidth;
    @SerializedName("image_height")
    private String imageHeight;

    public String getPath() {
        return path;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public String getImageHeight() {
        return imageHeight;
    }
}
