/*
 * Abstract data-binding holder for the activity_binding_phone layout. It exposes eight inflated
 * views as final fields and three bindable variables: skin, phone and click listener. A generated
 * subclass implements the setters and decides how each new value reaches the views. Callers get an
 * instance only through the static inflate or bind factories. All of these use the same layout
 * resource and fall back to the default DataBindingComponent when none is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView submitText;

  @Bindable
  protected Skin mSkin;

  @Bindable
  protected String mPhone;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only a subclass can call this, passing the root and each view already found in the inflated
   * tree; the fields are final, so a binding stays tied to that one view tree.
   */
  protected ActivityBindingPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button cancelButton, EditText phoneInput,
      EditText codeInput, LinearLayout formLayout, LinearLayout rootLayout, TextView titleView,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.formLayout = formLayout;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.submitText = submitText;
  }

  /**
   * Abstract: storing the skin and scheduling view updates is left to the subclass, while getSkin
   * only reads back whatever mSkin holds.
   */
  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the four-argument overload with the default component; when attachToRoot is true
   * the inflated layout is added to root as its child.
   */
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityBindingPhoneBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root of the returned binding is detached and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityBindingPhoneBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells ViewDataBinding.bind which generated binding to build for the view, and
    // the result is cast to this type.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
