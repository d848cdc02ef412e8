/*
 * Declares the base binding for the member card center layout: a titleView reference plus bindable
 * properties that subclasses push into views. Static helpers inflate or bind
 * include_member_card_center with a given component or the default DataBindingComponent. Getters
 * return the stored fields directly. The matching setters are abstract, so whether a change
 * triggers a rebind depends on the subclass, as MemberCardIntroBinding shows.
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

import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public abstract class MemberCardCenterBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount is the number of observable values the subclass may register;
     * MemberCardIntroBinding passes 1 for memberCard.
     */
    protected MemberCardCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount

            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
    }

    /**
     * Getters read the protected field without running pending bindings, so they return the last
     * value set even before executeBindings has applied it.
     */
    @Nullable
    public MemberCardVo getMemberCard() {
        return this.memberCard;
    }

    public abstract void setMemberCard(@Nullable MemberCardVo memberCard);

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public Integer getCount() {
        return this.count;
    }

    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return this.skin;
    }

    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public AdapterData getAdapter() {
        return this.adapter;
    }

    public abstract void setAdapter(@Nullable AdapterData adapter);

    @Nullable
    public View.OnClickListener getRightClickListener() {
        return this.rightClickListener;
    }

    public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public Integer getBadgeCount() {
        return this.badgeCount;
    }

    public abstract void setBadgeCount(@Nullable Integer badgeCount);

    @Nullable
    public String getHeadText() {
        return this.headText;
    }

    public abstract void setHeadText(@Nullable String headText);

    @Nullable
    public Boolean getEnabled() {
        return this.enabled;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Bindable
    protected com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard;
    @Bindable
    protected String title;
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @Bindable
    protected Integer count;
    @Bindable
    protected com.quanonix.ticket.app.base.Skin skin;
    @Bindable
    protected AdapterData adapter;
    @Bindable
    protected View.OnClickListener rightClickListener;
    @Bindable
    protected String subtitle;
    @Bindable
    protected Integer badgeCount;
    @Bindable
    protected String headText;
    @Bindable
    protected Boolean enabled;

    /**
     * Passing DataBindingUtil's default component means binding adapters are resolved with
     * whatever component was set application-wide.
     */
    @NonNull
    public static MemberCardCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCardCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil returns the binding class generated for
        // include_member_card_center, which extends this one.
        return (MemberCardCenterBinding) DataBindingUtil.inflate(inflater, R.layout.include_member_card_center, root, attachToRoot, component);
    }

    @NonNull
    public static MemberCardCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCardCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // parent.
        return (MemberCardCenterBinding) DataBindingUtil.inflate(inflater, R.layout.include_member_card_center, null, false, component);
    }

    public static MemberCardCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated; the view must come from
        // include_member_card_center for the cast to hold.
        return (MemberCardCenterBinding) bind(component, view, R.layout.include_member_card_center);
    }
}
