/*
 * A transparent overlay fragment that animates chat lines across the player. sendDanmaku adds a
 * white, shadowed TextView on one of four random lanes, slides it leftward for six seconds, then
 * removes it. hide clears the running lines and stops new ones until show; the hidden flag
 * survives view recreation because onCreateView applies it.
 */
package com.belvenia.mendian.live.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * The danmu layer over the player: each chat line runs once from the right edge to the left on a
 * random lane, this user's own lines framed. hide/show turn the layer off and on.
 */
public class PolyvDanmuFragment extends Fragment {
    /**
     * With 4 lanes, a line's top margin is 0, 1, 2 or 3 times the lane height.
     */
    private static final int LANES = 4;
    /**
     * Used both as the animation length and as the delay before the line is removed, so a line
     * leaves the layer once its run ends.
     */
    private static final long DURATION_MS = 6000;
    private FrameLayout layer;
    private final Random random = new Random();
    /**
     * Kept outside the view so a layer recreated in onCreateView starts hidden if hide was called
     * earlier.
     */
    private boolean hidden;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layer = new FrameLayout(inflater.getContext());
        layer.setClipChildren(true);
        layer.setVisibility(hidden ? View.GONE : View.VISIBLE);
        return layer;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null layer makes sendDanmaku drop lines between onDestroyView and the next
        // onCreateView.
        layer = null;
    }

    /** Runs one line; dropped while the layer is hidden or not yet shown. */
    public void sendDanmaku(boolean isMe, CharSequence text) {
        if (layer == null || hidden || text == null) {
            return;
        }
        final TextView line = new TextView(layer.getContext());
        line.setText(text);
        line.setSingleLine(true);
        line.setTextColor(Color.WHITE);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        line.setShadowLayer(2, 1, 1, Color.BLACK);
        if (isMe) {
            line.setBackgroundColor(0x33FFFFFF);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lane height is 1.6 times the text size in pixels; e.g. 16sp at density 2 gives 32 px, so
        // lanes start at 0, 51, 102 and 153 px.
        lp.topMargin = random.nextInt(LANES) * (int) (line.getTextSize() * 1.6f);
        layer.addView(line, lp);
        // Before the first layout the layer's width is 0, so the screen width is used instead.
        int width = layer.getWidth() > 0 ? layer.getWidth() : getResources().getDisplayMetrics().widthPixels;
        // The line starts one layer width to the right, just past the edge, and ends one width to
        // the left; a line no wider than the layer is then fully off screen.
        line.setTranslationX(width);
        line.animate().translationX(-width).setDuration(DURATION_MS).setInterpolator(new LinearInterpolator()).start();
        // The layer is captured in a local so the delayed removal still targets the layer the line
        // was added to, even if the field is nulled meanwhile.
        final FrameLayout parent = layer;
        parent.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(line);
            }
        }, DURATION_MS);
    }

    public void hide() {
        hidden = true;
        if (layer != null) {
            // Running lines are removed at once; their delayed removals still run later.
            layer.removeAllViews();
            layer.setVisibility(View.GONE);
        }
    }

    public void show() {
        hidden = false;
        if (layer != null) {
            layer.setVisibility(View.VISIBLE);
        }
    }
}
