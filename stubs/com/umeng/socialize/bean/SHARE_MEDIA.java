// Plain stand-in of the Umeng share SDK (a share/sign-in service that is not rebuilt), written for this project.
package com.umeng.socialize.bean;

/** The share platforms the app names. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
