package com.belvenia.mendian.live.view;

import android.content.Context;
import android.util.AttributeSet;

import com.belvenia.mendian.view.CircleImageView;

/** A round ImageView (the anchor's and viewers' head images). */
public class CustomRoundView extends CircleImageView {

    public CustomRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
