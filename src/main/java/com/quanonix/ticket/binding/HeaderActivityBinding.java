/*
 * Abstract binding for the include_header_activity layout. It exposes five views as public final
 * fields (a back icon, a marquee title, a container, a toolbar and a name TextView) and holds two
 * bindable values, an ActivityUrlVm view model and a Skin. The constructor only stores the views
 * it is handed; the subclass implements the setters and must also refresh the views. Static
 * inflate and bind overloads create or attach the binding for that layout and use the default
 * DataBindingComponent when none is given.
 */
package com.quanonix.ticket.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.ActivityUrlVm;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class HeaderActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IconFontTextView iconBack;
    @NonNull
    public final MarqueeTextViewEx titleView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView nameText;
    // variables
    @Bindable
    protected ActivityUrlVm viewModel;
    @Bindable
    protected Skin skin;

    /**
     * The implementing class passes the views already cast; the parameter order here differs from
     * the slot order used there, where the toolbar is slot 0.
     */
    protected HeaderActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , IconFontTextView iconBack
        , MarqueeTextViewEx titleView
        , LinearLayout container
        , Toolbar toolbar
        , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount
          );
        this.iconBack = iconBack;
        this.titleView = titleView;
        this.container = container;
        this.toolbar = toolbar;
        this.nameText = nameText;
    }

    /**
     * The setter is abstract so the implementation can also register for the view model's change
     * notifications, not just store it.
     */
    public abstract void setViewModel(@Nullable ActivityUrlVm viewModel);
    @Nullable
    public ActivityUrlVm getViewModel() {
        return viewModel;
    }
    /**
     * The getter returns the stored Skin even before any rebind has applied it to the toolbar.
     */
    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return skin;
    }
    public static @NonNull HeaderActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull HeaderActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the root to a hierarchy.
        return (HeaderActivityBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_activity, null, false, bindingComponent);
    }
    public static @NonNull HeaderActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull HeaderActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HeaderActivityBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_activity, root, attachToRoot, bindingComponent);
    }
    public static HeaderActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderActivityBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Looks up a binding for view against the include_header_activity layout id and casts it
        // to this type.
        return (HeaderActivityBinding)bind(bindingComponent, view, R.layout.include_header_activity);
    }
}
