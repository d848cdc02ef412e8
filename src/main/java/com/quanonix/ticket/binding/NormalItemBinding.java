/*
 * Abstract data-binding class for the listitem_normal layout. It exposes an icon view and a text
 * view plus three bindable values: an OptionItem, its list position and an OnClickListener. The
 * getters only return the protected fields, while the setters are abstract, so how a new value
 * reaches the views depends on the concrete binding. Static inflate and bind overloads all target
 * the same layout, and those without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OptionItem;
import com.norrerel.watlas.widget.widget.IconFontTextView;

abstract public class NormalItemBinding extends ViewDataBinding {

   // views
   @NonNull
   public final IconFontTextView icon;
   @NonNull
   public final TextView text;

   // property fields
   @Bindable
   protected OptionItem vo;
   /**
    * Boxed Integer, so the position can be null when unset; getPosition returns it unchanged, and
    * callers must handle null before unboxing.
    */
   @Bindable
   protected Integer position;
   @Bindable
   protected OnClickListener listener;

   /**
    * Only the icon and text views are kept as fields; the subclass passes them in from its own
    * view lookup.
    */
   protected NormalItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , IconFontTextView icon
      , TextView text
   ) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.text = text;
   }

   public abstract void setVo(@Nullable OptionItem vo);
   public abstract void setPosition(@Nullable Integer position);
   public abstract void setListener(@Nullable OnClickListener listener);

   @Nullable
   public OptionItem getVo() {
      return vo;
   }

   @Nullable
   public Integer getPosition() {
      return position;
   }

   @Nullable
   public OnClickListener getListener() {
      return listener;
   }

   @NonNull
   public static NormalItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
      // Delegates with the default component, so this overload and the four-argument one inflate
      // the same layout in the same way.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static NormalItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent,
                                           @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.inflate(inflater, R.layout.listitem_normal, parent, attachToParent, bindingComponent);
   }

   @NonNull
   public static NormalItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static NormalItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable DataBindingComponent component) {
      // Inflates detached: null parent and attachToParent false, so the caller must add the root
      // view to a parent itself.
      return DataBindingUtil.inflate(inflater, R.layout.listitem_normal, null, false, component);
   }

   public static NormalItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static NormalItemBinding bind(@NonNull View view,
                                        @Nullable DataBindingComponent component) {
      // The layout id is passed explicitly, so the view should be the root of a listitem_normal
      // hierarchy.
      return (NormalItemBinding)bind(component, view, R.layout.listitem_normal);
   }

}
