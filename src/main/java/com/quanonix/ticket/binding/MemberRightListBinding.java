/*
 * Declares the view fields and bindable variables for the recyle_item_member_right_list layout: a
 * level container and a rights-name label, plus a level info object and a position. Getters return
 * the stored values, while the setters are abstract and implemented by the generated binding
 * class. The static inflate and bind overloads resolve to this layout id, with the default binding
 * component when none is passed.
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
import com.quanonix.ticket.app.presenter.vModel.AccountLevelInfo;

public abstract class MemberRightListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout llMcmlLevel;
    @NonNull
    public final TextView tvMcmlRights;
    @Bindable
    protected int position;
    @Bindable
    protected AccountLevelInfo levelInfo;
    /**
     * The level container arrives first, then the rights label; both come already resolved from
     * the subclass's view mapping.
     */
    protected MemberRightListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout llMcmlLevel, TextView tvMcmlRights) {
        super(bindingComponent, root, localFieldCount);
        this.llMcmlLevel = llMcmlLevel;
        this.tvMcmlRights = tvMcmlRights;
    }

    @Nullable
    public AccountLevelInfo getLevelInfo() {
        return levelInfo;
    }

    public abstract void setLevelInfo(@Nullable AccountLevelInfo levelInfo);

    /**
     * Being an int, position reads 0 until a setter assigns it.
     */
    public int getPosition() {
        return position;
    }

    public abstract void setPosition(int position);

    @NonNull
    public static MemberRightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberRightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.recyle_item_member_right_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberRightListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberRightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is detached.
        return DataBindingUtil.inflate(inflater, R.layout.recyle_item_member_right_list, null, false, bindingComponent);
    }

    public static MemberRightListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberRightListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from recyle_item_member_right_list so that the binding returned has
        // this type.
        return (MemberRightListBinding) bind(bindingComponent, view, R.layout.recyle_item_member_right_list);
    }
}
