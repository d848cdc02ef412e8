/*
 * Declares the data-binding contract for the member card recharge success layout: a
 * RechargeResultViewModel and a Skin that a concrete subclass binds to views. The getters return
 * whatever the subclass's setters last stored, including null. The static inflate and bind
 * overloads all go through DataBindingUtil with R.layout.activity_member_card_recharge_success,
 * and they use the default component when the caller passes none.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class MemberCardRechargeSuccessBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setViewModel, so the subclass decides how a new value reaches
   * the views.
   */
  @Bindable
  protected com.quanonix.ticket.app.presenter.viewmodel.RechargeResultViewModel mViewModel;

  @Bindable
  protected Skin mSkin;

  protected MemberCardRechargeSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the value in mViewModel, or getViewModel will not return it.
   */
  public abstract void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.RechargeResultViewModel viewModel);

  @Nullable
  public com.quanonix.ticket.app.presenter.viewmodel.RechargeResultViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static MemberCardRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so custom binding adapters apply only
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while this layout is bound to this class; attachToRoot decides whether
    // the new view is added to root.
    return (MemberCardRechargeSuccessBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_member_card_recharge_success, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return (MemberCardRechargeSuccessBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_member_card_recharge_success, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static MemberCardRechargeSuccessBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MemberCardRechargeSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MemberCardRechargeSuccessBinding)bind(component, view, R.layout.activity_member_card_recharge_success);
  }
}
