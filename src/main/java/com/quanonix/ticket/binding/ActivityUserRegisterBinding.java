/*
 * Gives typed access to the user-registration layout: its six named views, plus a bindable skin
 * and view model. The static factories inflate or bind R.layout.activity_user_register through
 * data binding, using the default component unless one is given. The abstract setters are where a
 * concrete binding pushes new inputs into the views, while the getters only return the stored
 * fields.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.RegisterVm;

public abstract class ActivityUserRegisterBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once in the constructor from the mapped layout, so they
   * stay fixed for the binding's life.
   */
  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * The bindable fields are null until a setter runs; getSkin and getViewModel return them
   * unchanged.
   */
  @Bindable
  protected Skin mSkin;

  @Bindable
  protected RegisterVm mViewModel;

  /**
   * _localFieldCount sizes how many observable objects the concrete binding may watch; the views
   * arrive already found by the caller.
   */
  protected ActivityUserRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button registerButton, Button loginButton, LinearLayout phoneLayout, LinearLayout codeLayout,
      TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerButton = registerButton;
    this.loginButton = loginButton;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  public abstract void setViewModel(@Nullable RegisterVm viewModel);

  @Nullable
  public RegisterVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUserRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_register, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUserRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_register, null, false, bindingComponent);
  }

  /**
   * Binds an existing view inflated from this layout rather than inflating a new one.
   */
  public static ActivityUserRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUserRegisterBinding)bind(bindingComponent, view, R.layout.activity_user_register);
  }
}
