/*
 * Declares the binding for the pay detail dialog layout (R.layout.pop_pay_detail_dialog). It
 * exposes that layout's views as public final fields and holds six bindable variables: skin,
 * title, subtitle, amount, a visible flag and a click listener. Getters read the protected fields
 * directly, while setters are abstract, so a subclass decides how a new value marks the binding
 * dirty. The static inflate and bind methods go through DataBindingUtil, using the default
 * component when none is given.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class PopPayDetailDialogBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Skin mSkin;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mAmount;
    /**
     * As a primitive, this starts as false rather than null until a value is stored.
     */
    @Bindable
    protected boolean mVisible;
    /**
     * The click listener is held as a variable for the layout's expressions to use; nothing in
     * this class attaches it to a view.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    // views
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final ListView detailList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView detailAmountView;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final TextView summaryLabelView;
    @NonNull
    public final TextView summaryValueView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final TextView extraTitleView;
    @NonNull
    public final ListView extraList;
    @NonNull
    public final TextView extraAmountView;
    /**
     * The binding of an included two-text-button header; its own variables are set through this
     * object, not through the dialog's fields.
     */
    @NonNull
    public final TwoTextButtonHeaderBinding payDetailInclude;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final LinearLayout noteLayout;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final LinearLayout totalLayout;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final ScrollView detailScroll;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ListView bottomList;
    @NonNull
    public final TextView bottomAmountView;

    /**
     * The subclass must pass the views in this parameter order, because each one is assigned to
     * the field at the same position.
     */
    protected PopPayDetailDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout bodyLayout, ListView detailList, TextView titleView, TextView detailAmountView,
            LinearLayout summaryLayout, TextView summaryLabelView, TextView summaryValueView,
            LinearLayout contentLayout, LinearLayout extraLayout, TextView extraTitleView, ListView extraList,
            TextView extraAmountView, TwoTextButtonHeaderBinding payDetailInclude, LinearLayout footerLayout,
            View dividerLine, LinearLayout noteLayout, TextView noteView, LinearLayout totalLayout,
            TextView totalView, ScrollView detailScroll, LinearLayout bottomLayout, ListView bottomList,
            TextView bottomAmountView) {
        super(bindingComponent, root, localFieldCount);
        this.bodyLayout = bodyLayout;
        this.detailList = detailList;
        this.titleView = titleView;
        this.detailAmountView = detailAmountView;
        this.summaryLayout = summaryLayout;
        this.summaryLabelView = summaryLabelView;
        this.summaryValueView = summaryValueView;
        this.contentLayout = contentLayout;
        this.extraLayout = extraLayout;
        this.extraTitleView = extraTitleView;
        this.extraList = extraList;
        this.extraAmountView = extraAmountView;
        this.payDetailInclude = payDetailInclude;
        // The include is registered right after it is assigned, so it is rebound whenever the
        // dialog binding executes.
        setContainedBinding(this.payDetailInclude);
        this.footerLayout = footerLayout;
        this.dividerLine = dividerLine;
        this.noteLayout = noteLayout;
        this.noteView = noteView;
        this.totalLayout = totalLayout;
        this.totalView = totalView;
        this.detailScroll = detailScroll;
        this.bottomLayout = bottomLayout;
        this.bottomList = bottomList;
        this.bottomAmountView = bottomAmountView;
    }

    /**
     * Getter for skin.
     */
    @Nullable
    public Skin getSkin() {
        // Returns null until a skin has been stored, since the field has no initial value.
        return mSkin;
    }
    /**
     * Setter for skin.
     */
    public abstract void setSkin(@Nullable Skin skin);

    /**
     * Getter for title.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Setter for title.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Getter for subtitle.
     */
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    /**
     * Setter for subtitle.
     */
    public abstract void setSubtitle(@Nullable String subtitle);

    /**
     * Getter for amount.
     */
    @Nullable
    public String getAmount() {
        return mAmount;
    }
    /**
     * Setter for amount.
     */
    public abstract void setAmount(@Nullable String amount);

    /**
     * Getter for visible.
     */
    public boolean isVisible() {
        // Reports false until a setter stores true in the field.
        return mVisible;
    }
    /**
     * Setter for visible.
     */
    public abstract void setVisible(boolean visible);

    /**
     * Getter for clickListener.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the stored listener; a null result means no listener has been provided.
        return mClickListener;
    }
    /**
     * Setter for clickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static PopPayDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPayDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the dialog content to root only when attachToRoot is true.
        return (PopPayDetailDialogBinding) DataBindingUtil.inflate(inflater, R.layout.pop_pay_detail_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopPayDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPayDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned root view has no parent, so the caller must place it, for example as a
        // dialog's content view.
        return (PopPayDetailDialogBinding) DataBindingUtil.inflate(inflater, R.layout.pop_pay_detail_dialog, null, false, bindingComponent);
    }

    public static PopPayDetailDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopPayDetailDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already be inflated from pop_pay_detail_dialog for the cast to this type
        // to succeed.
        return (PopPayDetailDialogBinding) bind(bindingComponent, view, R.layout.pop_pay_detail_dialog);
    }
}
