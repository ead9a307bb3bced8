/*
 * Checks the phone, the password and agreement consent, in that order, before asking
 * LoginPresenter for a password login. Other buttons start a WeChat login or open the agreement
 * pages through an ARouter route.
 */
package com.lm.goodslala.xdykyuser.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.base.App;

/**
 * Phone-plus-password login. "Forgot password" and "code login" both go back to the code login.
 */
public class LoginWithPassword extends LoginBaseFragment {

    ImageView ivBack;
    ImageView ivPhone;
    EditText etPhone;
    ImageView ivPass;
    EditText etPass;
    TextView tvLogin;
    TextView tvLoginWx;
    TextView tvLoginCode;
    TextView tvForgot;
    CheckBox cb;
    TextView tvAgreement;
    TextView mTvAgreement2;
    TextView mTvAgreement4;
    LinearLayout mLlAgreement;

    @Override
    public int getContentId() {
        return R.layout.login_fragment_with_password;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_login_code:
            case R.id.tv_forgot:
                // This screen sits on the back stack above the code login, so popping it lands
                // there.
                getActivity().onBackPressed();
                break;
            case R.id.tv_login:
                String phone = etPhone.getText().toString();
                // Only the length and the first character are tested: 11 characters starting with
                // 1 pass, while a 10-character entry or one starting with 2 shows the phone toast.
                if (phone.length() != 11 || !phone.startsWith("1")) {
                    showToast("请输入正确的手机号码");
                } else if (etPass.getText().length() == 0) {
                    showToast("请输入密码");
                } else if (!cb.isChecked()) {
                    // The agreement box is checked last; the first failing check shows its toast
                    // and stops the login.
                    showToast("请先阅读并同意用户协议以及隐私政策");
                } else {
                    mPresenter.loginPassword(phone, etPass.getText().toString());
                }
                break;
            case R.id.tv_login_wx:
                // The WeChat reply comes back later through LoginPresenter.onWXAuth, not through
                // this click.
                mPresenter.loginWX();
                break;
            case R.id.tv_agreement2:
                // Both agreement links open the same web view route and differ only in the url
                // taken from App.model.
                ARouter.getInstance().build("/goodsLaLa/webViewActivity").withString("url", App.model.getUser_treaty()).navigation();
                break;
            case R.id.tv_agreement4:
                ARouter.getInstance().build("/goodsLaLa/webViewActivity").withString("url", App.model.getPrivacy_policy()).navigation();
                break;
            case R.id.tv_agreement:
            case R.id.ll_agreement:
                // Tapping the agreement text or its row also toggles the box.
                cb.setChecked(!cb.isChecked());
                break;
        }
    }
}
