package com.belvenia.mendian.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A centred Toast for messages about the connection to the server.
 */
public class MyToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
