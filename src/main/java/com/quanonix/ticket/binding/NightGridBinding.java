/*
 * Abstract binding for the activity_night_gird layout. It exposes the grid view and holds three
 * bindable values, skin, title and clickListener, whose setters a subclass provides. The static
 * inflate and bind methods resolve that layout through DataBindingUtil or ViewDataBinding and cast
 * the result to this type. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NightGridBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.GridView gridView;
    // variables
    @Bindable
     protected com.quanonix.ticket.app.base.Skin skin;
    @Bindable
     protected String title;
    @Bindable
     protected android.view.View.OnClickListener clickListener;

    protected NightGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.GridView gridView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
    }

    /**
     * The setters are abstract so the concrete binding can mark its dirty flag and request a
     * rebind as well as storing the value.
     */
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
    public static NightGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NightGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (NightGridBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_night_gird, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NightGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NightGridBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (NightGridBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_night_gird, null, false, bindingComponent);
    }
    public static NightGridBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NightGridBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the cast holds only for views built from
        // activity_night_gird.
        return (NightGridBinding)ViewDataBinding.bind(bindingComponent, view, com.quanonix.ticket.R.layout.activity_night_gird);
    }
}
