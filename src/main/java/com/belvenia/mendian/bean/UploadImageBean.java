package com.belvenia.mendian.bean;

/**
 * Answer of an image upload (UPLOAD_IMAGE, EditHeadImg): code 0 with the stored image's url.
 */
public class UploadImageBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
