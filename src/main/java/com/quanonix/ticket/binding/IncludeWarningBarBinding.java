/*
 * Declares the binding type for the warning bar include layout, with one bindable WarningVo and
 * one public TimerTextView that shows the warning text. A concrete subclass implements setWarning
 * and passes the text view into the constructor, and getWarning returns the last stored value. The
 * inflate and bind overloads resolve R.layout.include_warning_bar through DataBindingUtil and cast
 * the result, using the default component when none is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.WarningVo;
import com.quanonix.ticket.common.widget.TimerTextView;

public abstract class IncludeWarningBarBinding extends ViewDataBinding {
    @Bindable
    protected WarningVo mWarning;
    /**
     * Public, so holders of the binding can reach the timer view directly, beside the text the
     * implementation writes into it.
     */
    @NonNull
    public final TimerTextView wbWarningText;
  protected IncludeWarningBarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TimerTextView wbWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbWarningText = wbWarningText;
  }
  public abstract void setWarning(@Nullable WarningVo Warning);
  @Nullable
  public WarningVo getWarning() {
    return mWarning;
  }

  @NonNull
  public static IncludeWarningBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IncludeWarningBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncludeWarningBarBinding)DataBindingUtil.inflate(inflater, R.layout.include_warning_bar, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static IncludeWarningBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IncludeWarningBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the bar's root has no parent layout params until it is added
    // somewhere.
    return (IncludeWarningBarBinding)DataBindingUtil.inflate(inflater, R.layout.include_warning_bar, null, false, bindingComponent);
  }
  public static IncludeWarningBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static IncludeWarningBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from include_warning_bar; the cast fails for a view from
    // another layout.
    return (IncludeWarningBarBinding) bind(bindingComponent, view, R.layout.include_warning_bar);
  }
}
