/*
 * Exposes the views of the activity_login_quick layout as final fields and holds three bindable
 * variables (input text, LoginViewModel, Skin) whose setters are abstract, so a concrete subclass
 * such as LoginQuickBindingImpl does the actual view updates. The static inflate overloads create
 * the view tree through DataBindingUtil and fall back to the default DataBindingComponent when
 * none is passed, while bind attaches to a view that already exists. The included header back
 * binding is registered as contained, so its rebind requests go through this binding instead of
 * being scheduled on their own.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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

public abstract class LoginQuickBinding extends ViewDataBinding {
  /**
   * View fields are final and set only by the constructor, so each stays tied to the one inflated
   * layout instance it came from.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RadioButton agreeRadio;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout zoneContainer;

  @NonNull
  public final MvvmHeaderBackBinding headerBack;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView hintText;

  /**
   * Bindable variables are read through the getters below but written only through the abstract
   * setters, which let the subclass mark them dirty and request a rebind.
   */
  @Bindable
  protected String inputText;

  @Bindable
  protected LoginViewModel viewModel;

  @Bindable
  protected Skin skin;

  protected LoginQuickBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RadioButton agreeRadio, Button loginButton, EditText phoneInput,
      EditText codeInput, LinearLayout zoneContainer, MvvmHeaderBackBinding headerBack,
      LinearLayout phoneContainer, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.agreeRadio = agreeRadio;
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.zoneContainer = zoneContainer;
    this.headerBack = headerBack;
    // This call must come after the header field is assigned, because it registers that field as
    // contained in this binding.
    setContainedBinding(this.headerBack);
    this.phoneContainer = phoneContainer;
    this.hintText = hintText;
  }

  @Nullable
  public String getInputText() {
    return inputText;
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
  public static LoginQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, which is null if none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast holds because R.layout.activity_login_quick is the layout this binding class maps
    // to; attachToRoot has the usual LayoutInflater meaning.
    return (LoginQuickBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_quick, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LoginQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (LoginQuickBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_quick, null, false, _bindingComponent);
  }

  public static LoginQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginQuickBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Binds a view that was already inflated from activity_login_quick, then casts the result to
    // this type.
    return (LoginQuickBinding)bind(_bindingComponent, view, R.layout.activity_login_quick);
  }

  /**
   * Each setter must store the value, mark it dirty and request a rebind; LoginQuickBindingImpl
   * uses a separate dirty bit for each variable.
   */
  public abstract void setSkin(@Nullable Skin skin);

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setInputText(@Nullable String inputText);
}
