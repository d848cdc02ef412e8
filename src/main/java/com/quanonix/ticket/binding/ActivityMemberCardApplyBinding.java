/*
 * Declares the typed view references and the view-model and skin properties for the member card
 * layout, R.layout.activity_member_card_apply. The static inflate and bind factories create the
 * concrete binding through DataBindingUtil. Subclasses supply setViewModel and setSkin, which must
 * store into the protected viewModel and skin fields, because the getters only read those fields.
 * The included header binding is registered as a child in the constructor, so rebinding and
 * invalidation reach it as well.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class ActivityMemberCardApplyBinding extends ViewDataBinding {
    @NonNull
    public final IconFontTextView iconBack;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText inputOne;
    @NonNull
    public final IncludeHeaderCommonMvvm2Binding headerInclude;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final EditText inputThree;
    @NonNull
    public final EditText inputFour;
    @NonNull
    public final EditText inputFive;
    @NonNull
    public final TextView hintLabel;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView footerText;

    /**
     * LocalFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * may register. Each view argument is stored in its final field in the order given.
     */
    protected ActivityMemberCardApplyBinding(DataBindingComponent DataBindingComponent, View Root, int LocalFieldCount, IconFontTextView IconBack, TextView TitleText,
            TextView SubtitleText, TextView HintText, TextView NoticeText, Button CancelButton, EditText InputOne, IncludeHeaderCommonMvvm2Binding Header,
            EditText InputTwo, EditText InputThree, EditText InputFour, EditText InputFive, TextView HintLabel, RelativeLayout Root2,
            TextView Text) {
        super(DataBindingComponent, Root, LocalFieldCount);
        this.iconBack = IconBack;
        this.titleText = TitleText;
        this.subtitleText = SubtitleText;
        this.hintText = HintText;
        this.noticeText = NoticeText;
        this.cancelButton = CancelButton;
        this.inputOne = InputOne;
        this.headerInclude = Header;
        // This registers the header include as a contained binding, so it is rebound and
        // invalidated together with this binding. It must run after headerInclude is assigned,
        // because the call reads that field.
        setContainedBinding(headerInclude);
        this.inputTwo = InputTwo;
        this.inputThree = InputThree;
        this.inputFour = InputFour;
        this.inputFive = InputFive;
        this.hintLabel = HintLabel;
        this.rootLayout = Root2;
        this.footerText = Text;
    }
    /**
     * Implementations are expected to store the value in viewModel, since getViewModel returns
     * that field and nothing else.
     */
    public abstract void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel2 ViewModel);
    @Nullable
    public com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel2 getViewModel() {
        return viewModel;
    }
    /**
     * The same contract applies here: getSkin only returns the skin field that the implementation
     * writes.
     */
    public abstract void setSkin(@Nullable Skin Skin);
    @Nullable
    public Skin getSkin() {
        return skin;
    }

    /**
     * Delegates to the four-argument overload with the process-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityMemberCardApplyBinding inflate(@NonNull LayoutInflater InflateLayout, @Nullable ViewGroup ConvertView, boolean AutoConsume) {
        return inflate(InflateLayout, ConvertView, AutoConsume, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberCardApplyBinding inflate(@NonNull LayoutInflater InflateLayout, @Nullable ViewGroup Parent,
             boolean AutoConsume, @Nullable DataBindingComponent DataBindingComponent) {
        // DataBindingUtil returns a general ViewDataBinding, and the cast relies on this layout id
        // producing a subclass of this type. AutoConsume is passed through as the attach-to-parent
        // flag.
        return (ActivityMemberCardApplyBinding)DataBindingUtil.inflate(InflateLayout, R.layout.activity_member_card_apply, Parent, AutoConsume, DataBindingComponent);
    }
    @NonNull
    public static ActivityMemberCardApplyBinding inflate(@NonNull LayoutInflater InflateLayout) {
        // Uses the default component and no parent view.
        return inflate(InflateLayout, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberCardApplyBinding inflate(@NonNull LayoutInflater InflateLayout, @Nullable DataBindingComponent DataBindingComponent) {
        // Passing a null parent with attach set to false returns a root that is not attached to
        // anything, so the caller must add it to a view hierarchy.
        return (ActivityMemberCardApplyBinding)DataBindingUtil.inflate(InflateLayout, R.layout.activity_member_card_apply, null, false, DataBindingComponent);
    }
    /**
     * Binds a view that already exists instead of inflating one, using the default component.
     */
    public static ActivityMemberCardApplyBinding bind(@NonNull View ConvertView) {
        return bind(ConvertView, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardApplyBinding bind(@NonNull View ConvertView, @Nullable DataBindingComponent DataBindingComponent) {
        // The layout id tells ViewDataBinding.bind which generated class to build for the view,
        // and the cast then narrows the result to this type.
        return (ActivityMemberCardApplyBinding)bind(DataBindingComponent, ConvertView, R.layout.activity_member_card_apply);
    }
    /**
     * These are the bindable properties behind the getters. They are protected so that
     * implementing setters can assign them before calling notifyPropertyChanged.
     */
    @Bindable
    protected com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel2 viewModel;
    @Bindable
    protected Skin skin;
}
