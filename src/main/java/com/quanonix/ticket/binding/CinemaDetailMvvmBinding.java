/*
 * Declares typed view references and four bindable variables for the activity_cinema_detail_mvvm
 * layout, with factories that inflate or bind that layout. Unlike CinemaDetailBinding, the header
 * is a public included binding that the constructor registers as a child of this one. State
 * arrives as a CinemaDetailViewModel2 plus Integer expandedLines and collapsedLines values rather
 * than separate title and listener variables. Setters are abstract and only declare how callers
 * supply that state.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class CinemaDetailMvvmBinding extends ViewDataBinding {
  /**
   * A binding, not a view. Its root sits inside this layout, and it is tied to this binding in the
   * constructor.
   */
  @NonNull
  public final IncludeHeaderCommonMvvm2Binding includeHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconFontTextView icLocation;

  @NonNull
  public final IconFontTextView icArrowRight;

  @NonNull
  public final IconFontTextView icArrowDown;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutSpecial;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * tvDescription and tvIntro are ExpandableTextView, while the other text fields are plain
   * TextView, so only those two need the ExpandableTextView type at call sites.
   */
  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ExpandableTextView tvIntro;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HallTypeView viewHallType;

  /**
   * Skin state for the layout, supplied through setSkin.
   */
  @Bindable
  protected Skin mSkin;

  @Bindable
  protected CinemaDetailViewModel2 mViewModel;

  /**
   * Boxed Integer, so it can be null, unlike an int. getExpandedLines returns null until a value
   * is set.
   */
  @Bindable
  protected Integer mExpandedLines;

  /**
   * Also a boxed Integer, and null until setCollapsedLines supplies a value.
   */
  @Bindable
  protected Integer mCollapsedLines;

  /**
   * Views arrive in a fixed order from the generated subclass; views of the same type such as the
   * three IconFontTextView fields would be swapped silently if the order changed.
   */
  protected CinemaDetailMvvmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      IncludeHeaderCommonMvvm2Binding includeHeader, RecyclerView recyclerView,
      IconFontTextView icLocation, IconFontTextView icArrowRight, IconFontTextView icArrowDown,
      LinearLayout layoutPhone, LinearLayout layoutAddress, LinearLayout layoutSpecial,
      LinearLayout layoutInfo, ExpandableTextView tvDescription, TextView tvName,
      ExpandableTextView tvIntro, TextView tvAddress, TextView tvPhone, TextView tvTitle,
      HallTypeView viewHallType) {
    // The superclass must be initialized before the header can be registered as a contained
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    // Registration follows the assignment so it uses the stored header reference.
    setContainedBinding(this.includeHeader);
    this.recyclerView = recyclerView;
    this.icLocation = icLocation;
    this.icArrowRight = icArrowRight;
    this.icArrowDown = icArrowDown;
    this.layoutPhone = layoutPhone;
    this.layoutAddress = layoutAddress;
    this.layoutSpecial = layoutSpecial;
    this.layoutInfo = layoutInfo;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvIntro = tvIntro;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.viewHallType = viewHallType;
  }

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  /**
   * Returns whatever was last supplied, or null before any setViewModel call.
   */
  @Nullable
  public CinemaDetailViewModel2 getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Integer getExpandedLines() {
    return mExpandedLines;
  }

  @Nullable
  public Integer getCollapsedLines() {
    return mCollapsedLines;
  }

  @NonNull
  public static CinemaDetailMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CinemaDetailMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate overload resolves to this layout id.
    return DataBindingUtil.inflate(inflater, R.layout.activity_cinema_detail_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static CinemaDetailMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CinemaDetailMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the root element's layout_ attributes are not applied and the caller must add
    // the view itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_cinema_detail_mvvm, null, false, component);
  }

  public static CinemaDetailMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an already inflated view. The cast narrows the general ViewDataBinding result to this
   * class.
   */
  public static CinemaDetailMvvmBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (CinemaDetailMvvmBinding)bind(component, view, R.layout.activity_cinema_detail_mvvm);
  }

  public abstract void setSkin(@Nullable Skin skin);

  /**
   * The view model is set as a single object, so one call replaces all state it carries.
   */
  public abstract void setViewModel(@Nullable CinemaDetailViewModel2 viewModel);

  public abstract void setExpandedLines(@Nullable Integer expandedLines);

  public abstract void setCollapsedLines(@Nullable Integer collapsedLines);
}
