/*
 * Abstract binding for the list_item_select_level_valid_time layout, holding a click listener, a
 * PriceValidityViewModel and a valid-time Integer as bindable variables. The static bind and
 * inflate overloads hand the layout id to the data binding library, which returns the concrete
 * subclass. Overloads without a component fall back to the default component, and subclasses
 * supply the setters that push values into the views.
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

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PriceValidityViewModel;

public abstract class LevelValidTimeItemBinding extends ViewDataBinding {
   @Bindable
   protected OnClickListener clickListener;
   @Bindable
   protected PriceValidityViewModel model;
   @Bindable
   protected Integer validTime;

   protected LevelValidTimeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public static LevelValidTimeItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static LevelValidTimeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      // The cast relies on the view having been inflated from this layout, so that the library
      // resolves it to a subclass of this type.
      return (LevelValidTimeItemBinding)bind(component, view, R.layout.list_item_select_level_valid_time);
   }

   @NonNull
   public static LevelValidTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LevelValidTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      // With a null parent and attachToRoot false, the row is inflated detached and without parent
      // layout params.
      return (LevelValidTimeItemBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_select_level_valid_time, (ViewGroup)null, false, component);
   }

   @NonNull
   public static LevelValidTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LevelValidTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      return (LevelValidTimeItemBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_select_level_valid_time, root, attachToRoot, component);
   }

   /**
    * Getters only read the protected fields, which stay null until something assigns them.
    */
   @Nullable
   public OnClickListener getClickListener() {
      return this.clickListener;
   }

   @Nullable
   public PriceValidityViewModel getModel() {
      return this.model;
   }

   @Nullable
   public Integer getValidTime() {
      return this.validTime;
   }

   /**
    * Setters are abstract, so each implementation decides which views to mark dirty.
    */
   public abstract void setClickListener(@Nullable OnClickListener clickListener);

   public abstract void setModel(@Nullable PriceValidityViewModel model);

   public abstract void setValidTime(@Nullable Integer validTime);
}
