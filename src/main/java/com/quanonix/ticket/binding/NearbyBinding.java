/*
 * Declares the binding contract for the activity_nearby layout: two bindable variables, a
 * surrounding-cinema view model and a Skin, plus two view references, the empty-state TextView and
 * the CommentListView. Getters read the protected fields directly, while the setters are left
 * abstract for a subclass such as NearbyListBinding to implement. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_nearby, and bind attaches to a view that was
 * already inflated, so callers never build the binding with its constructor.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaSurroundingViewModel;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public abstract class NearbyBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getViewModel returns whatever was last set, and null
   * until then.
   */
  @Bindable
  protected CinemaSurroundingViewModel mViewModel;

  @Bindable
  protected Skin mSkin;

  /**
   * Never null: the subclass constructor passes in the view it found for R.id.empty when mapping
   * the layout.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final CommentListView list;

  /**
   * The local field count tells the superclass how many observable registration slots to reserve;
   * NearbyListBinding passes 3.
   */
  protected NearbyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView empty, CommentListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable CinemaSurroundingViewModel viewModel);

  @Nullable
  public CinemaSurroundingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so both
   * paths produce the same kind of binding.
   */
  @NonNull
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (NearbyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the root view returned is detached and the caller must
    // add it to a hierarchy itself.
    return (NearbyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_nearby, null, false, component);
  }

  public static NearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NearbyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to a view that is already inflated; the view must come from activity_nearby or the
    // cast fails.
    return (NearbyBinding)bind(component, view, R.layout.activity_nearby);
  }
}
