/*
 * Shows one order and drives three flows from buttons: cancelling with a chosen reason, rating the
 * driver and paying an urgent fee. The activity is the view for three presenters: the detail
 * presenter from createPresenter, plus valuation and urgent presenters held in fields. The detail
 * presenter fills the screen through the set methods and shows or hides the cancel and evaluate
 * buttons.
 */
package com.lm.goodslala.xdykyuser.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.configmodel.entity.VerificationPayResult;
import com.lm.goodslala.xdykyuser.home.PriceDetailActivity;
import com.lm.goodslala.xdykyuser.home.entity.AddressItemEntity;
import com.lm.goodslala.xdykyuser.order.entity.EvaluationInfoEntity;
import com.lm.goodslala.xdykyuser.order.entity.OrderCancelDetailEntity;
import com.lm.goodslala.xdykyuser.order.entity.OrderDetailEntity;
import com.lm.goodslala.xdykyuser.order.entity.OrderUrgentEntity;
import com.lm.goodslala.xdykyuser.order.mvp.OrderModel;
import com.lm.goodslala.xdykyuser.order.mvp.contract.OrderDetailContract;
import com.lm.goodslala.xdykyuser.order.mvp.contract.OrderEvaluationContract;
import com.lm.goodslala.xdykyuser.order.mvp.contract.OrderUrgentContract;
import com.lm.goodslala.xdykyuser.order.mvp.presenter.OrderDetailPresenter;
import com.lm.goodslala.xdykyuser.order.mvp.presenter.OrderUrgentPresenter;
import com.lm.goodslala.xdykyuser.order.mvp.presenter.OrderValuationPresenter;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

/**
 * 订单详情（extra "order_sn"）：取消、评价后重新加载
 */
