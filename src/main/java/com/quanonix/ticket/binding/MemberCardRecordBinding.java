/*
 * Holds the views of the member card record screen and declares three bindable variables: a
 * MemberCardRecordViewModel, a page number and a Skin, whose setters a concrete subclass supplies.
 * The constructor stores each view it is given as a public final field, so callers reach the
 * lists, buttons, layouts and switcher directly, and it links the header include as a contained
 * binding. The static inflate and bind methods tie this binding to
 * R.layout.activity_member_card_record and use the default component when none is given.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class MemberCardRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recordListLayout;

  @NonNull
  public final ListView recordList;

  @NonNull
  public final Button filterButton;

  /**
   * The header layout's own binding rather than a plain view, so its variables are set through
   * that binding.
   */
  @NonNull
  public final IncludeHeaderCommonMvvm2Binding headerInclude;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ListView orderList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @Bindable
  protected com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel mViewModel;

  /**
   * A boxed Integer, so the page number stays null until a subclass stores one.
   */
  @Bindable
  protected Integer mPageNumber;

  @Bindable
  protected Skin mSkin;

  /**
   * The views arrive already looked up; the constructor stores them as given and performs no
   * checks on them.
   */
  protected MemberCardRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout recordListLayout, ListView recordList, Button filterButton,
      IncludeHeaderCommonMvvm2Binding headerInclude, Button backButton, LinearLayout contentLayout,
      ListView orderList, LinearLayout footerLayout, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordListLayout = recordListLayout;
    this.recordList = recordList;
    this.filterButton = filterButton;
    this.headerInclude = headerInclude;
    // Links the header include to this binding as its container right after it is stored.
    setContainedBinding(this.headerInclude);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.orderList = orderList;
    this.footerLayout = footerLayout;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Subclasses must store the value in mViewModel, or getViewModel will not return it.
   */
  public abstract void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel viewModel);

  @Nullable
  public com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses must store the value in mPageNumber for getPageNumber to return it.
   */
  public abstract void setPageNumber(@Nullable Integer pageNumber);

  @Nullable
  public Integer getPageNumber() {
    return mPageNumber;
  }

  /**
   * Subclasses must store the value in mSkin for getSkin to return it.
   */
  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static MemberCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new view is added to root; the cast holds only while this
    // layout is bound to this class.
    return (MemberCardRecordBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_member_card_record, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and leaves the root unattached.
    return (MemberCardRecordBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_member_card_record, null, false, component);
  }

  public static MemberCardRecordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MemberCardRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated record layout view instead of inflating a new one.
    return (MemberCardRecordBinding)bind(component, view, R.layout.activity_member_card_record);
  }
}
