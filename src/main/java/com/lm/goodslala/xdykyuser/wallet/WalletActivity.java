/*
 * Shows the wallet balance, starts a top-up, and switches the record list between two types. A
 * top-up goes through the presenter, which reports back with submitSuccess. The balance is fetched
 * directly from WalletModel. Records are shown by putting a fragment into fl_records.
 */
package com.lm.goodslala.xdykyuser.wallet;


import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.configmodel.entity.VerificationPayResult;
import com.lm.goodslala.xdykyuser.wallet.entity.WalletEntity;
import com.lm.goodslala.xdykyuser.wallet.fragment.WalletRechargeRecordFragment;
import com.lm.goodslala.xdykyuser.wallet.mvp.WalletModel;
import com.lm.goodslala.xdykyuser.wallet.mvp.contract.WalletRechargeContract;
import com.lm.goodslala.xdykyuser.wallet.mvp.presenter.WalletRechargePresenter;
import com.zhouyou.http.callback.SimpleCallBack;

/**
 * 钱包：余额、充值，及充值/消费记录（type "1" 充值，"2" 消费）
 */
public class WalletActivity extends BaseMvpAcitivity<WalletRechargeContract.View, WalletRechargeContract.presenter>
        implements WalletRechargeContract.View {

    @Override
    public WalletRechargeContract.presenter createPresenter() {
        return new WalletRechargePresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.wallet_activity;
    }

    @Override
    protected void initWidget() {
        // The amount is read from et_money at click time; "1" selects WeChat and "2" selects
        // Alipay for submit.
        findViewById(R.id.tv_pay_wx).setOnClickListener(v -> mPresenter.submit(text(R.id.et_money), "1"));
        findViewById(R.id.tv_pay_ali).setOnClickListener(v -> mPresenter.submit(text(R.id.et_money), "2"));
        // Both record buttons call showRecords, and only the type string differs.
        findViewById(R.id.tv_recharge_record).setOnClickListener(v -> showRecords("1"));
        findViewById(R.id.tv_spend_record).setOnClickListener(v -> showRecords("2"));
    }

    @Override
    protected void processLogic() {
        // Only onSuccess is overridden, so a failed request leaves tv_money as it was.
        WalletModel.getInstance().getMoney(new SimpleCallBack<WalletEntity>() {
            @Override
            public void onSuccess(WalletEntity walletEntity) {
                setText(R.id.tv_money, "余额：¥" + walletEntity.getMoney());
            }
        });
        // Shows the "1" records at once, without a click.
        showRecords("1");
    }

    private void showRecords(String type) {
        // replace removes whatever fragment fl_records holds, so switching types never stacks
        // lists; commit applies the change asynchronously.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_records, WalletRechargeRecordFragment.getInstance(type)).commit();
    }

    @Override
    public void submitSuccess(VerificationPayResult bean) {
        // Shows the server's message as it is, success or not.
        setText(R.id.tv_result, bean.getMsg());
    }
}
