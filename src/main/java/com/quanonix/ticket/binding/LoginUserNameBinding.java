/*
 * Exposes the views of the activity_login_user_name layout (a submit button, two text inputs and
 * an included header binding) as final fields, and declares four bindable variables (phone,
 * password, LoginViewModel, Skin) whose setters a subclass implements. The inflate overloads build
 * the view tree through DataBindingUtil, using the default DataBindingComponent when none is
 * passed, and bind wraps a view already inflated from that layout. The header binding is
 * registered as contained, so its rebind requests pass through this binding.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.LoginViewModel;

public abstract class LoginUserNameBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final MvvmHeaderEnsureBackBinding headerLayout;

  /**
   * phone and password are plain strings, not observables; they change only through the abstract
   * setters, which must also request a rebind.
   */
  @Bindable
  protected String phone;

  @Bindable
  protected String password;

  @Bindable
  protected LoginViewModel viewModel;

  @Bindable
  protected Skin skin;

  protected LoginUserNameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, EditText phoneInput, EditText codeInput,
      MvvmHeaderEnsureBackBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.headerLayout = headerLayout;
    // Must follow the field assignment, because it registers the header field that was just set.
    setContainedBinding(this.headerLayout);
  }

  @Nullable
  public String getPhone() {
    return phone;
  }

  @Nullable
  public String getPassword() {
    return password;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @NonNull
  public static LoginUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast holds because this layout id maps to this binding class; the default-component
    // overload above forwards here.
    return (LoginUserNameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_user_name, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LoginUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // With no parent and no attach, the caller must add the returned root view to a container.
    return (LoginUserNameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_user_name, null, false, _bindingComponent);
  }

  public static LoginUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginUserNameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Casts the binding created for a view that was already inflated from
    // activity_login_user_name.
    return (LoginUserNameBinding)bind(_bindingComponent, view, R.layout.activity_login_user_name);
  }

  /**
   * The setters are abstract so the concrete binding can mark each variable dirty before it
   * requests a rebind.
   */
  public abstract void setSkin(@Nullable Skin skin);

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setPhone(@Nullable String phone);

  public abstract void setPassword(@Nullable String password);
}
