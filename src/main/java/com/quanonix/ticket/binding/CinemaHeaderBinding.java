/*
 * Binds a cinema header layout to a CinemaSurroundingViewModel, showing its cinema's name and
 * address and routing taps on five views to the view model's open methods. Two observable slots
 * are watched: slot 0 for the view model and slot 1 for its current cinema. A change in either
 * sets dirty bit 0x1 or 0x2, while 0x4 means a full refresh. executeBindings reads the cinema
 * through the view model, moves the slot-1 registration to that cinema and writes both texts;
 * listeners are attached only on a full refresh. Each listener is a proxy with its own source id
 * that calls _internalCallbackOnClick.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaSurroundingViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class CinemaHeaderBinding extends HeaderNearbyPoiBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout cinemaLayout;
    @NonNull
    private final android.widget.RelativeLayout mapLayout;
    @NonNull
    private final android.widget.LinearLayout parkingLayout;
    @NonNull
    private final android.widget.LinearLayout serviceLayout;
    @NonNull
    private final android.widget.LinearLayout couponLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cinemaTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener restaurantsClickListener;
    @Nullable
    private final android.view.View.OnClickListener cinemaClickListener;
    @Nullable
    private final android.view.View.OnClickListener hotelsClickListener;
    @Nullable
    private final android.view.View.OnClickListener shoppingClickListener;

    private long dirtyFlags = -1L;

    public CinemaHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the cinema layout, 1 the map layout, 2 the icon, 3 the subtitle, 4 the title,
        // and 5 to 7 the parking, service and coupon layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CinemaHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the view model and 1 for its cinema.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cinemaLayout = (android.widget.LinearLayout) bindings[0];
        this.cinemaLayout.setTag(null);
        this.mapLayout = (android.widget.RelativeLayout) bindings[1];
        this.mapLayout.setTag(null);
        this.parkingLayout = (android.widget.LinearLayout) bindings[5];
        this.parkingLayout.setTag(null);
        this.serviceLayout = (android.widget.LinearLayout) bindings[6];
        this.serviceLayout.setTag(null);
        this.couponLayout = (android.widget.LinearLayout) bindings[7];
        this.couponLayout.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        cinemaTextClickListener = new OnClickListener(this, 2);
        restaurantsClickListener = new OnClickListener(this, 3);
        cinemaClickListener = new OnClickListener(this, 1);
        hotelsClickListener = new OnClickListener(this, 5);
        shoppingClickListener = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Refresh bit 0x4 lies inside mask 0x7, so a refresh recomputes both texts as well
                // as attaching listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 131 is accepted, the id setViewModel reports; any other id returns false.
        if (131 == variableId) {
            setViewModel((CinemaSurroundingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CinemaSurroundingViewModel ViewModel) {
        // Pointing slot 0 at the new view model routes its property changes to onFieldChange and
        // drops observation of the previous one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((CinemaSurroundingViewModel) object, fieldId);
            case 1 :
                return onCinemaChange((CinemaVo) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(CinemaSurroundingViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCinemaChange(CinemaVo Cinema, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CinemaSurroundingViewModel viewModel = this.viewModel;
        java.lang.String data = null;
        java.lang.String dataCinemaAddress = null;
        com.quanonix.ticket.app.presenter.vModel.CinemaVo cinemaGetData = null;

        // Any of the view model, cinema or refresh bits re-reads the cinema. For example, a cinema
        // change sets 0x2; 0x2 & 0x7 is nonzero, so both texts are rebuilt from the current
        // cinema.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.cinema
            cinemaGetData = viewModel != null ? viewModel.cinema : null;
            // read viewModel.cinema.name
            data = cinemaGetData != null ? cinemaGetData.getName() : null;

            // Moves slot 1 to the cinema the view model now holds, or clears it when there is
            // none, so a replaced cinema stops triggering rebinds.
            updateRegistration(1, cinemaGetData);
        }
        if (((dirtyFlags & 0x7L) != 0)) {
            // read viewModel.cinema.address
            dataCinemaAddress = cinemaGetData != null ? cinemaGetData.getAddress() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title view shows the address and the subtitle view the name; with no view model
            // or cinema, both get null text.
            TextViewBindingAdapter.setText(this.titleView, dataCinemaAddress);
            TextViewBindingAdapter.setText(this.subtitleView, data);
        }
        // Attached only on a full refresh; the proxies need no reattaching because each tap reads
        // the current view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mapLayout.setOnClickListener(cinemaClickListener);
            this.parkingLayout.setOnClickListener(restaurantsClickListener);
            this.serviceLayout.setOnClickListener(shoppingClickListener);
            this.couponLayout.setOnClickListener(hotelsClickListener);
            this.icon.setOnClickListener(cinemaTextClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids 1 and 2 both open the cinema; with no view model set, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CinemaSurroundingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openCinema();
                }
                break;
            }
            case 2: {
                CinemaSurroundingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openCinema();
                }
                break;
            }
            case 3: {
                CinemaSurroundingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openRestaurants();
                }
                break;
            }
            case 4: {
                CinemaSurroundingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openShopping();
                }
                break;
            }
            case 5: {
                CinemaSurroundingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openHotels();
                }
                break;
            }
        }
    }
}
