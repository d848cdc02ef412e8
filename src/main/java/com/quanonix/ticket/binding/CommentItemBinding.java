/*
 * Declares the binding type for the listitem_comment layout. It exposes eleven views of a comment
 * row as public final fields, all assigned once by the constructor, and holds one bindable skin
 * value. Setting the skin is left to a subclass, and getSkin only returns the stored field. The
 * static inflate and bind overloads resolve the layout through DataBindingUtil, use the default
 * binding component when none is passed, and cast the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class CommentItemBinding extends ViewDataBinding {

    /**
     * Callers can read these views directly. The constructor is the only place any of them is
     * assigned.
     */
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final TextView textLikes;
    @NonNull
    public final IconFontTextView iconLike;
    @NonNull
    public final IconFontTextView iconReply;
    @NonNull
    public final TextView textReply;
    /**
     * Null until setSkin runs on the concrete binding.
     */
    @Bindable
    protected Skin skin;

    /**
     * Argument order matters. Several parameters share a type (TextView, LinearLayout,
     * IconFontTextView), so swapping two of them still compiles but stores the wrong view in a
     * field.
     */
    protected CommentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar,
                                 LinearLayout containerLayout, TextView textName, TextView textDate,
                                 LinearLayout footerLayout,
                                 RatingBar ratingBar, TextView textContent, TextView textLikes,
                                 IconFontTextView iconLike, IconFontTextView iconReply, TextView textReply) {
        // The base constructor runs before the view fields are assigned, so nothing in it can rely
        // on them.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.containerLayout = containerLayout;
        this.textName = textName;
        this.textDate = textDate;
        this.footerLayout = footerLayout;
        this.ratingBar = ratingBar;
        this.textContent = textContent;
        this.textLikes = textLikes;
        this.iconLike = iconLike;
        this.iconReply = iconReply;
        this.textReply = textReply;
    }

    /**
     * Declared here so callers can apply a skin through this type without knowing the concrete
     * class.
     */
    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public Skin getSkin() {
        // Returns the last skin given to the concrete setter, or null.
        return skin;
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds if listitem_comment is mapped to a subtype of this class.
        return (CommentItemBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller must add getRoot() to a container.
        return (CommentItemBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_comment, null, false, bindingComponent);
    }

    public static CommentItemBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from listitem_comment instead of
        // inflating a new one.
        return (CommentItemBinding) bind(bindingComponent, view, R.layout.listitem_comment);
    }
}
