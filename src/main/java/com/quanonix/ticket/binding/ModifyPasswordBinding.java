/*
 * Declares the binding type for the activity_modify_password layout. It exposes the submit button,
 * the old and new password EditTexts and their label TextViews as final fields. It also holds four
 * bindable values: a click listener, a skin, a title and a PasswordChangeVm view model. Static
 * inflate and bind helpers go through DataBindingUtil with this layout's id, using the default
 * component when none is given. The abstract setters leave it to a concrete subclass to store each
 * value and refresh the views.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.PasswordChangeVm;

public abstract class ModifyPasswordBinding extends ViewDataBinding {
   @Bindable
   protected View.OnClickListener clickListener;
   @NonNull
   public final EditText newPassword;
   @NonNull
   public final TextView newPasswordLabel;
   @NonNull
   public final EditText oldPassword;
   @NonNull
   public final TextView oldPasswordLabel;
   @Bindable
   protected Skin skin;
   @NonNull
   public final Button submitButton;
   @Bindable
   protected String title;
   @Bindable
   protected PasswordChangeVm viewModel;

   /**
    * The five views arrive already located by the subclass and are assigned once; the parameter
    * order differs from the field declaration order, so match by name when editing.
    */
   protected ModifyPasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button submitButton, EditText oldPassword, EditText newPassword, TextView oldPasswordLabel, TextView newPasswordLabel) {
      super(bindingComponent, root, localFieldCount);
      this.submitButton = submitButton;
      this.oldPassword = oldPassword;
      this.newPassword = newPassword;
      this.oldPasswordLabel = oldPasswordLabel;
      this.newPasswordLabel = newPasswordLabel;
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
   public PasswordChangeVm getViewModel() {
      return this.viewModel;
   }

   @NonNull
   public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Detached inflation: parent is null and attachToParent false, so the caller adds the root to a
    * hierarchy itself.
    */
   @NonNull
   public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      return (ModifyPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_password, null, false, component);
   }

   @NonNull
   public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * attachToParent only takes effect when parent is non-null, in which case the root is added to
    * it during inflation.
    */
   @NonNull
   public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
      return (ModifyPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_password, parent, attachToParent, component);
   }

   public static ModifyPasswordBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ModifyPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      // The cast relies on the view having been inflated from activity_modify_password.
      return (ModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
   }

   /**
    * Implementations must store the value and mark it dirty for a rebind; the getters above only
    * return the stored field and trigger nothing.
    */
   public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

   public abstract void setSkin(@Nullable Skin skin);

   public abstract void setViewModel(@Nullable PasswordChangeVm viewModel);

   public abstract void setTitle(@Nullable String title);
}
