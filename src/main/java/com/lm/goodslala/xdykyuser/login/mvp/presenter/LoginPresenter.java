/*
 * Turns each login screen action into a LoginModel call and funnels every login reply through
 * LoginCallBack, which saves the token on App.model before the view picks the next screen. WeChat
 * login happens in two steps. loginWX sends the auth request and records this presenter in a
 * static field, and onWXAuth later hands the returned code to that presenter's loginWXCode.
 */
package com.lm.goodslala.xdykyuser.login.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.login.entity.LoginEntity;
import com.lm.goodslala.xdykyuser.login.mvp.LoginModel;
import com.lm.goodslala.xdykyuser.login.mvp.contract.LoginContract;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.callback.SimpleCallBack;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {

    /**
     * The presenter that sent the last WeChat auth request; WeChat's reply goes to it.
     */
    private static LoginPresenter sWXLoginPresenter;

    public static void onWXAuth(String code) {
        // Drops the code when no request was sent or the view has been detached, so a late reply
        // cannot reach a closed screen.
        if (sWXLoginPresenter != null && sWXLoginPresenter.mView != null) {
            sWXLoginPresenter.loginWXCode(code);
        }
    }

    @Override
    public void getCode(String mobile, int type) {
        LoginModel.getInstance().getCode(mobile, type, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.showSuccess("验证码已发送");
                mView.getCodeSuccess();
            }
        });
    }

    @Override
    public void loginWX() {
        // Needs an attached view, since both the app id and the context for the API come from it.
        String appId = mView.getContext().getString(R.string.wx_app_id);
        IWXAPI api = WXAPIFactory.createWXAPI(mView.getContext(), appId, true);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        // Recorded before sending so the reply, whenever it arrives, finds this presenter; a later
        // loginWX on another presenter replaces it.
        sWXLoginPresenter = this;
        api.sendReq(req);
    }

    @Override
    public void loginWXCode(String code) {
        LoginModel.getInstance().loginWX(code, new LoginCallBack());
    }

    @Override
    public void loginCode(String mobile, String code) {
        LoginModel.getInstance().loginCode(mobile, code, new LoginCallBack());
    }

    @Override
    public void loginPassword(String mobile, String password) {
        LoginModel.getInstance().loginPassword(mobile, password, new LoginCallBack());
    }

    @Override
    public void bindPhone(String temporary_id, String mobile, String code) {
        LoginModel.getInstance().bindPhone(temporary_id, mobile, code, new LoginCallBack());
    }

    /**
     * Stores the token (none while a phone must still be bound) and hands the result to the view.
     */
    private class LoginCallBack extends SimpleCallBack<LoginEntity> {
        @Override
        public void onSuccess(LoginEntity loginEntity) {
            // The token is saved before setData, so MainActivity started from setData already has
            // it set on App.model.
            App.model.setAccess_token(loginEntity.getAccess_token());
            mView.setData(loginEntity);
        }
    }
}
