/*
 * Declares the bindable state and exposed views of the selected_good_summary_item layout: a label,
 * a title and a selected flag, plus titleView and spacer. Subclasses implement the three setters,
 * and the getters return the stored fields directly. The static inflate overloads all end in
 * DataBindingUtil with this one layout id, using the default binding component when none is passed
 * and casting the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public abstract class SelectedGoodSummaryItemBinding extends ViewDataBinding {


    @Bindable
    protected String mLabel;
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected String mTitle;

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Space spacer;

    /**
     * The two views come from the subclass's mapped binding array. localFieldCount is passed
     * straight to the base class as the number of observable fields.
     */
    protected SelectedGoodSummaryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView
        , Space spacer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.spacer = spacer;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setLabel(@Nullable String Label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }
    public abstract void setSelected(boolean Selected);
    public boolean getSelected() {
        return mSelected;
    }
    @NonNull
    public static SelectedGoodSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGoodSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGoodSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (SelectedGoodSummaryItemBinding)DataBindingUtil.inflate(inflater, R.layout.selected_good_summary_item, null, false, bindingComponent);
    }
    @NonNull
    public static SelectedGoodSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (SelectedGoodSummaryItemBinding)DataBindingUtil.inflate(inflater, R.layout.selected_good_summary_item, parent, attachToParent, bindingComponent);
    }
    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static SelectedGoodSummaryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectedGoodSummaryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SelectedGoodSummaryItemBinding)bind(bindingComponent, view, R.layout.selected_good_summary_item);
    }
}
