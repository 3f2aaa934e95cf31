package com.belvenia.mendian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers a pay request here; the result is passed on as the broadcast the paying screen
 * registered: "Activity_Confirm_Order" when the checkout paid (SP isConfirmOrder), else
 * "Activity_Pay_Order". The screen then asks the server for the order's pay state.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String action = SharedPreferencesUtil.getBooleanInfo(this, "isConfirmOrder") ? "Activity_Confirm_Order" : "Activity_Pay_Order";
            sendBroadcast(new Intent(action).setPackage(getPackageName()));
        }
        finish();
    }
}
