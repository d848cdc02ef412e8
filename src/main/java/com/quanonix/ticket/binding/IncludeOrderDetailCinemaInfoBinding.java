/*
 * Declares the binding for the order-detail cinema info include: five views fixed at construction
 * plus four bindable values (title, subtitle, click listener and visible), whose getters are
 * defined here and whose setters are abstract. Static inflate and bind factories resolve the
 * include_order_detail_cinema_info layout through DataBindingUtil and use the default component
 * when none is passed.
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
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class IncludeOrderDetailCinemaInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final IconFontTextView iconText;
    @NonNull
    public final View lineOne;
    /**
     * Written only through the abstract setters; each getter returns the last stored value, which
     * is null until a setter runs.
     */
    @Bindable
    protected String subtitle;
    @Bindable
    protected String title;

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }
    public abstract void setSubtitle(@Nullable String Subtitle);
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String Title);
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean visible;

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);



    protected IncludeOrderDetailCinemaInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, LinearLayout container, TextView subtitleText
        , IconFontTextView iconText, View lineOne
        ) {
        // _localFieldCount tells ViewDataBinding how many observer slots the concrete binding
        // uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.iconText = iconText;
        this.lineOne = lineOne;
    }
    public abstract void setVisible(@Nullable Boolean Visible);
    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    @NonNull
    public static IncludeOrderDetailCinemaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeOrderDetailCinemaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (IncludeOrderDetailCinemaInfoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_order_detail_cinema_info, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeOrderDetailCinemaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeOrderDetailCinemaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and leaves the result unattached, so the caller must add the
        // returned root to a view tree.
        return (IncludeOrderDetailCinemaInfoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_order_detail_cinema_info, null, false, component);
    }

    public static IncludeOrderDetailCinemaInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderDetailCinemaInfoBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Wraps an already inflated view; the cast requires that the view came from
        // include_order_detail_cinema_info.
        return (IncludeOrderDetailCinemaInfoBinding)bind(component, view, R.layout.include_order_detail_cinema_info);
    }
    
}
