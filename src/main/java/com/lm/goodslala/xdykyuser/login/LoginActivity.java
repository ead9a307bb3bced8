/*
 * Fragments reach these fields through LoginBaseFragment.getLoginActivity. LoginVerificationCode
 * reads the phone, and the temporary id is written by LoginBaseFragment.setData and read by
 * LoginWithBinderPhone.
 */
package com.lm.goodslala.xdykyuser.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.login.fragment.LoginWithVerificationFragment;

/**
 * Hosts the login fragments, starting with the code login, and keeps the phone and the WeChat
 * temporary id between them.
 */
public class LoginActivity extends FragmentActivity {
    private String phone;
    private String temporary_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // The first fragment is added without a back-stack entry, so pressing back on it leaves
        // the activity.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, new LoginWithVerificationFragment())
                .commit();
    }

    /**
     * Replaces the shown fragment and records the step on the back stack, so back returns to the
     * previous login screen; LoginWithPassword's back, forgot and code-login buttons rely on this.
     */
    public void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTemporary_id() {
        return temporary_id;
    }

    public void setTemporary_id(String temporary_id) {
        this.temporary_id = temporary_id;
    }
}
