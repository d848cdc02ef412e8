/*
 * Declares the data-binding contract for the activity_member_card_list layout. It holds its
 * ListView and three bindable variables: skin, position and a view model kept in the field
 * listViewModel. Concrete setters are left to a subclass. The inflate overloads without a
 * component delegate to those that take one, using DataBindingUtil's default component, and bind
 * casts the result of ViewDataBinding.bind for this layout.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardListViewModel;

public abstract class MemberCardListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @Bindable
  protected Skin skin;

  @Bindable
  protected Integer position;

  @Bindable
  protected MemberCardListViewModel listViewModel;

  protected MemberCardListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ListView is a plain view, not a binding, so it is stored but not registered as a
    // contained binding.
    this.listView = listView;
  }

  public abstract void setSkin(@Nullable Skin skin);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable MemberCardListViewModel viewModel);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public MemberCardListViewModel getViewModel() {
    // getViewModel reads the field named listViewModel; no accessor uses that field name.
    return listViewModel;
  }

  @NonNull
  public static MemberCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate path uses activity_member_card_list, so the returned binding always matches
    // this layout.
    return DataBindingUtil.<MemberCardListBinding>inflate(inflater, R.layout.activity_member_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and detached, so the caller must attach the root view itself.
    return DataBindingUtil.<MemberCardListBinding>inflate(inflater, R.layout.activity_member_card_list, null, false, component);
  }

  public static MemberCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberCardListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_member_card_list.
    return (MemberCardListBinding)bind(component, view, R.layout.activity_member_card_list);
  }
}
