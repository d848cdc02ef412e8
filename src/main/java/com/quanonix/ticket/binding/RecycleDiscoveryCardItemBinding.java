/*
 * Declares the bindable variables and the root row view for the member-card list item, and the
 * static factories that build the concrete binding from its layout. Inflation and binding go
 * through DataBindingUtil, which returns the implementation mapped to recycle_discovery_card_item,
 * and the result is cast to this type. The getters return the protected fields as they are. In the
 * shown subclass, each setter writes the same field before marking its dirty bit, so the getters
 * and executeBindings always see the same values.
 */
package com.quanonix.ticket.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the member card list item on layout recycle_discovery_card_item. Subclasses
 * implement the setters and mark their own dirty bits.
 */
public abstract class RecycleDiscoveryCardItemBinding extends ViewDataBinding {
    /**
     * localLayoutId is passed straight to ViewDataBinding as the count of observed local fields
     * for the concrete subclass.
     */
    protected RecycleDiscoveryCardItemBinding(androidx.databinding.DataBindingComponent component, View root, int localLayoutId, android.widget.LinearLayout itemLayout) {
        super(component, root, localLayoutId);
        // itemLayout is assigned once super returns, so a subclass constructor can already use it,
        // as the shown subclass does when it clears its tag.
        this.itemLayout = itemLayout;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    // variables
    @Bindable
    protected com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCardVo;
    /**
     * The break and catch listeners are separate variables, so the layout can route two different
     * actions for the same position.
     */
    @Bindable
    protected com.quanonix.mvvm.adapter.listener.OnClickListener breakListener;
    /**
     * The subclass fires this listener for taps on the card area and breakListener for taps on the
     * action text, passing the same position to both.
     */
    @Bindable
    protected com.quanonix.mvvm.adapter.listener.OnClickListener catchListener;
    /**
     * The position is boxed and may be null when it was never set.
     */
    @Bindable
    protected java.lang.Integer position;

    /**
     * In the shown subclass, each setter stores the value, sets its own dirty bit and requests a
     * rebind. A setter that only stored the field would leave the views stale.
     */
    public abstract void setMemberCardVo(@Nullable com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCardVo);
    public abstract void setBreakListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener BreakListener);
    public abstract void setCatchListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener CatchListener);
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public com.quanonix.ticket.app.presenter.vModel.MemberCardVo getMemberCardVo() {
        // Getters read the fields with no lock, so they can return a value newer than what is
        // drawn until the pending pass runs.
        return memberCardVo;
    }

    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener getBreakListener() {
        return breakListener;
    }

    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener getCatchListener() {
        return catchListener;
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return position;
    }
    /**
     * Inflates the item layout with the default binding component.
     */
    @NonNull
    public static RecycleDiscoveryCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The overloads with no component pass DataBindingUtil's default component, so any
        // adapters registered there also apply to this item.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the item layout with the given binding component.
     */
    @NonNull
    public static RecycleDiscoveryCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the layout resolves to this binding type. If it maps to a different
        // class, this throws ClassCastException.
        return (RecycleDiscoveryCardItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_discovery_card_item, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the item layout without a parent, using the default binding component.
     */
    @NonNull
    public static RecycleDiscoveryCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload is the same as passing a null parent and false to the four-argument
        // overload, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the item layout without a parent, using the given binding component.
     */
    @NonNull
    public static RecycleDiscoveryCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the layout params of the item root are not resolved against a container
        // until it is added.
        return (RecycleDiscoveryCardItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_discovery_card_item, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated item view with the default binding component.
     */
    public static RecycleDiscoveryCardItemBinding bind(@NonNull View view) {
        // Delegates with the default component. The two-argument overload does the layout lookup
        // and the cast.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated item view with the given binding component.
     */
    public static RecycleDiscoveryCardItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Fails with ClassCastException if the view was not inflated from
        // recycle_discovery_card_item.
        return (RecycleDiscoveryCardItemBinding) bind(bindingComponent, view, com.quanonix.ticket.R.layout.recycle_discovery_card_item);
    }


}
