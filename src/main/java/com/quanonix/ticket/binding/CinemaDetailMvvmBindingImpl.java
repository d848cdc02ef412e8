/*
 * Drives the cinema detail screen from a CinemaDetailViewModel2 plus three plain variables: two
 * list line counts and a skin. Setters and the observed-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads and
 * re-registers just the view-model fields whose masks match, and writes just the views whose masks
 * match. The common header and the fail-refresh layout are included bindings that are invalidated,
 * checked for pending work, given the lifecycle owner and flushed together with this one. Five
 * click callbacks report a source id to _internalCallbackOnClick, which calls the current view
 * model.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vModel.CinemaDetailVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.PhotoStillVo;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.widget.Spanny;

/**
 * Binds the cinema detail layout to a CinemaDetailViewModel2. It also relays clicks from five
 * listeners back to the view model, using the source ids 1 to 5.
 */
public class CinemaDetailMvvmBindingImpl extends com.quanonix.ticket.binding.CinemaDetailMvvmBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are static, shared by every instance and read by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout holds 27 bound views, indexed 0 to 26; the same count is passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The shared header layout is included under view 0 and lands in slot 17, which the
        // constructor casts to IncludeHeaderCommonMvvm2Binding.
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2"}, new int[] {17}, new int[] {R.layout.include_header_common_mvvm2});
        // The fail-and-refresh layout is included under view 1 and lands in slot 18, which becomes
        // mboundView18.
        sIncludes.setIncludes(1, new String[] {"include_mvvm_faill_refresh"}, new int[] {18}, new int[] {R.layout.include_mvvm_faill_refresh});
        // These views keep ids only so the base class can expose them as fields; slots 19 to 26
        // get no expression of their own here.
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor's casts rely on these exact slots; for example, slot 23 from
        // layout_refund_rule is cast to LinearLayout and slot 26 to IconFontTextView.
        sViewsWithIds.put(R.id.layout_cinema_info, 19);
        sViewsWithIds.put(R.id.view_hall_type, 20);
        sViewsWithIds.put(R.id.ic_location, 21);
        sViewsWithIds.put(R.id.ic_phone, 22);
        sViewsWithIds.put(R.id.layout_refund_rule, 23);
        sViewsWithIds.put(R.id.tv_refund_rule, 24);
        sViewsWithIds.put(R.id.tv_still_header_name, 25);
        sViewsWithIds.put(R.id.ic_btn_right, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The ScrollListView at slot 11 has three separate masks, one each for its layout id
     * (0x12000), its data (0x10201) and its visibility (0x10003).
     */
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.ScrollListView mboundView11;
    /**
     * The methods below call this binding without a null check, so the layout must always provide
     * the include at slot 18.
     */
    @Nullable
    private final com.quanonix.ticket.binding.FailRefreshBinding mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * mboundView3 and mboundView6 are plain views whose only bound property is visibility, which
     * they share with the rows mboundView4 and mboundView7.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback is built with a source id equal to its number, so mCallback2 reports 2 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree once and fills the 27 slots from binding tags, the
     * include table and the id table; the private constructor below only casts those entries.
     */
    public CinemaDetailMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CinemaDetailMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observed local fields, ids 0 to 12, matching the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 13
            , (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[26]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[21]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (com.quanonix.ticket.common.widget.ExpandableTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.quanonix.ticket.common.widget.ExpandableTextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (com.quanonix.ticket.app.ui.widget.HallTypeView) bindings[20]
            );
        // Tags that marked bound views in the inflated layout are cleared once each view has been
        // picked up from the bindings array.
        this.recyclerView.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutSpecial.setTag(null);
        // Slot 0 must be a RelativeLayout; if any slot's view type changes in the layout, the cast
        // here fails with ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.quanonix.ticket.app.ui.widget.ScrollListView) bindings[11];
        this.mboundView11.setTag(null);
        // This slot holds the included binding rather than a view, which is why it gets no setTag
        // call.
        this.mboundView18 = (com.quanonix.ticket.binding.FailRefreshBinding) bindings[18];
        // The included fail-refresh binding is registered as a child so that rebinding, pending
        // checks and lifecycle reach it along with this binding.
        setContainedBinding(this.mboundView18);
        // mboundView14 is bound only through its click listener, mCallback4.
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvIntro.setTag(null);
        this.tvPhone.setTag(null);
        // The callbacks are created after the views exist and before invalidateAll, so the first
        // full bind can attach them.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Creation order does not matter; only the id passed to each callback picks the branch in
        // _internalCallbackOnClick.
        mCallback3 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 5);
        // Forces a complete first bind, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the catch-all bit: every mask tested in executeBindings includes it,
                // so one full pass refreshes every view. The listener block at 0x10000 runs only
                // on such a pass.
                mDirtyFlags = 0x10000L;
        }
        // Included bindings are invalidated too, otherwise the header and the fail-refresh views
        // would keep stale content after a full refresh.
        includeHeader.invalidateAll();
        // Both included bindings are dereferenced here, so the constructor may call invalidateAll
        // only after assigning them.
        mboundView18.invalidateAll();
        // The children are marked dirty before the rebind request, so the scheduled pass finds all
        // three bindings dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header reports pending work even when this binding's own flags are 0.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell that this layout does not use
        // that variable. A value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        // Example: setVariable(151, 3) boxes to Integer 3 and calls setExpandedLines, which sets
        // bit 0x2000; setVariable(151, "3") throws ClassCastException instead.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2) variable);
        }
        else if (151 == variableId) {
            setExpandedLines((java.lang.Integer) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (272 == variableId) {
            setCollapsedLines((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2 ViewModel) {
        // Local field 0 watches the view model itself. Re-registering drops the listener on any
        // previous view model, so its later changes no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model-derived mask, so a new view model re-reads all
            // of its observable fields.
            mDirtyFlags |= 0x1L;
        }
        // 131 is the same id setVariable routes to this setter, so observers of the binding hear
        // that the view model changed.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setExpandedLines(@Nullable java.lang.Integer ExpandedLines) {
        // A null Integer is allowed; executeBindings turns it into 0 with safeUnbox before passing
        // it to the list adapter.
        this.mExpandedLines = ExpandedLines;
        synchronized(this) {
            // Bit 0x2000 only drives the list layout id of mboundView11. Expanded lines are not
            // observed, so changing them needs this setter to be called again.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // The skin is not observed, so changes made inside the same Skin object show only after
        // setSkin is called again.
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x4000 only feeds the skin of the included header.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setCollapsedLines(@Nullable java.lang.Integer CollapsedLines) {
        // Example: setCollapsedLines(null) sets bit 0x8000, and the next pass unboxes null to 0
        // and calls bindRecyclerLayoutId with 0.
        this.mCollapsedLines = CollapsedLines;
        synchronized(this) {
            // Bit 0x8000 only drives the layout id of boundRecyclerview.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so any LiveData they bind follows this screen's
        // lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration in executeBindings. Returning
        // true marks the matching dirty bit and asks for a rebind. Ids outside 0 to 12 are
        // ignored.
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the local id matching the updateRegistration call that
                // registered the object; for example, id 9 is always the specialOffers field.
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2) object, fieldId);
            case 1 :
                return onChangeListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCinemaField((androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CinemaVo>) object, fieldId);
            case 3 :
                return onChangeBottomVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePhotoStills((androidx.databinding.ObservableField<AdapterData<com.quanonix.ticket.app.presenter.vModel.PhotoStillVo>>) object, fieldId);
            case 5 :
                return onChangeHeaderBinding((com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 6 :
                return onChangeCinemaDetail((com.quanonix.ticket.app.presenter.vModel.CinemaDetailVo) object, fieldId);
            case 7 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDetail((androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CinemaDetailVo>) object, fieldId);
            case 9 :
                return onChangeSpecialOffers((androidx.databinding.ObservableField<AdapterData<com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferVo>>) object, fieldId);
            case 10 :
                return onChangeHeaderView((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
            case 11 :
                return onChangeSpecialOfferVm((com.quanonix.ticket.app.presenter.viewmodel.StateViewModel) object, fieldId);
            case 12 :
                return onChangeCinemaVo((com.quanonix.ticket.app.presenter.vModel.CinemaVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2 ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) counts. Notifications for single properties are
        // ignored, because nothing here reads a bindable property of these objects.
        if (fieldId == 0) {
            // The lock is the same one executeBindings uses to take the flags, so a bit set here
            // is either in the current copy or left for the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Apart from the outer 0x11fdf test, bit 0x2 appears only in mask 0x10003, so toggling
     * hasSpecialOffers re-reads that flag and resets only the visibility of mboundView11.
     */
    private boolean onChangeListVisible(androidx.databinding.ObservableBoolean ListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x11005; replacing the CinemaVo held by the field refreshes the name,
     * address, phone and both row visibilities.
     */
    private boolean onChangeCinemaField(androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CinemaVo> CinemaField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is the hasPhotos observable registered in executeBindings; bit 0x8 is in mask
     * 0x10009, which sets the visibility of layoutSpecial.
     */
    private boolean onChangeBottomVisible(androidx.databinding.ObservableBoolean BottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0x10011, which re-reads photoStills and hands its data to the recycler
     * view.
     */
    private boolean onChangePhotoStills(androidx.databinding.ObservableField<AdapterData<com.quanonix.ticket.app.presenter.vModel.PhotoStillVo>> PhotoStillsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 has no updateRegistration call in executeBindings, so bit 0x20 stays out of
     * the 0x11fdf mask and selects no view update.
     */
    private boolean onChangeHeaderBinding(com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is the CinemaDetailVo value itself. Bit 0x40 shares mask 0x10141 with the
     * holder bit 0x100, so a whole-object notification from the detail reruns the bulletin and
     * refund texts and the layoutPhone visibility.
     */
    private boolean onChangeCinemaDetail(com.quanonix.ticket.app.presenter.vModel.CinemaDetailVo CinemaDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in mask 0x10081, which copies photoTotal into tvPhone.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is set when a new value is put into the cinemaDetail field; the next pass then
     * moves the local field 6 registration to that value.
     */
    private boolean onChangeDetail(androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CinemaDetailVo> DetailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in mask 0x10201, which passes the offer data to mboundView11.
     */
    private boolean onChangeSpecialOffers(androidx.databinding.ObservableField<AdapterData<com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferVo>> SpecialOffers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in mask 0x10401, which hands the header view to the included header binding.
     */
    private boolean onChangeHeaderView(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is in mask 0x10801, which passes loadingState to the fail-refresh binding.
     */
    private boolean onChangeSpecialOfferVm(com.quanonix.ticket.app.presenter.viewmodel.StateViewModel SpecialOfferVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is the CinemaVo inside the cinema field. Bit 0x1000 shares mask 0x11005 with
     * bit 0x4, so a change to the object and its replacement refresh the same views.
     */
    private boolean onChangeCinemaVo(com.quanonix.ticket.app.presenter.vModel.CinemaVo CinemaVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock before any work. A change that arrives while
        // views are being set raises new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every expression in this pass works from the same view
        // model and values.
        com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2 viewModel = mViewModel;
        java.lang.Integer expandedLines = mExpandedLines;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.Integer collapsedLines = mCollapsedLines;
        // A local left at its start value is never written out, because each view write below
        // tests the same mask as the block that computes its value. Example: a skin-only change
        // gives 0x4000, which fails every view-model mask, so the visibility ints stay 0 and no
        // visibility is set.
        int hasSpecialOffersVmGoneConvertedvisibilityInt0 = 0;
        AdapterData photoStillsData = null;
        java.lang.String photoTotalFieldGet = null;
        int layoutSpecialVisibilityInt1 = 0;
        ObservableBoolean hasSpecialOffers = null;
        boolean viewModelHasSpecialOffersBoolean = false;
        CinemaDetailVo cinemaDetail = null;
        Spanny detailRefundTicketRuleSpanny = null;
        Spanny detailBulletinBoardsSpanny = null;
        boolean detailHasBulletinBoards = false;
        int detailDetailCinemaBulletinBoardsConvertedvisibilityInt0 = 0;
        ObservableBoolean hasPhotos = null;
        boolean viewModelHasPhotosBoolean = false;
        AdapterData specialOffersData = null;
        ObservableField<AdapterData<PhotoStillVo>> photoStillsField = null;
        ObservableField<CinemaVo> cinemaField = null;
        int layoutCinemaPhoneVisibilityInt1 = 0;
        int viewModelCinemaVoCheckAddressNotNullConvertedvisibilityInt2 = 0;
        ObservableField<java.lang.String> photoTotalField = null;
        CommonHeaderContract.View headerView = null;
        StateViewModel specialOfferVm = null;
        CinemaVo cinemaVo = null;
        boolean cinemaVoCheckPhoneNotNullBoolean = false;
        boolean cinemaVoCheckAddressNotNullBoolean = false;
        ObservableField<CinemaDetailVo> detailField = null;
        java.lang.String viewModelCinemaAddress = null;
        java.lang.String viewModelCinemaName = null;
        java.lang.String viewModelCinemaPhone = null;
        ObservableField<AdapterData<CinemaSpecialOfferVo>> specialOffersField = null;
        // Line counts default to 0 and are unboxed only when their own bits or the full-pass bit
        // are set.
        int expandedLinesUnboxed = 0;
        int collapsedLinesUnboxed = 0;

        // 0x11fdf is the catch-all bit 0x10000, plus 0x1000, plus 0xfdf. It covers every observed
        // field except bit 0x20, so the view-model reads are skipped when only skin, line counts
        // or the header binding changed.
        if ((dirtyFlags & 0x11fdfL) != 0) {


            // Mask 0x10003 covers the view model (0x1), the hasSpecialOffers observable (0x2) and
            // a full pass; it is the same mask as the mboundView11 visibility write further down.
            if ((dirtyFlags & 0x10003L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasSpecialOffers
                        hasSpecialOffers = viewModel.hasSpecialOffers;
                    }
                // Registration runs even when the field is null, so an old observable stops
                // notifying once the view model or its field goes away.
                updateRegistration(1, hasSpecialOffers);

                    // A missing observable leaves the flag false, which maps to GONE below.
                    if (hasSpecialOffers != null) {
                        // read viewModel.hasSpecialOffers.get()
                        viewModelHasSpecialOffersBoolean = hasSpecialOffers.get();
                    }
                // The bits from 0x20000 upward record which branch each condition took. They are
                // set only on the local copy and nothing later reads them.
                if((dirtyFlags & 0x10003L) != 0) {
                    if(viewModelHasSpecialOffersBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    if(viewModelHasSpecialOffersBoolean) {
                            hasSpecialOffersVmGoneConvertedvisibilityInt0 = 0;
                    }
                    else {
                            // 8 is View.GONE and 0 is View.VISIBLE. With no view model, the
                            // boolean stays false and the list is hidden.
                            hasSpecialOffersVmGoneConvertedvisibilityInt0 = 8;
                    }
            }

            // The mask 0x11005 reacts to the view model, to the cinema field being replaced (0x4)
            // and to the CinemaVo it holds (0x1000).
            if ((dirtyFlags & 0x11005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cinema
                        cinemaField = viewModel.cinema;
                    }
                // Local field 2 is the cinema ObservableField; a set on it reaches
                // onChangeCinemaField and bit 0x4. Passing null once the view model is gone
                // removes the listener on the old field.
                updateRegistration(2, cinemaField);

                    if (cinemaField != null) {
                        // read viewModel.cinema.get()
                        cinemaVo = cinemaField.get();
                    }
                // The CinemaVo held by the field is watched as well, as local field 12, so a
                // whole-object notification from it refreshes name, address and phone.
                updateRegistration(12, cinemaVo);


                    // With no cinema, the texts stay null and both check flags stay false, so the
                    // address and phone rows end up GONE.
                    if (cinemaVo != null) {
                        // read cinemaVo.name
                        viewModelCinemaName = cinemaVo.getName();
                        // read cinemaVo.checkPhoneNotNull()
                        cinemaVoCheckPhoneNotNullBoolean = cinemaVo.checkPhoneNotNull();
                        // read cinemaVo.address
                        viewModelCinemaAddress = cinemaVo.getAddress();
                        // read cinemaVo.checkAddressNotNull()
                        cinemaVoCheckAddressNotNullBoolean = cinemaVo.checkAddressNotNull();
                        // read cinemaVo.phone
                        viewModelCinemaPhone = cinemaVo.getPhone();
                    }

                if((dirtyFlags & 0x11005L) != 0) {
                    if(cinemaVoCheckPhoneNotNullBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                if((dirtyFlags & 0x11005L) != 0) {
                    if(cinemaVoCheckAddressNotNullBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.cinema.get().checkPhoneNotNull() ? View.VISIBLE : View.GONE
                    if(cinemaVoCheckPhoneNotNullBoolean) {
                            // The phone visibility is VISIBLE if checkPhoneNotNull returned true
                            // and GONE otherwise, and it is used for both mboundView6 and
                            // mboundView7.
                            layoutCinemaPhoneVisibilityInt1 = 0;
                    }
                    else {
                            layoutCinemaPhoneVisibilityInt1 = 8;
                    }
                    // read viewModel.cinema.get().checkAddressNotNull() ? View.VISIBLE : View.GONE
                    if(cinemaVoCheckAddressNotNullBoolean) {
                            viewModelCinemaVoCheckAddressNotNullConvertedvisibilityInt2 = 0;
                    }
                    else {
                            viewModelCinemaVoCheckAddressNotNullConvertedvisibilityInt2 = 8;
                    }
            }

            // Mask 0x10009 pairs the view model with the hasPhotos observable.
            if ((dirtyFlags & 0x10009L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasPhotos
                        hasPhotos = viewModel.hasPhotos;
                    }
                // Local field 3 watches hasPhotos, and its change callback sets bit 0x8.
                updateRegistration(3, hasPhotos);

                    if (hasPhotos != null) {
                        // read viewModel.hasPhotos.get()
                        viewModelHasPhotosBoolean = hasPhotos.get();
                    }
                if((dirtyFlags & 0x10009L) != 0) {
                    if(viewModelHasPhotosBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // layoutSpecial is shown when hasPhotos is true; the flag is false when there
                    // is no view model, which hides it.
                    layoutSpecialVisibilityInt1 = viewModelHasPhotosBoolean ? 0 : 8;
            }

            // Mask 0x10011 covers the view model and a new value in photoStills.
            if ((dirtyFlags & 0x10011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.photoStills
                        photoStillsField = viewModel.photoStills;
                    }
                // The field is registered, not the AdapterData it holds, so a set on photoStills
                // rebinds, but changes inside that AdapterData cause no rebind here.
                updateRegistration(4, photoStillsField);


                    if (photoStillsField != null) {
                        // read viewModel.photoStills.get()
                        photoStillsData = photoStillsField.get();
                    }
            }

            // Mask 0x10081 pairs the view model with the photoTotal field, which is registered as
            // local field 7.
            if ((dirtyFlags & 0x10081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.photoTotal
                        photoTotalField = viewModel.photoTotal;
                    }
                updateRegistration(7, photoTotalField);


                    // With no view model or no photoTotal field, tvPhone gets null text.
                    if (photoTotalField != null) {
                        // read viewModel.photoTotal.get()
                        photoTotalFieldGet = photoTotalField.get();
                    }
            }

            // Mask 0x10141 combines the view model, the cinemaDetail field (0x100) and the
            // CinemaDetailVo inside it (0x40).
            if ((dirtyFlags & 0x10141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cinemaDetail
                        detailField = viewModel.cinemaDetail;
                    }
                // Field 8 is the holder and field 6 below is its value; each pass through this
                // block moves the field 6 registration to the value currently held.
                updateRegistration(8, detailField);


                    if (detailField != null) {
                        // read viewModel.cinemaDetail.get()
                        cinemaDetail = detailField.get();
                    }
                // The detail object itself is observed as local field 6, in addition to the field
                // that holds it, which is local field 8.
                updateRegistration(6, cinemaDetail);


                    // With no detail, both Spanny texts stay null and hasBulletinBoards stays
                    // false, so layoutPhone becomes GONE and both text views receive null.
                    if (cinemaDetail != null) {
                        // read viewModel.cinemaDetail.get().refundTicketRuleSpanny
                        detailRefundTicketRuleSpanny = cinemaDetail.getRefundTicketRuleSpanny();
                        // read viewModel.cinemaDetail.get().bulletinBoardsSpanny
                        detailBulletinBoardsSpanny = cinemaDetail.getBulletinBoardsSpanny();
                        // read viewModel.cinemaDetail.get().hasBulletinBoards
                        detailHasBulletinBoards = cinemaDetail.getHasBulletinBoards();
                    }

                if((dirtyFlags & 0x10141L) != 0) {
                    if(detailHasBulletinBoards) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.cinemaDetail.get().hasBulletinBoards ? View.VISIBLE : View.GONE
                    if(detailHasBulletinBoards) {
                            // This visibility drives layoutPhone, and it follows
                            // hasBulletinBoards.
                            detailDetailCinemaBulletinBoardsConvertedvisibilityInt0 = 0;
                    }
                    else {
                            detailDetailCinemaBulletinBoardsConvertedvisibilityInt0 = 8;
                    }
            }

            // Mask 0x10201 covers the view model and a new value in specialOffers.
            if ((dirtyFlags & 0x10201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.specialOffers
                        specialOffersField = viewModel.specialOffers;
                    }
                // Local field 9 watches the specialOffers field, so a set on it rebinds through
                // bit 0x200.
                updateRegistration(9, specialOffersField);


                    if (specialOffersField != null) {
                        // read viewModel.specialOffers.get()
                        specialOffersData = specialOffersField.get();
                    }
            }

            if ((dirtyFlags & 0x10401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.header
                        headerView = viewModel.header;
                    }
                // The header contract view is registered only so that its replacement rebinds the
                // included header. None of its values are read here.
                updateRegistration(10, headerView);
            }

            if ((dirtyFlags & 0x10801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        specialOfferVm = viewModel.loadingState;
                    }
                // loadingState is handed to the fail-refresh layout, which decides its own
                // visibility from it.
                updateRegistration(11, specialOfferVm);
            }
        }
        // Example: after only setExpandedLines, dirtyFlags is 0x2000, and 0x2000 & 0x11fdf is 0,
        // so the view-model block above is skipped. Of this binding's own work, only this unbox
        // and the later bindAdapterViewLayoutId call run.
        if ((dirtyFlags & 0x12000L) != 0) {
                // read safeUnbox(expandedLines)
                expandedLinesUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(expandedLines);
        }
        // safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x18000L) != 0) {
                // read safeUnbox(collapsedLines)
                collapsedLinesUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(collapsedLines);
        }

        if ((dirtyFlags & 0x10000L) != 0) {
            // Listeners are attached only on a full pass. The callback objects never change, and
            // each click reads mViewModel at click time.
            this.includeHeader.setLeftClickListener(mCallback1);
            // The retry listener is set on the included fail-refresh binding, and its source id 5
            // leads to reload.
            this.mboundView18.setRetryListener(mCallback5);
            this.mboundView14.setOnClickListener(mCallback4);
            // Example: a tap on mboundView4, the row shown only while checkAddressNotNull is true,
            // reaches case 2 and calls openCinemaLocation. mboundView7 follows the phone check and
            // reaches dialPhone through case 3.
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x14000L) != 0) {

                // Runs for a skin change (0x4000) or a full pass. The included header applies the
                // skin on its own next bind.
                this.includeHeader.setSkin(skin);
        }
        // Runs when the view model or its header changes; with no view model, the header receives
        // null.
        if ((dirtyFlags & 0x10401L) != 0) {

            this.includeHeader.setHeader(headerView);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

                // boundRecyclerview takes its layout id from collapsedLines, while mboundView11
                // takes its id from expandedLines further down.
                ListBindingAdapters.bindRecyclerLayoutId(this.recyclerView, collapsedLinesUnboxed);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

                // A null AdapterData is passed through when there is no view model or no photo
                // data.
                ListBindingAdapters.bindRecyclerListData(this.recyclerView, photoStillsData);
        }
        if ((dirtyFlags & 0x10141L) != 0) {

            // layoutPhone is hidden when hasBulletinBoards is false, and tvDescription still
            // receives whatever Spanny was read, null when there is no detail.
            this.layoutPhone.setVisibility(detailDetailCinemaBulletinBoardsConvertedvisibilityInt0);
            // The bulletin board text goes to tvDescription and the refund rule text goes to
            // tvIntro.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSpannyText(this.tvDescription, detailBulletinBoardsSpanny);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSpannyText(this.tvIntro, detailRefundTicketRuleSpanny);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            // layoutSpecial follows hasPhotos from the 0x10009 block: VISIBLE when true, GONE
            // otherwise.
            this.layoutSpecial.setVisibility(layoutSpecialVisibilityInt1);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            // mboundView11 follows hasSpecialOffers: 0 when true, 8 otherwise.
            this.mboundView11.setVisibility(hasSpecialOffersVmGoneConvertedvisibilityInt0);
        }
        if ((dirtyFlags & 0x12000L) != 0) {

                ListBindingAdapters.bindAdapterViewLayoutId(this.mboundView11, expandedLinesUnboxed);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

                // Offer data goes to the adapter view mboundView11, while the photo data went to
                // the recycler view above.
                ListBindingAdapters.bindAdapterViewListData(this.mboundView11, specialOffersData);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            // With no view model, null is handed over.
            this.mboundView18.setViewModel(specialOfferVm);
        }
        if ((dirtyFlags & 0x11005L) != 0) {

            // The address divider (view 3) and the address row (view 4) share one visibility, so
            // they are always shown and hidden together. Views 6 and 7 do the same for the phone.
            this.mboundView3.setVisibility(viewModelCinemaVoCheckAddressNotNullConvertedvisibilityInt2);
            this.mboundView4.setVisibility(viewModelCinemaVoCheckAddressNotNullConvertedvisibilityInt2);
            // Address and phone texts are set even while their rows are GONE; with no cinema they
            // become null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCinemaAddress);
            this.mboundView6.setVisibility(layoutCinemaPhoneVisibilityInt1);
            this.mboundView7.setVisibility(layoutCinemaPhoneVisibilityInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCinemaPhone);
            // tvName sits in the same 0x11005 block, so the name, address and phone always refresh
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelCinemaName);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            // tvPhone shows photoTotal, not the cinema phone; the phone text goes to mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, photoTotalFieldGet);
        }
        // Included bindings are flushed last, after the values they use (skin, header, loading
        // state) have been set on them in this pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(mboundView18);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the callback numbers: 1 back, 2 location, 3 dial, 4 photo gallery,
        // 5 reload. An unknown id does nothing.
        switch(sourceId) {
            // Id 1 comes only from the included header's left click listener.
            case 1: {
                // Each case reads mViewModel once into a local, so the null check and the call see
                // the same object.
                com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click that arrives before a view model is set, or after it is cleared, is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickBack();
                }
                break;
            }
            // Id 2 comes only from mboundView4.
            case 2: {
                com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openCinemaLocation();
                }
                break;
            }
            // Id 3 comes only from mboundView7.
            case 3: {
                com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dialPhone();
                }
                break;
            }
            // Id 4 comes only from mboundView14.
            case 4: {
                com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openPhotoGallery();
                }
                break;
            }
            case 5: {
                com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A retry click made before setViewModel is called does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.reload();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
