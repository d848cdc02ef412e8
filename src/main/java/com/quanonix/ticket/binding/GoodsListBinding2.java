/*
 * Declares the typed view references and the bindable variables for the activity_goods_list_mvvm
 * layout, and leaves the setters for viewModel, presenter and skin to a subclass. The constructor
 * stores each view passed in and registers the header and footer include bindings as children. The
 * static inflate and bind helpers create or attach the binding, and they use the default binding
 * component when none is given.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.viewmodel.GoodSelectViewModel;

public abstract class GoodsListBinding2 extends ViewDataBinding {
  @NonNull
  public final Button mButton;

  @NonNull
  public final LinearLayout mLayoutTop;

  @NonNull
  public final View mDividerView;

  @NonNull
  public final MvvmHeaderBackBinding mIncludeGoodsHeader;

  @NonNull
  public final ExpandableListView mExpandableListGoods;

  @NonNull
  public final TimeCountMvvmBinding mIncludeGoodsFooter;

  @NonNull
  public final ExpandableListView mExpandableListSecond;

  @NonNull
  public final LinearLayout mLayoutBottom;

  @NonNull
  public final LinearLayout mLayoutExtra;

  /**
   * Backing fields for the three variables; the getters return them unchanged, so they may return
   * null until a setter has run.
   */
  @Bindable
  protected GoodSelectViewModel mViewModel;

  @Bindable
  protected GoodSelectionPresenter mPresenter;

  @Bindable
  protected Skin mSkin;

  /**
   * Receives views that a subclass has already located and stores them in the final fields;
   * _localFieldCount is passed to the base class, which sizes its table of observed fields from
   * it.
   */
  protected GoodsListBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button mButton, LinearLayout mLayoutTop, View mDividerView, MvvmHeaderBackBinding mIncludeGoodsHeader,
      ExpandableListView mExpandableListGoods, TimeCountMvvmBinding mIncludeGoodsFooter,
      ExpandableListView mExpandableListSecond, LinearLayout mLayoutBottom, LinearLayout mLayoutExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButton = mButton;
    this.mLayoutTop = mLayoutTop;
    this.mDividerView = mDividerView;
    this.mIncludeGoodsHeader = mIncludeGoodsHeader;
    // Registers each included binding as a child right after storing it, so it rebinds and follows
    // lifecycle changes together with this binding.
    setContainedBinding(mIncludeGoodsHeader);
    this.mExpandableListGoods = mExpandableListGoods;
    this.mIncludeGoodsFooter = mIncludeGoodsFooter;
    setContainedBinding(mIncludeGoodsFooter);
    this.mExpandableListSecond = mExpandableListSecond;
    this.mLayoutBottom = mLayoutBottom;
    this.mLayoutExtra = mLayoutExtra;
  }

  @Nullable
  public GoodSelectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GoodSelectViewModel viewModel);

  @Nullable
  public GoodSelectionPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable GoodSelectionPresenter presenter);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  public abstract void setSkin(@Nullable Skin skin);

  /**
   * Inflates the layout with root as the parent when one is given, attaching the view to it only
   * if attachToRoot is true; the cast expects the layout to produce this binding type.
   */
  @NonNull
  public static GoodsListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GoodsListBinding2)DataBindingUtil.inflate(inflater, R.layout.activity_goods_list_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no layout parameters from a parent are applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static GoodsListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GoodsListBinding2)DataBindingUtil.inflate(inflater, R.layout.activity_goods_list_mvvm, null, false, component);
  }

  public static GoodsListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, passing the layout id to the base
   * class lookup instead of inflating anew.
   */
  public static GoodsListBinding2 bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (GoodsListBinding2)bind(component, view, R.layout.activity_goods_list_mvvm);
  }
}
