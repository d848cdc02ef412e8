/*
 * Declares the binding contract for the article_tab_list_item layout. It exposes the title
 * TextView, holds the bound ArticleExVo for a generated subclass to fill through setArticle, and
 * offers static inflate and bind factories that go through DataBindingUtil with either a supplied
 * component or the default DataBindingComponent.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;

public abstract class ArticleTabListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    /**
     * Written only through the subclass's setArticle; getArticle returns it as last set, or null
     * before then.
     */
    @Bindable
    protected ArticleExVo article;

    protected ArticleTabListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setArticle(@Nullable ArticleExVo article);

    @Nullable
    public ArticleExVo getArticle() {
        return article;
    }

    @NonNull
    public static ArticleTabListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleTabListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleTabListItemBinding)DataBindingUtil. inflate(inflater, R.layout.article_tab_list_item, root,
            attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, leaving the caller to add the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleTabListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ArticleTabListItemBinding)DataBindingUtil. inflate(inflater, R.layout.article_tab_list_item, null, false,
            bindingComponent);
    }

    public static ArticleTabListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from article_tab_list_item; the result is cast, so the
        // view has to come from that layout.
        return (ArticleTabListItemBinding)bind(bindingComponent, view, R.layout.article_tab_list_item);
    }

}
