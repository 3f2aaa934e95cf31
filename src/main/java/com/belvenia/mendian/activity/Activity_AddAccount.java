/*
 * Runs a three-step wizard that adds a bank account for withdrawals. Start-up hides the form and
 * asks the server which verification methods apply and which phone number to use. A successful
 * answer then triggers a second request that fills in the account holder's name and the list of
 * banks. Step one checks either a password or an SMS code against the same verification endpoint,
 * and success swaps in the step-two panel. Step two posts the card number, the chosen bank and the
 * account type, and success shows the step-three panel. Fields set by network callbacks and picker
 * dialogs (verifyWayType, phone, bankId, accountType) carry state between these steps and are read
 * when each request is built.
 */
package com.belvenia.mendian.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.AccountBank;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.VerifyWay;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 添加提现账户
 */

public class Activity_AddAccount extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in setView. ll_one, ll_two and ll_three are the panels of the
     * three steps, one shown at a time by the code below. view_two/tv_two and view_three/tv_three
     * are the step indicators that turn green when that step is reached and gray again when the
     * user goes back.
     */
    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.view_three)
    View view_three;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.btn_next_step_one)
    Button btn_next_step_one;
    @BindView(R.id.tv_verify_way)
    TextView tv_verify_way;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.ll_pwd)
    LinearLayout ll_pwd;
    @BindView(R.id.ll_verify_way)
    LinearLayout ll_verify_way;

    /**
     * Built on first use by chooseWay and then reused, so its items come from mType_itemsList as
     * it was at that first opening.
     */
    private AlertDialog.Builder builderVerifyWay;
    /**
     * Filled from the validate response; its order matches the dialog items, so a dialog index
     * picks both the label and the type.
     */
    private List<VerifyWay.Type_items> mType_itemsList = new ArrayList<>();
    /**
     * Either "password" or "mobile" in the branches below; it stays null until validate returns at
     * least one type item, and while null the step-one button does nothing.
     */
    private String verifyWayType;
    /**
     * Taken from getMobile1 rather than the displayed getMobile value, and sent with both the SMS
     * send and the SMS verify requests.
     */
    private String phone;
    /**
     * Id of the bank picked in showBank; btn_next_step_two refuses to submit while it is empty.
     */
    private String bankId;
    /**
     * Dialog index of the chosen account type as a string, so "0" for the first item and "1" for
     * the second.
     */
    private String accountType;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.edit_bank)
    EditText edit_bank;
    @BindView(R.id.btn_next_step_two)
    Button btn_next_step_two;
    @BindView(R.id.ll_bank_list)
    LinearLayout ll_bank_list;
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    /**
     * Built on first use by showBank and reused, so its item list is copied from mBankList once;
     * banks added to mBankList afterwards do not appear in it.
     */
    private AlertDialog.Builder builderBank;
    /**
     * Only appended to by depositAccountBank and never cleared; showBank's dialog index points
     * into it.
     */
    private List<AccountBank.Bank> mBankList = new ArrayList<>();
    private AlertDialog.Builder builderAccountType;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_account);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("添加提现账户");
        ll_layout.setVisibility(View.GONE);
        loadingShow();
        validate();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) { //监控返回键
            if (ll_one.getVisibility() == View.VISIBLE) {
                finish();
            } else if (ll_two.getVisibility() == View.VISIBLE) {
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.GONE);
                btn_next_step_one.setVisibility(View.VISIBLE);
                btn_next_step_two.setVisibility(View.GONE);
                view_two.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
                tv_two.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_gray_10));
            } else if (ll_three.getVisibility() == View.VISIBLE) {
                setResult(RESULT_OK);
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.img_view_titleLeftImg, R.id.btn_next_step_one, R.id.tv_send_code, R.id.ll_verify_way, R.id.ll_bank_list, R.id.ll_account, R.id.btn_next_step_two, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaves with RESULT_OK, the same result the step-three back paths give.
            case R.id.btn_back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.img_view_titleLeftImg:
                if (ll_one.getVisibility() == View.VISIBLE) {
                    finish();
                } else if (ll_two.getVisibility() == View.VISIBLE) {
                    ll_one.setVisibility(View.VISIBLE);
                    ll_two.setVisibility(View.GONE);
                    btn_next_step_one.setVisibility(View.VISIBLE);
                    btn_next_step_two.setVisibility(View.GONE);
                    view_two.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
                    tv_two.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_gray_10));
                } else if (ll_three.getVisibility() == View.VISIBLE) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.btn_next_step_one:
                // A switch on a null String throws NullPointerException, so a missing type is
                // mapped to "", which matches no case and ignores the click.
                switch (verifyWayType == null ? "" : verifyWayType) {
                    case "password":
                        if (TextUtils.isEmpty(edit_pwd.getText().toString())) {
                            showToast("请输入密码");
                        } else {
                            pwdVerify(edit_pwd.getText().toString());
                        }
                        break;
                    case "mobile":
                        if (TextUtils.isEmpty(edit_code.getText().toString())) {
                            showToast("请输入验证码");
                        } else {
                            verifyCode(edit_code.getText().toString());
                        }
                        break;
                }
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.ll_verify_way:
                chooseWay();
                break;
            case R.id.ll_bank_list:
                showBank();
                break;
            case R.id.ll_account:
                showAccountType();
                break;
            case R.id.btn_next_step_two:
                // Checks run in a fixed order (card number, then bank, then account type) and only
                // the first missing item is reported.
                if (TextUtils.isEmpty(edit_bank.getText().toString())) {
                    showToast("请输入银行卡号");
                } else if (TextUtils.isEmpty(bankId)) {
                    showToast("请选择开户行");
                } else if (TextUtils.isEmpty(accountType)) {
                    showToast("请选择账户类型");
                } else {
                    addAccount(edit_bank.getText().toString());
                }
                break;
        }
    }

    /**
     * Shared by the countdown thread, which decrements it, and the handler, which displays it and
     * resets it to 60 when the countdown ends.
     */
    private int secondsLeft = 60;
    /**
     * Created along with the activity on the UI thread, so the messages sent by the countdown
     * thread run where the views may be changed. -9 refreshes the seconds label; -8 re-enables the
     * send button and restores its green background.
     */
    Handler handler = new Handler() {
        public void handleMessage(final Message msg) {
            if (msg.what == -9) {
                tv_send_code.setText(secondsLeft + "秒");
            } else if (msg.what == -8) {
                tv_send_code.setText("重新发送");
                tv_send_code.setEnabled(true);
                tv_send_code.setBackground(ContextCompat.getDrawable(Activity_AddAccount.this, R.drawable.shape_bg_green_5));
                secondsLeft = 60;
            }
        }
    };

    /**
     * Posts the stored phone number. In this and every other callback in the class, a Gson-parsed
     * code of "0" means success; any other code shows the server's message as a toast.
     */
    private void sendCode() {// 获取验证码
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.SEND_CODE)
                .addParams("is_app", "1")
                .addParams("mobile", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            // Shows the starting count at once, then disables the button and grays
                            // it so no second code can be requested until the -8 message
                            // re-enables it.
                            tv_send_code.setText(secondsLeft + "秒");
                            tv_send_code.setEnabled(false);
                            tv_send_code.setBackground(ContextCompat.getDrawable(Activity_AddAccount.this, R.drawable.shape_bg_gray_5));
                            // Posts -9 once per second and then -8. secondsLeft is decremented after each
                            // sleep, so starting from 60 it posts for 60, 59, … 1 and leaves the
                            // loop at 0, about 60 seconds in all. The handler reads secondsLeft when it
                            // runs, not when the message was posted.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    while (secondsLeft > 0) {
                                        handler.sendEmptyMessage(-9);
                                        if (secondsLeft <= 0) {
                                            break;
                                        }
                                        try {
                                            Thread.sleep(1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        secondsLeft--;
                                    }
                                    handler.sendEmptyMessage(-8);
                                }
                            }).start();
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses the same PWD_VERIFY endpoint as pwdVerify; the type parameter ("mobile" here) tells the
     * server to check the phone and SMS code instead of a password.
     */
    private void verifyCode(String code) {// 验证短信验证码
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.PWD_VERIFY)
                .addParams("is_app", "1")
                .addParams("type", verifyWayType)
                .addParams("DepositValidateModel[mobile]", phone)
                .addParams("DepositValidateModel[sms_captcha]", code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            // Same transition as a successful password check: hide step one, show
                            // step two, swap the next buttons and turn the step-two indicator
                            // green.
                            ll_one.setVisibility(View.GONE);
                            ll_two.setVisibility(View.VISIBLE);
                            btn_next_step_one.setVisibility(View.GONE);
                            btn_next_step_two.setVisibility(View.VISIBLE);
                            view_two.setBackgroundColor(ContextCompat.getColor(Activity_AddAccount.this, R.color.font_green));
                            tv_two.setBackground(ContextCompat.getDrawable(Activity_AddAccount.this, R.drawable.shape_bg_green_10));
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * A GET whose success path starts depositAccountBank before filling in step one. The masked
     * getMobile value is only displayed, while getMobile1 is kept in phone for requests. The first
     * type item is preselected and its panel shown; a type other than "password" or "mobile"
     * leaves both panels as the layout set them.
     */
    private void validate() {// 验证校验方式
        OkHttpUtils.get().url(InterfaceConstant.VALIDATE).addParams("is_app", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                showToastServiceError();
                logShowError(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                VerifyWay way = new Gson().fromJson(response, VerifyWay.class);
                if (way.getCode().equals("0")) {
                    depositAccountBank();
                    ll_one.setVisibility(View.VISIBLE);
                    tv_phone.setText(way.getMobile());
                    tv_user_name.setText(way.getUser_name());
                    phone = way.getMobile1();
                    // Cleared before refilling so that the list holds only the latest server
                    // answer.
                    mType_itemsList.clear();
                    if (way.getType_items() != null && way.getType_items().size() > 0) {
                        mType_itemsList.addAll(way.getType_items());
                        tv_verify_way.setText(mType_itemsList.get(0).getValue());
                        verifyWayType = mType_itemsList.get(0).getType();
                        switch (verifyWayType) {
                            case "password":
                                ll_pwd.setVisibility(View.VISIBLE);
                                ll_phone.setVisibility(View.GONE);
                                break;
                            case "mobile":
                                ll_pwd.setVisibility(View.GONE);
                                ll_phone.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    loadingDisMiss();
                    showToast(way.getMessage());
                }
            }
        });

    }

    /**
     * Loads the account holder's name and the selectable banks. A failure only dismisses the
     * loading indicator, so ll_layout stays hidden and no error is shown.
     */
    private void depositAccountBank() {// 提现账户信息
        OkHttpUtils
                .post()
                .url(InterfaceConstant.DEPOSIT_ACCOUNT_BANK)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        AccountBank bank = new Gson().fromJson(response, AccountBank.class);
                        if (bank.getCode().equals("0")) {
                            // The form becomes visible only here, after both start-up requests
                            // have succeeded.
                            ll_layout.setVisibility(View.VISIBLE);
                            // The name is set only when the server sends one; tv_name's text is
                            // later posted as the account name in addAccount.
                            if (bank.getData().getReal_name() != null) {
                                tv_name.setText(bank.getData().getReal_name().getReal_name());
                            }
                            if (bank.getData().getBank() != null && bank.getData().getBank().size() > 0) {
                                mBankList.addAll(bank.getData().getBank());
                            }
                        } else {
                            showToast(bank.getMessage());
                        }
                    }
                });
    }

    /**
     * The selected index picks both the label shown in tv_verify_way and the type stored in
     * verifyWayType, which relies on way[] and mType_itemsList sharing an order. Choosing a type
     * also switches between the password panel and the phone panel.
     */
    private void chooseWay() {
        if (builderVerifyWay == null) {
            builderVerifyWay = new AlertDialog.Builder(this);
            builderVerifyWay.setTitle("请选择验证方式");
            final String[] way = new String[mType_itemsList.size()];
            for (int i = 0; i < mType_itemsList.size(); i++) {
                way[i] = mType_itemsList.get(i).getValue();
            }
            builderVerifyWay.setItems(way, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tv_verify_way.setText(way[which]);
                    verifyWayType = mType_itemsList.get(which).getType();
                    switch (verifyWayType) {
                        case "password":
                            ll_pwd.setVisibility(View.VISIBLE);
                            ll_phone.setVisibility(View.GONE);
                            break;
                        case "mobile":
                            ll_pwd.setVisibility(View.GONE);
                            ll_phone.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
        }
        builderVerifyWay.show();
    }

    /**
     * Posts the entered password with type "password" to the shared verification endpoint; success
     * moves to step two exactly as verifyCode does.
     */
    private void pwdVerify(String pwd) {
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.PWD_VERIFY)
                .addParams("is_app", "1")
                .addParams("type", verifyWayType)
                .addParams("DepositValidateModel[password]", pwd)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            ll_one.setVisibility(View.GONE);
                            ll_two.setVisibility(View.VISIBLE);
                            btn_next_step_one.setVisibility(View.GONE);
                            btn_next_step_two.setVisibility(View.VISIBLE);
                            view_two.setBackgroundColor(ContextCompat.getColor(Activity_AddAccount.this, R.color.font_green));
                            tv_two.setBackground(ContextCompat.getDrawable(Activity_AddAccount.this, R.drawable.shape_bg_green_10));
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * The tapped index is used for both the displayed bank name and bankId. For example, tapping
     * the third entry shows mBankList.get(2)'s name and stores its id.
     */
    private void showBank() {
        if (builderBank == null) {
            builderBank = new AlertDialog.Builder(Activity_AddAccount.this);
            builderBank.setTitle("请选择开户行");
            final String[] bankList = new String[mBankList.size()];
            for (int i = 0; i < mBankList.size(); i++) {
                bankList[i] = mBankList.get(i).getBankname();
            }
            builderBank.setItems(bankList, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tv_bank.setText(bankList[which]);
                    bankId = mBankList.get(which).getId();
                }
            });
        }
        builderBank.show();
    }

    /**
     * Offers two fixed choices; the index becomes accountType, so tapping the second one stores
     * "1".
     */
    private void showAccountType() {
        if (builderAccountType == null) {
            builderAccountType = new AlertDialog.Builder(Activity_AddAccount.this);
            builderAccountType.setTitle("请选择开户行");
            final String[] account = {"个人", "公司"};
            builderAccountType.setItems(account, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tv_account.setText(account[which]);
                    accountType = which + "";
                }
            });
        }
        builderAccountType.show();
    }

    /**
     * Sends a fixed account_type literal, the holder name read back from tv_name, the card number,
     * bankId, the bank name read from tv_bank and accountType. The onViewClicked checks guarantee
     * that the card number, bankId and accountType are non-empty. Success hides step two and its
     * button and shows step three; leaving from there returns RESULT_OK.
     */
    private void addAccount(String accountNum) {// 提交绑定的银行账号
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.BIND_BANK_NUM)
                .addParams("is_app", "1")
                .addParams("DepositAccountModel[account_type]", "银行转账")
                .addParams("DepositAccountModel[account_name]", tv_name.getText().toString())
                .addParams("DepositAccountModel[account]", accountNum)
                .addParams("DepositAccountModel[bank_id]", bankId)
                .addParams("DepositAccountModel[bank_account]", tv_bank.getText().toString())
                .addParams("DepositAccountModel[account_prop]", accountType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            ll_two.setVisibility(View.GONE);
                            ll_three.setVisibility(View.VISIBLE);
                            btn_next_step_two.setVisibility(View.GONE);
                            view_three.setBackgroundColor(ContextCompat.getColor(Activity_AddAccount.this, R.color.font_green));
                            tv_three.setBackground(ContextCompat.getDrawable(Activity_AddAccount.this, R.drawable.shape_bg_green_10));
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }
}
