package com.belvenia.mendian.homebean;

import com.google.gson.annotations.SerializedName;

/** One entry of a home nav grid: name, icon and link (link types as PicInfoModel's). */
public class NavModel {
    private String name;
    private String path;
    private String link;
    @SerializedName("link_type")
    private String linkType;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }
}
