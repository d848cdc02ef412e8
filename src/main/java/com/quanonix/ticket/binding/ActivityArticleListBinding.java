/*
 * Declares the typed binding for the article list layout. It has three bindable variables (skin,
 * status colour and view model) and no view fields. Each setter is abstract, so a subclass must
 * store the value into the protected field that the matching getter reads back. Every static
 * inflate and bind overload ends in DataBindingUtil with R.layout.activity_article_list and casts
 * the result to this type.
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
import com.quanonix.ticket.app.presenter.viewmodel.ArticleListViewModel;

public abstract class ActivityArticleListBinding extends ViewDataBinding {
    /**
     * The field is boxed or an object, so its getter returns null until a setter has stored a
     * value.
     */
    @Bindable
    protected Skin mSkin;
    @Bindable
    protected Integer mStatusColor;
    @Bindable
    protected ArticleListViewModel mViewModel;

    /**
     * localFieldCount is the number of observable objects the subclass tracks; it is passed to the
     * parent unchanged.
     */
    protected ActivityArticleListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    public abstract void setStatusColor(@Nullable Integer statusColor);

    @Nullable
    public Integer getStatusColor() {
        return mStatusColor;
    }

    public abstract void setViewModel(@Nullable ArticleListViewModel viewModel);

    @Nullable
    public ArticleListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this overload behaves like the
        // four-argument one given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityArticleListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_article_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, null and false are passed, so the returned root is detached and gets no
        // layout params from a parent.
        return (ActivityArticleListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_article_list, null, false, component);
    }
    public static ActivityArticleListBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated instead of inflating a new one; the cast assumes
        // that layout maps to this binding type.
        return (ActivityArticleListBinding)bind(component, view, R.layout.activity_article_list);
    }
}
