/*
 * Defines the header bar binding type: five views as final fields and four bindable variables.
 * Subclasses implement the abstract setters to record a change and queue a rebind, while the
 * getters here simply return the last stored value. All the static inflate and bind helpers
 * resolve layout include_header_common_mvvm through DataBindingUtil and cast the result to this
 * type. Any helper not given a binding component uses the default one.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class HeaderCommonMvvmBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView leftButton;

  @NonNull
  public final IconFontTextView rightButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The observable source of the title, the two labels and the three visibilities shown in the
   * header.
   */
  @Bindable
  protected CommonHeaderContract.View header;

  @Bindable
  protected View.OnClickListener leftClickListener;

  @Bindable
  protected View.OnClickListener rightClickListener;

  /**
   * The skin variable; a subclass decides whether and how its values reach the views.
   */
  @Bindable
  protected Skin skin;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, for example one
   * for the header.
   */
  protected HeaderCommonMvvmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView leftButton, IconFontTextView rightButton,
      View bottomDivider, LinearLayout headerLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.bottomDivider = bottomDivider;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
  }

  public abstract void setHeader(@Nullable CommonHeaderContract.View header);

  @Nullable
  public CommonHeaderContract.View getHeader() {
    return header;
  }

  public abstract void setLeftClickListener(@Nullable View.OnClickListener leftClickListener);

  @Nullable
  public View.OnClickListener getLeftClickListener() {
    return leftClickListener;
  }

  public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

  @Nullable
  public View.OnClickListener getRightClickListener() {
    return rightClickListener;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @NonNull
  public static HeaderCommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderCommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if DataBindingUtil returns the binding class made for this layout, which
    // then fills the view fields through this constructor.
    return (HeaderCommonMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_common_mvvm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeaderCommonMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderCommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (HeaderCommonMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_common_mvvm, null, false, bindingComponent);
  }

  public static HeaderCommonMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderCommonMvvmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one. A view from
    // another layout fails the cast or the layout check.
    return (HeaderCommonMvvmBinding)bind(bindingComponent, view, R.layout.include_header_common_mvvm);
  }
}
