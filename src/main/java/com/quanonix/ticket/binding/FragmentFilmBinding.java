/*
 * Declares the typed handle for the fragment_film layout, exposing twelve views as public fields.
 * These are two CoverGallery, two GridView and two ListView widgets, each in a hot and a coming
 * variant, plus their containing layouts and a total-count TextView. The only bindable variable is
 * skin, whose setter FragmentFilmBindingImpl implements by forwarding it to the header include.
 * Instances come from the static inflate and bind methods. The shown binding puts no data into the
 * film widgets, so callers fill them through these references.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;

public abstract class FragmentFilmBinding extends ViewDataBinding {
    /**
     * Public final so callers can set adapters and data on the galleries, grids and lists
     * directly.
     */
    @NonNull
    public final CoverGallery comingFilmGallery;
    @NonNull
    public final CoverGallery hotFilmGallery;
    @NonNull
    public final GridView comingFilmGrid;
    @NonNull
    public final GridView hotFilmGrid;
    @NonNull
    public final RelativeLayout filmGalleryLayout;
    @NonNull
    public final RelativeLayout filmGridLayout;
    @NonNull
    public final LinearLayout filmNumLayout;
    @NonNull
    public final RelativeLayout secondShowModeLayout;
    /**
     * Slot 1 of the Impl's binding array, a LinearLayout inside the RelativeLayout root, which the
     * Impl keeps private.
     */
    @NonNull
    public final LinearLayout filmRootLayout;
    @NonNull
    public final ListView commingFilmList;
    @NonNull
    public final ListView hotFilmList;
    @NonNull
    public final TextView totalFilmNumText;
    /**
     * Read by the Impl when rebinding and forwarded to the header include.
     */
    @Bindable
    protected Skin skin;

    /**
     * Parameters come in the order the Impl reads them out of its slot array; the header include
     * is not among them and exists only in the Impl.
     */
    protected FragmentFilmBinding(DataBindingComponent component, View view, int localFieldCount
            , CoverGallery comingFilmGallery, CoverGallery hotFilmGallery, GridView comingFilmGrid
            , GridView hotFilmGrid, RelativeLayout filmGalleryLayout, RelativeLayout filmGridLayout
            , LinearLayout filmNumLayout, RelativeLayout secondShowModeLayout, LinearLayout filmRootLayout
            , ListView commingFilmList, ListView hotFilmList, TextView totalFilmNumText) {
        super(component, view, localFieldCount);
        this.comingFilmGallery = comingFilmGallery;
        this.hotFilmGallery = hotFilmGallery;
        this.comingFilmGrid = comingFilmGrid;
        this.hotFilmGrid = hotFilmGrid;
        this.filmGalleryLayout = filmGalleryLayout;
        this.filmGridLayout = filmGridLayout;
        this.filmNumLayout = filmNumLayout;
        this.secondShowModeLayout = secondShowModeLayout;
        this.filmRootLayout = filmRootLayout;
        this.commingFilmList = commingFilmList;
        this.hotFilmList = hotFilmList;
        this.totalFilmNumText = totalFilmNumText;
    }

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @NonNull
    public static FragmentFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because fragment_film maps to a subclass of this type.
        return (FragmentFilmBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_film, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFilmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller attaches the returned root.
        return (FragmentFilmBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_film, null, false, bindingComponent);
    }

    public static FragmentFilmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from fragment_film instead of inflating a new one.
        return (FragmentFilmBinding) bind(bindingComponent, view, R.layout.fragment_film);
    }

    /**
     * Implemented in FragmentFilmBindingImpl, where it sets bit 0x1 and requests a rebind.
     */
    public abstract void setSkin(@Nullable Skin skin);
}
