// Small replacement of RxTools (com.vondear.rxtools), written for this project: in a full-screen
// activity, shrinks the content view to the area above the soft keyboard.
package com.vondear.rxtools.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    private final View child;
    private int previousHeight;

    public static void assistActivity(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) new AndroidBug5497Workaround(content.getChildAt(0));
    }

    private AndroidBug5497Workaround(View child) {
        this.child = child;
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjust();
            }
        });
    }

    private void adjust() {
        Rect visible = new Rect();
        child.getWindowVisibleDisplayFrame(visible);
        int usable = visible.bottom - visible.top;
        if (usable == previousHeight) return;
        int full = child.getRootView().getHeight();
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // A difference above a quarter of the screen means the keyboard is showing.
        params.height = full - usable > full / 4 ? usable : ViewGroup.LayoutParams.MATCH_PARENT;
        child.requestLayout();
        previousHeight = usable;
    }
}
