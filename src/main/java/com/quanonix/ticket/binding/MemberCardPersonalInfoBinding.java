/*
 * Declares the base binding for the member card personal info layout; it holds no view fields. It
 * exposes three bindable properties through getters and abstract setters: an HTML text as Spanned,
 * a click listener from the mvvm adapter package and an Integer count. Static inflate and bind
 * helpers create or attach include_member_card_personal_info, using DataBindingUtil's default
 * component unless one is given.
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

public abstract class MemberCardPersonalInfoBinding extends ViewDataBinding {

    @Nullable
    public Spanned getHtmlText() {
        return this.htmlText;
    }

    public abstract void setHtmlText(@Nullable Spanned htmlText);

    @Nullable
    public OnClickListener getClickListener() {
        return this.clickListener;
    }

    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    @Nullable
    public Integer getCount() {
        return this.count;
    }

    public abstract void setCount(@Nullable Integer count);

    @Bindable
    protected Spanned htmlText;
    /**
     * This field uses the mvvm adapter listener type, not View.OnClickListener.
     */
    @Bindable
    protected OnClickListener clickListener;
    @Bindable
    protected Integer count;

    /**
     * Only the count of observable local fields is passed up, because this base keeps no view
     * references.
     */
    protected MemberCardPersonalInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MemberCardPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCardPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MemberCardPersonalInfoBinding) DataBindingUtil.inflate(inflater, R.layout.include_member_card_personal_info, root, attachToRoot, component);
    }

    @NonNull
    public static MemberCardPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCardPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching the result.
        return (MemberCardPersonalInfoBinding) DataBindingUtil.inflate(inflater, R.layout.include_member_card_personal_info, null, false, component);
    }

    public static MemberCardPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from include_member_card_personal_info.
        return (MemberCardPersonalInfoBinding) bind(component, view, R.layout.include_member_card_personal_info);
    }
}
