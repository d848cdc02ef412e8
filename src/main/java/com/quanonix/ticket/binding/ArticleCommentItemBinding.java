/*
 * Typed binding for the article_comment_item layout: it holds the layout's thumbnail ImageView,
 * LinearLayout container and content TextView, plus two bindable variables, a FilmCommentVo and a
 * click listener. Every static inflate or bind overload ends in DataBindingUtil.inflate or the
 * base bind with the same layout id, then casts the result to this type, so callers get the
 * concrete subclass without naming it. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). The two setters are abstract, so the subclass decides how
 * a new value marks the binding dirty and triggers a rebind.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

public abstract class ArticleCommentItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbView;
    @Bindable
    protected FilmCommentVo comment;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView contentView;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The view arguments arrive already resolved from the inflated hierarchy and are kept in final
     * fields, so they stay fixed for the life of the binding.
     */
    protected ArticleCommentItemBinding( DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView thumbView, LinearLayout container, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.thumbView = thumbView;
        this.container = container;
        this.contentView = contentView;
    }
    @Nullable
    public FilmCommentVo getComment() {
        return comment;
    }
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public abstract void setComment(@Nullable FilmCommentVo comment);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ArticleCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCommentItemBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleCommentItemBinding)DataBindingUtil.inflate(inflater, R.layout.article_comment_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleCommentItemBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCommentItemBinding inflate( @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root view carries no layout
        // params from a container.
        return (ArticleCommentItemBinding)DataBindingUtil.inflate(inflater, R.layout.article_comment_item, null, false, bindingComponent);
    }

    public static ArticleCommentItemBinding bind( @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleCommentItemBinding bind( @NonNull View view,  @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated instead of creating one; the cast only succeeds if
        // the view came from article_comment_item.
        return (ArticleCommentItemBinding)bind(bindingComponent, view, R.layout.article_comment_item);
    }

}
