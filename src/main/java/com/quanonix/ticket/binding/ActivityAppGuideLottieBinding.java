package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.GuideVm;

/**
 * This is the abstract binding for activity_app_guide_lottie. The generated implementation
 * supplies setViewModel and the rebinding logic.
 */
public abstract class ActivityAppGuideLottieBinding extends ViewDataBinding {
  @NonNull
  public final Button startButton;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final ViewPager guidePager;

  @Bindable
  protected GuideVm mViewModel;

  protected ActivityAppGuideLottieBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button startButton, LinearLayout dotsLayout, ViewPager guidePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.dotsLayout = dotsLayout;
    this.guidePager = guidePager;
  }

  public abstract void setViewModel(@Nullable GuideVm viewModel);

  @Nullable
  public GuideVm getViewModel() {
    return mViewModel;
  }

  /**
   * These inflate through the default component. A null root with attachToRoot false gives an
   * unattached view.
   */
  @NonNull
  public static ActivityAppGuideLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppGuideLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_app_guide_lottie, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAppGuideLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppGuideLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_app_guide_lottie, null, false, bindingComponent);
  }

  /**
   * This binds an already inflated view. The view must come from the activity_app_guide_lottie
   * layout, or the cast fails.
   */
  public static ActivityAppGuideLottieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAppGuideLottieBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAppGuideLottieBinding)bind(bindingComponent, view, R.layout.activity_app_guide_lottie);
  }
}
