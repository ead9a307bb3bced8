/*
 * Exercises the order screens against the test backend: the records list with its tabs and paging,
 * the detail view with its price breakdown and cancellation, rating a finished order, and paying
 * the urgent fee three ways. Dialog choices go through pick, which takes the newest AlertDialog
 * and resets the shadow so that the next pick waits for a new dialog. Every test starts from the
 * records page opened in openRecords.
 */
package com.lm.goodslala.xdykyuser.order;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.lm.goodslala.xdykyuser.BackendTest;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.home.MainActivity;
import com.lm.goodslala.xdykyuser.home.PriceDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends BackendTest {
    private OrderRecordActivity records;
    private RecyclerView list;

    /** My orders from the home: a page under way, then the empty one after it. */
    @Before
    public void openRecords() {
        backend.db.getAsJsonObject("version").addProperty("version", "1.0.0");
        MainActivity home = build(MainActivity.class);
        click(home, R.id.tv_orders);
        records = next(home, OrderRecordActivity.class);
        list = records.findViewById(R.id.rv_list);
        // Two Order/1010 calls mean the first page and the request for the empty page after it;
        // settle lets both finish, so later call counts start from 2.
        waitFor(() -> backend.calls("Order/1010") == 2);
        settle();
    }

    /** Opens the first order of the type on its tab: 1 under way, 2 done. */
    private OrderDetailActivity open(int type) {
        ((ViewGroup) records.findViewById(R.id.title_bar)).getChildAt(type + 1).performClick();
        // Waiting for a further call and for the tab's status in the first row keeps the test from
        // tapping a row left over from the previous tab.
        waitFor(() -> backend.calls("Order/1010") > 2 && text(row(list, 0), R.id.tv_title).endsWith(type == 1 ? "进行中" : "已完成"));
        row(list, 0).performClick();
        OrderDetailActivity detail = next(records, OrderDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_money).length() > 0);
        return detail;
    }

    /** Picks the item of the dialog that shows next; its title. */
    private static String pick(int item) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Without the reset the same dialog would be found again, and a second pick would click
        // the old dialog.
        ShadowAlertDialog.reset();
        shadowOf(dialog).clickOnItem(item);
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void recordsSwitchTypeAndPage() {
        assertEquals("D1003  进行中", text(row(list, 0), R.id.tv_title));
        // Ten more copies of the second order give the done tab a page of 10 plus 1, so reaching
        // row 9 loads a second page holding one row.
        JsonArray orders = backend.db.getAsJsonArray("orders");
        for (int i = 0; i < 10; i++) {
            orders.add(orders.get(1));
        }
        open(2);
        row(list, 9);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("D1002  已完成", text(row(list, 10), R.id.tv_title));
    }

    @Test
    public void detailShowsEveryPartThenCancelWithAReasonLeavesNoCancelAction() {
        OrderDetailActivity detail = open(1);
        assertEquals("订单号：D1003  进行中", text(detail, R.id.tv_title));
        assertEquals("地址：\n起点  北京\n终点  保定", text(detail, R.id.tv_address));
        assertEquals("司机：王师傅  13700000001  京A12345", text(detail, R.id.tv_driver));
        assertEquals("费用：\n起步价  ¥30\n搬运  ¥50", text(detail, R.id.tv_money));
        assertEquals("额外需求：搬运\n合计：¥80", text(detail, R.id.tv_extra));
        assertEquals("未评价", text(detail, R.id.tv_star));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_evaluate).getVisibility());
        click(detail, R.id.tv_price_detail);
        PriceDetailActivity price = next(detail, PriceDetailActivity.class);
        waitFor(() -> text(price, R.id.tv_content).equals("起步价  ¥30\n搬运  ¥50\n合计：¥80"));

        click(detail, R.id.tv_cancel);
        // The first reason is chosen; it appears after the cancel time in the progress text.
        pick(0);
        waitFor(() -> text(detail, R.id.tv_title).endsWith("已取消"));
        assertEquals("进度：\n2026-12-16 09:05  司机已接单\n2026-12-17 10:00  已取消：计划有变", text(detail, R.id.tv_step));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void rateADoneOrder() {
        OrderDetailActivity detail = open(2);
        click(detail, R.id.tv_evaluate);
        // Item 4 is the fifth choice and gives 5 stars; the dialog title names the driver and the
        // plate.
        assertEquals("评价 李师傅  京B23456", pick(4));
        waitFor(() -> text(detail, R.id.tv_star).equals("评价：5星"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_evaluate).getVisibility());
    }

    private static void urgent(OrderDetailActivity detail, int payType) {
        click(detail, R.id.tv_urgent);
        // The first dialog is answered with item 1, and the second chooses the payment: 2 balance,
        // 1 Alipay, 0 WeChat, as the test below uses them.
        pick(1);
        pick(payType);
    }

    @Test
    public void urgentFeeByBalanceAlipayAndWeChat() {
        OrderDetailActivity detail = open(1);
        urgent(detail, 2);
        waitFor(() -> text(detail, R.id.tv_result).equals("支付成功"));
        // The balance payment is checked on the backend's user record, not on the screen.
        assertEquals("90.00", user().get("balance").getAsString());
        urgent(detail, 1);
        waitFor(() -> text(detail, R.id.tv_result).equals("未支付"));
        urgent(detail, 0);
        waitFor(() -> App.model.getOrderSn().startsWith("U"));
    }
}
