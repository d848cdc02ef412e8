/*
 * Declares the binding for the activity_comment_list layout: public references to its ScrollView
 * and CommentListView, plus bindable header state (title, right-side text, left and right click
 * listeners) and a skin. Each value has a nullable getter reading the protected field, while
 * writes go through abstract setters that a concrete subclass implements to record the change and
 * refresh the views. Inflation and binding end in DataBindingUtil with the comment list layout id
 * and fall back to the default binding component.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public abstract class CommentListBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CommentListView commentList;

    @Bindable
    protected Skin skin;

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }

    public abstract void setSkin(@Nullable Skin skin);

    /**
     * The header values are only held here; the subclass's binding pass pushes them into the
     * included header views.
     */
    @Bindable
    protected String headerTitle;

    @Nullable
    public String getHeaderTitle() {
        return this.headerTitle;
    }

    @Bindable
    protected View.OnClickListener headerLeftClickListener;

    @Nullable
    public View.OnClickListener getHeaderLeftClickListener() {
        return this.headerLeftClickListener;
    }

    public abstract void setHeaderLeftClickListener(@Nullable View.OnClickListener headerLeftClickListener);

    @Bindable
    protected View.OnClickListener headerRightClickListener;

    @Nullable
    public View.OnClickListener getHeaderRightClickListener() {
        return this.headerRightClickListener;
    }

    public abstract void setHeaderTitle(@Nullable String headerTitle);

    @Bindable
    protected String headerRightText;

    @Nullable
    public String getHeaderRightText() {
        return this.headerRightText;
    }

    public abstract void setHeaderRightClickListener(@Nullable View.OnClickListener headerRightClickListener);

    public abstract void setHeaderRightText(@Nullable String headerRightText);

    /**
     * scrollView and commentList are located by the caller before construction and are final, so
     * they cannot be swapped later.
     */
    protected CommentListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ScrollView scrollView, CommentListView commentList) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.commentList = commentList;
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (CommentListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment_list, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Same as the three-argument overload with a null parent and attachToRoot false; the
        // caller must attach the root view itself.
        return (CommentListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment_list, null, false, component);
    }

    public static CommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the protected ViewDataBinding.bind with the comment list layout id; the cast
        // assumes the view came from that layout.
        return (CommentListBinding) bind(component, view, R.layout.activity_comment_list);
    }
}
