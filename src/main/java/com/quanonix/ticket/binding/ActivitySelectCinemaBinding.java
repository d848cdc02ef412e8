/*
 * Declares the abstract binding for the cinema selection layout: two view fields the layout must
 * supply, a list and a map, and two bindable variables, a presenter and a skin, with getters and
 * abstract setters. Every static factory passes the same layout id to the data binding library and
 * casts the result to this type, so the binding created for that layout has to be a subclass of
 * this class.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract;

/**
 * Binding for R.layout.activity_select_cinema_mvvm with a cinema list and a map view; the concrete
 * subclass applies skin and presenter.
 */
public abstract class ActivitySelectCinemaBinding extends ViewDataBinding {
    @NonNull
    public final ListView cinemaList;
    @NonNull
    public final MapView mapView;
    /**
     * Null until a subclass setter writes it; the getters below return the field as it is, with no
     * default.
     */
    @Bindable
    protected ASelectCinemaContract.View presenter;
    @Bindable
    protected Skin skin;

    /**
     * localFieldCount is the number of observable slots the subclass registers.
     */
    protected ActivitySelectCinemaBinding(DataBindingComponent component, View root, int localFieldCount, ListView cinemaList, MapView mapView) {
        super(component, root, localFieldCount);
        // Both views come from the layout and are never null after binding.
        this.cinemaList = cinemaList;
        this.mapView = mapView;
    }

    @Nullable
    public ASelectCinemaContract.View getPresenter() {
        return presenter;
    }

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @NonNull
    public static ActivitySelectCinemaBinding inflate(@NonNull LayoutInflater inflater) {
        // Both one-argument factories fall back to the default binding component held by
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the root view is detached and has no parent
        // layout params; the caller has to add getRoot() to a view tree.
        return (ActivitySelectCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_cinema_mvvm, null, false, component);
    }

    /**
     * The view must come from R.layout.activity_select_cinema_mvvm.
     */
    public static ActivitySelectCinemaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectCinemaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // If the binding produced for this view is of another type, the cast throws
        // ClassCastException.
        return (ActivitySelectCinemaBinding) bind(component, view, R.layout.activity_select_cinema_mvvm);
    }

    @NonNull
    public static ActivitySelectCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // As with LayoutInflater, root supplies the layout params, and the root view is added to
        // root only when attachToRoot is true and root is not null.
        return (ActivitySelectCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_cinema_mvvm, root, attachToRoot, component);
    }

    /**
     * Setters are abstract so the subclass can mark them dirty and request a rebind.
     */
    public abstract void setSkin(@Nullable Skin skin);

    public abstract void setPresenter(@Nullable ASelectCinemaContract.View presenter);
}
