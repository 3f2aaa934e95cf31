// Small replacement of RxTools (com.vondear.rxtools), written for this project: a single-line
// TextView whose text scrolls as a marquee.
package com.vondear.rxtools.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class RxRunTextView extends TextView {
    public RxRunTextView(Context context) {
        this(context, null);
    }

    public RxRunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /** Always focused so the marquee keeps running. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
