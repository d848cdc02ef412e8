/*
 * Typed handle for the fragment_user layout. Its static inflate and bind methods pass the
 * fragment_user layout id to DataBindingUtil and cast the result to this type. It exposes four
 * views as public final fields and two bindable variables, a MineViewModel and a Skin, whose
 * abstract setters FragmentUserBindingImpl implements to store the value and schedule a rebind.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quanonix.ticket.app.presenter.viewmodel.MineViewModel;

public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * The setter in FragmentUserBindingImpl assigns this and also marks the binding dirty, so
   * assigning the field directly leaves the views unrefreshed.
   */
  @Bindable
  protected MineViewModel mViewModel;

  @Bindable
  protected Skin mSkin;

  @NonNull
  public final View layout;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView couponText;

  /**
   * Gets views the subclass has already located in the inflated tree; _localFieldCount is how many
   * observable slots the base class tracks, 7 in FragmentUserBindingImpl.
   */
  protected FragmentUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View layout, View bottomLayout, LinearLayout header,
      TextView couponText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.bottomLayout = bottomLayout;
    this.header = header;
    this.couponText = couponText;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentUserBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentUserBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_user instead of inflating a new one.
   */
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
