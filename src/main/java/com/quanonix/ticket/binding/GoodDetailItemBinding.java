/*
 * Declares the typed binding for the goods detail list row: it exposes the privilege label view
 * and a bindable good, while a subclass supplies setGood and the work of refreshing the views.
 * Every inflate overload ends in DataBindingUtil.inflate with listitem_good_detail. When the
 * caller leaves out the component, the default one is filled in. When the caller leaves out the
 * parent, a null parent with no attach is used. The bind methods wrap a view that was already
 * inflated from that layout.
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
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

public abstract class GoodDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView privilegeText;

  /**
   * Read through getGood but written only through the abstract setter, so the subclass can mark
   * the row dirty on each change.
   */
  @Bindable
  protected OrderGoodVO good;

  protected GoodDetailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView privilegeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privilegeText = privilegeText;
  }

  public abstract void setGood(@Nullable OrderGoodVO good);

  @Nullable
  public OrderGoodVO getGood() {
    return good;
  }

  @NonNull
  public static GoodDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (GoodDetailItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GoodDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root is left detached for the caller
    // to add to a container.
    return (GoodDetailItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_good_detail, null, false, component);
  }

  public static GoodDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding class to build for the given view.
    return (GoodDetailItemBinding)bind(component, view, R.layout.listitem_good_detail);
  }
}
