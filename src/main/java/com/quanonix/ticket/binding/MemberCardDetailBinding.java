/*
 * Declares the data-binding contract for the activity_member_card_detail layout. It exposes the
 * included header binding and three bindable variables: position, view model and skin. Concrete
 * setters are left to a subclass. The inflate and bind factories all end in DataBindingUtil or
 * ViewDataBinding with that layout id, and the overloads without a component fall back to the
 * default component.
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
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardDetailViewModel;

public abstract class MemberCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHeaderCommonMvvm2Binding headerBinding;

  @Bindable
  protected Integer position;

  @Bindable
  protected MemberCardDetailViewModel viewModel;

  @Bindable
  protected Skin skin;

  protected MemberCardDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      IncludeHeaderCommonMvvm2Binding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registering the header as a contained binding makes it a child of this binding, so the
    // subclass can invalidate, check and execute it together with its own views.
    setContainedBinding(this.headerBinding);
  }

  /**
   * The setters are abstract. The getters below only return whatever a subclass setter stored, so
   * each stays null until its setter runs.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable MemberCardDetailViewModel viewModel);

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public MemberCardDetailViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @NonNull
  public static MemberCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberCardDetailBinding>inflate(inflater, R.layout.activity_member_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false means the returned root view is detached, and the
    // caller must add it to a container itself.
    return DataBindingUtil.<MemberCardDetailBinding>inflate(inflater, R.layout.activity_member_card_detail, null, false, component);
  }

  public static MemberCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberCardDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that already exists. The cast assumes the view was inflated from
    // activity_member_card_detail.
    return (MemberCardDetailBinding)bind(component, view, R.layout.activity_member_card_detail);
  }
}
