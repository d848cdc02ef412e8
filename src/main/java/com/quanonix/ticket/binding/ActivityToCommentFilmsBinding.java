/*
 * Gives typed access to the comment-films screen layout: its list view plus three bindable inputs
 * (view model, position, skin). Each static factory ends in a data-binding inflate or bind call on
 * R.layout.activity_to_comment_films, using the default component unless one is passed in. The
 * abstract setters are where a concrete binding pushes new inputs into the views. The getters only
 * read the stored fields, so they return null until a setter has run.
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
import com.quanonix.ticket.app.presenter.viewmodel.CommentFilmsViewModel;

public abstract class ActivityToCommentFilmsBinding extends ViewDataBinding {
  /**
   * List view taken from the inflated layout; it is final and assigned once in the constructor.
   */
  @NonNull
  public final ListView commentList;

  @Bindable
  protected CommentFilmsViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Skin mSkin;

  /**
   * _localFieldCount sizes how many observable objects the concrete binding may watch; the list
   * view comes from the views the caller already mapped.
   */
  protected ActivityToCommentFilmsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ListView commentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
  }

  public abstract void setViewModel(@Nullable CommentFilmsViewModel viewModel);

  @Nullable
  public CommentFilmsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  /**
   * Uses the app-wide default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityToCommentFilmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToCommentFilmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityToCommentFilmsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_to_comment_films, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static ActivityToCommentFilmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToCommentFilmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityToCommentFilmsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_to_comment_films, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityToCommentFilmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityToCommentFilmsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityToCommentFilmsBinding)bind(bindingComponent, view, R.layout.activity_to_comment_films);
  }
}
