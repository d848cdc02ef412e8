/*
 * Declares the binding contract for the goods_item layout. It exposes six views that other code
 * uses directly, plus two bindable variables: a GoodVo and a GoodSelectionPresenter. Their setters
 * are abstract so that an implementation can mark what changed and schedule a rebind before the
 * views are touched. The static inflate and bind overloads differ only in the parent and binding
 * component they pass. Overloads without a component use DataBindingUtil's default, and every path
 * ends in a cast to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.common.widget.CircleImageView;

public abstract class GoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final PlusMinusView plusMinus;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  /**
   * Written only through the abstract setGoodVo, so the getter returns whatever was last set, null
   * included.
   */
  @Bindable
  protected GoodVo goodVo;

  /**
   * Kept as a plain reference; an implementation can read it when a tap happens rather than
   * copying it into any view.
   */
  @Bindable
  protected GoodSelectionPresenter listener;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * slots the base class tracks, and the implementation passes 1 for the goodVo.
   */
  protected GoodsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PlusMinusView plusMinus, RelativeLayout rootLayout, TextView goodsName,
      CircleImageView picture, TextView originalPrice, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plusMinus = plusMinus;
    this.rootLayout = rootLayout;
    this.goodsName = goodsName;
    this.picture = picture;
    this.originalPrice = originalPrice;
    this.price = price;
  }

  public abstract void setGoodVo(@Nullable GoodVo goodVo);

  @Nullable
  public GoodVo getGoodVo() {
    return goodVo;
  }

  public abstract void setListener(@Nullable GoodSelectionPresenter listener);

  @Nullable
  public GoodSelectionPresenter getListener() {
    return listener;
  }

  /**
   * With attachToRoot false, the root parent only supplies layout parameters, and the returned
   * binding's root view is not added to it.
   */
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return (GoodsItemBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return (GoodsItemBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from goods_item instead of inflating a new one, and casts the
   * result to this type.
   */
  public static GoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (GoodsItemBinding)bind(_bindingComponent, view, R.layout.goods_item);
  }
}
