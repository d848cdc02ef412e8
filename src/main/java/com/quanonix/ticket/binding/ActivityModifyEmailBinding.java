/*
 * Declares the binding type for the activity_modify_email layout. It holds five bindable values:
 * two click listeners, a title, a skin and an input string. It also holds the layout's email
 * EditText and offers static factories that inflate or bind the layout through DataBindingUtil.
 * The setters are abstract, so a concrete subclass decides how a new value reaches the views; the
 * getters only return the stored field. Factories without a DataBindingComponent argument fall
 * back to DataBindingUtil's default component.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class ActivityModifyEmailBinding extends ViewDataBinding {
   @Bindable
   protected View.OnClickListener clickListener;
   @Bindable
   protected View.OnClickListener secondaryClickListener;
   /**
    * The only view exposed directly; it is final and assigned once from the constructor argument,
    * so it stays the same view for the binding's lifetime.
    */
   @NonNull
   public final EditText editEmail;
   @Bindable
   protected String inputText;
   @Bindable
   protected Skin skin;
   @Bindable
   protected String title;

   /**
    * localFieldCount tells the base class how many observable slots to reserve; the subclass in
    * this package passes 0 because it registers no observables.
    */
   protected ActivityModifyEmailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editEmail) {
      super(bindingComponent, root, localFieldCount);
      this.editEmail = editEmail;
   }

   @Nullable
   public Skin getSkin() {
      return this.skin;
   }

   @Nullable
   public String getTitle() {
      return this.title;
   }

   @Nullable
   public View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   @Nullable
   public View.OnClickListener getSecondaryClickListener() {
      return this.secondaryClickListener;
   }

   @Nullable
   public String getInputText() {
      return this.inputText;
   }

   /**
    * Inflates with a null parent and attachToParent false, so the returned root is detached and
    * the caller must add it to a hierarchy itself.
    */
   @NonNull
   public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      return (ActivityModifyEmailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_email, null, false, component);
   }

   @NonNull
   public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
      return (ActivityModifyEmailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_email, parent, attachToParent, component);
   }

   public static ActivityModifyEmailBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Binds an already inflated view; the cast relies on that view having been inflated from
    * activity_modify_email.
    */
   public static ActivityModifyEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      return (ActivityModifyEmailBinding)bind(component, view, R.layout.activity_modify_email);
   }

   /**
    * The setters store the value and schedule a rebind; writing the protected field directly skips
    * the dirty bit, so executeBindings would not push it to the views.
    */
   public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

   public abstract void setSkin(@Nullable Skin skin);

   public abstract void setTitle(@Nullable String title);

   public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

   public abstract void setInputText(@Nullable String inputText);
}
