/*
 * Drives the login screen under Robolectric against the test backend: the agreement dialog,
 * SMS-code login entered from the home user area, password login and its forgot link, WeChat login
 * of a new account that binds a phone, and the privacy link. Each test sets the agreement flag and
 * token in App.model first, because the first test shows that an empty flag brings up the
 * agreement dialog. Server replies come later, so checks that follow a request use waitFor, while
 * fragment switches only need the looper idled by shown.
 */
package com.lm.goodslala.xdykyuser.login;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lm.goodslala.xdykyuser.BackendTest;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.home.MainActivity;
import com.lm.goodslala.xdykyuser.login.fragment.LoginVerificationCode;
import com.lm.goodslala.xdykyuser.login.fragment.LoginWithBinderPhone;
import com.lm.goodslala.xdykyuser.login.fragment.LoginWithPassword;
import com.lm.goodslala.xdykyuser.login.fragment.LoginWithVerificationFragment;
import com.lm.goodslala.xdykyuser.web.WebViewActivity;
import com.lm.goodslala.xdykyuser.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends BackendTest {

    /**
     * The agreement is already accepted and the token is emptied, so no agreement dialog covers
     * the screen and the token check in assertHomeOpened can only pass after a fresh login.
     */
    private LoginActivity open() {
        App.model.setXieyi("1");
        App.model.setAccess_token("");
        return build(LoginActivity.class);
    }

    private static Fragment shown(LoginActivity activity) {
        // Fragment transactions commit on the main looper, so it is idled first; without that,
        // findFragmentById can still return the previous fragment.
        shadowOf(activity.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private void assertHomeOpened(LoginActivity activity) {
        // The activity finishes only after the login reply arrives, so the started-activity check
        // waits for that first.
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(App.model.getAccess_token().length() > 0);
    }

    @Test
    public void agreementDialogAgreeIsStoredDeclineExits() {
        App.model.setXieyi("");
        // With an empty flag the agreement dialog appears; confirming stores "1" and removes the
        // dialog's views, so tv_confirm is no longer found.
        LoginActivity first = build(LoginActivity.class);
        click(first, R.id.tv_confirm);
        assertEquals("1", App.model.getXieyi());
        assertNull(first.findViewById(R.id.tv_confirm));

        App.model.setXieyi("");
        LoginActivity second = build(LoginActivity.class);
        click(second, R.id.tv_cancel);
        assertTrue(first.isFinishing() && second.isFinishing());
    }

    @Test
    public void smsCodeLoginFromTheHomeUserAreaChecksPhoneAgreementAndCode() {
        App.model.setXieyi("1");
        App.model.setAccess_token("");
        MainActivity home = build(MainActivity.class);
        click(home, R.id.tv_user);
        LoginActivity activity = next(home, LoginActivity.class);
        // A number starting with 2 fails the phone format check. The valid number then fails the
        // agreement check, and ticking ll_agreement lets the code request go through.
        type(activity, R.id.et_phone, "23900000001");
        click(activity, R.id.tv_get_code);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, "13900000001");
        click(activity, R.id.tv_get_code);
        assertEquals("请先阅读并同意用户协议以及隐私政策", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.ll_agreement);
        click(activity, R.id.tv_get_code);
        waitFor(() -> shown(activity) instanceof LoginVerificationCode);
        // The backend rejects a wrong code with an error toast, which is waited for; the right
        // code is the one the backend recorded for this phone.
        type(activity, R.id.et_code, "0000");
        click(activity, R.id.tv_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.et_code, backend.smsCode("13900000001"));
        click(activity, R.id.tv_login);
        assertHomeOpened(activity);
    }

    @Test
    public void passwordLoginAndForgotLeadsBackToCodeLogin() {
        LoginActivity activity = open();
        click(activity, R.id.tv_login_pass);
        assertTrue(shown(activity) instanceof LoginWithPassword);
        click(activity, R.id.tv_forgot);
        assertTrue(shown(activity) instanceof LoginWithVerificationFragment);
        click(activity, R.id.tv_login_pass);
        // Called only to idle the looper, so the password fragment is committed before its fields
        // are typed into.
        shown(activity);
        type(activity, R.id.et_phone, "13800000000");
        type(activity, R.id.et_pass, "123456");
        click(activity, R.id.tv_agreement);
        shown(activity);
        click(activity, R.id.tv_login);
        assertHomeOpened(activity);
    }

    @Test
    public void weChatLoginOfANewAccountBindsAPhone() {
        LoginActivity activity = open();
        click(activity, R.id.tv_login_wx);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code-1";
        weChatReply(resp, WXEntryActivity.class);
        waitFor(() -> shown(activity) instanceof LoginWithBinderPhone);
        type(activity, R.id.et_phone, "13900000002");
        click(activity, R.id.tv_get_code);
        // The code is sent asynchronously, so the test waits until the backend holds one for this
        // phone before typing it.
        waitFor(() -> backend.smsCode("13900000002") != null);
        type(activity, R.id.et_code, backend.smsCode("13900000002"));
        click(activity, R.id.tv_login);
        assertHomeOpened(activity);
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        open().findViewById(R.id.tv_agreement4).performClick();
        waitFor(() -> shadowOf(getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The WebView is taken as the first child of the content frame, and it must have loaded
        // the privacy policy URL held in App.model.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(App.model.getPrivacy_policy(), shadowOf(webView).getLastLoadedUrl());
    }
}
