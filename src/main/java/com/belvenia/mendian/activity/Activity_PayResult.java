/*
 * Shows the outcome of a payment from the raw PAY_RESULT JSON passed in the response extra, and
 * sends the user onward through one of two buttons or the back key. The order's is_pay value
 * decides both the text shown and which order list the left button opens.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.PayResultBean;
import com.belvenia.mendian.even.MainEven;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class Activity_PayResult extends BaseActivity {
    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.img_view_result)
    ImageView img_view_result;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    private String response;
    /**
     * Set in initView and read on every left-button click to pick the order list.
     */
    private String is_pay;
    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("结算页面");
        // The title's back arrow is hidden, so the page is left through the two buttons or
        // onKeyDown.
        img_view_titleLeftImg.setVisibility(View.GONE);
        response = getIntent().getStringExtra("response");
        PayResultBean payResultBean = new Gson().fromJson(response, PayResultBean.class);
        // Only "0" counts as unpaid; any other value, "1" included, shows the success layout.
        is_pay = payResultBean.getData().getOrder().getIs_pay();
        if (is_pay.equals("0")) {
            img_view_result.setImageResource(R.drawable.ic_pay_failed);
            tv_result.setText("尚未支付成功");
            tv_price.setText("订单金额：" + payResultBean.getData().getOrder().getOrder_amount_format());
            tv_context.setText("温馨提示：如果您已付款，可能因交易量激增导致交易单延迟处理(最长数秒至数分钟)");
        } else {
            img_view_result.setImageResource(R.drawable.ic_pay_success);
            tv_result.setText("支付成功");
            tv_price.setText("订单金额：" + payResultBean.getData().getOrder().getOrder_amount_format());
            tv_context.setText("温馨提示：购买的商品已在处理中，我们将尽快为您发货！");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // MainActivity is started first and the order list after it, so the list opens on
                // top; ordertype is "1" for an unpaid order and "2" otherwise.
                EventBus.getDefault().post(new MainEven(5,""));
                startActivity(new Intent(this, MainActivity.class));
                if (is_pay.equals("0")) {
                    startActivity(new Intent(this,Activity_Wholesale_Order.class).putExtra("ordertype","1"));
                } else {
                    startActivity(new Intent(this,Activity_Wholesale_Order.class).putExtra("ordertype","2"));
                }
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this,MainActivity.class));
                // Same path as the back key: MainActivity plus the event with code 1.
                EventBus.getDefault().post(new MainEven(1,""));
                finish();
                break;
        }
    }
    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so instead of the default handling the screen
        // posts the event, opens MainActivity and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new MainEven(1,""));
            startActivity(new Intent(this,MainActivity.class));
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
