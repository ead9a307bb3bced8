package com.lm.goodslala.xdykyuser.home;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lm.goodslala.xdykyuser.BackendTest;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.base.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends BackendTest {

    private static MainActivity open(String token) {
        App.model.setAccess_token(token);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeShowsDataUnreadCountAndUser() throws Exception {
        MainActivity home = open("token-1");
        waitFor(() -> text(home, R.id.tv_user).equals("张三  13800000000"));
        waitFor(() -> text(home, R.id.tv_notice).contains("11条未读"));
        assertEquals("新用户首单立减 10 元", text(home, R.id.tv_content));
    }

    @Test
    public void loggedOutHomeAsksForNoUserInfo() throws Exception {
        MainActivity home = open("");
        waitFor(() -> backend.calls("Config/1003") == 1 && text(home, R.id.tv_title).length() > 0);
        assertEquals(0, backend.calls("Member/1001"));
        assertEquals("未登录，点击登录", text(home, R.id.tv_user));
    }

    @Test
    public void routeListsCarTypesWithStartPrices() throws Exception {
        MainActivity home = open("");
        type(home, R.id.et_start_city, "北京");
        type(home, R.id.et_end_city, "天津");
        click(home, R.id.tv_query);
        RecyclerView cars = home.findViewById(R.id.rv_car);
        waitFor(() -> cars.getAdapter().getItemCount() == 3);
        assertEquals("起步价 ¥30", ((TextView) cars.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void olderVersionShowsTheUpdateDialogLatestShowsNone() throws Exception {
        open("");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本：1.1.0", shadowOf(dialog).getTitle().toString());
        assertEquals("修复已知问题，优化下单体验", shadowOf(dialog).getMessage().toString());

        ShadowAlertDialog.reset();
        backend.db.getAsJsonObject("version").addProperty("version", "1.0.0");
        open("");
        waitFor(() -> backend.calls("Config/1003") == 2);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void chargesShowsCarTypesGoodsExtrasAndHotCities() throws Exception {
        ChargesActivity charges = Robolectric.buildActivity(ChargesActivity.class).setup().get();
        TextView hot = charges.findViewById(R.id.tv_hot_city);
        waitFor(() -> hot.getText().toString().equals("热门城市：北京 上海 广州 "));
        assertTrue(text(charges, R.id.tv_car).startsWith("小面包车  起步价 ¥30"));
        assertTrue(text(charges, R.id.tv_goods).startsWith("家具家电  5 元/件"));
        assertTrue(text(charges, R.id.tv_extra).startsWith("搬运  ¥50"));
    }
}
