/*
 * Checks the home screen against BackendServer's data. When logged in, it expects the home text,
 * the user line and the unread count. The update dialog must appear only while the server reports
 * a newer version, and the charges screen must show its data.
 */
package com.lm.goodslala.xdykyuser.home;

import android.app.AlertDialog;

import com.lm.goodslala.xdykyuser.BackendTest;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.base.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends BackendTest {

    @Test
    public void launcherShowsHomeDataUnreadCountAndUser() throws Exception {
        // launch must resolve to MainActivity, or the cast fails.
        MainActivity home = (MainActivity) launch();
        // Each field is waited for separately, since different answers may fill them at different
        // times.
        waitFor(() -> text(home, R.id.tv_title).equals("同城货运，一键下单"));
        waitFor(() -> text(home, R.id.tv_user).equals("张三  13800000000"));
        waitFor(() -> text(home, R.id.tv_notice).contains("11条未读"));
        assertEquals("新用户首单立减 10 元", text(home, R.id.tv_content));
    }

    @Test
    public void loggedOutOlderVersionShowsTheUpdateDialogLatestShowsNone() {
        // An empty token means logged out.
        App.model.setAccess_token("");
        MainActivity home = build(MainActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && text(home, R.id.tv_title).length() > 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本：1.1.0", shadowOf(dialog).getTitle().toString());
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
        // While logged out, no Member/1001 call may reach the server.
        assertEquals(0, backend.calls("Member/1001"));
        assertEquals("未登录，点击登录", text(home, R.id.tv_user));

        // Clears the dialog recorded so far, so only a dialog from the second build could be
        // found.
        ShadowAlertDialog.reset();
        // With the server's version at 1.0.0, the second build is expected to show no dialog.
        backend.db.getAsJsonObject("version").addProperty("version", "1.0.0");
        build(MainActivity.class);
        // Config/1003 is counted once per build, so 2 means the second build's request has gone
        // out; settle then lets its answer be handled before the test checks that no dialog
        // appeared.
        waitFor(() -> backend.calls("Config/1003") == 2);
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void chargesShowsCarTypesGoodsExtrasAndHotCities() {
        ChargesActivity charges = build(ChargesActivity.class);
        // Each city is followed by a space, which leaves one at the end of the text.
        waitFor(() -> text(charges, R.id.tv_hot_city).equals("热门城市：北京 上海 广州 "));
        // startsWith checks only the leading text of the first entry.
        assertTrue(text(charges, R.id.tv_car).startsWith("小面包车  起步价 ¥30"));
        assertTrue(text(charges, R.id.tv_goods).startsWith("家具家电  5 元/件"));
        assertTrue(text(charges, R.id.tv_extra).startsWith("搬运  ¥50"));
    }
}