public class OrderDetailActivity extends BaseMvpAcitivity<OrderDetailContract.OrderDetailView, OrderDetailContract.OrderDetailPresenter>
        implements OrderDetailContract.OrderDetailView, OrderEvaluationContract.OrderEvaluationView, OrderUrgentContract.View {
    /**
     * Created with the activity but usable only after initWidget attaches this activity as their
     * view.
     */
    private final OrderValuationPresenter valuationPresenter = new OrderValuationPresenter();
    private final OrderUrgentPresenter urgentPresenter = new OrderUrgentPresenter();
    /**
     * Formats one address entry as a new line holding the place label, two spaces, then the
     * address; the progress and address sections both use it.
     */
    private static final Line<AddressItemEntity> PLACE = item -> "\n" + item.getLocal() + "  " + item.getAddress();
    private String orderSn;

    @Override
    public OrderDetailContract.OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.order_detail_activity;
    }

    @Override
    protected void initWidget() {
        // processLogic and every click handler read this field, so each request sends the same
        // order number.
        orderSn = getIntent().getStringExtra("order_sn");
        valuationPresenter.attachView(this);
        urgentPresenter.attachView(this);
        findViewById(R.id.tv_price_detail).setOnClickListener(v -> startActivity(
                new Intent(this, PriceDetailActivity.class).putExtra("order_sn", orderSn)));
        // Cancelling first fetches the allowed reasons, so the dialog lists what the server
        // returned for this order.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> OrderModel.getInstance().orderCancelDetail(orderSn,
                new SimpleCallBack<OrderCancelDetailEntity>() {
                    @Override
                    public void onSuccess(OrderCancelDetailEntity entity) {
                        List<OrderCancelDetailEntity.ReasonBean> reasons = entity.getList();
                        // Each reason gets a trailing newline, and the text is split on newlines
                        // into dialog items. The tapped index picks reasons.get(which), so items
                        // must match reasons one for one, which holds while no reason contains a
                        // newline.
                        String[] items = lines(reasons, reason -> reason.getReason() + "\n").split("\n");
                        new AlertDialog.Builder(OrderDetailActivity.this).setTitle("取消原因").setItems(items,
                                (dialog, which) -> mPresenter.orderCancel(orderSn, reasons.get(which).getId())).show();
                    }
                }));
        // Rating starts by loading the evaluation info; the star dialog appears in
        // setData(EvaluationInfoEntity).
        findViewById(R.id.tv_evaluate).setOnClickListener(v -> valuationPresenter.getData(orderSn));
        // The urgent fee options arrive in getDataSuccess.
        findViewById(R.id.tv_urgent).setOnClickListener(v -> urgentPresenter.getData());
    }

    @Override
    protected void processLogic() {
        mPresenter.getData(orderSn);
    }

    @Override
    public void setData(OrderDetailEntity data) {
        setText(R.id.tv_title, "订单号：" + data.getOrder_sn() + "  " + data.getStatus_text());
    }

    @Override
    public void setExpressData(List<AddressItemEntity> dataEntity) {
        setText(R.id.tv_step, "进度：" + lines(dataEntity, PLACE));
    }

    @Override
    public void setAddressData(List<AddressItemEntity> dataEntity, String orderSn) {
        setText(R.id.tv_address, "地址：" + lines(dataEntity, PLACE));
    }

    @Override
    public void setDriversData(OrderDetailEntity.DriverBean driver) {
        // A null driver means no driver has taken the order yet, so a waiting message replaces the
        // driver details.
        setText(R.id.tv_driver, driver == null ? "等待司机接单"
                : "司机：" + driver.getName() + "  " + driver.getMobile() + "  " + driver.getCar_number());
    }

    @Override
    public void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> dataEntity) {
        // Each fee line is a newline, the name, two spaces and ¥ with the price string; a line
        // priced 30 ends in ¥30.
        setText(R.id.tv_money, "费用：" + lines(dataEntity, item -> "\n" + item.getName() + "  ¥" + item.getPrice()));
    }

    @Override
    public void setExtraDemand(String extraDemand, String price) {
        // An empty or null extra demand shows 无, and the total follows on its own line.
        setText(R.id.tv_extra, "额外需求：" + (TextUtils.isEmpty(extraDemand) ? "无" : extraDemand) + "\n合计：¥" + price);
    }

    @Override
    public void cancel(boolean canCancel) {
        findViewById(R.id.tv_cancel).setVisibility(canCancel ? View.VISIBLE : View.GONE);
    }

    @Override
    public void cancelResult() {
        mPresenter.getData(orderSn);
    }

    @Override
    public void evaluate(boolean canEvaluate) {
        findViewById(R.id.tv_evaluate).setVisibility(canEvaluate ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEvaluation(int star) {
        // A star value of 0 means not yet rated; 4 reads as 评价：4星.
        setText(R.id.tv_star, star == 0 ? "未评价" : "评价：" + star + "星");
    }

    @Override
    public void setData(EvaluationInfoEntity entity) {
        // Dialog items are 0-based, so tapping the third item, 3星, gives which 2 and sends a
        // rating of 3.
        new AlertDialog.Builder(this).setTitle("评价 " + entity.getDriver().getName() + "  " + entity.getDriver().getCar_number())
                .setItems(new String[]{"1星", "2星", "3星", "4星", "5星"},
                        (dialog, which) -> valuationPresenter.evaluation(orderSn, which + 1))
                .show();
    }

    @Override
    public void evaluationResult() {
        mPresenter.getData(orderSn);
    }

    @Override
    public void getDataSuccess(OrderUrgentEntity entity) {
        // The chosen money string is reused for the pay dialog title and the submit call.
        String[] money = entity.getMoney().toArray(new String[0]);
        // Picking an amount opens a second dialog for the payment method. Its index plus one is
        // sent as a string, so the first option sends 1, the second 2 and the third 3.
        new AlertDialog.Builder(this).setTitle(entity.getDesc()).setItems(money, (dialog, which) ->
                new AlertDialog.Builder(this).setTitle("加急费 ¥" + money[which])
                        .setItems(new String[]{"微信支付", "支付宝", "余额支付"},
                                (payDialog, type) -> urgentPresenter.submit(orderSn, String.valueOf(type + 1), money[which]))
                        .show())
                .show();
    }

    @Override
    public void submitSuccess(VerificationPayResult verificationPayResult) {
        // A null result is shown as plain payment success; otherwise the server's message is
        // shown.
        setText(R.id.tv_result, verificationPayResult == null ? "支付成功" : verificationPayResult.getMsg());
    }
}
