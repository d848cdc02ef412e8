/*
 * Declares the view fields and bindable variables for the recyle_item_member_right layout: an
 * icon, a description label and a name label, plus a rights object, a click listener and a row
 * position. Getters return the stored values, while the setters are abstract and implemented by
 * the generated binding class. The static inflate and bind overloads all resolve to this layout
 * id, with the default binding component when none is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelRightsVo;

public abstract class MemberRightBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView memcIcon;
    @NonNull
    public final TextView memcDesc;
    @NonNull
    public final TextView memcName;
    @Bindable
    protected AccountLevelRightsVo rightsVo;
    @Bindable
    protected OnClickListener clickListener;
    @Bindable
    protected int position;
    /**
     * Views arrive in the order icon, description, name; the implementing class pulls them from
     * its mapped binding array.
     */
    protected MemberRightBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView memcIcon, TextView memcDesc, TextView memcName) {
        super(bindingComponent, root, localFieldCount);
        this.memcIcon = memcIcon;
        this.memcDesc = memcDesc;
        this.memcName = memcName;
    }

    @Nullable
    public AccountLevelRightsVo getRightsVo() {
        return rightsVo;
    }

    public abstract void setRightsVo(@Nullable AccountLevelRightsVo rightsVo);

    @Nullable
    public OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    /**
     * Being an int, position reads 0 until a setter assigns it.
     */
    public int getPosition() {
        return position;
    }

    public abstract void setPosition(int position);

    @NonNull
    public static MemberRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.recyle_item_member_right, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is detached.
        return DataBindingUtil.inflate(inflater, R.layout.recyle_item_member_right, null, false, bindingComponent);
    }

    public static MemberRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from recyle_item_member_right so that the binding returned has this
        // type.
        return (MemberRightBinding) bind(bindingComponent, view, R.layout.recyle_item_member_right);
    }
}
