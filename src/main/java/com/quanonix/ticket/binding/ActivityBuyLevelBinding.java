/*
 * Declares the typed view holder for the buy-level screen layout. It keeps a container, a grid, a
 * list, a tips text view and the included toolbar binding as public final views, plus three
 * bindable variables: skin, title and view model. A concrete subclass must supply the setters for
 * those variables, and the getters read back whatever those setters last stored in the protected
 * fields. The static inflate overloads create a new tree from R.layout.activity_buy_level through
 * DataBindingUtil and cast the result, while bind attaches to a view already inflated from that
 * layout; overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.SelectLevelViewModel;
import com.quanonix.ticket.app.ui.widget.ScrollGridView;
import com.quanonix.ticket.app.ui.widget.ScrollListView;

public abstract class ActivityBuyLevelBinding extends ViewDataBinding {
    @Bindable
    protected Skin mSkin;
    @Bindable
    protected String mTitle;
    @Bindable
    protected SelectLevelViewModel mViewModel;
    @NonNull
    public final LinearLayout levelContainer;
    @NonNull
    public final ScrollGridView levelGrid;
    @NonNull
    public final ScrollListView levelList;
    @NonNull
    public final MvvmHeaderBackBinding toolbar;
    @NonNull
    public final TextView tipsView;
  /**
   * The view arguments come from the subclass, already resolved from the inflated layout, and
   * _localFieldCount (the number of observable fields the subclass tracks) goes straight to
   * ViewDataBinding.
   */
  protected ActivityBuyLevelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout levelContainer, ScrollGridView levelGrid,
      ScrollListView levelList, MvvmHeaderBackBinding toolbar, TextView tipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelContainer = levelContainer;
    this.levelGrid = levelGrid;
    this.levelList = levelList;
    this.toolbar = toolbar;
    // Ties the included header binding to this one, so it is handled as part of this binding
    // rather than as a standalone root; it must follow the field assignment because it uses
    // this.toolbar.
    setContainedBinding(this.toolbar);
    this.tipsView = tipsView;
  }
  public abstract void setSkin(@Nullable Skin Skin);
  @Nullable
  public Skin getSkin() {
    return mSkin;
  }
  public abstract void setViewModel(@Nullable SelectLevelViewModel ViewModel);
  @Nullable
  public SelectLevelViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityBuyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBuyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because the layout resource maps to this binding type; root supplies
    // layout params even when attachToRoot is false.
    return (ActivityBuyLevelBinding)DataBindingUtil.inflate(inflater, R.layout.activity_buy_level, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBuyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBuyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBuyLevelBinding)DataBindingUtil.inflate(inflater, R.layout.activity_buy_level, null, false, bindingComponent);
  }
  public static ActivityBuyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBuyLevelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view instead of inflating, and the cast relies on that view having been
    // inflated from activity_buy_level.
    return (ActivityBuyLevelBinding) bind(bindingComponent, view, R.layout.activity_buy_level);
  }
}
