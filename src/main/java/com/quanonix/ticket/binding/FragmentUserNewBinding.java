/*
 * Typed handle for the fragment_user_new layout, shaped like FragmentUserBinding but also exposing
 * an avatar ImageView and a name TextView as public final fields. Its static inflate and bind
 * methods pass the fragment_user_new layout id to DataBindingUtil and cast the result. The
 * MineViewModel and Skin variables are set through abstract setters, so a concrete subclass
 * decides how a new value reaches the views.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MineViewModel;

public abstract class FragmentUserNewBinding extends ViewDataBinding {
  /**
   * Returned as is by getViewModel; null until a subclass setter stores a value.
   */
  @Bindable
  protected MineViewModel mViewModel;

  @Bindable
  protected Skin mSkin;

  @NonNull
  public final View layout;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * The subclass passes the six views it located in the inflated tree in this order; each is
   * stored unchanged in its public field.
   */
  protected FragmentUserNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View layout, View bottomLayout, LinearLayout header,
      TextView couponText, ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.bottomLayout = bottomLayout;
    this.header = header;
    this.couponText = couponText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentUserNewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentUserNewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_new, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_user_new instead of inflating a new one.
   */
  public static FragmentUserNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentUserNewBinding)bind(component, view, R.layout.fragment_user_new);
  }
}
