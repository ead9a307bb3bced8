/*
 * Both buttons read the fields when pressed. The bind reply goes through LoginBaseFragment.setData
 * like any login, reaching home unless band_mobile comes back as 1.
 */
package com.lm.goodslala.xdykyuser.login.fragment;

import android.view.View;
import android.widget.EditText;

import com.lm.goodslala.xdykyuser.R;

/**
 * After a WeChat login with no phone: binds a phone by SMS code to the temporary id, then home.
 */
public class LoginWithBinderPhone extends LoginBaseFragment {

    @Override
    protected void initWidget() {
        View root = getView();
        EditText etPhone = root.findViewById(R.id.et_phone);
        EditText etCode = root.findViewById(R.id.et_code);
        root.findViewById(R.id.iv_back).setOnClickListener(v -> getActivity().onBackPressed());
        root.findViewById(R.id.tv_get_code).setOnClickListener(v ->
                mPresenter.getCode(etPhone.getText().toString(), 2));
        // Sends the temporary id that LoginBaseFragment.setData stored on LoginActivity.
        root.findViewById(R.id.tv_login).setOnClickListener(v -> mPresenter.bindPhone(
                getLoginActivity().getTemporary_id(), etPhone.getText().toString(), etCode.getText().toString()));
    }

    @Override
    public int getContentId() {
        return R.layout.login_fragment_bind_phone;
    }
}
