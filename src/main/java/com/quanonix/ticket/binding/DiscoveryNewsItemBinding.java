/*
 * Defines the binding type for the recycle_discovery_news_item layout. It holds three bindable
 * values for one list row: an ArticleVo, its position and a click listener. Static factories
 * inflate or bind that layout through DataBindingUtil and cast the result to this type. The
 * setters are abstract: DiscoveryNewsItemBindingImpl stores each value, marks it dirty and
 * schedules a rebind, while the getters here just return the stored fields.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

public abstract class DiscoveryNewsItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.quanonix.ticket.app.presenter.vModel.ArticleVo mArticleVo;
    /**
     * Handed to the listener when the row is clicked; stays null until a position is set.
     */
    @androidx.databinding.Bindable
    protected java.lang.Integer mPosition;
    /**
     * A row click is ignored while this is null.
     */
    @androidx.databinding.Bindable
    protected com.quanonix.mvvm.adapter.listener.OnClickListener mListener;

    /**
     * localFieldCount is the number of observable slots the binding tracks;
     * DiscoveryNewsItemBindingImpl passes 1, for the ArticleVo.
     */
    protected DiscoveryNewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public static @NonNull DiscoveryNewsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull DiscoveryNewsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (DiscoveryNewsItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_discovery_news_item, root, attachToRoot, component);
    }
    public static @NonNull DiscoveryNewsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the root's layout params are not applied, and the caller must attach the
     * view itself.
     */
    public static @NonNull DiscoveryNewsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (DiscoveryNewsItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_discovery_news_item, null, false, component);
    }
    public static DiscoveryNewsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from recycle_discovery_news_item instead of inflating a new
     * one.
     */
    public static DiscoveryNewsItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (DiscoveryNewsItemBinding)bind(component, view, R.layout.recycle_discovery_news_item);
    }
    @Nullable
    public com.quanonix.ticket.app.presenter.vModel.ArticleVo getArticleVo() {
        return mArticleVo;
    }
    /**
     * Implementations do not touch views directly; they set a dirty bit and request a rebind, so
     * the change shows at the next binding pass.
     */
    public abstract void setArticleVo(@Nullable com.quanonix.ticket.app.presenter.vModel.ArticleVo ArticleVo);
    public abstract void setListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener Listener);
    public abstract void setPosition(@Nullable java.lang.Integer Position) ;

    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener getListener() {
        return mListener;
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

}
