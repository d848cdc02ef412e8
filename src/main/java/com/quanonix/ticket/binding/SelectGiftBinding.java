/*
 * Declares the views and bindable variables of the include_select_gift_activity layout. It exposes
 * three views (left layout, right layout, title text), an ObservableFieldsVo view model and three
 * click listeners. The setters are abstract: a subclass stores the value and schedules a rebind.
 * The static inflate and bind methods build the concrete binding through DataBindingUtil and cast
 * it to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ObservableFieldsVo;

public abstract class SelectGiftBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout leftLayout;
  @NonNull
  public final LinearLayout rightLayout;
  @NonNull
  public final TextView titleText;
  // variables
  @Bindable
  protected android.view.View.OnClickListener mFirstClickListener;
  @Bindable
  protected ObservableFieldsVo mViewModel;
  @Bindable
  protected android.view.View.OnClickListener mSecondClickListener;
  @Bindable
  protected android.view.View.OnClickListener mThirdClickListener;


  // methods
  protected SelectGiftBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView titleText) {
    // _localFieldCount is how many observable slots the subclass can register. The select-gift
    // subclass passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
  }
  // getters
  @Nullable
  public android.view.View.OnClickListener getFirstClickListener() {
    // Each getter returns the last value passed to its setter, or null before any call.
    return mFirstClickListener;
  }
  @Nullable
  public ObservableFieldsVo getViewModel() {
    return mViewModel;
  }
  @Nullable
  public android.view.View.OnClickListener getSecondClickListener() {
    return mSecondClickListener;
  }
  @Nullable
  public android.view.View.OnClickListener getThirdClickListener() {
    return mThirdClickListener;
  }
  // setters
  public abstract void setFirstClickListener(@Nullable android.view.View.OnClickListener firstClickListener);
  public abstract void setViewModel(@Nullable ObservableFieldsVo viewModel);
  public abstract void setSecondClickListener(@Nullable android.view.View.OnClickListener secondClickListener);
  public abstract void setThirdClickListener(@Nullable android.view.View.OnClickListener thirdClickListener);


  @NonNull
  public static SelectGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SelectGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // layout params from a parent.
    return (SelectGiftBinding)DataBindingUtil.inflate(inflater, R.layout.include_select_gift_activity,
        null, false, bindingComponent);
  }
  @NonNull
  public static SelectGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SelectGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root and attachToRoot arguments are passed straight to the inflater, so the caller
    // decides where the view is attached.
    return (SelectGiftBinding)DataBindingUtil.inflate(inflater, R.layout.include_select_gift_activity,
        root, attachToRoot, bindingComponent);
  }
  public static SelectGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static SelectGiftBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated. The layout id is passed so the library can build the
    // matching binding class for that view.
    return (SelectGiftBinding)bind(bindingComponent, view, R.layout.include_select_gift_activity);
  }
}
