/*
 * Loads one page of notices from NoticeModel and hands the list straight to the view.
 */
package com.lm.goodslala.xdykyuser.notice.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.notice.entity.NoticeEntity;
import com.lm.goodslala.xdykyuser.notice.mvp.NoticeModel;
import com.lm.goodslala.xdykyuser.notice.mvp.contract.NoticeContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class NoticePresenter extends BasePresenter<NoticeContract.NoticeView> implements NoticeContract.NoticePresenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout layout, int page, int pageSize) {
        NoticeModel.getInstance().getNoticeList(page, pageSize, new SimpleCallBack<List<NoticeEntity>>() {
            @Override
            public void onSuccess(List<NoticeEntity> noticeEntities) {
                mView.setData(noticeEntities);
                // Only a refresh touches the layout; a page load with isRefresh false leaves it as
                // it is.
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }

            @Override
            public void onError(ApiException e) {
                // The library's default error handling runs first, then the refresh indicator is
                // stopped so a failed pull does not keep spinning.
                super.onError(e);
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }
        });
    }
}
