/*
 * Declares the container, label and TimerTextView of the include_time_count_layout_yun layout,
 * with three bindable variables: a text, a boxed visibility flag and a CountdownState model. The
 * setters are abstract for a subclass to implement, and the static inflate and bind methods build
 * that subclass through DataBindingUtil and cast it to this type.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.countdown.CountdownState;
import com.quanonix.ticket.common.widget.TimerTextView;

public abstract class TimeCountYunBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView label;
  @NonNull
  public final TimerTextView timer;
  // variables
  @Bindable
  protected CharSequence mText;
  @Bindable
  protected Boolean mVisibleFlag;
  @Bindable
  protected CountdownState mModel;


  // methods
  protected TimeCountYunBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView label,
      TimerTextView timer) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.timer = timer;
  }
  // getters
  @Nullable
  public CharSequence getText() {
    return mText;
  }
  @Nullable
  public Boolean getVisibleFlag() {
    // Returns the last flag set, possibly null. Callers that unbox it must handle null.
    return mVisibleFlag;
  }
  @Nullable
  public CountdownState getModel() {
    return mModel;
  }
  // setters
  public abstract void setText(@Nullable CharSequence text);
  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);
  public abstract void setModel(@Nullable CountdownState model);


  @NonNull
  public static TimeCountYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TimeCountYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false: the returned root is detached.
    return (TimeCountYunBinding)DataBindingUtil.inflate(inflater, R.layout.include_time_count_layout_yun,
        null, false, bindingComponent);
  }
  @NonNull
  public static TimeCountYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TimeCountYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The caller's parent and attachToRoot are passed straight to the inflater.
    return (TimeCountYunBinding)DataBindingUtil.inflate(inflater, R.layout.include_time_count_layout_yun,
        root, attachToRoot, bindingComponent);
  }
  public static TimeCountYunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static TimeCountYunBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout, found by the layout id passed here.
    return (TimeCountYunBinding)bind(bindingComponent, view, R.layout.include_time_count_layout_yun);
  }
}
