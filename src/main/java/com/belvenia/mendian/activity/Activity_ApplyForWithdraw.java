/*
 * Shows a withdrawal request screen whose starting data comes from the JSON string passed in the
 * launching Intent under "response". That JSON is parsed as TxList and supplies the payout
 * accounts, the balance, the amount limits and a token. An account comes either from the entry
 * flagged as default or from a pick in Pop_AccountList, which calls back getCardId. While an
 * account is set, each edit of the amount asks the fee endpoint and shows the formatted fee.
 * Submit checks the account, the amount and the balance before posting the request, and the info
 * button opens the withdrawal explanation article in Activity_WebView.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.HandxfBean;
import com.belvenia.mendian.bean.TxList;
import com.belvenia.mendian.bean.WithdrawExplain;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_AccountList;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Activity_ApplyForWithdraw extends BaseActivity implements Pop_AccountList.OnItemClick {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.img_view_more)
    ImageView img_view_more;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.edit_money)
    EditText edit_money;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_withdraw_hint)
    TextView tv_withdraw_hint;
    /**
     * Accounts from the launching payload without its first entry; the same list is handed to the
     * popup.
     */
    private List<TxList.DataBean.AccountListBean> mList = new ArrayList<>();
    private Pop_AccountList mPop_accountList;

    /**
     * Last amount parsed from the input field, read by submit and gethandxf; typing a lone "."
     * keeps the previous value.
     */
    private double money = 0;
    /**
     * Both limits stay 0 when the payload's limit strings are empty.
     */
    private double maxLimit = 0;
    private double minLimit = 0;
    /**
     * Compared against money in submit; if the payload's user_money is empty it stays 0, so any
     * positive amount is rejected as insufficient balance.
     */
    private double balance = 0;
    /**
     * Raw balance text, used both for the balance label and for the "all" button's fill-in.
     */
    private String user_money;
    private String response;

    /**
     * Sent back with the withdrawal post.
     */
    String token;
    /**
     * Id of the chosen account; it stays null until a default is found or the popup reports a
     * pick, and it gates both the fee lookup and submit.
     */
    String cardId;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apply_for_withdraw);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("提现申请");
        response = getIntent().getStringExtra("response");

        TxList msg = new Gson().fromJson(response, TxList.class);

        mList.addAll(msg.getData().getAccount_list());
        // Drops the first account entry, so it is never shown or chosen as default; an empty
        // account list makes this call throw.
        mList.remove(0);
        //选中默认提现账户
        for (int i = 0; i < mList.size(); i++) {
            // Only the first entry with is_default "1" is taken; if none matches, cardId stays
            // null and the account label is left as laid out.
            if (mList.get(i).getIs_default().equals("1")) {
                cardId = mList.get(i).getId();
                tv_account.setText(mList.get(i).getAccount_type() + ":" +
                        mList.get(i).getAccount());
                break;
            }
        }

        if (!TextUtils.isEmpty(msg.getData().getUser_money())) {
            balance = Double.parseDouble(msg.getData().getUser_money());
        }
        if (!TextUtils.isEmpty(msg.getData().getAmount_limit().getMaximum_limit())) {
            maxLimit = Double.parseDouble(msg.getData().getAmount_limit().getMaximum_limit());
        }
        if (!TextUtils.isEmpty(msg.getData().getAmount_limit().getMinimum_limit())) {
            minLimit = Double.parseDouble(msg.getData().getAmount_limit().getMinimum_limit());
        }
        user_money = msg.getData().getUser_money();
        tv_balance.setText("账户余额：¥" + user_money);
        token = msg.getData().getToken();

        // Registering this activity as OnItemClick is what routes a popup pick into getCardId.
        mPop_accountList = new Pop_AccountList(this, tv_account);
        mPop_accountList.setList(mList);
        mPop_accountList.setOnItemClick(this);
    }

    @Override
    protected void initData() {
        // The cursor stays hidden until the field is tapped (see the click listener below) and is
        // hidden again by the "all" button.
        edit_money.setCursorVisible(false);
    }

    @Override
    protected void initListener() {
        edit_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // For example "12." parses to 12.0, while "." alone leaves money unchanged.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!s.toString().equals(".")) {
                        money = Double.parseDouble(s.toString());
                    }
                } else {
                    // An empty field resets the amount and shows a zero fee immediately; the
                    // request below can still overwrite that hint.
                    money = 0;
                    tv_withdraw_hint.setText("申请提现会扣除手续费:"+0+"元");
                }

                // Each edit with an account chosen sends one fee request, so fast typing sends
                // several and the label shows whichever response is handled last.
                if (!TextUtils.isEmpty(cardId)) {
                    gethandxf();
                }
            }
        });

        edit_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_money.setCursorVisible(true);
            }
        });
    }


    @OnClick({R.id.img_view_titleLeftImg, R.id.img_view_more, R.id.ll_account, R.id.tv_submit, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.img_view_more:

                // The loading indicator is dismissed in both callbacks.
                loadingShow();
                OkHttpUtils.get().url(InterfaceConstant.TxSm).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        loadingDisMiss();

                        WithdrawExplain msg = new Gson().fromJson(response, WithdrawExplain.class);
                        // This response's code is compared as the string "0", unlike the integer
                        // checks on TxList and HandxfBean below.
                        if (msg.getCode().equals("0")) {
                            startActivity(new Intent(Activity_ApplyForWithdraw.this
                                    , Activity_WebView.class)
                                    .putExtra("title", msg.getData().getArticle().getTitle())
                                    .putExtra("content", msg.getData().getArticle().getContent())
                                    .putExtra("isUrl", true));
                        } else {
                            showToast(msg.getMessage());
                        }
                    }
                });
                break;
            case R.id.ll_account:
                mPop_accountList.showPopupWindow(ll_account);
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_all:
                edit_money.setCursorVisible(false);
                // Setting the text fires afterTextChanged, so money and the fee hint update as if
                // the full balance had been typed.
                edit_money.setText(user_money);
                break;

            default:
                break;
        }
    }


    /**
     * Checks run in order: account chosen, amount nonzero, amount not above balance; the first
     * failure toasts and stops.
     */
    private void submit() {
        if (TextUtils.isEmpty(cardId)) {
            showToast("请选择提现账号");
            return;
        }
        if (money == 0) {
            showToast("请输入提现金额");
            return;
        }
        if(money>balance){
            showToast("余额不足");
            return;
        }

        loadingShow();
        // The amount is sent as Double text, e.g. 100 becomes "100.0".
        OkHttpUtils.post().url(InterfaceConstant.BankCardList)
                .addParams("is_app", "1")
                .addParams("DepositModel[amount]", "" + money)
                .addParams("DepositModel[account_id]", cardId)
                .addParams("DepositModel[token]", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                logShowError(e.toString());
                loadingDisMiss();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                logShowSuess(response);

                TxList msg = new Gson().fromJson(response, TxList.class);
                // A code of 0 closes the screen after the toast; any other code shows the server
                // message and keeps the form.
                if (msg.getCode() == 0) {
                    showToast("提现成功");
                    finish();
                } else {
                    showToast(msg.getMessage());
                }
            }
        });
    }


    /**
     * Posts the account id and current amount to the fee endpoint; errors are only logged, so the
     * hint keeps its previous text.
     */
    public void gethandxf() {
        OkHttpUtils.post().url(InterfaceConstant.HandXf)
                .addParams("is_app", "1")
                .addParams("deposit_id", cardId)
                .addParams("deposit_money", String.valueOf(money))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("dwww",e.getMessage()+"");
            }

            @Override
            public void onResponse(String response, int id) {
                logShowSuess(response);
                if (!TextUtils.isEmpty(response)) {
                    HandxfBean msg = new Gson().fromJson(response, HandxfBean.class);
                    if (msg.getCode() == 0) {
                        // The fee is turned into text, parsed and formatted with "#.00", e.g. 3.5
                        // shows "3.50" and 0.5 shows ".50".
                        String sxf = String.valueOf(msg.getData());
                        if (!sxf.isEmpty()) {
                            double dsxf = Double.parseDouble(sxf);
                            DecimalFormat df = new DecimalFormat("#.00");
                            tv_withdraw_hint.setText("申请提现会扣除手续费:" + df.format(dsxf).toString() + "元");
                        }
                    }
                }

            }

        });
    }

    @Override
    public void getCardId(String cardId) {
        this.cardId = cardId;
        gethandxf();
    }
}
