/*
 * Declares the binding contract for the grid_item_select_interest_industry layout. It exposes the
 * layout's CheckBox and four bindable variables: a SelectParamVo, a click listener, the item
 * position and a Skin. Setters are abstract so an implementation can record which variable changed
 * before rebinding, while the getters return the stored fields. The inflate and bind overloads
 * wrap DataBindingUtil, filling in the default binding component when none is given.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;

public abstract class InterestIndustryItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected SelectParamVo interestIndustryVo;

  /**
   * Uses the listener type from the mvvm adapter package, not Android's, which is why it takes a
   * position instead of a View.
   */
  @Bindable
  protected OnClickListener clickListener;

  /**
   * A boxed Integer, so an unset position stays null instead of defaulting to 0.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected Skin skin;

  /**
   * Receives the CheckBox already located by the implementation, along with the number of
   * observable slots the base class should track.
   */
  protected InterestIndustryItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setInterestIndustryVo(@Nullable SelectParamVo interestIndustryVo);

  @Nullable
  public SelectParamVo getInterestIndustryVo() {
    return interestIndustryVo;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @NonNull
  public static InterestIndustryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. If attachToRoot is false, the root
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterestIndustryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return (InterestIndustryItemBinding)DataBindingUtil.inflate(inflater, R.layout.grid_item_select_interest_industry, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static InterestIndustryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterestIndustryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return (InterestIndustryItemBinding)DataBindingUtil.inflate(inflater, R.layout.grid_item_select_interest_industry, null, false, _bindingComponent);
  }

  /**
   * Wraps an already inflated grid_item_select_interest_industry view and casts the result to this
   * type.
   */
  public static InterestIndustryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InterestIndustryItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (InterestIndustryItemBinding)bind(_bindingComponent, view, R.layout.grid_item_select_interest_industry);
  }
}
