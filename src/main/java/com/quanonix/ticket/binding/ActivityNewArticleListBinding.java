/*
 * Declares the typed binding for the activity_new_article_list layout. It exposes that layout's
 * scroll view and comment list, and it holds two bindable variables, a NewArticleListViewModel and
 * a Skin, whose setters a concrete subclass implements. The static inflate overloads build the
 * view tree through DataBindingUtil. The bind overloads attach to a view that was already inflated
 * from the same layout.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.NewArticleListViewModel;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public abstract class ActivityNewArticleListBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CommentListView commentList;

  @Bindable
  protected NewArticleListViewModel viewModel;

  @Bindable
  protected Skin skin;

  /**
   * The subclass passes in the scroll view and comment list it has already resolved, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityNewArticleListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, CommentListView commentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.commentList = commentList;
  }

  /**
   * Only declared here, so getViewModel returns whatever the subclass setter stored in the
   * protected field, or null until one is set.
   */
  public abstract void setViewModel(@Nullable NewArticleListViewModel viewModel);

  @Nullable
  public NewArticleListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @NonNull
  public static ActivityNewArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivityNewArticleListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_article_list, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityNewArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ((ActivityNewArticleListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_article_list, null, false, component));
  }

  public static ActivityNewArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewArticleListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of a view inflated from activity_new_article_list.
    return (ActivityNewArticleListBinding)bind(component, view, R.layout.activity_new_article_list);
  }
}
