/*
 * Describes the binding for the activity_modify_url layout. It exposes an included back-header
 * binding; host, port, path and name fields; three checkboxes; a history list; and an environment
 * radio group with its three buttons. It also holds five bindable values: hint, two click
 * listeners, an input type and an adapter item. Setters are abstract and left to a subclass, while
 * getters return the stored fields. All inflate and bind overloads pass the same layout resource
 * to DataBindingUtil and fall back to the default binding component.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;

public abstract class ModifyUrlBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHeaderBackBinding includeHeader;

  @NonNull
  public final EditText etHost;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final CheckBox cbFirst;

  @NonNull
  public final EditText etPath;

  @NonNull
  public final ListView listHistory;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final RadioButton rbProduction;

  @NonNull
  public final RadioGroup rgEnvironment;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CheckBox cbSecond;

  @NonNull
  public final CheckBox cbThird;

  @Bindable
  protected String hint;

  @Bindable
  protected View.OnClickListener leftClickListener;

  /**
   * Boxed Integer, so null means no input type has been set; a subclass must check for null before
   * unboxing it.
   */
  @Bindable
  protected Integer inputType;

  @Bindable
  protected AdapterData adapterItem;

  @Bindable
  protected View.OnClickListener rightClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; every view reference is assigned once here
   * and stays final.
   */
  protected ModifyUrlBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IncludeHeaderBackBinding includeHeader, EditText etHost, EditText etPort,
      CheckBox cbFirst, EditText etPath, ListView listHistory, RadioButton rbDefault,
      RadioButton rbTest, RadioButton rbProduction, RadioGroup rgEnvironment, EditText etName,
      CheckBox cbSecond, CheckBox cbThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    // Registers the header as a child binding, tying it to this binding's rebind cycle.
    setContainedBinding(this.includeHeader);
    this.etHost = etHost;
    this.etPort = etPort;
    this.cbFirst = cbFirst;
    this.etPath = etPath;
    this.listHistory = listHistory;
    this.rbDefault = rbDefault;
    this.rbTest = rbTest;
    this.rbProduction = rbProduction;
    this.rgEnvironment = rgEnvironment;
    this.etName = etName;
    this.cbSecond = cbSecond;
    this.cbThird = cbThird;
  }

  @Nullable
  public String getHint() {
    return hint;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public View.OnClickListener getLeftClickListener() {
    return leftClickListener;
  }

  public abstract void setLeftClickListener(@Nullable View.OnClickListener leftClickListener);

  @Nullable
  public Integer getInputType() {
    return inputType;
  }

  public abstract void setInputType(@Nullable Integer inputType);

  @Nullable
  public AdapterData getAdapterItem() {
    return adapterItem;
  }

  public abstract void setAdapterItem(@Nullable AdapterData adapterItem);

  @Nullable
  public View.OnClickListener getRightClickListener() {
    return rightClickListener;
  }

  public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

  @NonNull
  public static ModifyUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null when the app sets none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the binding registered for activity_modify_url extending this class;
    // attachToRoot decides whether the inflated view is added to root.
    return (ModifyUrlBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_url, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModifyUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ModifyUrlBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_url, null, false, bindingComponent);
  }

  public static ModifyUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyUrlBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_modify_url layout for the cast to hold.
    return (ModifyUrlBinding)bind(bindingComponent, view, R.layout.activity_modify_url);
  }
}
