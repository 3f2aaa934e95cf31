// Small replacement of RxTools (com.vondear.rxtools), written for this project: holds the application
// context the tools use.
package com.vondear.rxtools;

import android.content.Context;

public class RxTool {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The context given to init, or else the running Application. */
    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) context = (Context) app;
            } catch (Exception ignored) {
            }
        }
        if (context == null) throw new IllegalStateException("call RxTool.init(Context) first");
        return context;
    }
}
