/*
 * Declares the binding type for the maker icon item layout, with a bindable Integer index and two
 * public views: the icon FrameLayout and the number TextView, which the subclass passes to the
 * constructor. getMakerIndex returns whatever setMakerIndex last stored. The inflate overloads
 * build a new tree from R.layout.item_maker_icon and bind wraps an existing one, all through
 * DataBindingUtil, with the default component unless another is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public abstract class ItemMakerIconBinding extends ViewDataBinding {
    /**
     * Boxed, so the index is null until a value is stored.
     */
    @Bindable
    protected Integer mMakerIndex;
    @NonNull
    public final FrameLayout makerIconView;
    /**
     * Public alongside the icon view, so holders of the binding can set the number text and icon
     * content directly.
     */
    @NonNull
    public final TextView makerNumberView;
  protected ItemMakerIconBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout makerIconView, TextView makerNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makerIconView = makerIconView;
    this.makerNumberView = makerNumberView;
  }
  public abstract void setMakerIndex(@Nullable Integer MakerIndex);
  @Nullable
  public Integer getMakerIndex() {
    return mMakerIndex;
  }

  @NonNull
  public static ItemMakerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemMakerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMakerIconBinding)DataBindingUtil.inflate(inflater, R.layout.item_maker_icon, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMakerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemMakerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root gets no parent layout params.
    return (ItemMakerIconBinding)DataBindingUtil.inflate(inflater, R.layout.item_maker_icon, null, false, bindingComponent);
  }
  public static ItemMakerIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMakerIconBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_maker_icon.
    return (ItemMakerIconBinding) bind(bindingComponent, view, R.layout.item_maker_icon);
  }
}
