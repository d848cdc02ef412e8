/*
 * Declares the typed binding for the point-history layout. It holds the view model, the skin and
 * the history ListView; a concrete subclass implements the setters, and the static factories
 * either inflate the layout or attach to a view already inflated from it.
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
import com.quanonix.ticket.app.presenter.viewmodel.PointHistoryViewModel;

public abstract class ActivityPointHistoryBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can assign it in setViewModel; getViewModel returns
   * whatever was last assigned, possibly null.
   */
  @Bindable
  protected PointHistoryViewModel mViewModel;

  @Bindable
  protected Skin mSkin;

  @NonNull
  public final ListView historyList;

  /**
   * The ListView is looked up before this constructor runs and passed in, so historyList stays
   * fixed for the life of the binding.
   */
  protected ActivityPointHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ListView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
  }

  @Nullable
  public PointHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  public abstract void setViewModel(@Nullable PointHistoryViewModel viewModel);

  public abstract void setSkin(@Nullable Skin skin);

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_point_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_point_history, null, false, component);
  }

  public static ActivityPointHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from activity_point_history, the layout id that bind uses to
    // look up the binding.
    return (ActivityPointHistoryBinding)bind(component, view, R.layout.activity_point_history);
  }
}
