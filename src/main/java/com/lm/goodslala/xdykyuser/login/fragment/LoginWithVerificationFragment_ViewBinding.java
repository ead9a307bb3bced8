/*
 * Attaches a LoginWithVerificationFragment to the views of its layout and later detaches it. The
 * constructor looks up twelve required views by id and stores them on target. Only tv_agreement2,
 * tv_agreement4 and ll_agreement get a DebouncingOnClickListener forwarding to target.onClick,
 * matching that method's @OnClick ids, and only those three views are kept here. unbind() nulls
 * all twelve fields, removes the three listeners and drops target; calling it again throws
 * IllegalStateException.
 */
package com.lm.goodslala.xdykyuser.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.goodslala.xdykyuser.R;

public class LoginWithVerificationFragment_ViewBinding implements Unbinder {
  private LoginWithVerificationFragment target;

  private View view2131231239;

  private View view2131231241;

  private View view2131230987;

  @UiThread
  public LoginWithVerificationFragment_ViewBinding(final LoginWithVerificationFragment target,
      View source) {
    this.target = target;

    View view;
    // Views whose clicks the fragment wires itself in initWidget are only bound here, with no
    // listener. A missing id or wrong view type throws at this point, quoting the field
    // description.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.tvLoginWx = Utils.findRequiredViewAsType(source, R.id.tv_login_wx, "field 'tvLoginWx'", TextView.class);
    target.tvLoginPass = Utils.findRequiredViewAsType(source, R.id.tv_login_pass, "field 'tvLoginPass'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // Looked up as a plain View so the same reference can be cast into the field and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_agreement2, "field 'mTvAgreement2' and method 'onClick'");
    target.mTvAgreement2 = Utils.castView(view, R.id.tv_agreement2, "field 'mTvAgreement2'", TextView.class);
    view2131231239 = view;
    // The listener forwards to target.onClick, whose switch picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement4, "field 'mTvAgreement4' and method 'onClick'");
    target.mTvAgreement4 = Utils.castView(view, R.id.tv_agreement4, "field 'mTvAgreement4'", TextView.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'mLlAgreement' and method 'onClick'");
    target.mLlAgreement = Utils.castView(view, R.id.ll_agreement, "field 'mLlAgreement'", LinearLayout.class);
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener. A layout without ll_rootview fails here even though all earlier
    // lookups succeeded.
    target.mllRoot = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'mllRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWithVerificationFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivPhone = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.tvLoginWx = null;
    target.tvLoginPass = null;
    target.cb = null;
    target.tvAgreement = null;
    target.mTvAgreement2 = null;
    target.mTvAgreement4 = null;
    target.mLlAgreement = null;
    target.mllRoot = null;

    // Listeners are removed before the references are dropped, so these three views stop calling
    // into the unbound fragment.
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
  }
}
