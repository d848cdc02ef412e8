/*
 * Abstract binding for the popup_input_layout screen, exposing its EditText and three bindable
 * values: a text string and confirm and cancel click listeners. Each getter returns what was last
 * stored by the matching abstract setter, which the implementation uses to flag a rebind. The
 * static inflate and bind overloads create or wrap the layout through DataBindingUtil and cast the
 * result; the forms without a component use the default component.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public abstract class PopupInputLayoutBinding extends ViewDataBinding {
    /**
     * Stored only by setText; the implementation shows this string in a TextView, not in
     * inputView.
     */
    @Bindable
    protected String text;
    /**
     * Click handlers are held here and attached to buttons by the implementation; a null value is
     * allowed and is passed on as is.
     */
    @Bindable
    protected android.view.View.OnClickListener confirmHandler;
    @Bindable
    protected android.view.View.OnClickListener cancelHandler;
    /**
     * Public so callers can read or edit the typed input directly, because no binding expression
     * writes to it.
     */
    @NonNull
    public final EditText inputView;

    protected PopupInputLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText inputView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
    }
    /**
     * Each setter is abstract so the implementation can set its own dirty bit and request a
     * rebind.
     */
    public abstract void setText(@Nullable String text);
    @Nullable
    public String getText() {
        return text;
    }
    public abstract void setConfirmHandler(@Nullable android.view.View.OnClickListener confirmHandler);
    @Nullable
    public android.view.View.OnClickListener getConfirmHandler() {
        return confirmHandler;
    }
    public abstract void setCancelHandler(@Nullable android.view.View.OnClickListener cancelHandler);
    @Nullable
    public android.view.View.OnClickListener getCancelHandler() {
        return cancelHandler;
    }
    @NonNull
    public static PopupInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil producing the binding generated for
        // popup_input_layout.
        return (PopupInputLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.popup_input_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PopupInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so layout params from a parent are not applied and the root is not
        // attached.
        return (PopupInputLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.popup_input_layout, null, false, component);
    }
    public static PopupInputLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated popup_input_layout view instead of inflating a new one.
     */
    public static PopupInputLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PopupInputLayoutBinding)bind(component, view, R.layout.popup_input_layout);
    }

}
