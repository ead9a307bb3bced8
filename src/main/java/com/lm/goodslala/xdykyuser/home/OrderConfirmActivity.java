/*
 * initWidget parses the order from the intent, shows its money, adds one button per offered extra
 * service, and wires price detail, voucher choice, confirm and the three pay buttons. Confirm
 * sends the contact fields and the chosen voucher; confirmResult then stores the order number and
 * shows the pay area. The voucher screen is started for a result, which brings back the voucher id
 * and the new amount.
 */
package com.lm.goodslala.xdykyuser.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.configmodel.entity.VerificationPayResult;
import com.lm.goodslala.xdykyuser.home.entity.ChargesNormalEntity;
import com.lm.goodslala.xdykyuser.home.entity.OrderResult;
import com.lm.goodslala.xdykyuser.home.mvp.contract.OrderConfirmContract;
import com.lm.goodslala.xdykyuser.home.mvp.presenter.OrderConfirmPresenter;

/**
 * 确认订单：额外需求、价格明细、优惠券、联系人，确认后支付。extra "order" 为下单结果（JSON）
 */
public class OrderConfirmActivity extends BaseMvpAcitivity<OrderConfirmContract.OrderConfirmView, OrderConfirmContract.OrderConfirmPresenter>
        implements OrderConfirmContract.OrderConfirmView {
    /**
     * Null until a voucher comes back from VouchersActivity; confirm passes it on as it is.
     */
    private String voucherId;
    /**
     * Null until confirmResult, which also makes ll_pay visible.
     */
    private String orderSn;

    @Override
    public OrderConfirmContract.OrderConfirmPresenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.home_order_confirm_activity;
    }

    @Override
    protected void initWidget() {
        // The "order" extra is required: without it fromJson returns null and the next line
        // throws.
        OrderResult order = new Gson().fromJson(getIntent().getStringExtra("order"), OrderResult.class);
        // The temp id names the unconfirmed order for the presenter, the price detail screen and
        // the voucher screen.
        mPresenter.setTempId(order.getTemp_id());
        refreshMoney(order.getMoney());
        LinearLayout llExtra = findViewById(R.id.ll_extra);
        for (ChargesNormalEntity.ExtraBean extra : order.getExtra()) {
            Button button = new Button(this);
            button.setText(extra.getName() + " +¥" + extra.getPrice());
            button.setOnClickListener(v -> {
                // Each extra can be added once: its button is disabled on the first tap and
                // nothing here enables it again.
                v.setEnabled(false);
                mPresenter.addExtraNeed(order.getTemp_id(), extra.getId());
            });
            llExtra.addView(button);
        }
        findViewById(R.id.tv_price_detail).setOnClickListener(v -> startActivity(
                new Intent(this, PriceDetailActivity.class).putExtra("temp_id", order.getTemp_id())));
        findViewById(R.id.tv_voucher).setOnClickListener(v -> startActivityForResult(
                new Intent(this, VouchersActivity.class).putExtra("temp_id", order.getTemp_id()), 1));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> mPresenter.onConfirm(text(R.id.et_name), "",
                text(R.id.et_mobile), voucherId, 0));
        // Pay type 1 is sent by tv_pay_wx, 2 by tv_pay_ali and 3 by tv_pay_balance.
        findViewById(R.id.tv_pay_wx).setOnClickListener(v -> mPresenter.onPay(orderSn, 1));
        findViewById(R.id.tv_pay_ali).setOnClickListener(v -> mPresenter.onPay(orderSn, 2));
        findViewById(R.id.tv_pay_balance).setOnClickListener(v -> mPresenter.onPay(orderSn, 3));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the voucher screen gives RESULT_CANCELED and keeps the current voucher
        // and money; on OK, data holds the voucher_id and money set by
        // VouchersActivity.useSuccess.
        if (resultCode == RESULT_OK) {
            voucherId = data.getStringExtra("voucher_id");
            refreshMoney(data.getStringExtra("money"));
        }
    }

    @Override
    public void refreshMoney(String price) {
        setText(R.id.tv_money, "¥" + price);
    }

    @Override
    public void payResult(VerificationPayResult result) {
        // A null result is shown as success; otherwise the reply's message is shown.
        setText(R.id.tv_result, result == null ? "支付成功" : result.getMsg());
    }

    @Override
    public void confirmResult(String order_sn, String money, String user_money, boolean needPay) {
        orderSn = order_sn;
        setText(R.id.tv_result, "订单号：" + order_sn + "\n应付：¥" + money + "\n余额：¥" + user_money);
        findViewById(R.id.ll_pay).setVisibility(View.VISIBLE);
        // needPay true shows the balance pay button; false hides it with GONE so it takes no
        // space.
        findViewById(R.id.tv_pay_balance).setVisibility(needPay ? View.VISIBLE : View.GONE);
    }
}
