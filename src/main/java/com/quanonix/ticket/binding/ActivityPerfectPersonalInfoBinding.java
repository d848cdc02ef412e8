package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoVm;

/**
 * This is the abstract binding for activity_perfect_personal_info. Its includeHeader is a nested
 * binding owned by this one.
 */
public abstract class ActivityPerfectPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final View divider;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final IncludeHeaderCommonMvvm2Binding includeHeader;

  @Bindable
  protected PersonalInfoVm mViewModel;

  protected ActivityPerfectPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, EditText nameEdit, EditText phoneEdit, View divider,
      Button submitButton, IncludeHeaderCommonMvvm2Binding includeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.divider = divider;
    this.submitButton = submitButton;
    this.includeHeader = includeHeader;
    // Registering the include as contained lets this binding propagate rebinds and lifecycle to
    // the header.
    setContainedBinding(this.includeHeader);
  }

  public abstract void setViewModel(@Nullable PersonalInfoVm viewModel);

  @Nullable
  public PersonalInfoVm getViewModel() {
    return mViewModel;
  }

  /**
   * These inflate with the default component. With a null root, layout params from the parent are
   * not applied.
   */
  @NonNull
  public static ActivityPerfectPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerfectPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_perfect_personal_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPerfectPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerfectPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_perfect_personal_info, null, false, bindingComponent);
  }

  /**
   * This binds an existing view and expects it to come from the activity_perfect_personal_info
   * layout.
   */
  public static ActivityPerfectPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPerfectPersonalInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPerfectPersonalInfoBinding)bind(bindingComponent, view, R.layout.activity_perfect_personal_info);
  }
}
