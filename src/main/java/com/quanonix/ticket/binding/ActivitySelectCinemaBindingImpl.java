/*
 * Binds the cinema selection screen to an ASelectCinemaContract.View presenter and a Skin. The
 * screen has a map, a cinema list and two included layouts: a header and a retry panel. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads only the presenter properties whose bits are set and pushes them into the views and the
 * included bindings. The presenter, its refresh view model and its header view model are observed
 * in local fields 0, 1 and 2, so their changes return through onFieldChange. Clicks and list taps
 * come back as numbered callbacks and are forwarded to the presenter's Logic.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps2d.MapView;
import com.quanonix.ticket.R;

public class ActivitySelectCinemaBindingImpl extends ActivitySelectCinemaBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener, com.quanonix.ticket.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root layout (index 0) includes two layouts whose bindings go into slots 3 and 4 of
        // the five-slot bindings array used by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {3, 4},
            new int[] {
                R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh
            }
        );
        // No views are looked up by id, so only tagged views and the two includes fill the
        // bindings array.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x80 so the
     * first pass does a full initial binding.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final IncludeHeaderCommonMvvm2Binding mIncludeHeader;

    @Nullable
    private final FailRefreshBinding mIncludeRefresh;

    @NonNull
    private final LinearLayout mRootLayout;

    @Nullable
    private final View.OnClickListener mClickCallback4;

    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;

    @Nullable
    private final android.widget.AdapterView.OnItemClickListener mItemClickCallback3;

    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;

    public ActivitySelectCinemaBindingImpl(@Nullable DataBindingComponent b, @NonNull View root) {
        // mapBindings fills five slots: 0 the root LinearLayout, 1 the MapView, 2 the ListView, 3
        // and 4 the included bindings, matching the casts in the private constructor.
        this(b, root, mapBindings(b, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCinemaBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        // The local field count of 3 matches the registration slots 0 (presenter), 1 (refresh view
        // model) and 2 (header view model).
        super(b, root, 3
            , (ListView) bindings[2]
            , (MapView) bindings[1]
            );
        this.cinemaList.setTag(null);
        this.mapView.setTag(null);
        this.mIncludeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[3];
        // Registering each include as contained lets it share this binding's lifecycle owner and
        // rebind scheduling.
        setContainedBinding(this.mIncludeHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIncludeRefresh = (FailRefreshBinding) bindings[4];
        setContainedBinding(this.mIncludeRefresh);
        setRootTag(root);
        // listeners
        this.mClickCallback4 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        this.mClickCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        this.mItemClickCallback3 = new com.quanonix.ticket.generated.callback.OnItemClickListener(this, 3);
        this.mClickCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit so the first executeBindings wires all listeners and reads
        // every presenter property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so their own views rebind and not just this layout's.
        this.mIncludeHeader.invalidateAll();
        this.mIncludeRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either include also counts, so callers waiting for a clean state see
            // nested changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        if (mIncludeRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, letting the caller know the variable does not belong to
        // this layout.
        if (131 == variableId) {
            setPresenter((com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View Presenter) {
        // Observes the new presenter in slot 0, replacing any earlier one, so its property
        // notifications reach onChangeView.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // The skin is not registered as an observable, so only a new setSkin call, not a change
        // inside the skin, triggers a rebind.
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeHeader.setLifecycleOwner(lifecycleOwner);
        this.mIncludeRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as handled and makes the base class schedule a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeView((com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View) object, fieldId);
            case 1 :
                return onChangeRefreshVm((com.quanonix.ticket.app.presenter.viewmodel.StateViewModel) object, fieldId);
            case 2 :
                return onChangeHeaderVm((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshVm(com.quanonix.ticket.app.presenter.viewmodel.StateViewModel RefreshVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderVm(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View HeaderVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change in the header view model itself reuses the 0x4 bit, the same bit as
                    // a header view model replaced on the presenter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while binding runs
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cinemasListVisibility = 0;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.CinemaVo> cinemas = null;
        com.quanonix.ticket.app.presenter.viewmodel.StateViewModel refreshVm = null;
        com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View presenter = this.presenter;
        int cinemasMapVisibility = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.quanonix.ticket.app.presenter.vModel.CinemaVo> cinemasItemView = null;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View headerVm = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;

        // 0xf7 is every bit except 0x8 (skin), so a pass started only by setSkin (flags 0x8) skips
        // all presenter reads and only the 0x88 test below passes.
        if (((dirtyFlags & 0xf7L) != 0)) {


            // Each mask combines 0x80 (initial), 0x1 (presenter replaced) and one property bit;
            // for example 0xa1 = 0x80 | 0x20 | 0x1, so the list visibility is re-read only in
            // those three cases.
            if (((dirtyFlags & 0xc1L) != 0)) {
                    // With a null presenter the locals keep their defaults (null lists, visibility
                    // 0) and are still pushed to the views.
                    if (presenter != null) {
                        // read presenter.cinemas
                        cinemas = presenter.getCinemas();
                        // read presenter.itemView
                        cinemasItemView = presenter.getItemView();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (presenter != null) {
                        // read presenter.listVisibility
                        cinemasListVisibility = presenter.getListVisibility();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {
                    if (presenter != null) {
                        // read presenter.refreshVm
                        refreshVm = presenter.getRefreshVm();
                    }
                    // Re-registers slot 1 on whichever refresh view model is current; passing null
                    // drops the old registration, so a replaced model stops sending changes.
                    updateRegistration(1, refreshVm);
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (presenter != null) {
                        // read presenter.mapVisibility
                        cinemasMapVisibility = presenter.getMapVisibility();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                    if (presenter != null) {
                        // read presenter.headerVm
                        headerVm = presenter.getHeaderVm();
                    }
                    updateRegistration(2, headerVm);
            }
        }
        if (((dirtyFlags & 0x80L) != 0)) {
            // Listeners are final fields and never change, so they are attached only during the
            // initial binding.
            this.cinemaList.setOnItemClickListener(this.mItemClickCallback3);
            this.mIncludeHeader.setLeftClickListener(this.mClickCallback1);
            this.mIncludeHeader.setRightClickListener(this.mClickCallback2);
            this.mIncludeRefresh.setRetryListener(this.mClickCallback4);
        }
        if (((dirtyFlags & 0xa1L) != 0)) {
            this.cinemaList.setVisibility(cinemasListVisibility);
        }
        if (((dirtyFlags & 0xc1L) != 0)) {
            // Passes the presenter's item binding and cinema list to the collection adapter; the
            // null arguments leave the item layout, adapter, item ids and enabled state to the
            // adapter defaults.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.cinemaList, cinemasItemView, (java.lang.Integer)null, cinemas, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter<com.quanonix.ticket.app.presenter.vModel.CinemaVo>)null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled)null);
        }
        if (((dirtyFlags & 0x91L) != 0)) {
            this.mapView.setVisibility(cinemasMapVisibility);
        }
        if (((dirtyFlags & 0x85L) != 0)) {
            this.mIncludeHeader.setHeader(headerVm);
        }
        if (((dirtyFlags & 0x88L) != 0)) {
            this.mIncludeHeader.setSkin(skin);
        }
        if (((dirtyFlags & 0x83L) != 0)) {
            this.mIncludeRefresh.setViewModel(refreshVm);
        }
        // Running the includes' pending bindings right away makes header and retry panel values
        // appear in the same pass as this layout's.
        executeBindingsOn(mIncludeHeader);
        executeBindingsOn(mIncludeRefresh);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.getLogic()
        com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.Logic presenterGetLogic = null;
        // presenter.getLogic() != null
        boolean presenterGetLogicJavaLangObjectNull = false;



        // The presenter is read once into a local, and a null presenter or null Logic turns the
        // click into a no-op; an unknown source id does nothing.
        switch(sourceId) {
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenterGetLogic = presenter.getLogic();

                    presenterGetLogicJavaLangObjectNull = (presenterGetLogic) != (null);
                    if (presenterGetLogicJavaLangObjectNull) {


                        presenterGetLogic.refresh();
                    }
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenterGetLogic = presenter.getLogic();

                    presenterGetLogicJavaLangObjectNull = (presenterGetLogic) != (null);
                    if (presenterGetLogicJavaLangObjectNull) {


                        presenterGetLogic.selectCity();
                    }
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenterGetLogic = presenter.getLogic();

                    presenterGetLogicJavaLangObjectNull = (presenterGetLogic) != (null);
                    if (presenterGetLogicJavaLangObjectNull) {


                        presenterGetLogic.cancel();
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // presenter
        com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View presenter = this.presenter;
        // presenter.getCinemas()
        java.util.List<com.quanonix.ticket.app.presenter.vModel.CinemaVo> presenterCinemas = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.getCinemas() != null
        boolean presenterCinemasJavaLangObjectNull = false;
        // presenter.getLogic()
        com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.Logic presenterGetLogic = null;
        // presenter.getLogic() != null
        boolean presenterGetLogicJavaLangObjectNull = false;
        // getFromList(presenter.getCinemas(), position)
        com.quanonix.ticket.app.presenter.vModel.CinemaVo presenterCinemasPosition = null;






        // callbackArg_2 is the tapped position; getFromList returns null for a position outside
        // the list, so onSelect may receive null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenterGetLogic = presenter.getLogic();

            presenterGetLogicJavaLangObjectNull = (presenterGetLogic) != (null);
            if (presenterGetLogicJavaLangObjectNull) {
                presenterCinemas = presenter.getCinemas();

                presenterCinemasJavaLangObjectNull = (presenterCinemas) != (null);
                if (presenterCinemasJavaLangObjectNull) {



                    presenterCinemasPosition = getFromList(presenterCinemas, callbackArg_2);


                    presenterGetLogic.onSelect(presenterCinemasPosition);
                }
            }
        }
    }
    /* dirty flags
        0x1L: presenter
        0x2L: presenter.refreshVm
        0x4L: presenter.headerVm
        0x8L: skin
        0x10L: presenter.mapVisibility
        0x20L: presenter.listVisibility
        0x40L: presenter.cinemas / presenter.itemView
        0x80L: initial binding
    */
}
