/*
 * Defines the binding type for the film comment screen layout: static factories either inflate
 * that layout or attach to a view already inflated from it, and each result is cast to this type.
 * It keeps final references to eight views of the layout plus six bindable values: three click
 * listeners, two strings and a skin. Getters read the protected fields directly, but the setters
 * are abstract, so a concrete subclass decides how a new value is stored and pushed to the views.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class FilmCommentBinding extends ViewDataBinding {
    @NonNull
    public static FilmCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component argument, the library's default DataBindingComponent is used and the
        // call goes through the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilmCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The result is cast, so if this layout resource yields another binding class the cast
        // throws ClassCastException.
        return (FilmCommentBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_film_comment, root, attachToRoot, component);
    }
    @NonNull
    public static FilmCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilmCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the inflated root comes back detached
        // and the caller must attach it.
        return (FilmCommentBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_film_comment, null, false, component);
    }
    public static FilmCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilmCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Reuses the protected static ViewDataBinding.bind with the same layout id, so the view
        // must come from that layout for the cast to succeed.
        return (FilmCommentBinding)bind(component, view, com.quanonix.ticket.R.layout.activity_film_comment);
    }


    // bindable
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mText;
    @Bindable
    protected View.OnClickListener mRightListener;
    @Bindable
    protected String mRightText;
    /**
     * Like the other bindable fields, this is protected so a subclass can write it in its setter;
     * the getter below only returns it.
     */
    @Bindable
    protected View.OnClickListener mDeleteListener;
    @Bindable
    protected Skin mSkin;
    // views
    @NonNull
    public final LinearLayout afcLlDeleteBar;
    @NonNull
    public final LinearLayout layoutComment;
    @NonNull
    public final LinearLayout layoutRatingInfo;
    @NonNull
    public final RatingBar rbFilmCommentRating;
    @NonNull
    public final TextView tvEvaluate;
    @NonNull
    public final EditText tvFilmComment;
    @NonNull
    public final IconFontTextView tvHeaderIcon;
    @NonNull
    public final TextView tvRating;

    /**
     * The view arguments arrive already located and cast by the subclass in this fixed order;
     * several share a type, so swapping two would bind the wrong view without a compile error.
     */
    protected FilmCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout afcLlDeleteBar, LinearLayout layoutComment, LinearLayout layoutRatingInfo, RatingBar rbFilmCommentRating, TextView tvEvaluate, EditText tvFilmComment, IconFontTextView tvHeaderIcon, TextView tvRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afcLlDeleteBar = afcLlDeleteBar;
        this.layoutComment = layoutComment;
        this.layoutRatingInfo = layoutRatingInfo;
        this.rbFilmCommentRating = rbFilmCommentRating;
        this.tvEvaluate = tvEvaluate;
        this.tvFilmComment = tvFilmComment;
        this.tvHeaderIcon = tvHeaderIcon;
        this.tvRating = tvRating;
    }
    /**
     * Abstract: the value reaches mClickListener, and any view, only through the subclass
     * implementation.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
    public abstract void setRightListener(@Nullable View.OnClickListener RightListener);
    @Nullable
    public View.OnClickListener getRightListener() {
        return mRightListener;
    }
    public abstract void setRightText(@Nullable String RightText);
    @Nullable
    public String getRightText() {
        return mRightText;
    }
    public abstract void setDeleteListener(@Nullable View.OnClickListener DeleteListener);
    @Nullable
    public View.OnClickListener getDeleteListener() {
        return mDeleteListener;
    }
    public abstract void setSkin(@Nullable Skin Skin);
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }
}
