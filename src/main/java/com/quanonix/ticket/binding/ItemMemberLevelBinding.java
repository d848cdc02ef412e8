/*
 * Gives typed access to the views and variables of the member-level list row: two progress bars, a
 * level icon and a level name, plus a bindable AccountLevelInfo and an int level. Instances come
 * from the static inflate and bind methods, which pass the row layout resource to DataBindingUtil
 * or to the base bind call and cast the result to this type. The setters are abstract, so storing
 * a new value and refreshing the views is left to the concrete binding, while the getters here
 * just return the protected fields.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelInfo;

public abstract class ItemMemberLevelBinding extends ViewDataBinding {
    @Bindable
    protected AccountLevelInfo mAccountLevelInfo;
    @Bindable
    protected int mLevel;

    @NonNull
    public final ProgressBar progressCurrent;

    @NonNull
    public final ProgressBar progressNext;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final TextView levelName;

    /**
     * localFieldCount goes to ViewDataBinding to size its table of observed fields; the four views
     * are kept as given in public final fields.
     */
    protected ItemMemberLevelBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, ProgressBar progressCurrent, ProgressBar progressNext,
            ImageView levelIcon, TextView levelName) {
        super(bindingComponent, root, localFieldCount);
        this.progressCurrent = progressCurrent;
        this.progressNext = progressNext;
        this.levelIcon = levelIcon;
        this.levelName = levelName;
    }

    public abstract void setAccountLevelInfo(@Nullable AccountLevelInfo accountLevelInfo);

    @Nullable
    public AccountLevelInfo getAccountLevelInfo() {
        return mAccountLevelInfo;
    }

    public abstract void setLevel(int level);

    /**
     * Returns 0 until a level is set, since mLevel is a primitive int.
     */
    public int getLevel() {
        return mLevel;
    }

    /**
     * attachToRoot true adds the inflated row to root; false only uses root to build the row's
     * layout parameters.
     */
    @NonNull
    public static ItemMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemMemberLevelBinding)DataBindingUtil.inflate(inflater, R.layout.recyle_item_member_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static ItemMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemMemberLevelBinding)DataBindingUtil.inflate(inflater, R.layout.recyle_item_member_level, null, false, bindingComponent);
    }

    public static ItemMemberLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMemberLevelBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemMemberLevelBinding)bind(bindingComponent, view, R.layout.recyle_item_member_level);
    }
}
