/*
 * Declares the data-binding base for the member card bind layout. It holds the views found in that
 * layout and two bindable variables, a view model and a skin. The setters are abstract, so a
 * concrete binding decides how to store the value and schedule a rebind. Callers get an instance
 * through the static inflate overloads, which inflate the layout through DataBindingUtil, or
 * through bind, which attaches to a view tree already inflated from that layout. The getters
 * return whatever the last setter stored.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel2;

public abstract class ActivityMemberCardBind extends ViewDataBinding {
  @NonNull
  public final EditText firstEdit;

  @NonNull
  public final IncludeHeaderCommonMvvm2Binding headerInclude;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final EditText thirdEdit;

  @NonNull
  public final EditText fourthEdit;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the value last passed to setViewModel; subclasses read it while binding, and it stays
   * null until a view model is set.
   */
  @Bindable
  protected MemberCardBindViewModel2 viewModel;

  /**
   * Holds the value last passed to setSkin; it is null until set, the same as the view model.
   */
  @Bindable
  protected Skin skin;

  protected ActivityMemberCardBind(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText firstEdit, IncludeHeaderCommonMvvm2Binding headerInclude,
      EditText secondEdit, EditText thirdEdit, EditText fourthEdit, ScrollView scrollView,
      TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEdit = firstEdit;
    this.headerInclude = headerInclude;
    // Registering the header as a contained binding ties it to this binding's rebind passes; the
    // header field is assigned first because this call receives it.
    setContainedBinding(this.headerInclude);
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.scrollView = scrollView;
    this.hintView = hintView;
  }

  public abstract void setViewModel(@Nullable MemberCardBindViewModel2 viewModel);

  @Nullable
  public MemberCardBindViewModel2 getViewModel() {
    return viewModel;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @NonNull
  public static ActivityMemberCardBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so this overload and the
    // four-argument one inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberCardBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMemberCardBind)DataBindingUtil.inflate(inflater, R.layout.activity_member_card_bind, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMemberCardBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberCardBind inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityMemberCardBind)DataBindingUtil.inflate(inflater, R.layout.activity_member_card_bind, null, false, bindingComponent);
  }

  public static ActivityMemberCardBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMemberCardBind bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to an existing view tree inflated from this layout instead of inflating a new one.
    return (ActivityMemberCardBind)bind(bindingComponent, view, R.layout.activity_member_card_bind);
  }
}
