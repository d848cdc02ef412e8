/*
 * Declares the binding type for the recycle_article_item layout. It exposes the avatar image and
 * two text views as public fields, and holds an article value object, an Integer position and a
 * click listener as bindable state. The setters for that state are abstract and supplied by a
 * subclass. The static inflate and bind overloads create a binding or attach one to an existing
 * view through DataBindingUtil, using the default DataBindingComponent when none is given.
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

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.common.widget.CircleImageView;

public abstract class RecycleArticleItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected ArticleVo article;
    /**
     * Nullable Integer, so a binding with no position set holds null rather than 0.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected OnClickListener clickListener;

    /**
     * The subclass passes these views in after mapping them from the inflated tree, and the fields
     * are final from then on.
     */
    protected RecycleArticleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleImageView avatarImage
        , TextView titleText
        , TextView timeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    @Nullable
    public  ArticleVo getArticle() {
        return article;
    }

    @Nullable
    public  Integer getPosition() {
        return position;
    }

    @Nullable
    public  OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static RecycleArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecycleArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated item view is added to root
        // immediately. Otherwise the caller adds it.
        return (RecycleArticleItemBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_article_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecycleArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecycleArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return (RecycleArticleItemBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_article_item, null, false, bindingComponent);
    }

    public static RecycleArticleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleArticleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to an existing view without inflating, using this layout's id.
        return (RecycleArticleItemBinding)bind(bindingComponent, view, R.layout.recycle_article_item);
    }


    /**
     * Each setter is implemented by the concrete subclass, which decides how the value reaches the
     * views.
     */
    public abstract void setClickListener(@Nullable OnClickListener clickListener);
    public abstract void setArticle(@Nullable ArticleVo article);
    public abstract void setPosition(@Nullable Integer position);
}
