/*
 * Keeps a map view, a list view and two included layouts (a header and a retry panel) in step with
 * the view model, position and skin. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, updating just the views whose inputs changed. While it reads the view model's observable
 * members, it re-registers listeners on them under local ids 1 to 4. Header and retry clicks come
 * back through _internalCallbackOnClick, which forwards them to the view model by callback id.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class SelectCinemaActivityBindingImpl extends SelectCinemaActivityBinding implements OnClickListener.Listener {

    /**
     * There are five binding slots. The header and retry layouts included inside the root (slot 0)
     * go into slots 3 and 4, matching the casts of bindings[3] and bindings[4] in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {3, 4},
            new int[] {R.layout.include_header_common_mvvm2,
                R.layout.include_mvvm_faill_refresh});
        // No views are found by id alone. Every bound view comes from the tagged slots that
        // mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding mboundView3;
    @Nullable
    private final com.quanonix.ticket.binding.FailRefreshBinding mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ListView mboundView2;
    /**
     * Each of the three click callbacks is built in the constructor with this binding as listener
     * and its own id, 1 to 3, which _internalCallbackOnClick switches on. They are attached to the
     * included layouts only on a full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills a five-slot array from root. Slot 0 is the root LinearLayout, 1 the map
     * view, 2 the list view, and 3 and 4 the included bindings.
     */
    public SelectCinemaActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectCinemaActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of local field ids, 0 to 4, used by updateRegistration and
        // onFieldChange. It is separate from the five slots of the bindings array.
        super(bindingComponent, root, 5
            , (com.amap.api.maps2d.MapView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.mapView.setTag(null);
        this.mboundView3 = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[3];
        // Makes this binding the container of the included header binding, as done for the retry
        // binding below.
        setContainedBinding(mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.quanonix.ticket.binding.FailRefreshBinding) bindings[4];
        setContainedBinding(mboundView4);
        this.mboundView2 = (android.widget.ListView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the library can find it again from the same view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Finishes construction with every binding marked dirty. This way the first
        // executeBindings pass sets all views, callbacks and registrations.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 7 alone passes every test in executeBindings,
                // because each mask used there contains 0x80.
                mDirtyFlags = 0x80L;
        }
        // The included header and retry bindings are invalidated too, so they also redraw in full.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit, or if either included binding
        // still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the same variable ids that the setters report through notifyPropertyChanged. A
        // wrongly typed value for a matched id throws ClassCastException. An unknown id stores
        // nothing and returns false.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.CinemaMapViewModel) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.CinemaMapViewModel ViewModel) {
        // Moves the local id 0 listener from the old view model to the new one, so its
        // whole-object changes reach onChangeViewModel. A null argument just drops the
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is part of the cinema list, visibility, loading state and header masks, so
            // all four are reread on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // No registration is made here, since an Integer cannot notify changes. Only flag 5 is
        // set, so the next pass reaches just the list layout binding.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Only flag 6 is set. For example, a lone skin change leaves dirty bits 0x40, which pass
        // only the 0xc0 test, so the next pass just hands the skin to the header.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to both included bindings, so their LiveData-backed values
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id it was registered under. Returning true tells the base
        // class a rebind is needed, while an id outside 0 to 4 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.CinemaMapViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCinemas((ObservableField<AdapterData<CinemaVo>>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelState((StateViewModel) object, fieldId);
            case 4 :
                return onChangeHeader((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.CinemaMapViewModel ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, sets the flag. Notifications about any other
        // property id return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCinemas(ObservableField<AdapterData<CinemaVo>> ViewModelCinemas, int fieldId) {
        // A change to cinemaItems sets only flag 1. That reruns the 0x83 read and the list data
        // binding, but leaves the map, header and retry panel alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        // Flag 2 feeds only the map view's visibility, through the 0x85 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(StateViewModel ViewModelState, int fieldId) {
        // Flag 3 reaches only the retry panel's view model, through the 0x89 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View Header, int fieldId) {
        // Flag 4 reaches only the header's setHeader call, through the 0x91 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter running during this pass then
        // adds bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every step of this pass sees the same values
        // even if a setter replaces them meanwhile.
        com.quanonix.ticket.app.presenter.viewmodel.CinemaMapViewModel viewModel = mViewModel;
        java.lang.Integer position = mPosition;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.mvvm.adapter.data.AdapterData viewModelCinemasGet = null;
        int viewModelCountGet = 0;
        StateViewModel viewModelState = null;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View header = null;
        int positionBoxed = 0;

        // 0x9f is flags 0 to 4 plus 7. This covers everything read from the view model, which must
        // be reread and re-registered together.
        if ((dirtyFlags & 0x9fL) != 0) {

            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<AdapterData<CinemaVo>> viewModelCinemas = null;
                if (viewModel != null) {
                    // read viewModel.cinemaItems
                    viewModelCinemas = viewModel.cinemaItems;
                }
                // Re-registers id 1 each time this block runs, so a replaced or null cinemaItems
                // moves or drops the listener. The value is read only after the registration is in
                // place.
                updateRegistration(1, viewModelCinemas);
                if (viewModelCinemas != null) {
                    // read viewModel.cinemaItems.get()
                    viewModelCinemasGet = viewModelCinemas.get();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                ObservableInt viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelCount = viewModel.emptyVisibility;
                }
                // Same pattern under id 2 for emptyVisibility. A null view model or field leaves
                // viewModelCountGet at 0, which is View.VISIBLE when handed to the map.
                updateRegistration(2, viewModelCount);
                if (viewModelCount != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelState = viewModel.loadingState;
                }
                // loadingState is registered under id 3 but not read here. The retry panel
                // receives the object itself.
                updateRegistration(3, viewModelState);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.header
                    header = viewModel.header;
                }
                // Registers the header under id 4, so its whole-object changes mark flag 4.
                updateRegistration(4, header);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // read safeUnbox(position)
            positionBoxed = safeUnbox(position);
        }

        if ((dirtyFlags & 0x85L) != 0) {
            // The int from emptyVisibility goes straight to setVisibility, which expects one of
            // View's visibility constants.
            this.mapView.setVisibility(viewModelCountGet);
        }
        // Only a full pass (flag 7) attaches the three callbacks. They never change, so other
        // passes skip this.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView3.setLeftClickListener(mCallback1);
            this.mboundView3.setRightClickListener(mCallback2);
            this.mboundView4.setRetryListener(mCallback3);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView3.setSkin(skin);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView3.setHeader(header);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView4.setViewModel(viewModelState);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The unboxed position goes to the list's layout binding adapter, and only when
            // position changed or on a full pass.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindAdapterViewLayoutId(mboundView2, positionBoxed);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The cinema items are handed to the list as data. A null view model or null field
            // passes null.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindAdapterViewListData(this.mboundView2, viewModelCinemasGet);
        }
        // Runs the included bindings last, after their variables were set above, so the header and
        // retry panel reflect this pass immediately.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanonix.ticket.app.presenter.viewmodel.CinemaMapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Ids match the callbacks built in the constructor. 1 is the header's left click and calls
        // closeWithCancel, 2 is the right click and opens city selection, and 3 is the retry panel
        // and refreshes. Without a view model, any of these clicks does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openCitySelect();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeWithCancel();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.cinemaItems
        flag 2 (0x4L): viewModel.emptyVisibility
        flag 3 (0x8L): viewModel.loadingState
        flag 4 (0x10L): viewModel.header
        flag 5 (0x20L): position
        flag 6 (0x40L): skin
        flag 7 (0x80L): all bindings
    flag mapping end*/
}
