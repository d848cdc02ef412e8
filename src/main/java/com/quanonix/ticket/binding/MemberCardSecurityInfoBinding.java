/*
 * Declares typed handles and bindable variables for the activity_member_card_security_info layout:
 * three text inputs, a submit button and an included header binding, plus a SecurityVerificationVm
 * and a Skin. Callers get an instance from the inflate or bind factories, which go through
 * DataBindingUtil with the default or a given DataBindingComponent. They then hand over the view
 * model and skin through the abstract setters, which a concrete subclass implements.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.SecurityVerificationVm;

public abstract class MemberCardSecurityInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditText mInput1;

    @NonNull
    public final EditText mInput2;

    @NonNull
    public final EditText mInput3;

    @NonNull
    public final Button mSubmitButton;

    @NonNull
    public final IncludeHeaderCommonMvvm2Binding mHeaderBinding;

    /**
     * Read back by getViewModel. It stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected SecurityVerificationVm mViewModel;

    @Bindable
    protected Skin mSkin;

    protected MemberCardSecurityInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText mInput1,
                                            EditText mInput2, EditText mInput3, Button mSubmitButton, IncludeHeaderCommonMvvm2Binding mHeaderBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mInput1 = mInput1;
        this.mInput2 = mInput2;
        this.mInput3 = mInput3;
        this.mSubmitButton = mSubmitButton;
        this.mHeaderBinding = mHeaderBinding;
        // Makes the header a child of this binding, so rebind requests from the header are routed
        // through this one.
        setContainedBinding(this.mHeaderBinding);
    }

    public abstract void setViewModel(@Nullable SecurityVerificationVm viewModel);

    @Nullable
    public SecurityVerificationVm getViewModel() {
        return mViewModel;
    }

    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static MemberCardSecurityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. With attachToRoot true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCardSecurityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MemberCardSecurityInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_member_card_security_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberCardSecurityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCardSecurityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view returned is not attached to any ViewGroup.
        return (MemberCardSecurityInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_member_card_security_info, null, false, bindingComponent);
    }

    public static MemberCardSecurityInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardSecurityInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated root view instead of inflating a new one. The cast assumes the
        // view came from activity_member_card_security_info.
        return (MemberCardSecurityInfoBinding)bind(bindingComponent, view, R.layout.activity_member_card_security_info);
    }

}
