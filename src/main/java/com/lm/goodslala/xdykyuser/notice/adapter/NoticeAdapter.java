/*
 * Binds each NoticeEntity to one row of home_notice_activity_item. It fills the title, description
 * and time, picks an icon by type, and shows an unread marker.
 */
package com.lm.goodslala.xdykyuser.notice.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.notice.entity.NoticeEntity;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> {
    public NoticeAdapter(@Nullable List<NoticeEntity> list) {
        super(R.layout.home_notice_activity_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity item) {
        helper.setText(R.id.tv_title, item.getTitle())
            .setText(R.id.tv_content, item.getDescription())
            .setText(R.id.tv_time, item.getCreate_time());
        // Type 1 gets the system icon; every other type value falls back to the second icon.
        if (item.getType() == 1) {
            helper.setImageResource(R.id.iv_avatar, R.drawable.message_icon_system);
        } else {
            helper.setImageResource(R.id.iv_avatar, R.drawable.message_icon_new_02);
        }
        // The boolean in setGone is the visible flag, so the marker shows only while reader_status
        // is 0.
        helper.setGone(R.id.tv_message_num, item.getReader_status() == 0);
    }
}
