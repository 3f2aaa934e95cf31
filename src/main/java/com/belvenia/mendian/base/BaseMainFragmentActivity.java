/*
 * Hosts a single ranking-list fragment inside the common frame layout. initView reuses the
 * fragment already in the container, as happens after the system recreates the activity and
 * restores its fragments. Otherwise it adds a new one, so the container never gets a second copy.
 */
package com.belvenia.mendian.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.fragment.Fragment_RankingListCenter;

public class BaseMainFragmentActivity extends BaseActivity {
    private Fragment_RankingListCenter mFragment_RankingListCenter;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_common_frame);
        // setContentView must come first so that the views exist when this activity's annotated
        // members are bound.
        ButterKnife.bind(this);
    }

    private void getBudle() {
        initView();
    }

    @Override
    protected void initView() {
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fl_common_layout);
        if (existing instanceof Fragment_RankingListCenter) {
            mFragment_RankingListCenter = (Fragment_RankingListCenter) existing;
            return;
        }
        mFragment_RankingListCenter = new Fragment_RankingListCenter();
        loadFragment(mFragment_RankingListCenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void loadFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.fl_common_layout, fragment).commit();
    }

}
