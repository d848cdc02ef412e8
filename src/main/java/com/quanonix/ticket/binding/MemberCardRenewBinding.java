/*
 * Declares the typed binding for the activity_member_card_renew layout. It exposes three views
 * from that layout and holds five bindable variables; the getters are concrete and the setters are
 * left abstract for a subclass to implement. Static factories either inflate the layout or bind an
 * already inflated view through DataBindingUtil, and each overload without a component argument
 * uses the default component.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel;

public abstract class MemberCardRenewBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final IncludeHeaderCommonMvvm2Binding headerBinding;

  /**
   * The getters below return these fields as last stored, so they give null, or 0 for mPosition,
   * until a subclass setter has run.
   */
  @Bindable
  protected Skin mSkin;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected MemberCardRechargeViewModel mViewModel;

  @Bindable
  protected int mPosition;

  protected MemberCardRenewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View headerView, LinearLayout selectLayout,
      IncludeHeaderCommonMvvm2Binding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.selectLayout = selectLayout;
    this.headerBinding = headerBinding;
    // Links the included header binding to this one as its container, so it is tied to the parent
    // binding rather than standing alone.
    setContainedBinding(this.headerBinding);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable MemberCardRechargeViewModel viewModel);

  @Nullable
  public MemberCardRechargeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPosition(int position);

  @NonNull
  public static MemberCardRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on the layout producing this binding type. A null root with attachToRoot
    // false yields a detached view the caller must add itself.
    return (MemberCardRenewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_member_card_renew, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view
    // in a hierarchy.
    return (MemberCardRenewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_member_card_renew, null, false, component);
  }

  public static MemberCardRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberCardRenewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_member_card_renew instead of inflating a new
    // one.
    return (MemberCardRenewBinding)bind(component, view, R.layout.activity_member_card_renew);
  }
}
