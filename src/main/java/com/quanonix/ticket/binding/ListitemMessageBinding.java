/*
 * Declares the binding for a message row in listitem_message. It exposes only the circular avatar
 * view publicly, plus three bindable inputs: a skin, the FilmCommentVo being shown and a like
 * count. Static inflate and bind factories create or wrap the row through DataBindingUtil.
 * ListitemMessageBindingImpl supplies the setters and copies the comment into the row's views.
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
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.widget.CircleImageView;

public abstract class ListitemMessageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @Bindable
  protected Skin skin;

  @Bindable
  protected FilmCommentVo comment;

  /**
   * Read back through getCount and written through setCount, not through accessors named after the
   * field.
   */
  @Bindable
  protected Integer likeCount;

  /**
   * Only the avatar is a public field; the implementation holds the row's other views privately.
   */
  protected ListitemMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  /**
   * The implementation only stores the skin, and its binding pass never reads it.
   */
  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  /**
   * Implemented to register the comment for property-change callbacks, store it and schedule a
   * rebind.
   */
  public abstract void setComment(@Nullable FilmCommentVo comment);

  @Nullable
  public FilmCommentVo getComment() {
    return comment;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return likeCount;
  }

  @NonNull
  public static ListitemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the row is
    // also added to it.
    return (ListitemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ListitemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_message, null, false, component);
  }

  public static ListitemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a row view already inflated from this layout and casts the library's result to this
    // type.
    return (ListitemMessageBinding)bind(component, view, R.layout.listitem_message);
  }
}
