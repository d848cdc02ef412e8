/*
 * Declares the typed handle for the activity_login_user_phone layout: public final fields hold the
 * views that layout defines, including the nested header binding, and four @Bindable fields hold
 * the values a concrete subclass pushes into those views. Callers get an instance from the static
 * inflate or bind factories, which go through DataBindingUtil and cast the result. They then
 * supply data through the abstract setters, and the getters return whatever was last stored, or
 * null before any set.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.quanonix.ticket.app.presenter.viewmodel.LoginViewModel;

public abstract class ActivityLoginUserPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final MvvmHeaderEnsureBackBinding includeHeader;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView forgetText;

  @Bindable
  protected LoginViewModel viewModel;

  @Bindable
  protected Skin skin;

  @Bindable
  protected String mainTitle;

  @Bindable
  protected String subTitle;

  /**
   * Views arrive already located by the concrete subclass; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityLoginUserPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText phoneEdit, EditText passwordEdit, TextView titleView,
      LinearLayout containerLayout, MvvmHeaderEnsureBackBinding includeHeader,
      LinearLayout rootContainer, TextView agreementText, TextView forgetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.titleView = titleView;
    this.containerLayout = containerLayout;
    this.includeHeader = includeHeader;
    // Registering the header as a contained binding ties it to this one, so rebind requests raised
    // inside the header are routed through this parent binding.
    setContainedBinding(this.includeHeader);
    this.rootContainer = rootContainer;
    this.agreementText = agreementText;
    this.forgetText = forgetText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setSkin(@Nullable Skin skin);

  public abstract void setHeaderTitle(@Nullable String mainTitle);

  public abstract void setHeaderSubtitle(@Nullable String subTitle);

  /**
   * Each getter only reads its field; the field is written by the subclass's implementation of the
   * matching setter.
   */
  @Nullable
  public String getMainTitle() {
    return mainTitle;
  }

  @Nullable
  public String getSubTitle() {
    return subTitle;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  /**
   * Inflates with no parent and no attach, so the returned root view is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityLoginUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The cast assumes DataBindingUtil returns the binding class registered for
    // activity_login_user_phone.
    return (ActivityLoginUserPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_user_phone, null, false, component);
  }

  /**
   * Same as the four-argument overload, using the app-wide default DataBindingComponent.
   */
  @NonNull
  public static ActivityLoginUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityLoginUserPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_user_phone, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root inflated from activity_login_user_phone; binding uses the
   * default component.
   */
  public static ActivityLoginUserPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginUserPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityLoginUserPhoneBinding)bind(component, view, R.layout.activity_login_user_phone);
  }
}
