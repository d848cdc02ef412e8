/*
 * Abstract binding for the include_empty_discovery_item layout that holds three bindable values:
 * an Integer visibility, a title and an icon Drawable. The subclass implements the setters, and
 * the getters return the stored fields. The static inflate overloads create that layout through
 * DataBindingUtil and the bind overloads attach to a view that is already inflated. Overloads that
 * take no DataBindingComponent pass the default component.
 */
package com.quanonix.ticket.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public abstract class EmptyDiscoveryItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Integer visibility;
    @Bindable
    protected String title;
    @Bindable
    protected Drawable icon;


    /**
     * localFieldCount is handed straight to ViewDataBinding; this class declares no views of its
     * own, so it passes none.
     */
    protected EmptyDiscoveryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
          );
    }

    /**
     * The setter is abstract so the implementation can also mark its dirty bit and request a
     * rebind; the getter only returns the last stored value.
     */
    public abstract void setVisibility(@Nullable Integer visibility);
    @Nullable
    public Integer getVisibility() {
        return visibility;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return title;
    }
    /**
     * A null icon is accepted and stored as given, like the other two values.
     */
    public abstract void setIcon(@Nullable Drawable icon);
    @Nullable
    public Drawable getIcon() {
        return icon;
    }
    public static @NonNull EmptyDiscoveryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root has no parent until
     * the caller adds it.
     */
    public static @NonNull EmptyDiscoveryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (EmptyDiscoveryItemBinding)DataBindingUtil.inflate(inflater, R.layout.include_empty_discovery_item, null, false, bindingComponent);
    }
    public static @NonNull EmptyDiscoveryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull EmptyDiscoveryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the new view is not added to root.
        return (EmptyDiscoveryItemBinding)DataBindingUtil.inflate(inflater, R.layout.include_empty_discovery_item, root, attachToRoot, bindingComponent);
    }
    public static EmptyDiscoveryItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EmptyDiscoveryItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view is looked up against the include_empty_discovery_item layout id, and the
        // resulting binding is cast to this type.
        return (EmptyDiscoveryItemBinding)bind(bindingComponent, view, R.layout.include_empty_discovery_item);
    }
}
