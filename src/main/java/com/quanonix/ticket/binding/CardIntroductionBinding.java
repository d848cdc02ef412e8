/*
 * Exposes the member card introduction layout's button, divider, container, title view and
 * included common header, holds the view model, count and skin it displays, and offers static
 * factories that inflate the layout or bind a view already inflated from it. The view model, count
 * and skin change through abstract setters, which a concrete binding implements to mark them dirty
 * and rebind.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardInfoViewModel;

public abstract class CardIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  /**
   * A binding of its own for the included header layout, not a plain view.
   */
  @NonNull
  public final IncludeHeaderCommonMvvm2Binding includeHeader;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected MemberCardInfoViewModel viewModel;

  /**
   * Nullable, so whatever binds it must handle a missing count.
   */
  @Bindable
  protected Integer count;

  @Bindable
  protected Skin skin;

  protected CardIntroductionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button, View divider, LinearLayout container,
      IncludeHeaderCommonMvvm2Binding includeHeader, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.container = container;
    this.includeHeader = includeHeader;
    // Registering the header as contained ties it to this binding, so its rebind requests are
    // routed through this binding instead of running on their own.
    setContainedBinding(this.includeHeader);
    this.titleView = titleView;
  }

  @Nullable
  public MemberCardInfoViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public Integer getCount() {
    return count;
  }

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  public abstract void setViewModel(@Nullable MemberCardInfoViewModel viewModel);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setSkin(@Nullable Skin skin);

  @NonNull
  public static CardIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (CardIntroductionBinding)DataBindingUtil.inflate(inflater, R.layout.discovery_card_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static CardIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent the root is inflated detached, and the caller must attach it.
    return (CardIntroductionBinding)DataBindingUtil.inflate(inflater, R.layout.discovery_card_introduction, null, false, component);
  }

  public static CardIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardIntroductionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses a view already inflated from the card introduction layout instead of inflating again.
    return (CardIntroductionBinding)bind(component, view, R.layout.discovery_card_introduction);
  }
}
