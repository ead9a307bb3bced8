/*
 * Connects a LoginWithPassword instance to the views of its layout, and later disconnects it. The
 * constructor looks up each required view in source by id, casts it to the field's declared type
 * and stores it on target. Nine of those views also get a DebouncingOnClickListener that forwards
 * the click to target.onClick, and each of those nine is also kept in a private field of this
 * class. unbind() reverses this: it nulls target's view fields, clears each kept view's click
 * listener and drops the reference. It may run once per instance; a second call throws
 * IllegalStateException because target is already null.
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

public class LoginWithPassword_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set in the constructor and nulled by unbind, which treats null as
   * the marker that bindings were already cleared.
   */
  private LoginWithPassword target;

  /**
   * Kept only so that unbind can detach this view's click listener. The other View fields below
   * serve the same purpose for the other clickable views.
   */
  private View view2131230938;

  private View view2131231283;

  private View view2131231287;

  private View view2131231284;

  private View view2131231273;

  private View view2131231238;

  private View view2131231239;

  private View view2131231241;

  private View view2131230987;

  /**
   * Runs on the UI thread with source already inflated. Each lookup throws an exception quoting
   * its description string if the id is missing from the layout or the view has a different type.
   * A layout change that drops or retypes one of these ids therefore fails here, at bind time.
   */
  @UiThread
  public LoginWithPassword_ViewBinding(final LoginWithPassword target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same reference can be cast into target.ivBack and
    // also kept for unbind. Views that take no click go through findRequiredViewAsType in one
    // step.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230938 = view;
    // All nine listeners call the same target.onClick, so that method must tell the views apart by
    // the id of p0. DebouncingOnClickListener filters out rapid repeated clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_wx, "field 'tvLoginWx' and method 'onClick'");
    target.tvLoginWx = Utils.castView(view, R.id.tv_login_wx, "field 'tvLoginWx'", TextView.class);
    view2131231287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'onClick'");
    target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot, "field 'tvForgot' and method 'onClick'");
    target.tvForgot = Utils.castView(view, R.id.tv_forgot, "field 'tvForgot'", TextView.class);
    view2131231273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field cb is bound without a click listener, unlike the views around it.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131231238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement2, "field 'mTvAgreement2' and method 'onClick'");
    target.mTvAgreement2 = Utils.castView(view, R.id.tv_agreement2, "field 'mTvAgreement2'", TextView.class);
    view2131231239 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled first while the old fragment is still
    // reachable for clearing its views.
    LoginWithPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding views of a hierarchy it no longer
    // shows.
    target.ivBack = null;
    target.ivPhone = null;
    target.etPhone = null;
    target.ivPass = null;
    target.etPass = null;
    target.tvLogin = null;
    target.tvLoginWx = null;
    target.tvLoginCode = null;
    target.tvForgot = null;
    target.cb = null;
    target.tvAgreement = null;
    target.mTvAgreement2 = null;
    target.mTvAgreement4 = null;
    target.mLlAgreement = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the unbound fragment.
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131231287.setOnClickListener(null);
    view2131231287 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131231238.setOnClickListener(null);
    view2131231238 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
  }
}
