/*
 * Declares the binding contract for the article_tab_list_item_two_column layout, a row with a left
 * and a right StampImageView and TextView. The bound ArticleExPair lives in the protected article
 * field, written by a generated subclass's setPair and read back through getPair. Static inflate
 * and bind factories create or attach the binding through DataBindingUtil.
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
import com.quanonix.ticket.app.presenter.vModel.ArticleExPair;
import com.quanonix.ticket.app.ui.widget.StampImageView;

public abstract class ArticleTabListItemTwoColumnBinding extends ViewDataBinding {
    @NonNull
    public final StampImageView leftImageView;
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final StampImageView rightImageView;
    @NonNull
    public final TextView rightTextView;
    /**
     * Holds the pair even though the accessors are named setPair and getPair; subclasses write it
     * here, and getPair returns null until it is set.
     */
    @Bindable
    protected ArticleExPair article;

    /**
     * The four views arrive already located by the subclass's mapping; the local field count tells
     * ViewDataBinding how many observables the subclass tracks.
     */
    protected ArticleTabListItemTwoColumnBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        StampImageView leftImageView, TextView leftTextView, StampImageView rightImageView, TextView rightTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.leftTextView = leftTextView;
        this.rightImageView = rightImageView;
        this.rightTextView = rightTextView;
    }

    public abstract void setPair(@Nullable ArticleExPair pair);

    @Nullable
    public ArticleExPair getPair() {
        return article;
    }

    @NonNull
    public static ArticleTabListItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forms without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleTabListItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleTabListItemTwoColumnBinding)DataBindingUtil. inflate(inflater, R.layout.article_tab_list_item_two_column, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleTabListItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleTabListItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller places the returned root view.
        return (ArticleTabListItemTwoColumnBinding)DataBindingUtil. inflate(inflater, R.layout.article_tab_list_item_two_column, null, false, bindingComponent);
    }

    public static ArticleTabListItemTwoColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabListItemTwoColumnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from the two-column layout; the cast relies on that
        // layout.
        return (ArticleTabListItemTwoColumnBinding)bind(bindingComponent, view, R.layout.article_tab_list_item_two_column);
    }

}
