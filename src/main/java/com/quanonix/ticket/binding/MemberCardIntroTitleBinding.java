/*
 * Declares the base binding for the member_card_intro_title_item layout. It holds four bindable
 * inputs (an enabled flag, a click listener, a title and a subtitle), each with a getter and an
 * abstract setter that a concrete subclass implements. The static inflate and bind overloads
 * create or attach the binding, using DataBindingUtil's default component when none is given.
 * Overloads without a parent inflate a detached view.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public abstract class MemberCardIntroTitleBinding extends ViewDataBinding {

    /**
     * Primitive, so it reads false until setEnabled is called.
     */
    @Bindable
    protected boolean enabled;
    /**
     * Null until set; the getter returns whatever was last stored.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String title;

    /**
     * localFieldCount tells the framework how many observable fields the subclass registers.
     */
    protected MemberCardIntroTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    public static MemberCardIntroTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCardIntroTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding registered for this layout is not a
        // subclass of this type.
        return (MemberCardIntroTitleBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.member_card_intro_title_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberCardIntroTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCardIntroTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is returned unattached.
        return (MemberCardIntroTitleBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.member_card_intro_title_item, null,
                false, bindingComponent);
    }

    public static MemberCardIntroTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardIntroTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for a view already inflated from
        // member_card_intro_title_item.
        return (MemberCardIntroTitleBinding) bind(component, view, R.layout.member_card_intro_title_item);
    }

    /**
     * Each setter must store its value, mark it dirty and request a rebind for the layout to
     * reflect it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setEnabled(boolean enabled);

    public abstract void setTitle(@Nullable String title);
}
