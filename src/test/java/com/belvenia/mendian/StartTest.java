/*
 * Robolectric tests of the app's entry screens: the splash screen opens the login screen or the
 * main screen depending on whether a user is logged in, and the login screen's agreement link
 * opens a web page with the right address and title. Both splash tests share splashRoute, which
 * builds the splash, runs the main looper ahead and returns the intent the splash started.
 */
package com.belvenia.mendian;

import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvenia.mendian.activity.Activity_Login;
import com.belvenia.mendian.activity.Activity_Splash;
import com.belvenia.mendian.activity.Activity_WebView;
import com.belvenia.mendian.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ShopTestBase {

    private Intent splashRoute() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // Idling the main looper for three seconds of virtual time runs the splash's delayed work
        // without real waiting; the splash must already be finishing before its started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return nextStarted(splash);
    }

    @Test
    public void splashOpensLoginWhenLoggedOut() {
        assertEquals(Activity_Login.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void splashOpensMainWhenLoggedIn() {
        // Logging in before the splash is built is the only difference from the logged-out test,
        // and it changes the screen the splash opens.
        loginAs("1");
        assertEquals(MainActivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void agreementLinkOpensItsPage() {
        Activity_Login login = start(Activity_Login.class, null);
        TextView agreement = login.findViewById(R.id.tvUserPrivacyAgreement);
        SpannableString text = (SpannableString) agreement.getText();
        // The agreement text carries clickable spans; the first one is taken as the agreement
        // link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Calling the span's onClick directly fires the link without any touch event.
        links[0].onClick(agreement);
        Intent intent = nextStarted(login);
        assertEquals(Activity_WebView.class.getName(), intent.getComponent().getClassName());

        // The intent the login screen started is given to a fresh web screen, so the URL and title
        // it shows come from that intent.
        Activity_WebView web = start(Activity_WebView.class, intent);
        WebView webView = web.findViewById(R.id.webView);
        assertEquals("http://m.shop.example/help/article/299.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("用户使用协议", ((TextView) web.findViewById(R.id.tv_titleText)).getText().toString());
    }
}
