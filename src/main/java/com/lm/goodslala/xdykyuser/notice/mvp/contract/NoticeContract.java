package com.lm.goodslala.xdykyuser.notice.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.notice.entity.NoticeEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface NoticeContract {

    interface NoticePresenter extends BaseContract.BasePresenter<NoticeView> {

        /**
         * The layout is finished only when isRefresh is true, on both success and error.
         */
        void getData(boolean isRefresh, SmartRefreshLayout layout, int page, int pageSize);
    }

    interface NoticeView extends BaseContract.BaseView {

        void setData(List<NoticeEntity> list);
    }
}
