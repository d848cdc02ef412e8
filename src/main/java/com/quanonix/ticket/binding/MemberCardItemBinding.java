/*
 * Declares the typed binding for the member card list row. It exposes the card and content
 * containers and five bindable inputs: the card view object, its list position and three click
 * listeners. Each input is read through a plain getter and written through an abstract setter, so
 * the subclass can flag what changed and schedule a rebind. The inflate overloads all call
 * DataBindingUtil.inflate with listitem_member_card, filling in the default component, a null
 * parent and no attach when the caller omits them. The bind methods wrap a view already inflated
 * from that layout.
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

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public abstract class MemberCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Called with the current position when the arrow icon is clicked.
   */
  @Bindable
  protected OnClickListener onCardClickListener;

  /**
   * Boxed so it can be null; the subclass treats -1 as no position and then hides the content
   * layout, while null unboxes to 0 and does not count as -1.
   */
  @Bindable
  protected Integer position;

  /**
   * Called with the current position when the bottom right text is clicked.
   */
  @Bindable
  protected OnClickListener onRechargeListener;

  /**
   * The subclass also watches this object, so a change notification from it triggers a rebind as
   * well as a new value does.
   */
  @Bindable
  protected MemberCardVo memberCard;

  /**
   * Passed on to the included status info binding as its click listener.
   */
  @Bindable
  protected OnClickListener onDetailListener;

  protected MemberCardItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLayout, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
  }

  public abstract void setOnCardClickListener(@Nullable OnClickListener onCardClickListener);

  @Nullable
  public OnClickListener getOnCardClickListener() {
    return onCardClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setOnRechargeListener(@Nullable OnClickListener onRechargeListener);

  @Nullable
  public OnClickListener getOnRechargeListener() {
    return onRechargeListener;
  }

  public abstract void setMemberCard(@Nullable MemberCardVo memberCard);

  @Nullable
  public MemberCardVo getMemberCard() {
    return memberCard;
  }

  public abstract void setOnDetailListener(@Nullable OnClickListener onDetailListener);

  @Nullable
  public OnClickListener getOnDetailListener() {
    return onDetailListener;
  }

  @NonNull
  public static MemberCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (MemberCardItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_member_card, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attach, the caller must add the returned root to a container
    // itself.
    return (MemberCardItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_member_card, null, false, component);
  }

  public static MemberCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberCardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MemberCardItemBinding)bind(component, view, R.layout.listitem_member_card);
  }
}
