/*
 * Abstract binding for the popup_screen_cinema_list layout, exposing its two ListViews and two
 * bindable values: a CinemaFilterViewModel and a CinemaFilterPresenter. The getters return
 * whatever a concrete subclass stored through the abstract setters. The static inflate and bind
 * overloads inflate or wrap the layout through DataBindingUtil and cast the result to this type.
 * The overloads without a component use the default component.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.selection.CinemaFilterPresenter;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaFilterViewModel;

public abstract class PopupScreenCinemaListBinding extends ViewDataBinding {
    /**
     * Both lists are public so callers can attach adapters and listeners to them directly.
     */
    @NonNull
    public final ListView cinemaListView;
    @NonNull
    public final ListView screenListView;
    /**
     * Stored by the subclass's setViewModel; a null value is allowed by the annotations.
     */
    @Bindable
    protected CinemaFilterViewModel viewModel;
    /**
     * Stored by the subclass's setPresenter; getPresenter returns it unchanged.
     */
    @Bindable
    protected CinemaFilterPresenter presenter;

    /**
     * The two ListViews are passed in from the view mapping done by the concrete subclass.
     */
    protected PopupScreenCinemaListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ListView cinemaListView, ListView screenListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cinemaListView = cinemaListView;
        this.screenListView = screenListView;
    }
    /**
     * Abstract so the concrete binding can record the change and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CinemaFilterViewModel viewModel);
    @Nullable
    public CinemaFilterViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setPresenter(@Nullable CinemaFilterPresenter presenter);
    @Nullable
    public CinemaFilterPresenter getPresenter() {
        return presenter;
    }
    @NonNull
    public static PopupScreenCinemaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupScreenCinemaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes DataBindingUtil returns the binding generated for this layout.
        return (PopupScreenCinemaListBinding)DataBindingUtil.inflate(inflater, R.layout.popup_screen_cinema_list, root, attachToRoot, component);
    }
    @NonNull
    public static PopupScreenCinemaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupScreenCinemaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return (PopupScreenCinemaListBinding)DataBindingUtil.inflate(inflater, R.layout.popup_screen_cinema_list, null, false, component);
    }
    public static PopupScreenCinemaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from popup_screen_cinema_list rather than inflating again.
     */
    public static PopupScreenCinemaListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PopupScreenCinemaListBinding)bind(component, view, R.layout.popup_screen_cinema_list);
    }

}
