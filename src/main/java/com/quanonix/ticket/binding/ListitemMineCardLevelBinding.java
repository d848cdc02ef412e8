/*
 * Declares the binding for a card-level rights row in listitem_mine_card_level. It holds two final
 * text views, one bindable CardLevelRightsInfoVo input, and static factories that inflate the
 * layout or wrap an existing view through DataBindingUtil. The setter is abstract, so a concrete
 * subclass decides how the rights info reaches the two views. The getter returns whatever was last
 * stored, and null before any set.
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
import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;

public abstract class ListitemMineCardLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @Bindable
  protected CardLevelRightsInfoVo rightsInfo;

  /**
   * Views arrive already resolved from the layout. The field count goes to ViewDataBinding, which
   * sizes its observed-field slots from it.
   */
  protected ListitemMineCardLevelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.descView = descView;
  }

  /**
   * Abstract, so whether setting the rights info schedules a rebind is up to the concrete
   * subclass.
   */
  public abstract void setRightsInfo(@Nullable CardLevelRightsInfoVo rightsInfo);

  @Nullable
  public CardLevelRightsInfoVo getRightsInfo() {
    return rightsInfo;
  }

  @NonNull
  public static ListitemMineCardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, which stays null unless the app installs one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMineCardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ListitemMineCardLevelBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_mine_card_level, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMineCardLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMineCardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the row view is created detached and without container layout
    // parameters.
    return (ListitemMineCardLevelBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_mine_card_level, null, false, component);
  }

  public static ListitemMineCardLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemMineCardLevelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds a binding for a view already inflated from this layout and casts it to this type.
    return (ListitemMineCardLevelBinding)bind(component, view, R.layout.listitem_mine_card_level);
  }
}
