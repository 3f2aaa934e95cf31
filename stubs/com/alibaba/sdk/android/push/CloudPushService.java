// Plain stand-in of the Aliyun push SDK (a push service that is not rebuilt), written for this project.
// Binding is kept locally; every call answers onSuccess at once.
package com.alibaba.sdk.android.push;

public class CloudPushService {
    private String account;
    private final String deviceId = java.util.UUID.randomUUID().toString().replace("-", "");

    /** The id this device is registered under with the push service. */
    public String getDeviceId() {
        return deviceId;
    }

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        if (callback != null) {
            callback.onSuccess("success");
        }
    }

    public void unbindAccount(CommonCallback callback) {
        this.account = null;
        if (callback != null) {
            callback.onSuccess("success");
        }
    }
}
