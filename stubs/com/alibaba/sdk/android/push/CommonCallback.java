// Plain stand-in of the Aliyun push SDK (a push service that is not rebuilt), written for this project.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
