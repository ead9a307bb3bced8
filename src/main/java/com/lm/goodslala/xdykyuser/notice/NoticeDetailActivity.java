/*
 * Shows a single notice's title, time and text. It has no presenter or view, so both factory
 * methods return null. processLogic reads the notice id from the launching intent and asks
 * NoticeModel for the detail. The success callback then writes the response into the three text
 * views.
 */
package com.lm.goodslala.xdykyuser.notice;

import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.notice.entity.NoticeDetailEntity;
import com.lm.goodslala.xdykyuser.notice.mvp.NoticeModel;
import com.zhouyou.http.callback.SimpleCallBack;

public class NoticeDetailActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.home_notice_detail_activity;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> finish());
    }

    @Override
    protected void processLogic() {
        // Uses the same "notice_id" key that NoticeActivity puts. getStringExtra yields null when
        // that extra is absent or is not a String.
        String id = getIntent().getStringExtra("notice_id");
        NoticeModel.getInstance().getNoticeDetail(id, new SimpleCallBack<NoticeDetailEntity>() {
            @Override
            public void onSuccess(NoticeDetailEntity response) {
                tvTitle.setText(response.getTitle());
                tvTime.setText(response.getCreate_time());
                tvContent.setText(response.getDetail());
            }
        });
    }
}
