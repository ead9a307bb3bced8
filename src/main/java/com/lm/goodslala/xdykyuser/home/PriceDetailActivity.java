/*
 * Price breakdown screen: the presenter's data is shown as one line per item with its price,
 * followed by a total line.
 */
package com.lm.goodslala.xdykyuser.home;


import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.home.entity.PriceDetailEntity;
import com.lm.goodslala.xdykyuser.home.mvp.contract.HomePriceDetailContract;
import com.lm.goodslala.xdykyuser.home.mvp.presenter.PriceDetailPresenter;

/**
 * 价格明细：extra "temp_id" 为待确认的订单，否则 "order_sn" 为已下的订单
 */
public class PriceDetailActivity extends BaseMvpAcitivity<HomePriceDetailContract.PriceDetailView, HomePriceDetailContract.PriceDetailPresenter>
        implements HomePriceDetailContract.PriceDetailView {

    @Override
    public HomePriceDetailContract.PriceDetailPresenter createPresenter() {
        return new PriceDetailPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.home_price_detail_activity;
    }

    @Override
    protected void processLogic() {
        String tempId = getIntent().getStringExtra("temp_id");
        // temp_id wins when both extras are present; if neither is, getData2 receives null.
        if (tempId != null) {
            mPresenter.getData(tempId);
        } else {
            mPresenter.getData2(getIntent().getStringExtra("order_sn"));
        }
    }

    @Override
    public void setData(PriceDetailEntity priceDetailEntity) {
        // E.g. items A at 10 and B at 5 with money 15 give "A  ¥10\nB  ¥5\n合计：¥15".
        setText(R.id.tv_content, lines(priceDetailEntity.getList(), item -> item.getName() + "  ¥" + item.getPrice() + "\n")
                + "合计：¥" + priceDetailEntity.getMoney());
    }
}
