/*
 * Abstract binding for the activity_pager_image layout. It exposes a LinearLayout and a ViewPager
 * and holds bindable skin, title and clickListener values whose setters are left to a subclass.
 * The static inflate and bind helpers resolve the layout through DataBindingUtil or
 * ViewDataBinding and cast the result. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PagerImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    @Bindable
     protected com.quanonix.ticket.app.base.Skin skin;
    @Bindable
     protected String title;
    @Bindable
     protected android.view.View.OnClickListener clickListener;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the subclass supplies the number of
     * observed objects.
     */
    protected PagerImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout, androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    public abstract void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin);
    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static PagerImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PagerImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the view is not added to it.
        return (PagerImageBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_pager_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PagerImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PagerImageBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (PagerImageBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_pager_image, null, false, bindingComponent);
    }
    public static PagerImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PagerImageBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds to an existing view tree, which must come from activity_pager_image for the cast
        // to hold.
        return (PagerImageBinding)ViewDataBinding.bind(bindingComponent, view, com.quanonix.ticket.R.layout.activity_pager_image);
    }
}
