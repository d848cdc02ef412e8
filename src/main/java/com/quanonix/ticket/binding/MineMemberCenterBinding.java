/*
 * Declares the binding for the activity_mine_member_center layout. It holds fourteen views as
 * final fields and three bindable variables: an AccountLevelViewModel and two nullable Integer
 * colors. The setters are abstract, so applying new values to views belongs to a subclass. The
 * getters just return the stored fields, which stay null until set. Every inflate and bind
 * overload resolves to the same layout id and uses the default binding component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.AccountLevelViewModel;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class MineMemberCenterBinding extends ViewDataBinding {

    /**
     * Abstract: a subclass stores the value and applies it to the views.
     */
    public abstract void setViewModel(@Nullable AccountLevelViewModel viewModel);

    public abstract void setTopColor(@Nullable Integer topColor);

    public abstract void setBottomColor(@Nullable Integer bottomColor);

    /**
     * Returns null until setTopColor has run, since the field starts null; the other two getters
     * behave the same way.
     */
    @Nullable
    public Integer getTopColor() {
        return topColor;
    }

    @Nullable
    public Integer getBottomColor() {
        return bottomColor;
    }

    @Nullable
    public AccountLevelViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The views arrive already located and are only stored. Unlike the level-rule binding, no
     * included layout binding is linked here. localFieldCount goes to the base class as the number
     * of observable slots.
     */
    protected MineMemberCenterBinding(DataBindingComponent component, View root,int localFieldCount
        , TextView titleText
        , IconFontTextView backIcon
        , TextView nameText
        , ImageView avatarImage
        , TextView levelText
        , RecyclerView benefitsList
        , LinearLayout headerLayout
        , RecyclerView rulesList
        , IconFontTextView settingsIcon
        , View topDivider
        , View middleDivider
        , View bottomDivider
        , View lowerDivider
        , TextView footerText
    ) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.levelText = levelText;
        this.benefitsList = benefitsList;
        this.headerLayout = headerLayout;
        this.rulesList = rulesList;
        this.settingsIcon = settingsIcon;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.lowerDivider = lowerDivider;
        this.footerText = footerText;
    }
    @NonNull
    public final TextView titleText;
    @NonNull
    public final IconFontTextView backIcon;
    @Nullable
    @Bindable
    protected AccountLevelViewModel viewModel;
    @Nullable
    @Bindable
    protected Integer bottomColor;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView levelText;
    @Nullable
    @Bindable
    protected Integer topColor;
    @NonNull
    public final RecyclerView benefitsList;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView rulesList;
    @NonNull
    public final IconFontTextView settingsIcon;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View lowerDivider;
    @NonNull
    public final TextView footerText;

    @NonNull
    public static MineMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params, and attachToRoot decides
        // whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the layout id passed is this binding's own layout.
        return (MineMemberCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_member_center, root, attachToRoot, component);
    }

    @NonNull
    public static MineMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
        // tree itself.
        return (MineMemberCenterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_member_center, null, false, component);
    }

    public static MineMemberCenterBinding bind(@NonNull View view) {
        // Uses the default binding component when the caller supplies none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineMemberCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects view to be the root of an inflated activity_mine_member_center layout; the
        // result is cast to this type.
        return (MineMemberCenterBinding)bind(component, view, R.layout.activity_mine_member_center);
    }
}
