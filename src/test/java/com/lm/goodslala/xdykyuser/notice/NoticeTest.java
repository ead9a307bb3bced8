package com.lm.goodslala.xdykyuser.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lm.goodslala.xdykyuser.BackendTest;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.home.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NoticeTest extends BackendTest {

    @Test
    public void listPagesToAShortLastPageThenRefreshReplacesIt() throws Exception {
        NoticeActivity activity = build(NoticeActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        settle();
        assertEquals(2, backend.calls("Notice/1002"));

        ((SmartRefreshLayout) activity.findViewById(R.id.srl)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void tapMarksReadOpensTheDetailAndTheUnreadCountDrops() throws Exception {
        MainActivity home = build(MainActivity.class);
        TextView count = home.findViewById(R.id.tv_notice);
        waitFor(() -> count.getText().toString().contains("11条未读"));
        count.performClick();
        NoticeActivity notices = next(home, NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_message_num).getVisibility());
        row.performClick();
        shadowOf(notices.getMainLooper()).idle();
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_message_num).getVisibility());

        NoticeDetailActivity detail = next(notices, NoticeDetailActivity.class);
        TextView content = detail.findViewById(R.id.tv_content);
        waitFor(() -> content.getText().toString().equals("今晚 0 点至 2 点系统升级，暂停下单。"));

        TextView after = build(MainActivity.class).findViewById(R.id.tv_notice);
        waitFor(() -> after.getText().toString().contains("10条未读"));
    }
}
