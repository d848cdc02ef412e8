/*
 * Declares the binding for the film detail screen layout: static factories either inflate that
 * layout or bind an existing view of it, and each result is cast to this type. The constructor
 * stores final references to thirty-two views, among them a scroll container, a comment
 * RecyclerView, a recommendation list and an expandable story text. Four bindable values sit in
 * protected fields that the getters read: a click listener, a title, a skin and a subtitle. Their
 * setters are abstract, so a concrete subclass decides how each value reaches the views.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.CustomScrollView;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class FilmDetailBinding extends ViewDataBinding {
    @NonNull
    public static FilmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, DataBindingUtil's default DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate overload ends in DataBindingUtil.inflate with activity_film_detail; the
        // cast throws ClassCastException if that layout maps to another binding class.
        return (FilmDetailBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_film_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FilmDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the root detached, and its layout
        // parameters are not resolved against any parent.
        return (FilmDetailBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_film_detail, null, false, component);
    }
    public static FilmDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilmDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result of the protected static bind is cast, so a view whose binding is another
        // class throws ClassCastException.
        return (FilmDetailBinding)bind(component, view, com.quanonix.ticket.R.layout.activity_film_detail);
    }


    // bindable
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Title, and subtitle below, are plain strings; the setter annotations allow null.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected Skin mSkin;
    @Bindable
    protected String mSubtitle;
    // views
    @NonNull
    public final TextView tvActor;
    @NonNull
    public final IconFontTextView ivBackHeader;
    @NonNull
    public final LinearLayout afdLlActionBar;
    /**
     * The comment list is a RecyclerView, so the caller must supply its adapter and layout
     * manager; nothing in this type sets either.
     */
    @NonNull
    public final RecyclerView lvFilmComment;
    @NonNull
    public final IconFontTextView ivShare;
    @NonNull
    public final LinearLayout afdLlHeaderBar;
    @NonNull
    public final LinearLayout afdLlInfoBar;
    @NonNull
    public final LinearLayout layoutGrade;
    @NonNull
    public final TextView tvDirector;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout layoutImg;
    @NonNull
    public final LinearLayout rlEditEvaluate;
    @NonNull
    public final LinearLayout llGroup;
    @NonNull
    public final RelativeLayout afdRlBuyBar;
    @NonNull
    public final RelativeLayout rlGroup;
    @NonNull
    public final LinearLayout llPanel;
    @NonNull
    public final RelativeLayout rlPanel;
    @NonNull
    public final LinearLayout llSection;
    @NonNull
    public final View viewActionLine;
    @NonNull
    public final View viewGradeLine;
    @NonNull
    public final View viewGradeTopLine;
    @NonNull
    public final View viewInfoTopLine;
    /**
     * Declared with its exact custom type, ScrollListView, so callers can use its own methods
     * without a cast.
     */
    @NonNull
    public final ScrollListView slvFilmRecommend;
    @NonNull
    public final RelativeLayout rlSection;
    /**
     * The outer scroll container is likewise typed as CustomScrollView.
     */
    @NonNull
    public final CustomScrollView afdScroll;
    @NonNull
    public final Button afdHorderBuy;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvMoreInfo;
    @NonNull
    public final TextView tvRelease;
    /**
     * Kept as ExpandableTextView rather than TextView so its own expand behaviour is reachable
     * from callers.
     */
    @NonNull
    public final ExpandableTextView tvStory;
    @NonNull
    public final TextView tvTime;

    /**
     * Each view parameter is assigned once to a final field; the subclass must pass them in this
     * order, since many share a type and a mix-up would still compile.
     */
    protected FilmDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvActor, IconFontTextView ivBackHeader, LinearLayout afdLlActionBar, RecyclerView lvFilmComment, IconFontTextView ivShare, LinearLayout afdLlHeaderBar, LinearLayout afdLlInfoBar, LinearLayout layoutGrade, TextView tvDirector, ImageView ivEdit, LinearLayout layoutImg, LinearLayout rlEditEvaluate, LinearLayout llGroup, RelativeLayout afdRlBuyBar, RelativeLayout rlGroup, LinearLayout llPanel, RelativeLayout rlPanel, LinearLayout llSection, View viewActionLine, View viewGradeLine, View viewGradeTopLine, View viewInfoTopLine, ScrollListView slvFilmRecommend, RelativeLayout rlSection, CustomScrollView afdScroll, Button afdHorderBuy, TextView tvGrade, TextView tvMore, TextView tvMoreInfo, TextView tvRelease, ExpandableTextView tvStory, TextView tvTime) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActor = tvActor;
        this.ivBackHeader = ivBackHeader;
        this.afdLlActionBar = afdLlActionBar;
        this.lvFilmComment = lvFilmComment;
        this.ivShare = ivShare;
        this.afdLlHeaderBar = afdLlHeaderBar;
        this.afdLlInfoBar = afdLlInfoBar;
        this.layoutGrade = layoutGrade;
        this.tvDirector = tvDirector;
        this.ivEdit = ivEdit;
        this.layoutImg = layoutImg;
        this.rlEditEvaluate = rlEditEvaluate;
        this.llGroup = llGroup;
        this.afdRlBuyBar = afdRlBuyBar;
        this.rlGroup = rlGroup;
        this.llPanel = llPanel;
        this.rlPanel = rlPanel;
        this.llSection = llSection;
        this.viewActionLine = viewActionLine;
        this.viewGradeLine = viewGradeLine;
        this.viewGradeTopLine = viewGradeTopLine;
        this.viewInfoTopLine = viewInfoTopLine;
        this.slvFilmRecommend = slvFilmRecommend;
        this.rlSection = rlSection;
        this.afdScroll = afdScroll;
        this.afdHorderBuy = afdHorderBuy;
        this.tvGrade = tvGrade;
        this.tvMore = tvMore;
        this.tvMoreInfo = tvMoreInfo;
        this.tvRelease = tvRelease;
        this.tvStory = tvStory;
        this.tvTime = tvTime;
    }
    /**
     * Abstract setter: storing into mClickListener and any rebind are left to the implementing
     * subclass; the getter only reads the field.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setSkin(@Nullable Skin Skin);
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }
    public abstract void setSubtitle(@Nullable String Subtitle);
    @Nullable
    public String getSubtitle() {
        // Null until a subclass setter has stored a value.
        return mSubtitle;
    }
}
