/*
 * Declares the typed view handle for the activity_select_goods layout. It exposes final references
 * to the layout's key views and to two nested bindings, plus three bindable variables: a
 * GoodSelectionViewModel, a selected-category int and a Skin. Their setters are abstract and left
 * to a concrete subclass. Callers get an instance from the static inflate overloads, which build
 * the layout through DataBindingUtil, or from bind, which wraps a view already inflated from that
 * layout; they then assign the variables, and the subclass pushes them into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.GoodSelectionViewModel;

public abstract class ActivitySelectGoodsBinding extends ViewDataBinding {

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout posBuyLayout;

  @NonNull
  public final View bottomLine;

  /**
   * Nested binding for the included header layout; it has its own variables, which the subclass
   * sets during its binding pass.
   */
  @NonNull
  public final IncludeHeaderCommonMvvm2Binding headerBinding;

  @NonNull
  public final TimeCountMvvmBinding timeCountBinding;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ExpandableListView selectedGoods;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final LinearLayout summaryView;

  /**
   * The three bindable fields are written only by the subclass setters and read back by the
   * getters, so a getter returns whatever was last set, including null.
   */
  @Bindable
  protected GoodSelectionViewModel viewModel;

  @Bindable
  protected int selectedCategory;

  @Bindable
  protected Skin skin;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * registration slots the subclass uses.
   */
  protected ActivitySelectGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, LinearLayout posBuyLayout, View bottomLine,
      IncludeHeaderCommonMvvm2Binding headerBinding, TimeCountMvvmBinding timeCountBinding,
      RecyclerView goodsList, RecyclerView categoryList, ExpandableListView selectedGoods,
      LinearLayout summaryContainer, LinearLayout summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.posBuyLayout = posBuyLayout;
    this.bottomLine = bottomLine;
    this.headerBinding = headerBinding;
    // Registering each nested binding as contained ties it to this binding as a child, in the same
    // way as timeCountBinding just below.
    setContainedBinding(this.headerBinding);
    this.timeCountBinding = timeCountBinding;
    setContainedBinding(this.timeCountBinding);
    this.goodsList = goodsList;
    this.categoryList = categoryList;
    this.selectedGoods = selectedGoods;
    this.summaryContainer = summaryContainer;
    this.summaryView = summaryView;
  }

  /**
   * Abstract so the concrete binding can record what changed and schedule a rebind, rather than
   * only storing the value.
   */
  public abstract void setViewModel(@Nullable GoodSelectionViewModel viewModel);

  @Nullable
  public GoodSelectionViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setSelectedCategory(int selectedCategory);

  public int getSelectedCategory() {
    return selectedCategory;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent; use the four-argument overload
    // to supply a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivitySelectGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivitySelectGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_goods, null, false, component);
  }

  public static ActivitySelectGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view that was inflated from activity_select_goods, passing that layout id
    // so the matching binding class is used.
    return (ActivitySelectGoodsBinding)bind(component, view, R.layout.activity_select_goods);
  }
}
