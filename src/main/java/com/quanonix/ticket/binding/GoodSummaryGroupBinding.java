/*
 * Declares the view fields and bindable variables for the selected_good_summary_group layout: a
 * remove button, name and count labels and a spacer, plus a summary item and a remove callback.
 * Getters return the last stored values, while the setters are abstract and left to the
 * implementing binding class. Every static inflate and bind overload funnels into DataBindingUtil
 * or ViewDataBinding.bind with this layout id, using the default binding component when none is
 * given.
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
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.app.ui.listener.IGoodRemoveCallBack;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class GoodSummaryGroupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IconFontTextView removeGoodBtn;
    @NonNull
    public final TextView goodName;
    @NonNull
    public final TextView goodCount;
    @NonNull
    public final Space spaceNum;
    @Bindable
    protected GoodSummaryAdapter.SummaryGood summaryItem;
    @Bindable
    protected IGoodRemoveCallBack removeCallback;
    /**
     * localFieldCount is the number of observable slots the subclass needs; the view references
     * arrive already resolved by the subclass's view mapping.
     */
    protected GoodSummaryGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, IconFontTextView removeGoodBtn, TextView goodName, TextView goodCount, Space spaceNum) {
        super(bindingComponent, root, localFieldCount);
        this.removeGoodBtn = removeGoodBtn;
        this.goodName = goodName;
        this.goodCount = goodCount;
        this.spaceNum = spaceNum;
    }

    @Nullable
    public GoodSummaryAdapter.SummaryGood getSummaryItem() {
        return summaryItem;
    }

    public abstract void setSummaryItem(@Nullable GoodSummaryAdapter.SummaryGood summaryItem);

    @Nullable
    public IGoodRemoveCallBack getRemoveCallback() {
        return removeCallback;
    }

    public abstract void setRemoveCallback(@Nullable IGoodRemoveCallBack removeCallback);

    @NonNull
    public static GoodSummaryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodSummaryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.selected_good_summary_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodSummaryGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodSummaryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached and the layout root's layout_
        // attributes are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.selected_good_summary_group, null, false, bindingComponent);
    }

    public static GoodSummaryGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodSummaryGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from selected_good_summary_group so that the binding
        // returned has this type.
        return (GoodSummaryGroupBinding) bind(bindingComponent, view, R.layout.selected_good_summary_group);
    }
}
