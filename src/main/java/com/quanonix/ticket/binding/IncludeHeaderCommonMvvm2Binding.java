/*
 * Declares the binding type for the include_header_common_mvvm2 layout. It has the same five views
 * as the common header and four bindable values: left and right click listeners, a
 * CommonHeaderContract.View header and a skin. Subclasses implement the setters, and the getters
 * return the stored fields. The inflate and bind overloads go through DataBindingUtil with the
 * default component unless one is given, and cast the result to this type.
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
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class IncludeHeaderCommonMvvm2Binding extends ViewDataBinding {
    @NonNull
    public final IconFontTextView leftIcon;
    @NonNull
    public final IconFontTextView rightIcon;
    /**
     * Final references, set once in the constructor from the subclass's bindings array.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Bindable fields are written by the subclass setters; the getters here only return them.
     */
    @Bindable
    protected View.OnClickListener mLeftClickListener;
    @Bindable
    protected View.OnClickListener mRightClickListener;
    /**
     * Holds a header object in place of a plain title string. It may be null.
     */
    @Bindable
    protected CommonHeaderContract.View mHeader;
    @Bindable
    protected Skin mSkin;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking
     * of observed fields.
     */
    protected IncludeHeaderCommonMvvm2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        IconFontTextView leftIcon, IconFontTextView rightIcon, View divider,
        LinearLayout headerLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }
    public abstract void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener);
    public abstract void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener);
    /**
     * The implementation decides how the header is stored and rebound.
     */
    public abstract void setHeader(@Nullable com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View Header);
    public abstract void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin);
    @Nullable
    public android.view.View.OnClickListener getLeftClickListener() {
        return mLeftClickListener;
    }
    @Nullable
    public android.view.View.OnClickListener getRightClickListener() {
        return mRightClickListener;
    }
    @Nullable
    public CommonHeaderContract.View getHeader() {
        return mHeader;
    }
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static IncludeHeaderCommonMvvm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHeaderCommonMvvm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if include_header_common_mvvm2 maps to another binding type.
        return (IncludeHeaderCommonMvvm2Binding)DataBindingUtil.inflate(inflater, R.layout.include_header_common_mvvm2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeHeaderCommonMvvm2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHeaderCommonMvvm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached to one.
        return (IncludeHeaderCommonMvvm2Binding)DataBindingUtil.inflate(inflater, R.layout.include_header_common_mvvm2, null, false, bindingComponent);
    }

    public static IncludeHeaderCommonMvvm2Binding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvm2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view of this layout that is already inflated.
        return (IncludeHeaderCommonMvvm2Binding)bind(bindingComponent, view, R.layout.include_header_common_mvvm2);
    }
}
