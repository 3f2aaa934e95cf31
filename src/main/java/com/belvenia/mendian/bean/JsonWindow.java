package com.belvenia.mendian.bean;

/**
 * Argument of the WebWindow JS bridge calls: {url, name}.
 */
public class JsonWindow {
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
