/*
 * Declares the binding for the listitem_screen_cinema1 layout, holding one text view and a
 * bindable screenName string. Static inflate and bind methods produce the concrete binding. The
 * setter is abstract, so how a new name reaches the view depends on the subclass.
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

/**
 * Base for a row with a single text view, whose one variable is a nullable name string.
 */
public abstract class ScreenCinemaBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView nameText;
    // variables
    @Bindable
    protected String screenName;

    /**
     * _localFieldCount is passed straight to the base class. nameText arrives already found and is
     * kept final.
     */
    protected ScreenCinemaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    /**
     * Returns the stored field, which is null if nothing has been stored yet.
     */
    @Nullable
    public String getScreenName() {
        return screenName;
    }

    /**
     * Uses the default component. With attachToRoot true the row is added to root.
     */
    @NonNull
    public static ScreenCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ScreenCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_screen_cinema1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScreenCinemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller places the root view.
     */
    @NonNull
    public static ScreenCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ScreenCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_screen_cinema1, null, false, bindingComponent);
    }

    public static ScreenCinemaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of a listitem_screen_cinema1 layout. The result is cast
     * to this type.
     */
    public static ScreenCinemaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ScreenCinemaBinding) bind(bindingComponent, view, R.layout.listitem_screen_cinema1);
    }

    /**
     * Abstract, so what a new name changes on screen is up to the subclass.
     */
    public abstract void setScreenName(@Nullable String screenName);
}
