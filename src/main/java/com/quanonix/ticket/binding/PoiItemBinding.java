/*
 * Abstract binding for the list_item_poi layout with one bindable PoiItemVo model. The bind and
 * inflate overloads pass the layout id to the data binding library, using the default component
 * when none is given, and the concrete class implements setModel.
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
import com.quanonix.ticket.app.presenter.vModel.PoiItemVo;

public abstract class PoiItemBinding extends ViewDataBinding {
   @Bindable
   protected PoiItemVo model;

   protected PoiItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public static PoiItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static PoiItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      // The result is cast to this type; the library supplies the implementation that belongs to
      // list_item_poi.
      return (PoiItemBinding)bind(component, view, R.layout.list_item_poi);
   }

   @NonNull
   public static PoiItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static PoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      // Inflated without a parent and left unattached.
      return (PoiItemBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_poi, (ViewGroup)null, false, component);
   }

   @NonNull
   public static PoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the default component, so the four-argument overload does the work.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static PoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      return (PoiItemBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_poi, root, attachToRoot, component);
   }

   /**
    * Returns the protected field, which is null until it is set.
    */
   @Nullable
   public PoiItemVo getModel() {
      return this.model;
   }

   public abstract void setModel(@Nullable PoiItemVo model);
}
