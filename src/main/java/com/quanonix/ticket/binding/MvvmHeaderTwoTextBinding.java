/*
 * Declares the data-binding contract for the two-text header layout. It holds the bindable left,
 * title and right strings, a skin and a BaseVM, and exposes getters for them. The setters are
 * abstract, so a concrete subclass decides how each change reaches the views. Callers get an
 * instance by inflating R.layout.include_mvvm_header_two_text through one of the inflate
 * overloads, or by attaching to an existing view with bind. The overloads without a component fall
 * back to DataBindingUtil's default component.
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

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class MvvmHeaderTwoTextBinding extends ViewDataBinding {
  @Bindable
  protected String mLeftText;

  @Bindable
  protected BaseVM mViewModel;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected Skin mSkin;

  @Bindable
  protected String mRightText;

  /**
   * _localFieldCount is passed through unchanged; the implementation passes 0 because none of its
   * variables are observed objects.
   */
  protected MvvmHeaderTwoTextBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @Nullable
  public BaseVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @Nullable
  public String getLeftText() {
    return mLeftText;
  }

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static MvvmHeaderTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmHeaderTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout maps to this binding type. With attachToRoot true, the
    // header is added to root at once; with false, root only supplies layout parameters.
    return (MvvmHeaderTwoTextBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_two_text, root, attachToRoot, component);
  }

  @NonNull
  public static MvvmHeaderTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmHeaderTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and detached, so the caller must add the returned root view to a
    // hierarchy itself.
    return (MvvmHeaderTwoTextBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_two_text, null, false, component);
  }

  public static MvvmHeaderTwoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MvvmHeaderTwoTextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from include_mvvm_header_two_text instead of inflating a new
    // one.
    return (MvvmHeaderTwoTextBinding)bind(component, view, R.layout.include_mvvm_header_two_text);
  }

  /**
   * The view model set here is the object that receives the header's click actions; the
   * implementation looks it up when each click happens.
   */
  public abstract void setViewModel(@Nullable BaseVM viewModel);

  public abstract void setSkin(@Nullable Skin skin);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setLeftText(@Nullable String leftText);

  public abstract void setRightText(@Nullable String rightText);
}
