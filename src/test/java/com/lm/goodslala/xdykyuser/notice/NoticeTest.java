package com.lm.goodslala.xdykyuser.notice;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lm.goodslala.xdykyuser.BackendTest;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.home.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NoticeTest extends BackendTest {

    @Before
    public void logIn() {
        App.model.setAccess_token("token-1");
    }

    @Test
    public void listPagesToAShortLastPageThenRefreshReplacesIt() throws Exception {
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        waitFor(() -> backend.calls("Notice/1002") == 2);
        Thread.sleep(200);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(2, backend.calls("Notice/1002"));

        ((SmartRefreshLayout) activity.findViewById(R.id.srl)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void tapMarksReadOpensTheDetailAndTheUnreadCountDrops() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView count = home.findViewById(R.id.tv_notice);
        waitFor(() -> count.getText().toString().contains("11条未读"));
        count.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();

        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, open).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_message_num).getVisibility());
        row.performClick();
        shadowOf(notices.getMainLooper()).idle();
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_message_num).getVisibility());

        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class,
                shadowOf(notices).getNextStartedActivity()).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        waitFor(() -> content.getText().toString().equals("今晚 0 点至 2 点系统升级，暂停下单。"));

        TextView after = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tv_notice);
        waitFor(() -> after.getText().toString().contains("10条未读"));
    }
}
