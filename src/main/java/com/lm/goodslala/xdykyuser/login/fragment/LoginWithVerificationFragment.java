/*
 * Runs the phone-and-code login screen as a fragment of LoginActivity, using LoginPresenter for
 * the requests and receiving results through the LoginContract.LoginView callbacks. initWidget
 * wires the buttons. Requesting a code requires an 11-character number starting with 1 and a
 * checked cb, then calls mPresenter.getCode; other buttons push the password fragment, call
 * loginWX, or finish the activity. The presenter answers through getCodeSuccess, showSuccess and
 * setData, which push the next fragment or open MainActivity. While App.model.getXieyi() is the
 * empty string, show() opens a modal agreement dialog whose spans open the treaty and privacy URLs
 * through ARouter.
 */
package com.lm.goodslala.xdykyuser.login.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpFragment;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.base.ActivityManager;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.home.MainActivity;
import com.lm.goodslala.xdykyuser.login.LoginActivity;
import com.lm.goodslala.xdykyuser.login.entity.LoginEntity;
import com.lm.goodslala.xdykyuser.login.mvp.contract.LoginContract;
import com.lm.goodslala.xdykyuser.login.mvp.presenter.LoginPresenter;

import java.util.Objects;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class LoginWithVerificationFragment extends BaseMvpFragment<LoginContract.LoginView, LoginContract.LoginPresenter>
        implements LoginContract.LoginView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login_wx)
    TextView tvLoginWx;
    @BindView(R.id.tv_login_pass)
    TextView tvLoginPass;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_agreement2)
    TextView mTvAgreement2;
    @BindView(R.id.tv_agreement4)
    TextView mTvAgreement4;
    @BindView(R.id.ll_agreement)
    LinearLayout mLlAgreement;

    /**
     * Assigned in initWidget by casting getActivity(). The callbacks below dereference it, so they
     * rely on initWidget having run first.
     */
    private LoginActivity mLoginActivity;


    /**
     * One builder per fragment instance. The span offsets used in show() count from the start of
     * this builder's text.
     */
    final SpannableStringBuilder style = new SpannableStringBuilder();

    @BindView(R.id.ll_rootview)
    LinearLayout mllRoot;

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        // Only an exact empty string opens the dialog; a null from getXieyi() skips it. Confirming
        // sets the value to "1", so a later check against the same model also skips the dialog.
        if("".equals(App.model.getXieyi())){
            show();
        }
        // The cast throws ClassCastException if any activity other than LoginActivity hosts this
        // fragment.
        mLoginActivity = (LoginActivity) getActivity();
        ivBack.setOnClickListener(v -> mLoginActivity.finish());

        tvGetCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            // The check counts characters, not digits. For example, "12345678901" passes, while
            // "2345678901" or a 10-character entry falls through to the number error toast.
            if (phone.length() == 11 && phone.startsWith("1")) {
                // The box is checked only after the number is valid, so an invalid number shows
                // the number toast even when cb is unchecked.
                if (!cb.isChecked()) {
                    showToast("请先阅读并同意用户协议以及隐私政策");
                    return;
                }
                mPresenter.getCode(phone, 1);
            } else {
                showToast("请输入正确的手机号码");
            }
        });
        tvLoginPass.setOnClickListener(v -> Objects.requireNonNull(mLoginActivity).addFragment(new LoginWithPassword()));
        tvLoginWx.setOnClickListener(v -> mPresenter.loginWX());

        // Clears any touch or click listener set on cb earlier. The row's onClick handler can
        // still flip its checked state.
        cb.setOnTouchListener(null);
        cb.setOnClickListener(null);
    }

    @Override
    public int getContentId() {
        return R.layout.login_fragment_with_phone_code;
    }

    @Override
    public LoginContract.LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public LoginContract.LoginView createView() {
        return this;
    }

    /**
     * Called with the login response. A getBand_mobile() value of 1 stores the temporary id on the
     * activity and pushes LoginWithBinderPhone. Any other value starts MainActivity and finishes
     * the login activity, so the back stack does not return to login.
     */
    @Override
    public void setData(LoginEntity loginEntity) {
        if (loginEntity.getBand_mobile() == 1) {
            mLoginActivity.setTemporary_id(loginEntity.getTemporary_id());
            Objects.requireNonNull(mLoginActivity).addFragment(new LoginWithBinderPhone());
        } else {
            mLoginActivity.startActivity(new Intent(mLoginActivity,MainActivity.class));
            mLoginActivity.finish();
        }
    }


    @Override
    public void getCodeSuccess() {
        // Advances to LoginVerificationCode once the presenter reports that the code request
        // succeeded.
        Objects.requireNonNull(mLoginActivity).addFragment(new LoginVerificationCode());
    }


    @Override
    public void showSuccess(String msg) {
        // Reads etPhone at the moment of the callback, so the activity receives whatever text the
        // field holds then.
        mLoginActivity.setPhone(etPhone.getText().toString());
        showToast(msg);
    }

    /**
     * The dialog cannot be dismissed by an outside touch or the Back key, so the user must pick
     * confirm or cancel. Cancel dismisses the layer and then calls
     * ActivityManager.getInstance().exit().
     */
    public void show(){
        style.append("请你务必审慎阅读,充分理解“用户协议”和“隐私政策”各条款,包括但不限于:\n个人信息的收集和使用,你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        /*用户协议弹窗*/
        AnyLayer.with(getActivity())
                .contentView(R.layout.dialog_agreement)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick(R.id.tv_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // Storing "1" makes the empty-string check in initWidget fail, so the
                        // dialog is not shown again for this model.
                        App.model.setXieyi("1");
                        layer.dismiss();
                    }
                })
                .onClick(R.id.tv_cancel,new LayerManager.OnLayerClickListener(){

                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        layer.dismiss();
                        ActivityManager.getInstance().exit();
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer layer) {
                        // Looked up in onShowing, where the layer's content view is available
                        // through getView.
                        TextView tvContent = (TextView)layer.getView(R.id.wb_content);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ARouter.getInstance().build("/goodsLaLa/webViewActivity").withString("url",App.model.getUser_treaty()).navigation();
                            }
                        };
                        // Marks characters 83 (inclusive) to 89 (exclusive) of style as a link to
                        // the user treaty URL; 90 to 96 below link to the privacy policy.
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                        // span.
                        style.setSpan(clickableSpan, 83, 89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        ClickableSpan clickableSpan2 = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ARouter.getInstance().build("/goodsLaLa/webViewActivity").withString("url",App.model.getPrivacy_policy()).navigation();
                            }
                        };
                        style.setSpan(clickableSpan2, 90, 96, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Text is set here and again after the color spans are added, so the view
                        // ends up with both the link and color spans. The LinkMovementMethod set
                        // before the second setText is what routes taps on a ClickableSpan to its
                        // onClick.
                        tvContent.setText(style);
                        // 设置一部分字体颜色,即“用户协议”四个字的字体颜色
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#38A3EB"));
                        style.setSpan(foregroundColorSpan, 83, 89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 设置另一部分字体颜色,即“隐私政策”四个字的字体颜色
                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#38A3EB"));
                        style.setSpan(foregroundColorSpan2, 90, 96, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 设置部分字体点击事件
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        tvContent.setText(style);
                    }

                    @Override
                    public void onShown(AnyLayer layer) {

                    }
                })
                .show();
    }

    /**
     * Bound to exactly these three ids by LoginWithVerificationFragment_ViewBinding. Any other id
     * would fall through the switch with no effect.
     */
    @OnClick({R.id.tv_agreement2, R.id.tv_agreement4, R.id.ll_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement2:
                ARouter.getInstance().build("/goodsLaLa/webViewActivity").withString("url", App.model.getUser_treaty()).navigation();
                break;
            case R.id.tv_agreement4:
                ARouter.getInstance().build("/goodsLaLa/webViewActivity").withString("url", App.model.getPrivacy_policy()).navigation();
                break;
            case R.id.ll_agreement:
                // Tapping anywhere on the row flips cb, so the box can be toggled without hitting
                // it directly.
                cb.setChecked(!cb.isChecked());
                break;
        }
    }

}
