// Small replacement of RxTools (com.vondear.rxtools), written for this project: short toasts with the
// application context, shown on the main thread.
package com.vondear.rxtools.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtools.RxTool;

public class RxToast {
    public static void error(String message) {
        show(message);
    }

    public static void normal(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    private static void show(final String message) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
