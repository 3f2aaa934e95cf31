/*
 * Drives the account and phone login screens through their views, like a user, against the server
 * replacement from ShopTestBase. Each test fills fields and taps through click, then waits for the
 * screen to finish or for a toast. assertOpensMain then checks that MainActivity was started next
 * and that the login keys were written to SharedPreferences. The SMS test reads the issued code
 * back from the server's sms_outbox list rather than fixing it in advance. It then sends a code
 * that is sure to differ before sending the right one.
 */
package com.belvenia.mendian;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belvenia.mendian.activity.Activity_Login;
import com.belvenia.mendian.activity.Activity_PhoneLogin;
import com.belvenia.mendian.activity.MainActivity;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.google.gson.JsonArray;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Activity_Login and Activity_PhoneLogin against the shop server replacement. */
public class LoginTest extends ShopTestBase {

    /**
     * Clicks like a user: ButterKnife's click listeners ignore a click until the main looper has
     * run since the last one (its static flag may also be left over from an earlier test).
     */
    static void click(android.view.View view) {
        // Runs pending main-looper work first, so any re-enable task queued by an earlier click
        // has run before this click.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        try {
            // The flag is static and private, so it is reset by reflection; otherwise a click
            // straight after another test's click could be dropped without any error.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field means the listener class no longer has the shape this helper
            // expects. Failing here is clearer than a click that silently does nothing.
            throw new AssertionError(e);
        }
        view.performClick();
    }

    private Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * agree sets the privacy checkbox before the tap; untickedAgreementSendsNothing relies on this
     * to check that no request is made.
     */
    private Activity_Login typeLogin(String name, String password, boolean agree) {
        Activity_Login login = start(Activity_Login.class, null);
        ((EditText) login.findViewById(R.id.edit_txt_username)).setText(name);
        ((EditText) login.findViewById(R.id.edit_txt_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.ckUserPrivacyAgreement)).setChecked(agree);
        click(login.findViewById(R.id.tv_login));
        return login;
    }

    private void assertOpensMain(android.app.Activity screen) {
        // Waiting until the screen is finishing orders the preference reads below after the login
        // reply has been handled.
        waitUntil(screen::isFinishing);
        Intent next = nextStarted(screen);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // "1" is the id that store01 gets back, and the SMS test's phone 13800000001 must also end
        // up with it, since both go through this check.
        assertEquals("1", SharedPreferencesUtil.getInfo(app(), "userId"));
        assertTrue(SharedPreferencesUtil.getBooleanInfo(app(), "isLogin"));
    }

    @Test
    public void accountLoginOpensMainAndStoresKeys() {
        Activity_Login login = typeLogin("store01", "123456", true);
        assertOpensMain(login);
        // These keys are checked only for the account screen's login of store01: rank "2" and
        // store "1".
        assertTrue(SharedPreferencesUtil.getBooleanInfo(app(), "skipHome"));
        assertEquals("2", SharedPreferencesUtil.getInfo(app(), "rank_id"));
        assertEquals("1", SharedPreferencesUtil.getInfo(app(), "store_id"));
        // A seeded recommended user is a user from the start.
        Activity_Login plus = typeLogin("13900000011", "111111", true);
        // Only finishing is awaited here, not assertOpensMain, because this user's id is "11"
        // rather than "1".
        waitUntil(plus::isFinishing);
        assertEquals("11", SharedPreferencesUtil.getInfo(app(), "userId"));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        Activity_Login login = typeLogin("store01", "999999", true);
        // The toast text comes from the server's reply, so the test waits for it rather than
        // asserting right after the click.
        waitUntil(() -> "密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertFalse(SharedPreferencesUtil.getBooleanInfo(app(), "isLogin"));
    }

    @Test
    public void untickedAgreementSendsNothing() {
        Activity_Login login = typeLogin("store01", "123456", false);
        // Asserted with no wait, because the refusal happens on the tap itself, before any
        // request.
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", lastToast());
        okhttp3.Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Running and queued calls on OkHttp's shared client are both counted, so even a call that
        // was enqueued but not yet started would fail this.
        assertEquals(0, dispatcher.runningCallsCount() + dispatcher.queuedCallsCount());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsLoginWithTheIssuedCode() {
        Activity_PhoneLogin phone = start(Activity_PhoneLogin.class, null);
        click(phone.findViewById(R.id.tv_dtmmdl));
        EditText name = phone.findViewById(R.id.et_login_name);
        EditText code = phone.findViewById(R.id.et_login_password);
        name.setText("13800000001");
        click(phone.findViewById(R.id.hqyzm_tv));
        // The test takes a button label ending in "s" as the sign that the send went through
        // before it reads the outbox.
        waitUntil(() -> phone.<TextView>findViewById(R.id.hqyzm_tv).getText().toString().endsWith("s"));
        JsonArray outbox = server.list("sms_outbox");
        // Only one code is sent in this test, so the first outbox row holds it.
        String issued = outbox.get(0).getAsJsonObject().get("code").getAsString();

        // Always types a wrong code: "1111" if "0000" was issued, otherwise "0000".
        code.setText(issued.equals("0000") ? "1111" : "0000");
        click(phone.findViewById(R.id.phone_login));
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertFalse(phone.isFinishing());

        // The same screen is reused after the refusal, so a wrong code must leave it open and its
        // fields usable.
        code.setText(issued);
        click(phone.findViewById(R.id.phone_login));
        assertOpensMain(phone);
    }

    @Test
    public void smsCodeRefusedForUnknownPhone() {
        Activity_PhoneLogin phone = start(Activity_PhoneLogin.class, null);
        click(phone.findViewById(R.id.tv_dtmmdl));
        ((EditText) phone.findViewById(R.id.et_login_name)).setText("13900000009");
        click(phone.findViewById(R.id.hqyzm_tv));
        waitUntil(() -> "该手机号码未注册".equals(lastToast()));
        // An empty outbox shows that the refusal came before any code was stored.
        assertEquals(0, server.list("sms_outbox").size());
    }

    @Test
    public void phoneScreenPasswordLoginAndWeChatNotInstalled() {
        Activity_PhoneLogin phone = start(Activity_PhoneLogin.class, null);
        click(phone.findViewById(R.id.ln_towx));
        assertEquals("没有安装微信", lastToast());
        // No WeChat app is present in the test environment, so the tap only shows the toast and
        // starts nothing.
        assertNull(nextStarted(phone));

        ((EditText) phone.findViewById(R.id.et_login_name)).setText("store01");
        ((EditText) phone.findViewById(R.id.et_login_password)).setText("123456");
        // The phone screen also takes an account and password, and must lead to the same
        // MainActivity and userId "1" as the account screen.
        click(phone.findViewById(R.id.phone_login));
        assertOpensMain(phone);
    }
}
