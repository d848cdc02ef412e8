/*
 * Declares the binding for the confirm-order detail row. It holds a TextItemVo and a position as
 * bindable variables and supplies static factories that inflate or bind
 * listitem_confirm_order_detail. It exposes no view fields, and its setters are abstract, so a
 * subclass decides how the variables reach the views. Callers inflate or bind first, then call
 * setOrderDetailVo and setPosition.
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
import com.quanonix.ticket.app.presenter.vModel.TextItemVo;

public abstract class ListitemConfirmOrderDetailBinding extends ViewDataBinding {
  @Bindable
  protected TextItemVo orderDetailVo;

  @Bindable
  protected Integer position;

  /**
   * Passes the observable slot count straight to the base class; no views are captured here.
   */
  protected ListitemConfirmOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null until a subclass setter assigns the field.
   */
  @Nullable
  public TextItemVo getOrderDetailVo() {
    return orderDetailVo;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setOrderDetailVo(@Nullable TextItemVo orderDetailVo);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Uses the default binding component. When attachToRoot is true, the row is added to root.
   */
  @NonNull
  public static ListitemConfirmOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemConfirmOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ListitemConfirmOrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_confirm_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ListitemConfirmOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemConfirmOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ListitemConfirmOrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_confirm_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static ListitemConfirmOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemConfirmOrderDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ListitemConfirmOrderDetailBinding)bind(component, view, R.layout.listitem_confirm_order_detail);
  }
}
