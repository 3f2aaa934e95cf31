/*
 * Checks that WXPayEntryActivity, started with a made-up WeChat pay answer, sends its broadcast to
 * the screen picked by the stored "isConfirmOrder" flag and then finishes. payAnswer builds the
 * answer intent, and lastBroadcast reads the broadcasts Robolectric recorded for the application.
 * The flag is written before each start so the activity sees the value under test.
 */
package com.belvenia.mendian;

import android.content.Intent;
import android.os.Bundle;

import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.belvenia.mendian.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat's pay answer reaches the paying screen's receiver. */
public class WeChatPayResultTest extends ShopTestBase {

    /** The pay answer as WeChat sends it (the SDK checks the token and checksum). */
    private Intent payAnswer(int errCode) {
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdk = 0x27000D00;
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // PayResp writes its fields, errCode among them, into the bundle, which becomes the
        // intent's extras next to the message fields added below.
        resp.toBundle(bundle);
        return new Intent().putExtras(bundle).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_wxapi_command_type", 5)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
    }

    private String lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Broadcasts pile up over the whole test, so the newest is taken; an empty list gives
        // null, which fails assertEquals with a readable message rather than an index error.
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).getAction();
    }

    @Test
    public void payAnswerGoesToTheScreenThatPaid() {
        SharedPreferencesUtil.setBooleanInfo(RuntimeEnvironment.getApplication(), "isConfirmOrder", true);
        // The first answer carries a non-zero error code and the second zero, so both outcomes are
        // seen reaching a screen.
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, payAnswer(-2));
        assertEquals("Activity_Confirm_Order", lastBroadcast());
        assertTrue(entry.isFinishing());

        SharedPreferencesUtil.setBooleanInfo(RuntimeEnvironment.getApplication(), "isConfirmOrder", false);
        start(WXPayEntryActivity.class, payAnswer(0));
        assertEquals("Activity_Pay_Order", lastBroadcast());
    }
}
