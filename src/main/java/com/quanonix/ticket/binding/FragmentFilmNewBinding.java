/*
 * Declares the binding for the fragment_film_new layout: a banner, two film-type buttons, an app
 * bar, two RecyclerViews, a toolbar row and a title row, plus three bindable inputs (view model,
 * skin and selected tab). The constructor receives the views and stores them as final fields. The
 * bindable fields change only through abstract setters, which FragmentFilmNewBindingImpl
 * implements by marking dirty bits and requesting a rebind. Static inflate and bind overloads
 * resolve the layout through DataBindingUtil and use the default DataBindingComponent when none is
 * passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.FilmListViewModel;
import com.quanonix.ticket.common.widget.banner.BannerView;

public abstract class FragmentFilmNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BannerView banner;
    @NonNull
    public final Button comingButton;
    @NonNull
    public final LinearLayout filmTitleLayout;
    @NonNull
    public final RecyclerView filmList;
    @NonNull
    public final Button hotButton;
    @NonNull
    public final RecyclerView secondFilmList;
    /**
     * Boxed and nullable. The implementation unboxes it with safeUnbox, so null binds as 0, and
     * the result is used as the layout id for both film lists.
     */
    @Bindable
    protected Integer selectedTab;
    /**
     * Null is allowed: the app bar then falls back to white and the button skins are cleared to
     * null.
     */
    @Bindable
    protected Skin skin;
    @NonNull
    public final LinearLayout toolbarItem;
    /**
     * Supplies the two adapter data sets, the film-type field that drives button selection, and
     * the page state shown by the included fail-refresh layout.
     */
    @Bindable
    protected FilmListViewModel viewModel;

    /**
     * The argument order differs from the field order. Each view is assigned by position, so
     * subclasses must pass the views in exactly this sequence.
     */
    protected FragmentFilmNewBinding(DataBindingComponent dataBindingComponent, View view, int i, BannerView bannerView, Button button, Button button2, AppBarLayout appBarLayout, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, LinearLayout linearLayout2) {
        super(dataBindingComponent, view, i);
        this.banner = bannerView;
        this.comingButton = button;
        this.hotButton = button2;
        this.appBar = appBarLayout;
        this.filmTitleLayout = linearLayout;
        this.filmList = recyclerView;
        this.secondFilmList = recyclerView2;
        this.toolbarItem = linearLayout2;
    }

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }

    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public FilmListViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable FilmListViewModel filmListViewModel);

    @Nullable
    public Integer getSelectedTab() {
        return this.selectedTab;
    }

    /**
     * The implementation stores the value and requests a rebind. It does not touch the view model.
     */
    public abstract void setSelectedTab(@Nullable Integer num);

    @NonNull
    public static FragmentFilmNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFilmNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentFilmNewBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_film_new, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static FragmentFilmNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFilmNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentFilmNewBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_film_new, null, false, dataBindingComponent);
    }

    public static FragmentFilmNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view. The layout id tells DataBindingUtil which binding class to create.
     */
    public static FragmentFilmNewBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentFilmNewBinding) bind(dataBindingComponent, view, R.layout.fragment_film_new);
    }
}
