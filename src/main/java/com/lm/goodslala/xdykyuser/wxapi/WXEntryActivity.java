/*
 * Receives replies from WeChat, passes each one to this activity's onReq or onResp, and closes at
 * once without showing a screen.
 */
package com.lm.goodslala.xdykyuser.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.login.mvp.presenter.LoginPresenter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's auth reply: a granted code goes to the login presenter.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off signature checking; handleIntent calls back into onReq or
        // onResp.
        WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), false).handleIntent(getIntent(), this);
        // Finishes immediately after dispatching, so no screen is ever shown.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful auth replies pass; cancels, denials and other response types are dropped
        // silently.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LoginPresenter.onWXAuth(((SendAuth.Resp) resp).code);
        }
    }
}
