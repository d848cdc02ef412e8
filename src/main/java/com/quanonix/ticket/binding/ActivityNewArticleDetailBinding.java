/*
 * Declares the abstract data binding for the activity_new_article_detail layout. It exposes the
 * comment input, submit text, comment layout, comment list and icon views as final fields, and
 * holds the Skin and ArticleDetailContract.View variables that the layout's expressions read. The
 * static inflate and bind helpers get the concrete binding from DataBindingUtil and cast it to
 * this type. Any overload that takes no DataBindingComponent passes in the default component.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class ActivityNewArticleDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final TextView submitText;
    @Bindable
    protected Skin mSkin;
    @Bindable
    protected ArticleDetailContract.View mView;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final CommentListView commentList;
    @NonNull
    public final IconFontTextView iconText;

    /**
     * The views arrive already resolved from the inflated layout. p_Field goes to ViewDataBinding
     * as the number of observable local fields that the concrete binding tracks.
     */
    protected ActivityNewArticleDetailBinding(DataBindingComponent DataBindingComponent, View root, int p_Field, EditText commentInput, TextView submitText, LinearLayout commentLayout, CommentListView commentList, IconFontTextView iconText) {
        super(DataBindingComponent, root, p_Field);
        this.commentInput = commentInput;
        this.submitText = submitText;
        this.commentLayout = commentLayout;
        this.commentList = commentList;
        this.iconText = iconText;
    }

    @Nullable
    public ArticleDetailContract.View getView() {
        return mView;
    }

    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    /**
     * Left abstract; the concrete binding supplies the storing and rebinding behaviour.
     */
    public abstract void setView(@Nullable ArticleDetailContract.View p0);

    public abstract void setSkin(@Nullable Skin p0);

    @NonNull
    public static ActivityNewArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent DataBindingComponent) {
        // The cast relies on DataBindingUtil producing a subclass of this type for
        // activity_new_article_detail.
        return (ActivityNewArticleDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_article_detail, root, attachToRoot, DataBindingComponent);
    }

    @NonNull
    public static ActivityNewArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent DataBindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // hierarchy itself.
        return (ActivityNewArticleDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_article_detail, null, false, DataBindingComponent);
    }

    /**
     * For a view already inflated from activity_new_article_detail, as opposed to inflating a new
     * one.
     */
    public static ActivityNewArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewArticleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent DataBindingComponent) {
        return (ActivityNewArticleDetailBinding) bind(DataBindingComponent, view, R.layout.activity_new_article_detail);
    }
}
