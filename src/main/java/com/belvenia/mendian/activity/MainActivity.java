package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.CountEven;
import com.belvenia.mendian.fragment.Fragment_Classify;
import com.belvenia.mendian.fragment.Fragment_Home;
import com.belvenia.mendian.fragment.Fragment_Message;
import com.belvenia.mendian.even.MainEven;
import com.belvenia.mendian.even.MessageCountEven;
import com.belvenia.mendian.fragment.Fragment_My;
import com.belvenia.mendian.fragment.Fragment_Send;
import com.belvenia.mendian.utils.CheckUpdateUtil;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 主页: the tab shell. Its tabs (1 home, 2 market, 3 delivery orders, 4 messages, 5 my) are kept
 * alive and switched by show/hide; MainEven selects a tab.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<RadioButton> mTabs = new ArrayList<>();
    private int mCurrent = -1;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        addTab(R.id.rb_home, new Fragment_Home());
        addTab(R.id.rb_classify, new Fragment_Classify());
        addTab(R.id.rb_send, new Fragment_Send());
        addTab(R.id.rb_message, new Fragment_Message());
        addTab(R.id.rb_my, new Fragment_My());
    }

    private void addTab(int buttonId, Fragment fragment) {
        RadioButton button = findViewById(buttonId);
        mTabs.add(button);
        // After a recreate the system has restored the tab's fragment already: that one is kept.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + mFragments.size());
        mFragments.add(restored != null ? restored : fragment);
    }

    @Override
    protected void initData() {
        showTab(0);
        new CheckUpdateUtil(this).checkUpdatePost();
    }

    @Override
    protected void initListener() {
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < mTabs.size(); i++) {
                    if (mTabs.get(i).getId() == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
    }

    /**
     * Shows the tab at index (0 = home); a fragment is added the first time, then only shown and
     * hidden, so it gets onHiddenChanged.
     */
    public void showTab(int index) {
        if (index == mCurrent || index < 0 || index >= mFragments.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragments.get(index);
        for (Fragment other : mFragments) {
            if (other != fragment && other.isAdded()) {
                transaction.hide(other);
            }
        }
        if (fragment != null) {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.fl_content, fragment, "tab" + index);
            }
        }
        transaction.commitAllowingStateLoss();
        mCurrent = index;
        mTabs.get(index).setChecked(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEven(MainEven even) {
        // A category link (position 2) names the market category to show.
        if (even.position == 2 && !TextUtils.isEmpty(even.cat_id)) {
            ((Fragment_Classify) mFragments.get(1)).showCategory(even.cat_id);
        }
        showTab(even.position - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountEven(MessageCountEven even) {
        // The unread count (MESSAGE_COUNT, data.count) goes to the messages tab as CountEven.
        OkHttpUtils.get().url(InterfaceConstant.MESSAGE_COUNT).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                logShowError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    EventBus.getDefault().post(new CountEven(new JSONObject(response).getJSONObject("data").getInt("count")));
                } catch (JSONException e) {
                    logShowError(response);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
