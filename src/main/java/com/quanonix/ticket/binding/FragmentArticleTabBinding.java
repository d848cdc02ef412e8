/*
 * Declares the binding contract for the fragment_article_tab layout. It exposes one
 * CommentListView and holds an ArticleTabContract.View and a Skin as bindable variables whose
 * setters a subclass implements. The static inflate and bind overloads all resolve to
 * DataBindingUtil with R.layout.fragment_article_tab, filling in the default component when none
 * is given.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.ArticleTabContract;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public abstract class FragmentArticleTabBinding extends ViewDataBinding {
    @NonNull
    public final CommentListView commentList;
    /**
     * Holds the fragment's view contract rather than a view model class. getVm returns whatever
     * the subclass setter last stored, which is null until then.
     */
    @Bindable
    protected ArticleTabContract.View mVm;
    @Bindable
    protected Skin mSkin;

    /**
     * The list view comes from the subclass's mapped binding array; _localFieldCount is how many
     * observable variables the subclass watches.
     */
    protected FragmentArticleTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CommentListView commentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
    }

    public abstract void setVm(@Nullable ArticleTabContract.View vm);

    @Nullable
    public ArticleTabContract.View getVm() {
        return mVm;
    }

    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static FragmentArticleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticleTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_article_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentArticleTabBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticleTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // With no parent, the inflated root is not attached to any container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_article_tab, null, false, component);

    }

    public static FragmentArticleTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_article_tab instead of inflating another copy.
     */
    public static FragmentArticleTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentArticleTabBinding) bind(component, view, R.layout.fragment_article_tab);
    }
}
