/*
 * Binding for the fragment_cinema layout, with public handles to its banner, cinema list container
 * and cinema list view, plus one bindable Skin variable. The static inflate and bind overloads
 * build or attach the binding through DataBindingUtil. The generated CinemaFragmentBindingImpl
 * subclass implements setSkin and decides when the skin reaches the layout.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.banner.BannerView;

public abstract class CinemaFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final LinearLayout layoutCinemaList;
    @NonNull
    public final ListView listviewCinema;
    /**
     * Only setSkin in the subclass writes this field; getSkin returns null until a skin has been
     * set.
     */
    @Bindable
    protected Skin skin;

    /**
     * The subclass resolves the three views from the inflated hierarchy and passes them here, so
     * the public final fields are fixed for the binding's lifetime; _localFieldCount is how many
     * observable fields the superclass should track.
     */
    protected CinemaFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BannerView bannerView2, LinearLayout layoutCinemaList2, ListView listviewCinema2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView2;
        this.layoutCinemaList = layoutCinemaList2;
        this.listviewCinema = listviewCinema2;
    }

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }

    @NonNull
    public static CinemaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root2, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component and
        // otherwise behave the same.
        return inflate(inflater, root2, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CinemaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root2, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (CinemaFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cinema, root2, attachToRoot, component);
    }

    @NonNull
    public static CinemaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CinemaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated with no parent and is not attached, so the caller must add
        // binding.getRoot() to a container itself.
        return (CinemaFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cinema, null, false, component);
    }

    public static CinemaFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CinemaFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Unlike inflate, this wraps a view that is already inflated, and it is resolved against
        // the fragment_cinema layout id.
        return (CinemaFragmentBinding) bind(component, view, R.layout.fragment_cinema);
    }

    /**
     * The implementation stores the skin, marks it dirty and schedules a rebind rather than
     * updating views at once.
     */
    public abstract void setSkin(@Nullable Skin Skin);
}
