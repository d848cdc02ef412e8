/*
 * Base binding for the activity_member_card_add layout, exposing the phone and area code edit
 * fields, the save text and an included header binding. It also holds view model and skin
 * variables whose setters subclasses implement, with plain getters here. Static inflate and bind
 * entry points go through DataBindingUtil, using the default binding component unless one is
 * passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel;

public abstract class MemberCardAddBinding extends ViewDataBinding {

    @NonNull
    public final IncludeHeaderCommonMvvm2Binding includedHeader;
    @NonNull
    public final EditText phoneNumEdit;
    @NonNull
    public final EditText areaCodeEdit;
    @NonNull
    public final TextView saveText;

    @Bindable
    protected MemberCardBindViewModel mVm;
    @Bindable
    protected Skin mSkin;

    protected MemberCardAddBinding(DataBindingComponent _bindingComponent,
        View _root, int _localFieldCount, IncludeHeaderCommonMvvm2Binding includedHeader, EditText phoneNumEdit,
        EditText areaCodeEdit, TextView saveText) {
        // _localFieldCount sizes the observable slot table that a subclass registers into.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        // Links the included header binding to this one as its container, so the header's rebind
        // requests are handled through this binding.
        setContainedBinding(this.includedHeader);
        this.phoneNumEdit = phoneNumEdit;
        this.areaCodeEdit = areaCodeEdit;
        this.saveText = saveText;
    }
    public abstract void setVm(@Nullable MemberCardBindViewModel vm);
    @Nullable
    public MemberCardBindViewModel getVm() {
        return mVm;
    }
    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static MemberCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return (MemberCardAddBinding)DataBindingUtil.inflate(inflater, R.layout.activity_member_card_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberCardAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false yields a detached view that gets no parent layout
        // params.
        return (MemberCardAddBinding)DataBindingUtil.inflate(inflater, R.layout.activity_member_card_add, null, false, bindingComponent);
    }
    public static MemberCardAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_member_card_add and casts the binding
        // created for it.
        return (MemberCardAddBinding)bind(bindingComponent, view, R.layout.activity_member_card_add);
    }
}
