/*
 * Gives every login screen its own LoginPresenter and one shared handling of its results.
 * Successful logins arrive in setData; a sent code arrives in getCodeSuccess, which does nothing
 * here.
 */
package com.lm.goodslala.xdykyuser.login.fragment;

import android.content.Intent;

import com.lm.component_base.base.mvp.BaseMvpFragment;
import com.lm.goodslala.xdykyuser.home.MainActivity;
import com.lm.goodslala.xdykyuser.login.LoginActivity;
import com.lm.goodslala.xdykyuser.login.entity.LoginEntity;
import com.lm.goodslala.xdykyuser.login.mvp.contract.LoginContract;
import com.lm.goodslala.xdykyuser.login.mvp.presenter.LoginPresenter;

/**
 * The login fragments' presenter; a login leads to phone binding when band_mobile is 1, else home.
 */
public abstract class LoginBaseFragment extends BaseMvpFragment<LoginContract.LoginView, LoginContract.LoginPresenter>
        implements LoginContract.LoginView {

    @Override
    public LoginContract.LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Casts the host activity, so these fragments work only inside LoginActivity.
     */
    LoginActivity getLoginActivity() {
        return (LoginActivity) getActivity();
    }

    @Override
    public void setData(LoginEntity loginEntity) {
        if (loginEntity.getBand_mobile() == 1) {
            // Stored on the activity so LoginWithBinderPhone can send it when the user binds a
            // phone.
            getLoginActivity().setTemporary_id(loginEntity.getTemporary_id());
            getLoginActivity().addFragment(new LoginWithBinderPhone());
        } else {
            startActivity(new Intent(getActivity(), MainActivity.class));
            // Finishing the login activity keeps back on MainActivity from returning to a login
            // screen.
            getActivity().finish();
        }
    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void showSuccess(String msg) {
        showToast(msg);
    }
}
