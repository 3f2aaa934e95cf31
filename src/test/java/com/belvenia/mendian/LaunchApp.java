/*
 * Runs the launch path as a single test. The splash screen is set up first, and follow() then
 * opens each screen it starts, up to five hops. If the system property is set and a login form is
 * showing, the form is filled in and submitted, and the test waits up to 10 seconds for the login
 * screen to finish before following again. collectTexts then prints the final screen's visible
 * texts and hints, and the native graphics mode lets draw() fill the screenshot with real pixels.
 */
package com.belvenia.mendian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belvenia.mendian.activity.Activity_Splash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its users would: the launcher Activity_Splash against the shop server
 * replacement, following each screen it opens. With -Dapp.login=ACCOUNT:PASSWORD it types that
 * login into the login screen and taps login. Prints the screen reached and its visible texts,
 * and writes a screenshot to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends ShopTestBase {

    @Test
    public void launch() throws Exception {
        // setup() runs the create, start and resume steps, so the splash screen's posted work is
        // queued.
        Activity activity = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        activity = follow(activity);
        String login = System.getProperty("app.login");
        if (login != null && activity.findViewById(R.id.edit_txt_username) != null) {
            // A limit of 2 keeps any colons after the first inside the password. Without a colon
            // the password is left empty.
            String[] parts = login.split(":", 2);
            ((EditText) activity.findViewById(R.id.edit_txt_username)).setText(parts[0]);
            ((EditText) activity.findViewById(R.id.edit_txt_password)).setText(parts.length > 1 ? parts[1] : "");
            ((CheckBox) activity.findViewById(R.id.ckUserPrivacyAgreement)).setChecked(true);
            // The privacy box is checked first, because the login tap depends on it.
            activity.findViewById(R.id.tv_login).performClick();
            final Activity current = activity;
            // The limit is 10 seconds of real time. Each round idles the looper, then sleeps 20 ms
            // so that background work can post back.
            long end = System.currentTimeMillis() + 10000;
            while (!current.isFinishing() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            activity = follow(activity);
        }
        // Two seconds of looper time let pending posts and delayed tasks run before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("SCREEN: " + activity.getClass().getName());
        System.out.println("TEXTS:" + texts);
        String toast = lastToast();
        if (toast != null) {
            System.out.println("TOAST: " + toast);
        }
        // Math.max with 1 avoids a zero size, which createBitmap rejects, when the decor view was
        // never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must exist there.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("SCREENSHOT: " + out.getAbsolutePath());
        assertNotNull(activity);
    }

    /** Opens each screen that the current one starts, until one starts none. */
    private Activity follow(Activity activity) throws Exception {
        // Five hops at most, which also ends a loop between screens that keep starting each other.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component names no class to build, so following stops there.
            if (next == null || next.getComponent() == null) {
                return activity;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        return activity;
    }

    private static void collectTexts(View view, StringBuilder into) {
        // Invisible views and their whole subtrees are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // A text is written as [text]. An empty text falls back to its hint, written as
            // [(hint)].
            if (text != null && text.length() > 0) {
                into.append(" [").append(text).append(']');
            } else if (hint != null && hint.length() > 0) {
                into.append(" [(").append(hint).append(")]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), into);
            }
        }
    }
}
