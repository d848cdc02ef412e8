/*
 * Abstract binding for the include_photo_horizontal_mvvm layout that declares no bindable
 * variables and only exposes seven views as public final fields. These are an icon text, an outer
 * container, a horizontal scroll view with an item container, a header layout and two TextViews. A
 * subclass finds the views and hands them to the constructor. Callers reach the views directly
 * after inflate or bind, and all of these factories use the same layout resource.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class PhotoHorizontalMvvmBinding extends ViewDataBinding {

    @NonNull
    public final IconFontTextView iconText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final HorizontalScrollView tabScroll;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;


    /**
     * Stores each view exactly as received, in parameter order; the fields are final, so the set
     * of views is fixed for the binding's life.
     */
    protected PhotoHorizontalMvvmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         IconFontTextView iconText, LinearLayout container, HorizontalScrollView tabScroll, LinearLayout itemContainer, RelativeLayout headerLayout, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconText = iconText;
        this.container = container;
        this.tabScroll = tabScroll;
        this.itemContainer = itemContainer;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    @NonNull
    public static PhotoHorizontalMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoHorizontalMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing a binding of this type for
        // include_photo_horizontal_mvvm.
        return (PhotoHorizontalMvvmBinding) DataBindingUtil.<PhotoHorizontalMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_photo_horizontal_mvvm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhotoHorizontalMvvmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoHorizontalMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach, so the caller receives a detached view tree.
        return (PhotoHorizontalMvvmBinding) DataBindingUtil.<PhotoHorizontalMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_photo_horizontal_mvvm, null, false, bindingComponent);
    }

    public static PhotoHorizontalMvvmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoHorizontalMvvmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view, which must come from include_photo_horizontal_mvvm.
        return (PhotoHorizontalMvvmBinding) bind(bindingComponent, view, com.quanonix.ticket.R.layout.include_photo_horizontal_mvvm);
    }
}
