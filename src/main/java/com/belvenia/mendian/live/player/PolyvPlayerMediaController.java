package com.belvenia.mendian.live.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.belvenia.mendian.live.fragment.PolyvDanmuFragment;
import com.belvenia.mendian.live.util.PolyvScreenUtils;
import com.easefun.polyvsdk.live.vo.PolyvLiveBitrateVO;

/**
 * The player's controller: turns the screen between portrait (player 16:9 of the width) and
 * landscape (player full screen, no status bar), keeps the channel's bitrates and hides the danmu
 * while the player is full screen.
 */
public class PolyvPlayerMediaController extends FrameLayout {
    private ViewGroup videoLayout;
    private boolean fullScreen;
    private PolyvDanmuFragment danmuFragment;
    private PolyvLiveBitrateVO bitrateVO;
    private boolean disabled;

    public PolyvPlayerMediaController(Context context) {
        super(context);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** videoLayout: the player's parent, resized on each turn; fullScreen: it fills the screen at first. */
    public void initConfig(ViewGroup videoLayout, boolean fullScreen) {
        this.videoLayout = videoLayout;
        this.fullScreen = fullScreen;
    }

    public void setDanmuFragment(PolyvDanmuFragment danmuFragment) {
        this.danmuFragment = danmuFragment;
    }

    public void initBitList(PolyvLiveBitrateVO bitrateVO) {
        this.bitrateVO = bitrateVO;
    }

    public void changeToLandscape() {
        if (disabled || !(getContext() instanceof Activity)) return;
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        resize(ViewGroup.LayoutParams.MATCH_PARENT);
        if (danmuFragment != null) danmuFragment.hide();
    }

    public void changeToPortrait() {
        if (disabled || !(getContext() instanceof Activity)) return;
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        resize(fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : PolyvScreenUtils.getHeight16_9(activity));
        if (danmuFragment != null) danmuFragment.show();
    }

    private void resize(int height) {
        if (videoLayout == null || videoLayout.getLayoutParams() == null) return;
        ViewGroup.LayoutParams lp = videoLayout.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = height;
        videoLayout.setLayoutParams(lp);
    }

    /** The screen is closing: no more turns. */
    public void disable() {
        disabled = true;
        setVisibility(GONE);
    }
}
