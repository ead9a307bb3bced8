/*
 * Checks the wallet screen: the balance and both recharge payment types, then the paging of the
 * records and the switch to the spending list.
 */
package com.lm.goodslala.xdykyuser.wallet;

import android.support.v7.widget.RecyclerView;

import com.lm.goodslala.xdykyuser.BackendTest;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.base.App;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends BackendTest {
    private WalletActivity wallet;

    @Before
    public void open() {
        wallet = build(WalletActivity.class);
    }

    private RecyclerView records() {
        // Idles the main looper before each lookup so that pending list updates have landed.
        shadowOf(wallet.getMainLooper()).idle();
        return wallet.findViewById(R.id.rlv_record);
    }

    @Test
    public void rechargeShowsTheBalanceAndBothPayTypesEndInTheVerdict() {
        waitFor(() -> text(wallet, R.id.tv_money).equals("余额：¥100.00"));
        type(wallet, R.id.et_money, "50");
        click(wallet, R.id.tv_pay_ali);
        waitFor(() -> text(wallet, R.id.tv_result).equals("未支付"));

        click(wallet, R.id.tv_pay_wx);
        // The WeChat path is checked by the recharge order number it stores in App.model.
        waitFor(() -> App.model.getOrderSn().equals("R1002"));
    }

    @Test
    public void recordsPageToAShortLastPageForBothTypes() {
        waitFor(() -> records().getAdapter().getItemCount() == 10);
        records().scrollToPosition(9);
        // The second page holds one row; the assertion below expects no third request after
        // scrolling to it.
        waitFor(() -> records().getAdapter().getItemCount() == 11);
        records().scrollToPosition(10);
        settle();
        assertEquals(2, backend.calls("Member/1014"));

        click(wallet, R.id.tv_spend_record);
        // The spend tab reloads the list with its single record.
        waitFor(() -> records().getAdapter().getItemCount() == 1);
        assertEquals("-30.00", text(row(records(), 0), R.id.tv_money));
    }
}
