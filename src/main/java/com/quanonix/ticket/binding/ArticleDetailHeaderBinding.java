/*
 * Declares the typed handle for the article_detail_header layout: it holds the three views other
 * code reaches directly and the ArticleDetailContract.View that drives the bound values. The
 * static inflate and bind methods create or attach a binding through DataBindingUtil or
 * ViewDataBinding and cast the result to this type, so the binding registered for that layout must
 * extend this class. Callers then hand it the contract with setView.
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
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;

public abstract class ArticleDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView actorsText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView headerImage;
    @Bindable
    protected ArticleDetailContract.View view;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its table of observed objects;
     * the three views arrive already located by the subclass.
     */
    protected ArticleDetailHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView actorsText
        , LinearLayout headerLayout
        , ImageView headerImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actorsText = actorsText;
        this.headerLayout = headerLayout;
        this.headerImage = headerImage;
    }

    /**
     * Abstract so the subclass can also mark the binding dirty and request a rebind when the
     * contract is replaced.
     */
    public abstract void setView(@Nullable ArticleDetailContract.View View);

    @Nullable
    public ArticleDetailContract.View getView() {
        return view;
    }

    @NonNull
    public static ArticleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleDetailHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.article_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned hierarchy is detached
     * and the caller must add its root to a container.
     */
    @NonNull
    public static ArticleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleDetailHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.article_detail_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default binding component.
     */
    public static ArticleDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleDetailHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.article_detail_header);
    }
}
