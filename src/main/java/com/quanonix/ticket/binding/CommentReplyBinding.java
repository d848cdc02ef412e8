/*
 * Declares the binding for the activity_comment_reply layout: public final references to a reply
 * EditText, a send TextView and a CommentListView, plus a bindable FilmCommentDetailViewModel and
 * skin. Both are read through nullable getters and written through abstract setters that a
 * subclass implements. The static inflate and bind overloads resolve to DataBindingUtil with the
 * reply layout id, supplying the default binding component when the caller gives none.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.FilmCommentDetailViewModel;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public abstract class CommentReplyBinding extends ViewDataBinding {
    @Nullable
    public FilmCommentDetailViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public final EditText replyInput;

    @NonNull
    public final TextView sendButton;

    /**
     * The subclass's setViewModel also registers this object for change callbacks, so assigning
     * the field directly skips that registration.
     */
    @Bindable
    protected FilmCommentDetailViewModel viewModel;

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }

    @NonNull
    public final CommentListView commentList;

    @Bindable
    protected Skin skin;

    public abstract void setViewModel(@Nullable FilmCommentDetailViewModel viewModel);

    public abstract void setSkin(@Nullable Skin skin);

    protected CommentReplyBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, EditText replyInput, TextView sendButton,
            CommentListView commentList) {
        // The three views are found before this constructor runs; localFieldCount is passed
        // straight to ViewDataBinding to size its observer slots.
        super(bindingComponent, root, localFieldCount);
        this.replyInput = replyInput;
        this.sendButton = sendButton;
        this.commentList = commentList;
    }

    @NonNull
    public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (CommentReplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment_reply, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the returned root must be added to a view hierarchy by the
        // caller.
        return (CommentReplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment_reply, null, false, component);
    }

    public static CommentReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from the reply layout.
        return (CommentReplyBinding) bind(component, view, R.layout.activity_comment_reply);
    }
}
