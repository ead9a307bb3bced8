/*
 * Reads its views through getView(), so initWidget must run after the fragment's view exists; the
 * login reply then reaches LoginBaseFragment.setData.
 */
package com.lm.goodslala.xdykyuser.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lm.goodslala.xdykyuser.R;

/**
 * Code entry: logs in with the phone kept on LoginActivity and the SMS code.
 */
public class LoginVerificationCode extends LoginBaseFragment {

    @Override
    protected void initWidget() {
        View root = getView();
        EditText etCode = root.findViewById(R.id.et_code);
        ((TextView) root.findViewById(R.id.tv_phone)).setText(getLoginActivity().getPhone());
        root.findViewById(R.id.iv_back).setOnClickListener(v -> getActivity().onBackPressed());
        // The phone is read from the activity and the code from the field at click time, and
        // neither is checked before sending.
        root.findViewById(R.id.tv_login).setOnClickListener(v ->
                mPresenter.loginCode(getLoginActivity().getPhone(), etCode.getText().toString()));
    }

    @Override
    public int getContentId() {
        return R.layout.login_fragment_code;
    }
}
