/*
 * Declares the typed handle for the goods_group_item layout, exposing its name text view and the
 * GoodGroupVo it shows. The inflate overloads build the views through DataBindingUtil, under an
 * optional parent or detached, and bind wraps views already inflated from this layout. Overloads
 * without a component use DataBindingUtil's default. setGoods is left to the subclass, which
 * stores the group and schedules the view update.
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
import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;

public abstract class GoodsGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @Bindable
  protected GoodGroupVo goods;

  /**
   * Only the name view is passed up; the subclass keeps the type-name view itself.
   */
  protected GoodsGroupItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  @Nullable
  public GoodGroupVo getGoods() {
    return goods;
  }

  /**
   * Implementations must assign goods, since getGoods reads the field directly.
   */
  public abstract void setGoods(@Nullable GoodGroupVo goods);

  @NonNull
  public static GoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, a non-null root only provides layout parameters.
    return (GoodsGroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.goods_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view is returned detached.
    return (GoodsGroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.goods_group_item, null, false, component);
  }

  public static GoodsGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsGroupItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a goods_group_item layout for the cast to hold.
    return (GoodsGroupItemBinding)bind(component, view, R.layout.goods_group_item);
  }
}
