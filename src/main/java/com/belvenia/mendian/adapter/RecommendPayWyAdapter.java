/*
 * Supplies the row text, check state and click handling for TextRowAdapter, the base it extends,
 * over a list of string maps. The text is each map's "name" value, and only the row whose position
 * equals select is checked. A tap is reported by position; select changes only through setSelsect.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Who pays for a recommended user's order ("name" of each map), the chosen one marked.
 */
public class RecommendPayWyAdapter extends TextRowAdapter<Map<String, String>> {
    /**
     * An int field starts at 0, so the first row is checked until setSelsect is called.
     */
    private int select;
    private OnClickRecommendPayWy mListener;

    public RecommendPayWyAdapter(Context context, List<Map<String, String>> list) {
        super(context, list);
    }

    public void setSelsect(int select) {
        this.select = select;
    }

    public void setOnClickRecommendPayWy(OnClickRecommendPayWy listener) {
        mListener = listener;
    }

    @Override
    String text(Map<String, String> item) {
        // A map without a "name" key yields null text.
        return item.get("name");
    }

    @Override
    boolean checked(Map<String, String> item, int position) {
        // The item is not consulted; the check depends on the position alone.
        return position == select;
    }

    @Override
    void clicked(int position) {
        // With no listener, taps change nothing.
        if (mListener != null) {
            mListener.setOnClickRecommendPayWy(position);
        }
    }

    public interface OnClickRecommendPayWy {
        void setOnClickRecommendPayWy(int position);
    }
}
