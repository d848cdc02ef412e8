/*
 * Declares the typed binding for the settings screen. It holds eleven views: seven LinearLayout
 * rows, three buttons and one icon-font text view. It also has four bindable variables: skin, a
 * switch view model, a click listener and a tip string. A subclass constructor hands the views in
 * once and they stay fixed. Each variable is written only through an abstract setter the subclass
 * implements and read back through a plain getter. Static factories inflate or bind
 * R.layout.activity_setting and cast the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.SwitchViewModel;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final LinearLayout aboutLayout;
    @NonNull
    public final LinearLayout cleanCacheLayout;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    public final LinearLayout problemLayout;
    /**
     * In the subclass in this document, this icon's glyph and colour follow the view model's
     * switch state rather than fixed layout content.
     */
    @NonNull
    public final IconFontTextView openIcon;
    @NonNull
    public final LinearLayout updateLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button seturlButton;
    @NonNull
    public final Button watlasDebugButton;
    @NonNull
    public final LinearLayout modifyPassLayout;

    @Bindable
    protected Skin mSkin;
    /**
     * The view model is the one variable the subclass observes for changes; the other three reach
     * the views only when their setters run.
     */
    @Bindable
    protected SwitchViewModel mViewModel;
    /**
     * One listener serves the whole screen; the subclass in this document passes it on as the
     * header's back-click listener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mTip;

    /**
     * Seven arguments are LinearLayout and three are Button, so a wrong argument order still
     * compiles but binds fields to the wrong rows or buttons.
     */
    protected ActivitySettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout accountLayout
        , LinearLayout aboutLayout
        , LinearLayout cleanCacheLayout
        , LinearLayout passwordLayout
        , LinearLayout problemLayout
        , IconFontTextView openIcon
        , LinearLayout updateLayout
        , Button actionButton
        , Button seturlButton
        , Button watlasDebugButton
        , LinearLayout modifyPassLayout
    ) {
        // The parent constructor must run first, and the view fields are final, so each is
        // assigned exactly once here.
        super(bindingComponent, root, localFieldCount);
        this.accountLayout = accountLayout;
        this.aboutLayout = aboutLayout;
        this.cleanCacheLayout = cleanCacheLayout;
        this.passwordLayout = passwordLayout;
        this.problemLayout = problemLayout;
        this.openIcon = openIcon;
        this.updateLayout = updateLayout;
        this.actionButton = actionButton;
        this.seturlButton = seturlButton;
        this.watlasDebugButton = watlasDebugButton;
        this.modifyPassLayout = modifyPassLayout;
    }
    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    public abstract void setViewModel(@Nullable SwitchViewModel viewModel);

    @Nullable
    public SwitchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setTip(@Nullable String tip);

    @Nullable
    public String getTip() {
        return mTip;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates the settings layout under the given parent; attachToRoot decides whether the
        // root is added to that parent.
        return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and false, so the returned root is detached and has no parent layout
        // params.
        return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from this layout; the cast assumes the layout's binding is
        // this type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
