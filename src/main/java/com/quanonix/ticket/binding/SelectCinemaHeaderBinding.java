/*
 * Abstract binding for the select-cinema header layout: it holds the five views an implementation
 * binds and three bindable inputs, header, click listener and skin, each with a plain getter. The
 * setters are abstract, so the implementing class can mark its dirty state when a value changes.
 * The static inflate and bind methods all use R.layout.include_header_select_cinema. Overloads
 * without a component pass DataBindingUtil's default component.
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
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;

public abstract class SelectCinemaHeaderBinding extends ViewDataBinding {
    @NonNull
    public final MarqueeTextViewEx leftLabelView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView titleView;
    /**
     * The getter returns whatever the implementation last stored; the subclass reads title, left
     * label and visibilities from this object.
     */
    @Bindable
    protected CommonHeaderContract.View header;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected Skin skin;
    /**
     * The local field count tells the base class how many observable objects the subclass may
     * register. The views arrive already mapped from the layout.
     */
    protected SelectCinemaHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MarqueeTextViewEx leftLabelView, LinearLayout leftLayout, View bottomDivider, LinearLayout rightLayout
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLabelView = leftLabelView;
        this.leftLayout = leftLayout;
        this.bottomDivider = bottomDivider;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
    }
    public abstract void setHeader(@Nullable CommonHeaderContract.View header);
    @Nullable
    public CommonHeaderContract.View getHeader() {
        return header;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return skin;
    }
    @NonNull
    public static SelectCinemaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCinemaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated view is added to root; a non-null root also
        // supplies its layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_select_cinema, root, attachToRoot, component);
    }
    @NonNull
    public static SelectCinemaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCinemaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // somewhere.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_select_cinema, null, false, component);
    }
    public static SelectCinemaHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCinemaHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from include_header_select_cinema, narrowing the library's
        // generic result to this type.
        return (SelectCinemaHeaderBinding)bind(component, view, R.layout.include_header_select_cinema);
    }
}
