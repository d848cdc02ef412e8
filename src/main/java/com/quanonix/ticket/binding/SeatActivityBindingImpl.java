/*
 * Implements the seat-screen binding: it maps the inflated layout's views and its included header
 * into fields, records changed inputs as bits in a mask, and pushes them to the views in
 * executeBindings. Setters and observable callbacks only set bits and request a rebind;
 * executeBindings then takes and clears the mask under a lock and updates just the views whose
 * bits, or the 1024 full-refresh bit, are set. The view model is registered under id 1 and its
 * four observables under ids 0, 2, 3 and 4, so onFieldChange can route each change to its bit.
 * Title, back-click listener and skin are forwarded to the header binding, which is executed at
 * the end of each pass.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.movie.seat.YunSeatTable;
import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.SeatViewModel;
import com.quanonix.ticket.app.presenter.vModel.AreaInfoVo;
import com.quanonix.ticket.app.presenter.vModel.SeatVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class SeatActivityBindingImpl extends SeatActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Each bit marks a variable or observable field that changed since the last binding pass.
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{6}, new int[]{R.layout.include_header_back});
        // Maps each view id to its slot in the bindings array for slots 7 to 28; slots 0 to 5 are
        // not listed here and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.as_cinema_name, 7);
        sViewsWithIds.put(R.id.as_time, 8);
        sViewsWithIds.put(R.id.as_language_and_vision, 9);
        sViewsWithIds.put(R.id.as_icon_3d_glasses, 10);
        sViewsWithIds.put(R.id.as_tips_3d_glasses, 11);
        sViewsWithIds.put(R.id.as_cinema_hall_name, 12);
        sViewsWithIds.put(R.id.as_section_layout, 13);
        sViewsWithIds.put(R.id.as_bt_section_first, 14);
        sViewsWithIds.put(R.id.as_addition_section_layout, 15);
        sViewsWithIds.put(R.id.as_bt_section_addition1, 16);
        sViewsWithIds.put(R.id.as_section_middle_line, 17);
        sViewsWithIds.put(R.id.as_bt_section_addition2, 18);
        sViewsWithIds.put(R.id.as_bt_section_last, 19);
        sViewsWithIds.put(R.id.as_seat_layout, 20);
        sViewsWithIds.put(R.id.as_seat_view, 21);
        sViewsWithIds.put(R.id.as_thum_seat_view, 22);
        sViewsWithIds.put(R.id.as_seat_bottom, 23);
        sViewsWithIds.put(R.id.as_area_price_llayout, 24);
        sViewsWithIds.put(R.id.as_area_price_iconf, 25);
        sViewsWithIds.put(R.id.as_selected_seat_num, 26);
        sViewsWithIds.put(R.id.as_selected_seat_price, 27);
        sViewsWithIds.put(R.id.as_seat_ensure_bt, 28);
    }

    @NonNull
    private final RelativeLayout headerLayout;
    @Nullable
    private final IncludeHeaderBackBinding headerBinding;
    @NonNull
    private final LinearLayout selectedSeatLayout;

    public SeatActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the root view once and fills a 29-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(component, root, mapBindings(component, root, 29, sIncludes, sViewsWithIds));
    }

    private SeatActivityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 5 matches the five registration ids 0 to 4 used with updateRegistration. Each slot index
        // must agree with sViewsWithIds and the include at slot 6, or the casts fail.
        super(component, root, 5, (LinearLayout) bindings[15], (IconFontTextView) bindings[25], (LinearLayout) bindings[24], (RecyclerView) bindings[1], (Button) bindings[16], (Button) bindings[18], (Button) bindings[14], (Button) bindings[19], (TextView) bindings[12], (TextView) bindings[7], (ImageView) bindings[10], (TextView) bindings[9], (LinearLayout) bindings[23], (Button) bindings[28], (LinearLayout) bindings[5], (LinearLayout) bindings[20], (YunSeatTable) bindings[21], (LinearLayout) bindings[13], (View) bindings[17], (TextView) bindings[26], (TextView) bindings[27], (ImageView) bindings[22], (RecyclerView) bindings[4], (TextView) bindings[8], (TextView) bindings[11]);
        this.mDirtyFlags = -1;
        // Views located through binding tags have those tags cleared once they are stored in
        // fields.
        this.areaList.setTag(null);
        this.pricePanel.setTag(null);
        this.seatList.setTag(null);
        this.headerBinding = (IncludeHeaderBackBinding) bindings[6];
        // Registering the header as a contained binding routes a rebind requested by the header
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.selectedSeatLayout = (LinearLayout) bindings[3];
        this.selectedSeatLayout.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Overwrites the -1 set above with the full-refresh bit and schedules the first pass, so
        // every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is the full-refresh bit: every mask tested in executeBindings includes it, so
            // the first or any forced pass updates all views. Plain assignment is enough because
            // that bit already covers any earlier bits.
            this.mDirtyFlags = 1024;
        }
        // The header is invalidated too, so its own views refresh in the same pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work means either dirty bits here or unexecuted bindings left in the header.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id dispatches to its typed setter, and a value of the wrong type throws
        // ClassCastException. An unknown id returns false, telling the caller the variable is not
        // part of this layout.
        if (80 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (224 == variableId) {
            setTitle((String) variable);
        } else if (237 == variableId) {
            setSeatCount((Integer) variable);
        } else if (67 == variableId) {
            setPageIndex((Integer) variable);
        } else if (72 == variableId) {
            setViewModel((SeatViewModel) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 32 together with 1024 forms mask 1056, which forwards the listener to the
            // header's back button.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 64 forms mask 1088, which pushes the title into the header.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setSeatCount(@Nullable Integer seatCount) {
        this.seatCount = seatCount;
        synchronized (this) {
            // Bit 128 forms mask 1152, which rebinds the seatList layout id.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public void setPageIndex(@Nullable Integer pageIndex) {
        this.pageIndex = pageIndex;
        synchronized (this) {
            // Bit 256 forms mask 1280, which rebinds the areaList layout id. Example:
            // setPageIndex(null) sets 256, mask 1280 matches, and areaList receives 0 from
            // safeUnbox.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SeatViewModel viewModel) {
        // Registration id 1 watches the view model itself; passing a different model or null drops
        // the listener on the old one, so its later changes no longer reach this binding.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is part of every view-model mask (1027, 1030, 1034, 1042), so replacing the
            // model re-reads all four observables.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // Bit 512 forms mask 1536, which pushes the skin into the header.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header observe LiveData with the same lifecycle as this
        // binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 seatAdapter, 1 the view model, 2
        // hasSeats, 3 areaAdapter, 4 seatsVisible. Returning true is what makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSeats((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModel((SeatViewModel) object, fieldId);
            case 2:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelAreaInfo((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelSectionSelected((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSeats(ObservableField<AdapterData<SeatVo>> viewModelSeats, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(SeatViewModel viewModel, int fieldId) {
        // Only a whole-object notification from the view model sets bit 2; property-specific
        // notifications from it are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSelected(ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelAreaInfo(ObservableField<AdapterData<AreaInfoVo>> viewModelAreaInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelSectionSelected(ObservableBoolean viewModelSectionSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the mask under the lock means bits set by setters during this
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works on one consistent set of
        // values.
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        Integer seatCount = this.seatCount;
        Integer pageIndex = this.pageIndex;
        SeatViewModel viewModel = this.viewModel;
        ObservableField<AdapterData<SeatVo>> viewModelSeats = null;
        AdapterData<SeatVo> viewModelSeatsValue = null;
        Skin skin = this.skin;
        int seatCountViewInt = 0;
        // 1152 is 1024 plus the seatCount bit 128; safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 1152) != 0) {
            seatCountViewInt = ViewDataBinding.safeUnbox(seatCount);
        }
        int pageIndexViewInt = 0;
        if ((dirtyFlags & 1280) != 0) {
            pageIndexViewInt = ViewDataBinding.safeUnbox(pageIndex);
        }
        int viewModelHasSeatsViewInt = 0;
        boolean viewModelHasSeats = false;
        AdapterData<AreaInfoVo> viewModelAreaInfoValue = null;
        int viewModelSectionSelectedViewInt = 0;
        ObservableBoolean observableBoolean;
        // 1055 is 1024 plus bits 1, 2, 4, 8 and 16, so this block runs when the view model or any
        // of its observables changed.
        if ((dirtyFlags & 1055) != 0) {
            if ((dirtyFlags & 1027) != 0) {
                if (viewModel != null) {
                    viewModelSeats = viewModel.seatAdapter;
                }
                // Re-registering on every pass follows the current seatAdapter; with a null view
                // model the registration is cleared and the seat data stays null.
                updateRegistration(0, viewModelSeats);
                if (viewModelSeats != null) {
                    viewModelSeatsValue = viewModelSeats.get();
                }
            }
            if ((dirtyFlags & 1030) != 0) {
                observableBoolean = viewModel != null ? viewModel.hasSeats : null;
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    viewModelHasSeats = observableBoolean.get();
                }
                if ((dirtyFlags & 1030) != 0) {
                    if (viewModelHasSeats) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE: the selected-seat layout shows only while
                // hasSeats is true, and is hidden when the view model or hasSeats is null.
                viewModelHasSeatsViewInt = viewModelHasSeats ? 0 : 8;
            }
            if ((dirtyFlags & 1034) != 0) {
                ObservableField<AdapterData<AreaInfoVo>> viewModelAreaInfo = viewModel != null ? viewModel.areaAdapter : null;
                // With a null view model the area registration is cleared and null list data is
                // passed to areaList below.
                updateRegistration(3, viewModelAreaInfo);
                if (viewModelAreaInfo != null) {
                    viewModelAreaInfoValue = viewModelAreaInfo.get();
                }
            }
            if ((dirtyFlags & 1042) != 0) {
                boolean viewModelSectionSelected = false;
                observableBoolean = viewModel != null ? viewModel.seatsVisible : null;
                updateRegistration(4, observableBoolean);
                if (observableBoolean != null) {
                    viewModelSectionSelected = observableBoolean.get();
                }
                if ((dirtyFlags & 1042) != 0) {
                    if (viewModelSectionSelected) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // Same visibility rule for pricePanel, driven by seatsVisible: shown only when it
                // is true, gone otherwise, including when it or the view model is null.
                viewModelSectionSelectedViewInt = viewModelSectionSelected ? 0 : 8;
            }
        }
        // For each RecyclerView the layout id is applied before its list data within the same
        // pass.
        if ((dirtyFlags & 1280) != 0) {
            ListBindingAdapters.bindRecyclerLayoutId(this.areaList, pageIndexViewInt);
        }
        if ((dirtyFlags & 1034) != 0) {
            ListBindingAdapters.bindRecyclerListData(this.areaList, viewModelAreaInfoValue);
        }
        if ((dirtyFlags & 1042) != 0) {
            this.pricePanel.setVisibility(viewModelSectionSelectedViewInt);
        }
        if ((dirtyFlags & 1152) != 0) {
            ListBindingAdapters.bindRecyclerLayoutId(this.seatList, seatCountViewInt);
        }
        if ((dirtyFlags & 1027) != 0) {
            // A null view model or null seatAdapter leaves viewModelSeatsValue null, and that null
            // is passed as the seat list data.
            ListBindingAdapters.bindRecyclerListData(this.seatList, viewModelSeatsValue);
        }
        if ((dirtyFlags & 1088) != 0) {
            this.headerBinding.setTitle(title);
        }
        if ((dirtyFlags & 1056) != 0) {
            this.headerBinding.setBackClickListener(clickListener);
        }
        if ((1536 & dirtyFlags) != 0) {
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 1030) != 0) {
            this.selectedSeatLayout.setVisibility(viewModelHasSeatsViewInt);
        }
        // Runs the header's own pending bindings after its variables were set above, so title,
        // listener and skin reach its views in this same pass.
        executeBindingsOn(this.headerBinding);
    }
}
