/*
 * Declares the binding type for the film_item layout. It keeps one FilmSimpleVo in a bindable
 * field and offers static factories that either inflate film_item or bind an existing view,
 * casting the result to this type. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public abstract class FilmItemBinding extends ViewDataBinding {
    /**
     * Only getFilmSimple reads this field here; the setter is abstract, so a subclass decides how
     * the field is stored and what a change triggers.
     */
    @Bindable
    protected FilmSimpleVo mFilmSimple;

    protected FilmItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFilmSimple(@Nullable FilmSimpleVo FilmSimple);
    @Nullable
    public FilmSimpleVo getFilmSimple() {
        return mFilmSimple;
    }
    @NonNull
    public static FilmItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilmItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is
        // detached and the caller must add it to a hierarchy.
        return (FilmItemBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.film_item, null, false, component);
    }
    @NonNull
    public static FilmItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilmItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FilmItemBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.film_item, root, attachToRoot, component);
    }
    public static FilmItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passes the film_item layout id together with the view; the cast assumes the view was
        // inflated from that layout.
        return (FilmItemBinding)bind(component, view, com.quanonix.ticket.R.layout.film_item);
    }
}
