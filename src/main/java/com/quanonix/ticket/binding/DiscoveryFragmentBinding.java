/*
 * Abstract binding for the fragment_discovery layout. It exposes a scroll view inside a swipe
 * refresh layout, three RecyclerViews, each paired with an included ItemShowMoreBinding section,
 * and empty and loading placeholder views. It also declares five bindable variables: a skin, a
 * DiscoveryViewModel, and nullable Integer resource values for a title, a color and an icon. The
 * static inflate and bind overloads build it through DataBindingUtil, and the abstract setters are
 * left to a generated subclass that stores each value and triggers rebinding.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.DiscoveryViewModel;
import com.quanonix.ticket.app.ui.widget.ScrollChildSwipeRefreshLayout;

public abstract class DiscoveryFragmentBinding extends ViewDataBinding {
    /**
     * The title, color and icon values are boxed Integers, so each can be null when the variable
     * has not been set; the getters return these fields as they are.
     */
    @Bindable
    protected Integer colorRes;
    @Bindable
    protected Integer iconRes;
    /**
     * Each included section is a separate ItemShowMoreBinding instance, one for each RecyclerView,
     * so the three can be bound to different data.
     */
    @NonNull
    public final ItemShowMoreBinding includeSectionFirst;
    @NonNull
    public final ItemShowMoreBinding includeSectionSecond;
    @NonNull
    public final ItemShowMoreBinding includeSectionThird;
    /**
     * These are typed as plain View, so any view type in the layout can fill these slots.
     */
    @NonNull
    public final View emptyView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final RecyclerView recyclerViewFirst;
    @NonNull
    public final RecyclerView recyclerViewSecond;
    @NonNull
    public final RecyclerView recyclerViewThird;
    @NonNull
    public final ScrollView scrollView;
    @Bindable
    protected Skin skin;
    @NonNull
    public final ScrollChildSwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected Integer titleRes;
    @Bindable
    protected DiscoveryViewModel viewModel;

    /**
     * The subclass passes in views and included bindings already resolved from the layout; the
     * constructor only stores them and links the includes.
     */
    protected DiscoveryFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView2, RecyclerView recyclerViewFirst2, RecyclerView recyclerViewSecond2, RecyclerView recyclerViewThird2, ItemShowMoreBinding includeSectionFirst2, ItemShowMoreBinding includeSectionSecond2, ItemShowMoreBinding includeSectionThird2, ScrollChildSwipeRefreshLayout swipeRefreshLayout2, View emptyView2, View loadingView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView2;
        this.recyclerViewFirst = recyclerViewFirst2;
        this.recyclerViewSecond = recyclerViewSecond2;
        this.recyclerViewThird = recyclerViewThird2;
        this.includeSectionFirst = includeSectionFirst2;
        // Registering each include as a contained binding routes that section's rebind requests
        // through this binding instead of letting the section schedule its own.
        setContainedBinding(this.includeSectionFirst);
        this.includeSectionSecond = includeSectionSecond2;
        setContainedBinding(this.includeSectionSecond);
        this.includeSectionThird = includeSectionThird2;
        setContainedBinding(this.includeSectionThird);
        this.swipeRefreshLayout = swipeRefreshLayout2;
        this.emptyView = emptyView2;
        this.loadingView = loadingView2;
    }

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }

    @Nullable
    public DiscoveryViewModel getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public Integer getTitleRes() {
        return this.titleRes;
    }

    @Nullable
    public Integer getColorRes() {
        return this.colorRes;
    }

    @Nullable
    public Integer getIconRes() {
        return this.iconRes;
    }

    @NonNull
    public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root2, boolean attachToRoot) {
        return inflate(inflater, root2, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root2, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The view is inflated from the fragment_discovery layout, and attachToRoot decides
        // whether it is added to root2 right away.
        return (DiscoveryFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, root2, attachToRoot, component);
    }

    @NonNull
    public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and no attachment, the returned root must be added to a container by
        // the caller.
        return (DiscoveryFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, null, false, component);
    }

    public static DiscoveryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from the fragment_discovery layout, using the
        // given component or the default one from the overload above.
        return (DiscoveryFragmentBinding) bind(component, view, R.layout.fragment_discovery);
    }

    /**
     * Setters are abstract so that the generated subclass can record which variable changed and
     * schedule a rebind; the getters above only read the stored fields.
     */
    public abstract void setColorRes(@Nullable Integer num);

    public abstract void setIconRes(@Nullable Integer num);

    public abstract void setSkin(@Nullable Skin Skin);

    public abstract void setTitleRes(@Nullable Integer num);

    /**
     * The view model is a nullable bindable variable like the others, so the layout must cope with
     * a null view model until this is called.
     */
    public abstract void setViewModel(@Nullable DiscoveryViewModel DiscoveryViewModel);
}
