/*
 * Describes the binding for the activity_modify_phone layout. It holds the phone-number field, the
 * history list and the clear icon from that layout, plus six bindable values (skin, title, two
 * click listeners, subtitle, hint) that callers read through getters. Every setter is abstract, so
 * a concrete subclass decides how a change is recorded and pushed to the views. All inflate and
 * bind overloads end in DataBindingUtil with the same layout resource, using the default binding
 * component when the caller gives none.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class ModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ListView listviewHistory;

  @NonNull
  public final IconFontTextView txClean;

  /**
   * Bindable values are protected so a subclass setter can write them directly, then flag the
   * change and schedule a rebind.
   */
  @Bindable
  protected Skin skin;

  @Bindable
  protected String title;

  @Bindable
  protected View.OnClickListener leftClickListener;

  @Bindable
  protected View.OnClickListener rightClickListener;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String hint;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the three views are stored once here
   * and stay final.
   */
  protected ModifyPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneNum, ListView listviewHistory, IconFontTextView txClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNum = etPhoneNum;
    this.listviewHistory = listviewHistory;
    this.txClean = txClean;
  }

  public abstract void setLeftClickListener(@Nullable View.OnClickListener leftClickListener);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public View.OnClickListener getLeftClickListener() {
    return leftClickListener;
  }

  @Nullable
  public View.OnClickListener getRightClickListener() {
    return rightClickListener;
  }

  public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getHint() {
    return hint;
  }

  public abstract void setHint(@Nullable String hint);

  @NonNull
  public static ModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because the binding registered for activity_modify_phone extends this
    // class; the view is added to root only when attachToRoot is true.
    return (ModifyPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ModifyPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_phone, null, false, bindingComponent);
  }

  public static ModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view, which must be the root of an activity_modify_phone layout
    // for the cast to succeed.
    return (ModifyPhoneBinding)bind(bindingComponent, view, R.layout.activity_modify_phone);
  }
}
