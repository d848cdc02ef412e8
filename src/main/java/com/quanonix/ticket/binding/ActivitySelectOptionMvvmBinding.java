/*
 * Holds the bindable values for the MVVM select-option layout: a cinema-select view model, a boxed
 * integer index and a skin. It also holds final references to the included header binding and the
 * list view. Concrete subclasses implement the three setters, and the getters read the protected
 * fields those setters write. The static inflate and bind methods target the
 * activity_select_option_mvvm layout through DataBindingUtil and use the default binding component
 * when the caller passes none.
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
import com.quanonix.ticket.app.presenter.viewmodel.CinemaSelectViewModel;

public abstract class ActivitySelectOptionMvvmBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CinemaSelectViewModel mViewModel;
  @Bindable
  protected Integer mIndex;
  @Bindable
  protected Skin mSkin;

  @NonNull
  public final IncludeHeaderCommonMvvm2Binding headerBinding;
  @NonNull
  public final ListView listView;

  /**
   * The subclass supplies the header binding and list view by casting entries from the view array
   * it maps out of the layout.
   */
  protected ActivitySelectOptionMvvmBinding(DataBindingComponent _bindingComponent, View _root,
                                            int _localFieldCount, IncludeHeaderCommonMvvm2Binding headerBinding,
                                            ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registers the header as a contained child, so that the data binding library treats it as
    // part of this binding when scheduling updates.
    setContainedBinding(this.headerBinding);
    this.listView = listView;
  }

  /**
   * In the concrete binding this setter also registers the view model for change notifications, so
   * later changes on it cause a rebind.
   */
  public abstract void setViewModel(@Nullable CinemaSelectViewModel viewModel);


  @Nullable
  public CinemaSelectViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * The index is boxed, so it may be null; the concrete binding unboxes null to 0 before using it
   * as the list's layout id.
   */
  public abstract void setIndex(@Nullable Integer index);


  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @NonNull
  public static ActivitySelectOptionMvvmBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectOptionMvvmBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view.
    return DataBindingUtil.<ActivitySelectOptionMvvmBinding>inflate(inflater, R.layout.activity_select_option_mvvm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectOptionMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectOptionMvvmBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root view.
    return DataBindingUtil.<ActivitySelectOptionMvvmBinding>inflate(inflater, R.layout.activity_select_option_mvvm, null, false, bindingComponent);
  }

  public static ActivitySelectOptionMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectOptionMvvmBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_select_option_mvvm.
    return (ActivitySelectOptionMvvmBinding) bind(bindingComponent, view, R.layout.activity_select_option_mvvm);
  }
}
