/*
 * Declares the binding type for the listitem_articles layout. It holds three bindable values (an
 * article, a position and a click listener) and offers static factories that inflate or bind that
 * layout through DataBindingUtil and cast the result to this type. The setters are abstract, so
 * storing a value and scheduling a view update is left to the concrete subclass. The getters only
 * return the stored fields.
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
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

public abstract class ArticleItemBinding extends ViewDataBinding {
    /**
     * Subclass setters write these fields and the getters read them back. They stay null until the
     * matching setter runs.
     */
    @Bindable
    protected ArticleVo mArticle;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected OnClickListener mListener;

    protected ArticleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Declared here so callers can set values through this type without knowing the concrete
     * class.
     */
    public abstract void setListener(@Nullable OnClickListener listener);

    public abstract void setArticle(@Nullable ArticleVo article);

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public ArticleVo getArticle() {
        return mArticle;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so this overload behaves like the
        // four-argument one with no custom adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds if listitem_articles is mapped to a subtype of this class.
        return (ArticleItemBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_articles, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return (ArticleItemBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_articles, null, false, bindingComponent);
    }

    public static ArticleItemBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view that is already inflated instead of creating a new one.
        return (ArticleItemBinding) bind(bindingComponent, view, R.layout.listitem_articles);
    }
}
