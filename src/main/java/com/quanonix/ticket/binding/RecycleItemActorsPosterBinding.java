/*
 * Describes a bound list item showing an actor poster from the recycle_item_actors_poster layout,
 * with an image URL, a position and a click listener as its values. The getters return the
 * protected fields directly. The setters are abstract so that a subclass can store each value and
 * arrange the view update. All inflate and bind overloads reach DataBindingUtil or
 * ViewDataBinding.bind with this layout resource and cast the result to this type.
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

public abstract class RecycleItemActorsPosterBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The count passed on is how many observable slots the subclass registers with ViewDataBinding.
   */
  protected RecycleItemActorsPosterBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RecycleItemActorsPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged, alongside the poster layout resource.
   */
  @NonNull
  public static RecycleItemActorsPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (RecycleItemActorsPosterBinding)DataBindingUtil
        .inflate(inflater, R.layout.recycle_item_actors_poster, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleItemActorsPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static RecycleItemActorsPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RecycleItemActorsPosterBinding)DataBindingUtil
        .inflate(inflater, R.layout.recycle_item_actors_poster, null, false, component);
  }

  public static RecycleItemActorsPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of recycle_item_actors_poster for the cast to succeed.
   */
  public static RecycleItemActorsPosterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RecycleItemActorsPosterBinding)bind(component, view, R.layout.recycle_item_actors_poster);
  }
}
