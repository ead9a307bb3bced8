/*
 * Binds coupon entries to rows of the item_wallet_recharge_record layout. Each row shows the
 * coupon's name and amount, its spending threshold and an action label in three text views.
 */
package com.lm.goodslala.xdykyuser.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.home.entity.VouchersCenterEntity;

import java.util.List;

/**
 * 优惠券：未领取的可领取，已领取的可使用
 */
public class VouchersAdapter extends BaseQuickAdapter<VouchersCenterEntity, BaseViewHolder> {
    public VouchersAdapter(@Nullable List<VouchersCenterEntity> list) {
        super(R.layout.item_wallet_recharge_record, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VouchersCenterEntity item) {
        // Any status other than 0 shows 使用, so status 1 and any unknown status both read as
        // usable; a full_money of 100 gives 满100元可用.
        helper.setText(R.id.tv_title, item.getName() + "  ¥" + item.getMoney())
                .setText(R.id.tv_content, "满" + item.getFull_money() + "元可用")
                .setText(R.id.tv_money, item.getStatus() == 0 ? "领取" : "使用");
    }
}
