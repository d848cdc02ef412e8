/*
 * Declares the binding type for a photo still list item, with four bindable values: the photo
 * value object, its Integer position and two OnClickListener instances, one for tapping the photo
 * and one for deleting it. No views are exposed as fields, so all UI changes go through the
 * abstract setters that a concrete subclass implements, and the getters return what those setters
 * last stored. The inflate and bind overloads resolve R.layout.item_photo_still_mvvm through
 * DataBindingUtil, using the default component when none is given.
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

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PhotoStillVo;

public abstract class ItemPhotoStillMvvmBinding extends ViewDataBinding {
    /**
     * This OnClickListener is the adapter listener type from the com.quanonix.mvvm package, not
     * android.view.View.OnClickListener.
     */
    @Bindable
    protected OnClickListener mOnPhotoClick;
    @Bindable
    protected PhotoStillVo mPhoto;
    /**
     * Boxed, so the position is null until a setter stores one.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected OnClickListener mOnDeleteClick;
  /**
   * _localFieldCount goes to ViewDataBinding unchanged and tells it how many observable fields the
   * subclass tracks.
   */
  protected ItemPhotoStillMvvmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setOnPhotoClick(@Nullable OnClickListener OnPhotoClick);
  @Nullable
  public OnClickListener getOnPhotoClick() {
    return mOnPhotoClick;
  }

  public abstract void setPhoto(@Nullable PhotoStillVo Photo);
  @Nullable
  public PhotoStillVo getPhoto() {
    return mPhoto;
  }

  public abstract void setPosition(@Nullable Integer Position);
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnDeleteClick(@Nullable OnClickListener OnDeleteClick);
  @Nullable
  public OnClickListener getOnDeleteClick() {
    return mOnDeleteClick;
  }

  @NonNull
  public static ItemPhotoStillMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPhotoStillMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root provides layout params for the item even when attachToRoot is false, as is usual for
    // list rows.
    return (ItemPhotoStillMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.item_photo_still_mvvm, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemPhotoStillMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPhotoStillMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the item root is created without parent layout params.
    return (ItemPhotoStillMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.item_photo_still_mvvm, null, false, bindingComponent);
  }
  public static ItemPhotoStillMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemPhotoStillMvvmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_photo_still_mvvm.
    return (ItemPhotoStillMvvmBinding) bind(bindingComponent, view, R.layout.item_photo_still_mvvm);
  }
}
