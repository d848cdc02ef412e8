/*
 * Declares the binding for a gift-activity row in listitem_select_gift_activity. It holds the
 * CardAcitivityVo being shown, the row's list position, separate select and delete listeners, and
 * a reference to titleText. The setters are abstract so SelectGiftActivityItemBindingImpl can mark
 * each value dirty and schedule a rebind; the getters return the stored field directly. The static
 * inflate and bind overloads create or attach the binding, using DataBindingUtil's default
 * component when none is passed.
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
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardAcitivityVo;

public abstract class SelectGiftActivityItemBinding extends ViewDataBinding {
  @Bindable
  protected CardAcitivityVo cardActivity;

  /**
   * Boxed, so it stays null until set. The implementation passes this exact value to the select or
   * delete listener when the matching button is tapped.
   */
  @Bindable
  protected Integer position;

  /**
   * Called when the select button is tapped, as deleteListener is for the delete button. If either
   * is null, that tap is ignored.
   */
  @Bindable
  protected OnClickListener selectListener;

  @Bindable
  protected OnClickListener deleteListener;

  @NonNull
  public final TextView titleText;

  protected SelectGiftActivityItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * In SelectGiftActivityItemBindingImpl the listener is read when the button is tapped, so
   * setting it updates no view.
   */
  public abstract void setSelectListener(@Nullable OnClickListener selectListener);

  public abstract void setCardActivity(@Nullable CardAcitivityVo cardActivity);

  @Nullable
  public CardAcitivityVo getCardActivity() {
    return cardActivity;
  }

  public abstract void setDeleteListener(@Nullable OnClickListener deleteListener);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public OnClickListener getSelectListener() {
    return selectListener;
  }

  @Nullable
  public OnClickListener getDeleteListener() {
    return deleteListener;
  }

  @NonNull
  public static SelectGiftActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectGiftActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned view.
    return (SelectGiftActivityItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_select_gift_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectGiftActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectGiftActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned root must be added to a container by the caller.
    return (SelectGiftActivityItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_select_gift_activity, null, false, component);
  }

  public static SelectGiftActivityItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SelectGiftActivityItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from listitem_select_gift_activity instead of inflating
    // a new one.
    return (SelectGiftActivityItemBinding)bind(component, view, R.layout.listitem_select_gift_activity);
  }
}
