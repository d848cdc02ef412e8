/*
 * Declares the typed binding for the popup_select_activity layout: it exposes the confirm button,
 * the list and the cancel text, plus two bindable values, position and items. The setters are
 * abstract so that the concrete subclass can record dirty state and schedule a rebind. The static
 * inflate and bind factories go through DataBindingUtil, which creates the concrete subclass for
 * this layout.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;

public abstract class PopupSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button ensureButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView cancelText;

  /**
   * The implementation unboxes this value and passes it to bindAdapterViewLayoutId, so it is used
   * as the list's item layout id.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected AdapterData items;

  /**
   * The three views are assigned once here and never reassigned. _localFieldCount is handed to the
   * base class unchanged.
   */
  protected PopupSelectActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button ensureButton, ListView listView, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ensureButton = ensureButton;
    this.listView = listView;
    this.cancelText = cancelText;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setItems(@Nullable AdapterData items);

  @Nullable
  public AdapterData getItems() {
    return items;
  }

  @NonNull
  public static PopupSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (PopupSelectActivityBinding) DataBindingUtil.inflate(inflater, R.layout.popup_select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated view is returned without being
    // attached to anything.
    return (PopupSelectActivityBinding) DataBindingUtil.inflate(inflater, R.layout.popup_select_activity, null, false, component);
  }

  public static PopupSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupSelectActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view by checking it against this layout's resource id.
    return (PopupSelectActivityBinding)bind(component, view, R.layout.popup_select_activity);
  }
}
