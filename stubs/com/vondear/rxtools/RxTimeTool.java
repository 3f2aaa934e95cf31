// Small replacement of RxTools (com.vondear.rxtools), written for this project: time formatting.
package com.vondear.rxtools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RxTimeTool {
    /** Formats as "yyyy-MM-dd HH:mm:ss". */
    public static String milliseconds2String(long milliseconds) {
        return milliseconds2String(milliseconds, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static String milliseconds2String(long milliseconds, SimpleDateFormat format) {
        return format.format(new Date(milliseconds));
    }
}
