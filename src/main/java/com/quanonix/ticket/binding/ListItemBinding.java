/*
 * Declares the bindable dialog option and the nullable position for the list_item layout. The
 * setters are abstract and implemented by the concrete binding, and the getters return the stored
 * fields. The static inflate and bind overloads all reach DataBindingUtil with the list_item id
 * and cast the result to this type; the shorter ones fill in the default component or a null
 * parent.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.dialog.DialogOption;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected DialogOption dialogItem;

    @Bindable
    protected Integer position;

    protected ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    /**
     * The implementation stores the option and schedules a rebind of its title and divider.
     */
    public abstract void setDialogItem(@Nullable DialogOption DialogItem);

    @Nullable
    public DialogOption getDialogItem() {
        return dialogItem;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

  /**
   * attachToRoot is passed through unchanged: when it is true, the inflated root is added to
   * viewGroup.
   */
  @NonNull public static ListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull public static ListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    return (ListItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item, viewGroup, attachToRoot, component);
  }

  @NonNull public static ListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller adds the returned root view itself.
   */
  @NonNull public static ListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
    return (ListItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item, null, false, component);
  }

  public static ListItemBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The list_item id tells the mapper which binding class to create for the view.
   */
  public static ListItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
    return (ListItemBinding)bind(component, view, R.layout.list_item);
  }
}
