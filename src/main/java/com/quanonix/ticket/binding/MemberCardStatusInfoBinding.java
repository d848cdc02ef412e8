/*
 * Declares the bindable variables of the include_member_card_status_info layout: a Spanned text, a
 * click listener from the mvvm adapter package, and a position. No view fields are exposed here,
 * so the concrete binding keeps its own private view references. The setters are abstract and the
 * getters read the stored fields. All inflate and bind overloads resolve through DataBindingUtil
 * with that layout id and cast the result.
 */
package com.quanonix.ticket.binding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;

public abstract class MemberCardStatusInfoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Spanned mText;
    @Bindable
    protected OnClickListener mClickListener;
    /**
     * Declared as Integer rather than int, so the stored position may be null.
     */
    @Bindable
    protected Integer mPosition;
/**
 * No views are passed up; localFieldCount is how many observables the subclass may register.
 */
protected MemberCardStatusInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
    public abstract void setText(@Nullable Spanned Text);
    public abstract void setClickListener(@Nullable OnClickListener ClickListener);
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Spanned getText() {
        return mText;
    }
    @Nullable
    public OnClickListener getClickListener() {
        return mClickListener;
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static MemberCardStatusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static MemberCardStatusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MemberCardStatusInfoBinding)DataBindingUtil.inflate(inflater, R.layout.include_member_card_status_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberCardStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberCardStatusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and without attaching, so the caller adds the root
        // itself.
        return (MemberCardStatusInfoBinding)DataBindingUtil.inflate(inflater, R.layout.include_member_card_status_info, null, false, bindingComponent);
    }
    public static MemberCardStatusInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardStatusInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects a view inflated from include_member_card_status_info.
        return (MemberCardStatusInfoBinding)bind(bindingComponent, view, R.layout.include_member_card_status_info);
    }
}
