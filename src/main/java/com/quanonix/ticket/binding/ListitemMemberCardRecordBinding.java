/*
 * Declares the binding for one member-card record row in listitem_member_card_record. It holds
 * three final text views and two bindable inputs: the row's position and its MemberCardRecordVo.
 * Static inflate and bind factories create or wrap the row through DataBindingUtil.
 * ListitemMemberCardRecordBindingImpl supplies the setters and the logic that copies record fields
 * into the views.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo;

public abstract class ListitemMemberCardRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView tagView;

  /**
   * Boxed Integer, so null is a legal value before any position is set.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected MemberCardRecordVo record;

  /**
   * The three views arrive from the subclass already resolved from the layout; this class only
   * stores them.
   */
  protected ListitemMemberCardRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView balanceView, TextView dateView, TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceView = balanceView;
    this.dateView = dateView;
    this.tagView = tagView;
  }

  /**
   * The implementation only stores this value, and its binding pass never reads it.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  /**
   * Implemented to store the record and schedule a rebind, which refreshes the three text views
   * and the divider.
   */
  public abstract void setRecord(@Nullable MemberCardRecordVo record);

  @Nullable
  public MemberCardRecordVo getRecord() {
    return record;
  }

  @NonNull
  public static ListitemMemberCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMemberCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Passing the list's parent with attachToRoot false gives the row layout parameters from that
    // parent without attaching it.
    return (ListitemMemberCardRecordBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_member_card_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMemberCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMemberCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ListitemMemberCardRecordBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_member_card_record, null, false, component);
  }

  public static ListitemMemberCardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemMemberCardRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds a binding for a row view already inflated from this layout and casts it to this type.
    return (ListitemMemberCardRecordBinding)bind(component, view, R.layout.listitem_member_card_record);
  }
}
