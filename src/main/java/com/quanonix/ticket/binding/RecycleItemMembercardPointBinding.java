/*
 * Provides a typed binding for recycle_item_membercard_point with four bindable values: a
 * MemberCardVo, a Skin, a points Integer and a click listener. The static factories create or
 * attach the layout through DataBindingUtil and cast the result to this type.
 * RecycleItemMembercardPointBindingImpl implements the abstract setters, storing each value and
 * scheduling a rebind. The listener is the project's OnClickListener type, not Android's
 * View.OnClickListener, so a click can hand it the points value.
 */
package com.quanonix.ticket.binding;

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
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public abstract class RecycleItemMembercardPointBinding extends ViewDataBinding {


    /**
     * The implementation observes this card, so change notifications from the card itself also
     * refresh the row.
     */
    @Bindable

    protected MemberCardVo memberCard;

    @Bindable

    protected Skin skin;

    /**
     * Boxed and nullable; it is passed unchanged to the listener on click and drives no view.
     */
    @Bindable

    protected Integer points;

    /**
     * Invoked with points when the row's main layout is clicked.
     */
    @Bindable

    protected OnClickListener clickListener;

    /**
     * Stores nothing itself; the implementation passes 1 here for its single observed field, the
     * member card.
     */
    protected RecycleItemMembercardPointBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount

            ) {

        super(_bindingComponent, _root, _localFieldCount);

    }



    public abstract void setMemberCard(@Nullable

            MemberCardVo memberCard);

    public abstract void setSkin(@Nullable

            Skin skin);

    public abstract void setPoints(@Nullable Integer points);

    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    @Nullable

    public MemberCardVo getMemberCard() {

        return this.memberCard;

    }

    @Nullable

    public OnClickListener getClickListener() {

        return this.clickListener;

    }


    @Nullable

    public Integer getPoints() {

        return this.points;

    }


    @Nullable

    public Skin getSkin() {

        return this.skin;

    }

    @NonNull

    public static RecycleItemMembercardPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static RecycleItemMembercardPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,

                                                               @Nullable DataBindingComponent bindingComponent) {

        // attachToRoot decides whether the row is added to root or only given root's layout
        // parameters.
        return (RecycleItemMembercardPointBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_membercard_point, root, attachToRoot,

                bindingComponent);

    }

    @NonNull

    public static RecycleItemMembercardPointBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static RecycleItemMembercardPointBinding inflate(@NonNull LayoutInflater inflater,

                                                               @Nullable DataBindingComponent bindingComponent) {

        // Detached inflation without a parent.
        return (RecycleItemMembercardPointBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_membercard_point, null, false,

                bindingComponent);

    }

    public static RecycleItemMembercardPointBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    public static RecycleItemMembercardPointBinding bind(@NonNull View view,

                                                            @Nullable DataBindingComponent bindingComponent) {

        // Wraps a view already inflated from recycle_item_membercard_point.
        return (RecycleItemMembercardPointBinding)bind(bindingComponent, view, R.layout.recycle_item_membercard_point);

    }

}
