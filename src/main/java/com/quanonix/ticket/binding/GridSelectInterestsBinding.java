/*
 * Declares the views and the Skin variable for a binding of the grid_select_interests layout, and
 * supplies static factories that create one. The inflate overloads without a DataBindingComponent
 * fall back to DataBindingUtil's default component. Those without a parent inflate detached, with
 * a null root and attachToRoot false. The bind overloads wrap an already inflated view instead of
 * inflating a new one. setSkin is left to the concrete subclass.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class GridSelectInterestsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final IconFontTextView iconView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeName;

  @Bindable
  protected Skin skin;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments arrive already resolved from the inflated hierarchy.
   */
  protected GridSelectInterestsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, IconFontTextView iconView, RelativeLayout root,
      ImageView typeIcon, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.root = root;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @NonNull
  public static GridSelectInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridSelectInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (GridSelectInterestsBinding)DataBindingUtil.inflate(inflater, R.layout.grid_select_interests, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GridSelectInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridSelectInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the new hierarchy unattached, so the caller
    // must add it to a container.
    return (GridSelectInterestsBinding)DataBindingUtil.inflate(inflater, R.layout.grid_select_interests, null, false, bindingComponent);
  }

  public static GridSelectInterestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GridSelectInterestsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the inherited ViewDataBinding.bind with this layout id to build the binding around an
    // existing view.
    return (GridSelectInterestsBinding)bind(bindingComponent, view, R.layout.grid_select_interests);
  }
}
