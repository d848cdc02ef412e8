/*
 * Provides the typed binding for the activity_message_common layout. It holds the CommentListView
 * taken from that layout and three bindable values (count, view model, skin), whose setters are
 * left to a subclass. Every inflate overload ends in DataBindingUtil.inflate with that layout,
 * using the default DataBindingComponent when none is given. The bind overloads attach to a view
 * that was already inflated, in the same way.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.BaseCommentViewModel;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public abstract class ActivityMessageCommonBinding extends ViewDataBinding {
  @NonNull
  public final CommentListView commentList;

  /**
   * The bindable fields are only read by the getters here. Writes go through the abstract setters,
   * so a subclass can mark its bindings dirty and notify observers.
   */
  @Bindable
  protected Integer count;

  @Bindable
  protected BaseCommentViewModel viewModel;

  @Bindable
  protected Skin skin;

  /**
   * The component, root view and local field count pass to ViewDataBinding unchanged. commentList
   * is whatever view the subclass resolved from the inflated layout.
   */
  protected ActivityMessageCommonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommentListView commentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
  }

  @Nullable
  public Integer getCount() {
    return count;
  }

  @Nullable
  public BaseCommentViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  public abstract void setViewModel(@Nullable BaseCommentViewModel viewModel);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setSkin(@Nullable Skin skin);

  @NonNull
  public static ActivityMessageCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindings) {
    // With a null parent and attachToRoot false, the view is not attached to any parent. The cast
    // expects this layout's binding to be of this type and throws ClassCastException otherwise.
    return (ActivityMessageCommonBinding)DataBindingUtil.inflate(inflater, R.layout.activity_message_common, null, false, bindings);
  }

  @NonNull
  public static ActivityMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindings) {
    return (ActivityMessageCommonBinding)DataBindingUtil.inflate(inflater, R.layout.activity_message_common, root, attachToRoot, bindings);
  }

  public static ActivityMessageCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindings) {
    // Binds a view that was already inflated from activity_message_common; the layout id tells
    // ViewDataBinding which binding to build for it.
    return (ActivityMessageCommonBinding)bind(bindings, view, R.layout.activity_message_common);
  }
}
