/*
 * Declares the data-binding contract for the header layout with a back icon, a title and an
 * optional right-hand text. It exposes the five views as final fields and holds the left and right
 * strings, the left and right click listeners and a skin as bindable state. Every setter is
 * abstract. Instances come from the inflate overloads, which inflate
 * R.layout.include_mvvm_header_width_right_text, or from bind on an existing view; overloads
 * without a component use DataBindingUtil's default one.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class MvvmHeaderWidthRightTextBinding extends ViewDataBinding {
  /**
   * The view references are fixed at construction and never change; the subclass decides which
   * binding slot fills each one.
   */
  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected String mLeftText;

  /**
   * The listeners are kept here rather than set directly on views, so the implementation can swap
   * one without touching the view's own click listener.
   */
  @Bindable
  protected View.OnClickListener mLeftListener;

  @Bindable
  protected View.OnClickListener mRightListener;

  @Bindable
  protected String mRightText;

  @Bindable
  protected Skin mSkin;

  protected MvvmHeaderWidthRightTextBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView iconText, RelativeLayout rootLayout, View divider,
      TextView rightTextView, TextView titleTextView) {
    // The view fields are assigned right after the super call, so they are ready before the
    // subclass constructor clears their tags.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconText = iconText;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.rightTextView = rightTextView;
    this.titleTextView = titleTextView;
  }

  @Nullable
  public String getLeftText() {
    return mLeftText;
  }

  @Nullable
  public View.OnClickListener getLeftListener() {
    return mLeftListener;
  }

  @Nullable
  public View.OnClickListener getRightListener() {
    return mRightListener;
  }

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static MvvmHeaderWidthRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmHeaderWidthRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the header is added to root at once; with false, root only supplies
    // layout parameters.
    return (MvvmHeaderWidthRightTextBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_width_right_text, root, attachToRoot, component);
  }

  @NonNull
  public static MvvmHeaderWidthRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmHeaderWidthRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the inflated root gets no layout parameters from a container and must be
    // added to a hierarchy by the caller.
    return (MvvmHeaderWidthRightTextBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_width_right_text, null, false, component);
  }

  public static MvvmHeaderWidthRightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MvvmHeaderWidthRightTextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (MvvmHeaderWidthRightTextBinding)bind(component, view, R.layout.include_mvvm_header_width_right_text);
  }

  public abstract void setLeftListener(@Nullable View.OnClickListener leftListener);

  public abstract void setSkin(@Nullable Skin skin);

  public abstract void setLeftText(@Nullable String leftText);

  public abstract void setRightListener(@Nullable View.OnClickListener rightListener);

  public abstract void setRightText(@Nullable String rightText);
}
