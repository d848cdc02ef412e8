/*
 * Declares the typed binding for the point-goods detail layout. It keeps the bound view model and
 * skin, exposes the buy-ticket container, and leaves the two setters to a concrete subclass that
 * turns them into view updates. Callers get an instance from the inflate or bind factories, then
 * set the view model and skin.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MerchandiseDetailViewModel;

public abstract class ActivityPointGoodDetailBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and it schedules a rebind at the same time;
   * getViewModel returns whatever was last set, possibly null.
   */
  @Bindable
  protected MerchandiseDetailViewModel mViewModel;

  @Bindable
  protected Skin mSkin;

  @NonNull
  public final LinearLayout layoutBuyTicket;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the container view is taken from the mapped view array before this runs.
   */
  protected ActivityPointGoodDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBuyTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBuyTicket = layoutBuyTicket;
  }

  @Nullable
  public MerchandiseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  public abstract void setViewModel(@Nullable MerchandiseDetailViewModel viewModel);

  public abstract void setSkin(@Nullable Skin skin);

  @NonNull
  public static ActivityPointGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any binding adapters that component supplies still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_point_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root is inflated unattached, and the caller must add it to a view
    // hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_point_good_detail, null, false, component);
  }

  public static ActivityPointGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointGoodDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view inflated from activity_point_good_detail; the base bind looks the
    // binding up by that layout id and the result is cast here.
    return (ActivityPointGoodDetailBinding)bind(component, view, R.layout.activity_point_good_detail);
  }
}
