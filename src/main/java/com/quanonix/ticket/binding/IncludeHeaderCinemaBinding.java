/*
 * Declares the binding type for the include_header_cinema layout. It holds final references to the
 * toolbar, location layout and button, header name text and two icon buttons, plus a bindable skin
 * whose setter is left to subclasses. Every static inflate and bind method goes through
 * DataBindingUtil, using the default binding component when none is given, and casts the result to
 * this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class IncludeHeaderCinemaBinding extends ViewDataBinding {
    /**
     * View fields are assigned once in the constructor from the bindings array the subclass
     * builds, and they never change after that.
     */
    @NonNull
    public final IconFontTextView cinemaScreenButton;
    @NonNull
    public final IconFontTextView cinemaSearchButton;
    @NonNull
    public final TextView locationButton;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView headerNameText;
    @Bindable
    protected Skin mSkin;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking
     * of observed fields.
     */
    protected IncludeHeaderCinemaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        IconFontTextView cinemaScreenButton, IconFontTextView cinemaSearchButton,
        TextView locationButton, LinearLayout locationLayout, Toolbar toolbar,
        TextView headerNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cinemaScreenButton = cinemaScreenButton;
        this.cinemaSearchButton = cinemaSearchButton;
        this.locationButton = locationButton;
        this.locationLayout = locationLayout;
        this.toolbar = toolbar;
        this.headerNameText = headerNameText;
    }
    /**
     * The implementation stores the skin, marks it dirty and requests a rebind.
     */
    public abstract void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin);
    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static IncludeHeaderCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHeaderCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if include_header_cinema inflates to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (IncludeHeaderCinemaBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_cinema, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeHeaderCinemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHeaderCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (IncludeHeaderCinemaBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_cinema, null, false, bindingComponent);
    }

    public static IncludeHeaderCinemaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCinemaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (IncludeHeaderCinemaBinding)bind(bindingComponent, view, R.layout.include_header_cinema);
    }
}
