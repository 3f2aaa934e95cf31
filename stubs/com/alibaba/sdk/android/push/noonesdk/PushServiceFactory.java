// Plain stand-in of the Aliyun push SDK (a push service that is not rebuilt), written for this project.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static CloudPushService service;

    /** Called once by the app's Application; the stand-in needs no set-up. */
    public static void init(android.content.Context context) {
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) {
            service = new CloudPushService();
        }
        return service;
    }
}
