/*
 * Abstract data-binding holder for the invoice edit screen: it keeps non-null references to the
 * screen's inputs, layouts, radio buttons, text views and nested header binding, plus two bindable
 * variables, a title string and an InvoiceSelectViewModel. Concrete subclasses supply setTitle and
 * setVm, which store the value and schedule a rebind. The static inflate and bind helpers create
 * an instance from R.layout.activity_invoice_edit through DataBindingUtil, and use the default
 * binding component when none is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.InvoiceSelectViewModel;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class InvoiceEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout buyerLayout;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MvvmHeaderBackBinding headerBinding;

  @NonNull
  public final IconFontTextView leftIcon;

  @NonNull
  public final IconFontTextView rightIcon;

  @NonNull
  public final RadioButton personalRadio;

  @NonNull
  public final RadioButton companyRadio;

  @NonNull
  public final RadioButton noneRadio;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final TextView tipView;

  /**
   * Only the subclass setters write title and vm, so both getters return null until a value has
   * been set.
   */
  @Bindable
  protected String title;

  @Bindable
  protected InvoiceSelectViewModel vm;

  protected InvoiceEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText nameInput, EditText phoneInput, EditText emailInput,
      EditText addressInput, LinearLayout titleLayout, LinearLayout typeLayout,
      LinearLayout contentLayout, LinearLayout buyerLayout, TextView hintView, Button submitButton,
      MvvmHeaderBackBinding headerBinding, IconFontTextView leftIcon, IconFontTextView rightIcon,
      RadioButton personalRadio, RadioButton companyRadio, RadioButton noneRadio,
      RadioButton otherRadio, RadioGroup typeGroup, TextView tipView) {
    // The local field count tells the base class how many observable slots a subclass may register
    // with updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.titleLayout = titleLayout;
    this.typeLayout = typeLayout;
    this.contentLayout = contentLayout;
    this.buyerLayout = buyerLayout;
    this.hintView = hintView;
    this.submitButton = submitButton;
    this.headerBinding = headerBinding;
    // Registers the header binding as a child so it takes part in this binding's rebinds and
    // lifecycle; the field must be assigned first because the call reads it.
    setContainedBinding(this.headerBinding);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.personalRadio = personalRadio;
    this.companyRadio = companyRadio;
    this.noneRadio = noneRadio;
    this.otherRadio = otherRadio;
    this.typeGroup = typeGroup;
    this.tipView = tipView;
  }

  /**
   * Subclasses must store the title and mark the views that use it for the next executeBindings
   * pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setVm(@Nullable InvoiceSelectViewModel vm);

  @Nullable
  public InvoiceSelectViewModel getVm() {
    return vm;
  }

  @NonNull
  public static InvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the application's default DataBindingComponent,
    // which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because the layout's binding class extends this type; with attachToRoot
    // true the inflated view is also added to root.
    return (InvoiceEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invoice_edit, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent with attachToRoot false means the view is returned unattached and no
    // parent layout params are applied.
    return (InvoiceEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invoice_edit, null, false, component);
  }

  public static InvoiceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InvoiceEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding's protected static bind helper is used here; the view must be the root of a
    // view tree inflated from activity_invoice_edit, or the cast fails.
    return (InvoiceEditBinding)bind(component, view, R.layout.activity_invoice_edit);
  }
}
