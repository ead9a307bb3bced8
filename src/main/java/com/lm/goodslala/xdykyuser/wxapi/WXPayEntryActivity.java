/*
 * Keeps WXEntryActivity's onCreate, which dispatches WeChat's intent and finishes, but replaces
 * onResp with payment handling.
 */
package com.lm.goodslala.xdykyuser.wxapi;

import android.widget.Toast;

import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.configmodel.ConfigModel;
import com.lm.goodslala.xdykyuser.configmodel.entity.VerificationPayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zhouyou.http.callback.SimpleCallBack;

/**
 * WeChat's pay reply: the server verifies the order kept in App.model and its verdict is shown.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        // errCode is not checked: the server is asked about every pay reply, success or cancel,
        // and its verdict is what the user sees.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The order number comes from App.model, where it must be stored before WeChat opens;
            // 1 is passed along with it.
            ConfigModel.getInstance().verificationPayResult(App.model.getOrderSn(), 1, new SimpleCallBack<VerificationPayResult>() {
                @Override
                public void onSuccess(VerificationPayResult result) {
                    // Uses the application context, because this activity has already called
                    // finish by the time the server answers.
                    Toast.makeText(getApplicationContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
