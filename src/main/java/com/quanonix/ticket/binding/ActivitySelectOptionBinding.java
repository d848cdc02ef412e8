/*
 * Holds the title, skin and click handler for the select-option layout as bindable values, plus
 * the list view from that layout. Concrete subclasses implement the three setters, and the getters
 * here just read the protected fields those setters write. The static inflate and bind methods all
 * end in DataBindingUtil with the activity_select_option layout. They cast the result to this type
 * and use the library's default binding component whenever the caller passes none.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class ActivitySelectOptionBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mTitle;
  @Bindable
  protected Skin mSkin;
  @Bindable
  protected View.OnClickListener mClickHandler;

  @NonNull
  public final ListView listView;

  /**
   * The subclass passes in the list view after pulling it from the array of views mapped from the
   * layout.
   */
  protected ActivitySelectOptionBinding(DataBindingComponent _bindingComponent, View _root,
                                        int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Abstract so that each concrete binding can set its own dirty bit and request a rebind when the
   * title changes.
   */
  public abstract void setTitle(@Nullable String title);


  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSkin(@Nullable Skin skin);


  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters and does not
    // receive the inflated view.
    return DataBindingUtil.<ActivitySelectOptionBinding>inflate(inflater, R.layout.activity_select_option, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return DataBindingUtil.<ActivitySelectOptionBinding>inflate(inflater, R.layout.activity_select_option, null, false, bindingComponent);
  }

  public static ActivitySelectOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectOptionBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast relies on that view having come from
    // activity_select_option.
    return (ActivitySelectOptionBinding) bind(bindingComponent, view, R.layout.activity_select_option);
  }
}
