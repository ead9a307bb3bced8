/*
 * Binds and releases the fragment's record list view. The constructor looks up rlv_record in the
 * given root and stores it cast to RecyclerView, failing if it is absent; unbind clears that field
 * once.
 */
package com.lm.goodslala.xdykyuser.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.xdykyuser.R;

public class WalletRechargeRecordFragment_ViewBinding implements Unbinder {
  private WalletRechargeRecordFragment target;

  @UiThread
  public WalletRechargeRecordFragment_ViewBinding(WalletRechargeRecordFragment target, View source) {
    this.target = target;

    target.rlvRecord = Utils.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRechargeRecordFragment target = this.target;
    // A second unbind throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRecord = null;
  }
}
