/*
 * Declares the typed binding for the activity_seat layout: final references to its views, six
 * bindable variables read through nullable getters, and static factories that inflate or bind that
 * layout through DataBindingUtil. The factories without a component parameter pass
 * DataBindingUtil's default component to their sibling, and each casts the result to this type.
 * The setters are abstract, so a subclass decides how a new value marks bindings dirty and
 * refreshes the views.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.movie.seat.YunSeatTable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.SeatViewModel;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class SeatActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button additionButton1;
    @NonNull
    public final Button additionButton2;
    @NonNull
    public final LinearLayout additionSectionLayout;
    @NonNull
    public final IconFontTextView areaPriceIconf;
    @NonNull
    public final LinearLayout areaPriceLayout;
    @NonNull
    public final RecyclerView areaList;
    @NonNull
    public final TextView cinemaHallName;
    @NonNull
    public final TextView cinemaName;
    @NonNull
    public final Button firstSectionButton;
    @NonNull
    public final ImageView glassesIcon;
    @NonNull
    public final TextView languageAndVision;
    @NonNull
    public final Button lastSectionButton;
    @NonNull
    public final LinearLayout pricePanel;
    @NonNull
    public final ImageView thumbSeatView;
    @NonNull
    public final LinearLayout seatBottomLayout;
    @NonNull
    public final Button seatEnsureButton;
    @NonNull
    public final LinearLayout seatLayout;
    @NonNull
    public final YunSeatTable seatView;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final View sectionMiddleLine;
    @NonNull
    public final TextView selectedSeatNumText;
    @NonNull
    public final TextView selectedSeatPriceText;
    @NonNull
    public final RecyclerView seatList;
    @NonNull
    public final TextView showTime;
    @NonNull
    public final TextView tips3dGlasses;
    /**
     * Bindable variables are written only through the abstract setters, and the getters below
     * return them as stored, so each stays null until its setter has run.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Unboxed to an int, with null becoming 0, and handed to bindRecyclerLayoutId for areaList
     * when bindings run.
     */
    @Bindable
    protected Integer pageIndex;
    /**
     * Unboxed the same way, null giving 0, and handed to bindRecyclerLayoutId for seatList.
     */
    @Bindable
    protected Integer seatCount;
    @Bindable
    protected Skin skin;
    @Bindable
    protected String title;
    @Bindable
    protected SeatViewModel viewModel;

    /**
     * Receives the views already located in the inflated layout and keeps them in the public final
     * fields. The parameter order differs from the field order, so a caller must pass each view in
     * the slot its parameter names. The int goes straight to the ViewDataBinding constructor.
     */
    protected SeatActivityBinding(DataBindingComponent component, View view, int localLayoutId, LinearLayout additionSectionLayout, IconFontTextView areaPriceIconf, LinearLayout areaPriceLayout, RecyclerView areaList, Button additionButton1, Button additionButton2, Button firstSectionButton, Button lastSectionButton, TextView cinemaHallName, TextView cinemaName, ImageView glassesIcon, TextView languageAndVision, LinearLayout seatBottomLayout, Button seatEnsureButton, LinearLayout pricePanel, LinearLayout seatLayout, YunSeatTable seatView, LinearLayout sectionLayout, View sectionMiddleLine, TextView selectedSeatNumText, TextView selectedSeatPriceText, ImageView thumbSeatView, RecyclerView seatList, TextView showTime, TextView tips3dGlasses) {
        super(component, view, localLayoutId);
        this.additionSectionLayout = additionSectionLayout;
        this.areaPriceIconf = areaPriceIconf;
        this.areaPriceLayout = areaPriceLayout;
        this.areaList = areaList;
        this.additionButton1 = additionButton1;
        this.additionButton2 = additionButton2;
        this.firstSectionButton = firstSectionButton;
        this.lastSectionButton = lastSectionButton;
        this.cinemaHallName = cinemaHallName;
        this.cinemaName = cinemaName;
        this.glassesIcon = glassesIcon;
        this.languageAndVision = languageAndVision;
        this.seatBottomLayout = seatBottomLayout;
        this.seatEnsureButton = seatEnsureButton;
        this.pricePanel = pricePanel;
        this.seatLayout = seatLayout;
        this.seatView = seatView;
        this.sectionLayout = sectionLayout;
        this.sectionMiddleLine = sectionMiddleLine;
        this.selectedSeatNumText = selectedSeatNumText;
        this.selectedSeatPriceText = selectedSeatPriceText;
        this.thumbSeatView = thumbSeatView;
        this.seatList = seatList;
        this.showTime = showTime;
        this.tips3dGlasses = tips3dGlasses;
    }

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public Integer getPageIndex() {
        return pageIndex;
    }

    @Nullable
    public Integer getSeatCount() {
        return seatCount;
    }

    @Nullable
    public SeatViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates a detached copy of the layout with the default component; the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static SeatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false means no parent layout params are applied and the
        // view is not attached.
        return (SeatActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_seat, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static SeatActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SeatActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Goes through ViewDataBinding's static bind with the activity_seat id and casts the
        // result to this type.
        return (SeatActivityBinding) bind(component, view, R.layout.activity_seat);
    }

    @NonNull
    public static SeatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root during inflation; the returned
        // binding still refers to the inflated layout's views.
        return (SeatActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_seat, root, attachToRoot, component);
    }

    /**
     * Each setter is implemented by the subclass, which stores the value, sets its dirty bit and
     * schedules a rebind, so a value set here reaches the views only on the next binding pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setSkin(@Nullable Skin skin);

    public abstract void setViewModel(@Nullable SeatViewModel seatViewModel);

    public abstract void setTitle(@Nullable String str);

    public abstract void setSeatCount(@Nullable Integer num);

    public abstract void setPageIndex(@Nullable Integer num);
}
