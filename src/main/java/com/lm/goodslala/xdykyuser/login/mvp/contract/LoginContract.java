package com.lm.goodslala.xdykyuser.login.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.login.entity.LoginEntity;

/**
 * describe :
 * 登录
 */
public interface LoginContract {

    interface LoginPresenter extends BaseContract.BasePresenter<LoginView> {

        /**
         * type 1: code for logging in, 2: code for binding a phone.
         */
        void getCode(String mobile, int type);

        /**
         * WXEntryActivity hands WeChat's reply to loginWXCode.
         */
        void loginWX();

        void loginWXCode(String code);

        void loginCode(String mobile, String code);

        void loginPassword(String mobile, String password);

        void bindPhone(String temporary_id, String mobile, String code);
    }

    interface LoginView extends BaseContract.BaseView {

        void setData(LoginEntity loginEntity);

        void getCodeSuccess();

        void showSuccess(String msg);
    }
}
