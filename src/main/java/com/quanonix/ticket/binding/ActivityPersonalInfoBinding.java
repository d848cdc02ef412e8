/*
 * Declares the binding type for the activity_personal_info layout. It holds references to the
 * layout's views, including the included header binding in toolbar, and four bindable variables:
 * view model, skin, title and click listener. Callers get an instance through inflate or bind,
 * which go through DataBindingUtil with either a supplied or the default DataBindingComponent. The
 * variable setters are abstract, so a concrete subclass decides how each value reaches the views.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @Bindable
  protected PersonalInfoViewModel mViewModel;

  @Bindable
  protected Skin mSkin;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Child binding of an included layout. The constructor registers it with setContainedBinding so
   * it is treated as part of this binding.
   */
  @NonNull
  public final IncludeHeaderBackBinding toolbar;

  @NonNull
  public final View bgUnderPopView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final TagCloudView tagCloud;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final IconFontTextView backIcon;

  @NonNull
  public final IconFontTextView menuIcon;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass may register. Every view argument is stored as given.
   */
  protected ActivityPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IncludeHeaderBackBinding toolbar, View bgUnderPopView,
      RelativeLayout rootLayout, LinearLayout nameLayout, LinearLayout saveLayout,
      TagCloudView tagCloud, TextView nameText, TextView phoneText, TextView emailText,
      IconFontTextView backIcon, IconFontTextView menuIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Marks toolbar as a contained binding of this one, so the child's rebind requests are routed
    // through this binding. It runs after the assignment because it reads this.toolbar.
    setContainedBinding(this.toolbar);
    this.bgUnderPopView = bgUnderPopView;
    this.rootLayout = rootLayout;
    this.nameLayout = nameLayout;
    this.saveLayout = saveLayout;
    this.tagCloud = tagCloud;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
  }

  /**
   * Returns whatever a setter last stored. The value is null until a setter has run, since nothing
   * here initialises the field.
   */
  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract, so storing the value and refreshing the views is up to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  public abstract void setSkin(@Nullable Skin skin);

  public abstract void setTitle(@Nullable String title);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Convenience overload that uses DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_personal_info. When attachToRoot is false, root only supplies layout
   * parameters. The cast holds only if the binding DataBindingUtil creates for this layout is of
   * this type.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityPersonalInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityPersonalInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, null, false, component);
  }

  /**
   * For a view already inflated from activity_personal_info, using the default component.
   */
  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id, which creates the binding for the
   * existing view hierarchy.
   */
  public static ActivityPersonalInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
