/*
 * Declares the binding type for one film schedule list row. It exposes the row's container and
 * title views, and holds the click listener, position and schedule values the layout reads. Its
 * static inflate and bind entry points all resolve to the listitem_film_schedule_mvvm layout.
 * Setters are abstract so a subclass can store the value and schedule a rebind, while the getters
 * just return the stored field.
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

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

public abstract class FilmScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected OnClickListener listener;

  @Bindable
  protected Integer position;

  @Bindable
  protected ScheduleVo schedule;

  /**
   * Receives views the subclass has already located; the local field count tells the base class
   * how many observable values it may watch.
   */
  protected FilmScheduleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  /**
   * getListener only reflects this call if the implementation writes the protected listener field,
   * as each setter in the implementation does.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return listener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setSchedule(@Nullable ScheduleVo schedule);

  @Nullable
  public ScheduleVo getSchedule() {
    return schedule;
  }

  /**
   * Delegates with the default binding component; root only lends layout parameters unless
   * attachToRoot is true, leaving attachment to the caller, such as a list adapter.
   */
  @NonNull
  public static FilmScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilmScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FilmScheduleItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_film_schedule_mvvm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FilmScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilmScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the row is inflated detached and gets no parent layout parameters.
    return (FilmScheduleItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_film_schedule_mvvm, null, false, bindingComponent);
  }

  public static FilmScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FilmScheduleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view; the layout id and the cast tie the result to
    // listitem_film_schedule_mvvm, so the view must come from that layout.
    return (FilmScheduleItemBinding)bind(bindingComponent, view, R.layout.listitem_film_schedule_mvvm);
  }
}
