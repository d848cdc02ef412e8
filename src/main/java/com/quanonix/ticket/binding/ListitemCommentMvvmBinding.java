/*
 * Declares the binding for the comment list row. It holds the thirteen views that the row exposes,
 * five bindable variables and static factories that inflate or bind the listitem_comment_mvvm
 * layout. The protected constructor only stores views that a subclass has already resolved. A
 * subclass implements the abstract setters, which record a variable and schedule a rebind. Callers
 * get an instance from inflate or bind and then call the setters; each getter returns the field
 * the setter last assigned, which is null until then.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class ListitemCommentMvvmBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView memberAvatar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout subCommentLayout;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final IconFontTextView commentIcon;

  @NonNull
  public final IconFontTextView replyIcon;

  @NonNull
  public final IconFontTextView likeIcon;

  @NonNull
  public final TextView nameText;

  /**
   * Row data. The subclass registers it as an observable, so property changes on it cause a
   * partial rebind.
   */
  @Bindable
  protected FilmCommentVo commentVo;

  /**
   * Handed unchanged to whichever click listener fires, and may be null.
   */
  @Bindable
  protected Integer position;

  /**
   * In the subclass, a click on likeLayout calls this listener.
   */
  @Bindable
  protected OnClickListener likeListener;

  /**
   * In the subclass, a click on headerLayout calls this listener.
   */
  @Bindable
  protected OnClickListener itemListener;

  /**
   * Supplies the text color selector that the subclass applies to the like and reply views.
   */
  @Bindable
  protected Skin skin;

  /**
   * _localFieldCount tells the base class how many observable variables the subclass tracks. The
   * view arguments must already be resolved from the inflated root, in this parameter order.
   */
  protected ListitemCommentMvvmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView memberAvatar, LinearLayout headerLayout, LinearLayout likeLayout,
      LinearLayout subCommentLayout, TextView replyCountText, TextView likeCountText,
      RatingBar ratingBar, TextView contentText, TextView timeText, IconFontTextView commentIcon,
      IconFontTextView replyIcon, IconFontTextView likeIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberAvatar = memberAvatar;
    this.headerLayout = headerLayout;
    this.likeLayout = likeLayout;
    this.subCommentLayout = subCommentLayout;
    this.replyCountText = replyCountText;
    this.likeCountText = likeCountText;
    this.ratingBar = ratingBar;
    this.contentText = contentText;
    this.timeText = timeText;
    this.commentIcon = commentIcon;
    this.replyIcon = replyIcon;
    this.likeIcon = likeIcon;
    this.nameText = nameText;
  }

  @Nullable
  public FilmCommentVo getCommentVo() {
    return commentVo;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public OnClickListener getLikeListener() {
    return likeListener;
  }

  @Nullable
  public OnClickListener getItemListener() {
    return itemListener;
  }

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  public abstract void setSkin(@Nullable Skin skin);

  public abstract void setCommentVo(@Nullable FilmCommentVo commentVo);

  public abstract void setItemListener(@Nullable OnClickListener itemListener);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setLikeListener(@Nullable OnClickListener likeListener);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated row is added to
   * root.
   */
  @NonNull
  public static ListitemCommentMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCommentMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ListitemCommentMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_comment_mvvm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row is detached and no parent layout
   * params apply.
   */
  @NonNull
  public static ListitemCommentMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCommentMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ListitemCommentMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_comment_mvvm, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ListitemCommentMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemCommentMvvmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ListitemCommentMvvmBinding)bind(component, view, R.layout.listitem_comment_mvvm);
  }
}
