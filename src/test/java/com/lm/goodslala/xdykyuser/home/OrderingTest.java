/*
 * Walks the order flow against BackendServer: route query, car choice and login check, then
 * confirmation, price detail and voucher choice. After that come contact entry and payment by
 * balance, WeChat and Alipay, and finally the voucher center. placeOrder and confirm are the
 * shared steps, and each test builds its own home screen.
 */
package com.lm.goodslala.xdykyuser.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lm.goodslala.xdykyuser.BackendTest;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrderingTest extends BackendTest {

    /** From the home: a route lists the car types with their start prices; the first; "use now" shows why it fails when logged out, then confirms. */
    private OrderConfirmActivity placeOrder() {
        MainActivity home = build(MainActivity.class);
        type(home, R.id.et_start_city, "北京");
        type(home, R.id.et_end_city, "天津");
        click(home, R.id.tv_query);
        // The route gives three car types; the first starts at ¥30, which becomes the order's base
        // price.
        RecyclerView cars = home.findViewById(R.id.rv_car);
        assertEquals("起步价 ¥30", text(row(cars, 0), R.id.tv_price));
        assertEquals(3, cars.getAdapter().getItemCount());
        row(cars, 0).performClick();
        // The token is cleared only for the first "use now" click, to trigger the login toast, and
        // restored before the second.
        App.model.setAccess_token("");
        click(home, R.id.tv_use_now);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        App.model.setAccess_token("token-1");
        click(home, R.id.tv_use_now);
        // The confirmation screen is built from the intent that the home screen started.
        OrderConfirmActivity confirm = next(home, OrderConfirmActivity.class);
        assertEquals("¥30", text(confirm, R.id.tv_money));
        return confirm;
    }

    /**
     * Fills in the contact fields and confirms; the pay area becoming visible marks the end of
     * confirmation.
     */
    private static void confirm(OrderConfirmActivity confirm) {
        type(confirm, R.id.et_name, "李四");
        type(confirm, R.id.et_mobile, "13900000003");
        click(confirm, R.id.tv_confirm);
        waitFor(() -> confirm.findViewById(R.id.ll_pay).getVisibility() == View.VISIBLE);
    }

    @Test
    public void orderWithAnExtraAndAVoucherIsPaidFromTheBalance() {
        OrderConfirmActivity confirm = placeOrder();
        ((LinearLayout) confirm.findViewById(R.id.ll_extra)).getChildAt(0).performClick();
        // Picking the first extra adds ¥50: 30 + 50 = 80.
        waitFor(() -> text(confirm, R.id.tv_money).equals("¥80"));

        click(confirm, R.id.tv_price_detail);
        PriceDetailActivity detail = next(confirm, PriceDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_content).equals("起步价（小面包车）  ¥30\n搬运  ¥50\n合计：¥80"));

        click(confirm, R.id.tv_voucher);
        // The for-result request is kept before next() removes the started intent, because
        // receiveResult needs that request.
        Intent forResult = shadowOf(confirm).peekNextStartedActivityForResult().intent;
        VouchersActivity vouchers = next(confirm, VouchersActivity.class);
        RecyclerView list = vouchers.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        // The voucher screen finishes once a row is picked, and only then does it hold its result
        // intent.
        waitFor(vouchers::isFinishing);
        // Robolectric does not pass results between these activities on its own, so the result is
        // delivered by hand.
        shadowOf(confirm).receiveResult(forResult, Activity.RESULT_OK, shadowOf(vouchers).getResultIntent());
        // The chosen voucher takes ¥10 off: 80 − 10 = 70.
        assertEquals("¥70", text(confirm, R.id.tv_money));

        confirm(confirm);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_pay_balance).getVisibility());
        click(confirm, R.id.tv_pay_balance);
        waitFor(() -> text(confirm, R.id.tv_result).equals("支付成功"));
        // The balance is read from the server's user record, not from the screen.
        assertEquals("30.00", user().get("balance").getAsString());
    }

    @Test
    public void contactIsRequiredAShortBalanceHidesBalancePayWeChatAndAlipayEndInTheVerdict() {
        OrderConfirmActivity confirm = placeOrder();
        // Without a name and mobile number, confirming only shows a toast.
        click(confirm, R.id.tv_confirm);
        assertEquals("请填写订单联系信息", ShadowToast.getTextOfLatestToast());
        // 10.00 is below the ¥30 order, so after confirming the balance option is hidden.
        user().addProperty("balance", "10.00");
        confirm(confirm);
        assertEquals(View.GONE, confirm.findViewById(R.id.tv_pay_balance).getVisibility());
        click(confirm, R.id.tv_pay_wx);
        // Waits until the payment request has stored an order number in App.model, which
        // WXPayEntryActivity sends for verification.
        waitFor(() -> App.model.getOrderSn().startsWith("D"));
        // An empty PayResp still counts as a pay reply, and the server's "未支付" verdict comes back
        // as a toast.
        weChatReply(new PayResp(), WXPayEntryActivity.class);
        waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));

        click(confirm, R.id.tv_pay_ali);
        // The Alipay path ends in the same verdict, shown in tv_result.
        waitFor(() -> text(confirm, R.id.tv_result).equals("未支付"));
    }

    @Test
    public void voucherCenterListsAndClaims() {
        VouchersActivity center = build(VouchersActivity.class);
        RecyclerView list = center.findViewById(R.id.rv_list);
        // The voucher center lists three vouchers.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        row(list, 1).performClick();
        // row is called again in each round, so the check reads the row's current binding until
        // its label becomes "使用".
        waitFor(() -> "使用".equals(text(row(list, 1), R.id.tv_money)));
    }
}
