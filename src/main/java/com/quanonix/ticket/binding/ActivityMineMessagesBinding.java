/*
 * Declares the abstract binding for the messages screen. It exposes an empty-state text, a message
 * list and a toolbar layout, plus the title, view model and skin variables. Subclasses implement
 * the setters. The static inflate and bind helpers create or attach a binding for the
 * activity_mine_messages layout, using the default component when none is given.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MyMessageViewModel;

public abstract class ActivityMineMessagesBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ListView messagesList;

    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * These three fields are read by the getters. They are written only by the abstract setters in
     * an implementation.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected MyMessageViewModel mViewModel;

    @Bindable
    protected Skin mSkin;

    /**
     * i is the number of observable slots that the implementing binding uses.
     */
    protected ActivityMineMessagesBinding(DataBindingComponent dataBindingComponent, View view, int i, TextView textView, ListView listView, RelativeLayout relativeLayout) {
        super(dataBindingComponent, view, i);
        this.emptyText = textView;
        this.messagesList = listView;
        this.toolbarLayout = relativeLayout;
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setTitle(@Nullable String str);

    @Nullable
    public MyMessageViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable MyMessageViewModel myMessageViewModel);

    @Nullable
    public Skin getSkin() {
        return this.mSkin;
    }

    public abstract void setSkin(@Nullable Skin skin);

    @NonNull
    public static ActivityMineMessagesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the app-wide default DataBindingComponent. z says whether to attach the inflated
        // root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineMessagesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityMineMessagesBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_mine_messages, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static ActivityMineMessagesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineMessagesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied.
        return (ActivityMineMessagesBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_mine_messages, null, false, dataBindingComponent);
    }

    public static ActivityMineMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineMessagesBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Wraps a view already inflated from activity_mine_messages. The cast assumes the view
        // came from that layout.
        return (ActivityMineMessagesBinding) bind(dataBindingComponent, view, R.layout.activity_mine_messages);
    }
}
