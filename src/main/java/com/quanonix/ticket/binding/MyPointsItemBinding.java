/*
 * Abstract data-binding class for the listitem_my_points layout. It holds the five views the
 * layout exposes and the bound PointVo, and offers static factories that inflate or bind that
 * layout. Every inflate overload ends in DataBindingUtil.inflate with the same layout id, and the
 * bind overloads go through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setVo; PointDetailBinding's version
 * stores vo, marks it dirty and requests a rebind.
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
import com.quanonix.ticket.app.presenter.vModel.PointVo;

abstract public class MyPointsItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView pointsView;
  @NonNull
  public final TextView dateView;
  @NonNull
  public final TextView descriptionView;
  @NonNull
  public final TextView amountView;

  // property fields
  @Bindable
  protected PointVo vo;

  /**
   * Subclasses pass in the views they located in the inflated hierarchy; localFieldCount is the
   * number of observable slots the subclass tracks, which PointDetailBinding sets to 1 for vo.
   */
  protected MyPointsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , LinearLayout container
    , TextView pointsView
    , TextView dateView
    , TextView descriptionView
    , TextView amountView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.pointsView = pointsView;
    this.dateView = dateView;
    this.descriptionView = descriptionView;
    this.amountView = amountView;
  }

  /**
   * Implementations decide how a new vo reaches the views; getVo only returns whatever the
   * implementation last stored in vo.
   */
  abstract public void setVo(@Nullable PointVo vo);

  @Nullable
  public PointVo getVo() {
    return vo;
  }

  @NonNull
  public static MyPointsItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPointsItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent,
                                            @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.listitem_my_points, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MyPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPointsItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable DataBindingComponent component) {
    // With no parent the root is inflated detached (null parent, attach false), so layout params
    // that would come from a parent are not applied and the caller must attach the root itself.
    return DataBindingUtil.inflate(inflater, R.layout.listitem_my_points, null, false, component);
  }

  public static MyPointsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyPointsItemBinding bind(@NonNull View view,
                                         @Nullable DataBindingComponent component) {
    // Binds an already-inflated view; the layout id is passed explicitly, so the view is expected
    // to be the root of a listitem_my_points hierarchy.
    return (MyPointsItemBinding)bind(component, view, R.layout.listitem_my_points);
  }

}
