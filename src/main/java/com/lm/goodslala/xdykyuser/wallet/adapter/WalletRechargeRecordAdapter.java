/*
 * Shows each recharge record as one row of item_wallet_recharge_record, filling three text views
 * from the record's strings.
 */
package com.lm.goodslala.xdykyuser.wallet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.wallet.entity.WalletRechargeRecordEntity;

import java.util.List;

/**
 * 钱包充值记录
 */
public class WalletRechargeRecordAdapter extends BaseQuickAdapter<WalletRechargeRecordEntity, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data; the fragment passes an empty list and appends
     * pages to it later.
     */
    public WalletRechargeRecordAdapter(@Nullable List<WalletRechargeRecordEntity> data) {
        super(R.layout.item_wallet_recharge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletRechargeRecordEntity item) {
        // Each setText returns the holder, so the three bindings can be chained.
        helper.setText(R.id.tv_title,item.getExtra())
                .setText(R.id.tv_content,item.getCreate_time())
                .setText(R.id.tv_money,item.getMoney());
    }
}
