/*
 * Gives typed access to the privilege option row: a public tag text view plus three bindable
 * values, a PrivilegeVo, a click listener and an int position. The static inflate and bind methods
 * resolve to the same row layout and cast the result to this type, falling back to the default
 * DataBindingComponent. ItemYunPrivilegeBindingImpl overrides the abstract setters to store each
 * value and schedule a rebind, and the getters return the protected fields.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;

public abstract class ItemYunPrivilegeBinding extends ViewDataBinding {
    @Bindable
    protected PrivilegeVo mPrivilegeVo;
    @Bindable
    protected OnClickListener mClickListener;
    /**
     * Primitive int, so getPosition returns 0 until a position is set and the click listener
     * receives 0 in that case.
     */
    @Bindable
    protected int mPosition;

    @NonNull
    public final TextView tvPrivilegeTag;

    /**
     * The impl passes 3 for localFieldCount, one slot each for the PrivilegeVo and its two
     * observable members, and the view at binding index 5 as tvPrivilegeTag.
     */
    protected ItemYunPrivilegeBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView tvPrivilegeTag) {
        super(bindingComponent, root, localFieldCount);
        this.tvPrivilegeTag = tvPrivilegeTag;
    }

    public abstract void setPrivilegeVo(@Nullable PrivilegeVo privilegeVo);

    @Nullable
    public PrivilegeVo getPrivilegeVo() {
        return mPrivilegeVo;
    }

    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    @Nullable
    public OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemYunPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * row itself.
     */
    @NonNull
    public static ItemYunPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemYunPrivilegeBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_yun_privilege, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYunPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYunPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemYunPrivilegeBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_yun_privilege, null, false, bindingComponent);
    }

    public static ItemYunPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind reuses a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemYunPrivilegeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemYunPrivilegeBinding)bind(bindingComponent, view, R.layout.recycle_item_yun_privilege);
    }
}
