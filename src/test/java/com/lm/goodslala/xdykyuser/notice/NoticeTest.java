/*
 * Checks the notice list's paging and pull-to-refresh. It also checks that opening an unread
 * notice clears its marker, shows its text and lowers the unread count on the home screen.
 */
package com.lm.goodslala.xdykyuser.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.goodslala.xdykyuser.BackendTest;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.home.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NoticeTest extends BackendTest {

    @Test
    public void listPagesToAShortLastPageThenRefreshReplacesIt() {
        NoticeActivity activity = build(NoticeActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Showing the last row binds it, which asks for the next page; that page holds 2 items,
        // giving 12.
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Scrolling to the new last row must request nothing more: after the short page the
        // backend still counts 2 calls.
        list.scrollToPosition(11);
        settle();
        assertEquals(2, backend.calls("Notice/1002"));

        ((SmartRefreshLayout) activity.findViewById(R.id.srl)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void tapMarksReadOpensTheDetailAndTheUnreadCountDrops() {
        MainActivity home = build(MainActivity.class);
        waitFor(() -> text(home, R.id.tv_notice).contains("11条未读"));
        click(home, R.id.tv_notice);
        NoticeActivity notices = next(home, NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_list);
        View row = row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_message_num).getVisibility());
        row.performClick();
        shadowOf(notices.getMainLooper()).idle();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_message_num).getVisibility());

        NoticeDetailActivity detail = next(notices, NoticeDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_content).equals("今晚 0 点至 2 点系统升级，暂停下单。"));

        // A freshly built home screen fetches the count again, now 10 unread.
        MainActivity after = build(MainActivity.class);
        waitFor(() -> text(after, R.id.tv_notice).contains("10条未读"));
    }
}
