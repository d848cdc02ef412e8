/*
 * Describes a bound view for the recharge amount button layout, holding the
 * MemberCardRechargeViewModel2 and the Integer amount that a concrete subclass reads when it
 * binds. It declares no view fields of its own. Every inflate and bind overload goes through
 * DataBindingUtil with that one layout resource, using the default component when none is given,
 * and casts the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel2;

public abstract class RechargeAmountBinding extends ViewDataBinding {
  @Bindable
  protected MemberCardRechargeViewModel2 viewModel;

  /**
   * In RechargeAmountButtonBinding the amount serves both as the key into the view model's amount
   * map and as the value compared with the selected index.
   */
  @Bindable
  protected Integer amount;

  protected RechargeAmountBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Left abstract so the subclass can register observation of the view model and mark it dirty.
   */
  public abstract void setViewModel(@Nullable MemberCardRechargeViewModel2 viewModel);

  public abstract void setAmount(@Nullable Integer amount);

  @Nullable
  public MemberCardRechargeViewModel2 getViewModel() {
    return viewModel;
  }

  @Nullable
  public Integer getAmount() {
    return amount;
  }

  @NonNull
  public static RechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return (RechargeAmountBinding)DataBindingUtil.inflate(inflater, R.layout.include_button_recharge_amount, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RechargeAmountBinding)DataBindingUtil.inflate(inflater, R.layout.include_button_recharge_amount, null, false, component);
  }

  public static RechargeAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeAmountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RechargeAmountBinding)bind(component, view, R.layout.include_button_recharge_amount);
  }
}
