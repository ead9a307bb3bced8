/*
 * Lets the view ask for one page of notices and receive it through setData; the SmartRefreshLayout
 * is passed in so the presenter can end a pull-to-refresh itself.
 */
package com.lm.goodslala.xdykyuser.notice.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.notice.entity.NoticeEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface NoticeContract {

    interface NoticePresenter extends BaseContract.BasePresenter<NoticeView> {

        void getData(boolean isRefresh, SmartRefreshLayout layout, int page, int pageSize);
    }

    interface NoticeView extends BaseContract.BaseView {

        void setData(List<NoticeEntity> list);
    }
}
