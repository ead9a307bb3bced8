/*
 * Binds each order record into a row with three text views: order number with status, route with
 * creation time, and amount.
 */
package com.lm.goodslala.xdykyuser.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.order.entity.OrderRecordEntity;

import java.util.List;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordEntity, BaseViewHolder> {
    public OrderRecordAdapter(@Nullable List<OrderRecordEntity> list) {
        super(R.layout.item_wallet_recharge_record, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRecordEntity item) {
        // Example: order_sn "D1" with status "已完成" gives the title "D1  已完成". The content has two
        // lines, start → end and then create_time. A null field prints as "null" through string
        // concatenation.
        helper.setText(R.id.tv_title, item.getOrder_sn() + "  " + item.getStatus_text())
                .setText(R.id.tv_content, item.getStart_address() + " → " + item.getEnd_address() + "\n" + item.getCreate_time())
                .setText(R.id.tv_money, "¥" + item.getMoney());
    }
}
