/*
 * Binds a point history screen. The screen is a root linear layout holding a list view and two
 * included layouts, a common header and a fail/retry panel, driven by a PointHistoryViewModel and
 * a Skin. Setters and observed-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and pushes only the affected values into
 * the list adapter and the included bindings. The view model's stateView and titleBar objects are
 * re-registered for change tracking each time the view model is rebound. Back, retry and list-item
 * clicks are routed through numbered callbacks to the current view model.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MerchandiseOrderVo;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.PointHistoryViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;
import com.quanonix.ticket.generated.callback.OnItemClickListener;

public class MerchandiseOrderListBindingImpl extends ActivityPointHistoryBinding implements OnClickListener.Listener, OnItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots in total. The two includes sit inside slot 0, the root, and
        // occupy slots 2 and 3, with their layout ids given in the same order.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
                new int[]{2, 3}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding mIncludeHeader;
    @Nullable
    private final FailRefreshBinding mIncludeFailRefresh;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final AdapterView.OnItemClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MerchandiseOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array: index 0 is the root LinearLayout, 1 the ListView, 2
        // and 3 the header and fail-refresh include bindings. The private constructor unpacks it
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private MerchandiseOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the slots later passed to updateRegistration: 0 for the view
        // model, 1 for stateView, 2 for titleBar.
        super(bindingComponent, root, 3
                , (ListView) bindings[1]);
        this.mIncludeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        // Registers the include as a child binding of this one.
        setContainedBinding(mIncludeHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIncludeFailRefresh = (FailRefreshBinding) bindings[3];
        setContainedBinding(mIncludeFailRefresh);
        this.historyList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnItemClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // The listeners must already exist here, because the first bind pass triggered by this
        // call attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x10 is part of every mask in executeBindings, so this
                // bit alone forces a full rebind, including listener attachment, which happens
                // only under 0x10.
                mDirtyFlags = 0x10L;
        }
        mIncludeHeader.invalidateAll();
        mIncludeFailRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own dirty bits are checked first; the includes are asked only when
            // this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        if (mIncludeFailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 131 and 210 are the same ids that setViewModel and setSkin pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (131 == variableId) {
            setViewModel((PointHistoryViewModel) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PointHistoryViewModel ViewModel) {
        // Registers the new model in slot 0 so its changes reach onFieldChange. Bit 0x1 then makes
        // executeBindings re-read orderList, itemBinding, stateView and titleBar.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        // Skin is not observed. Bit 0x8 reaches only the header's setSkin: flags 0x8 fail the 0x17
        // test but pass 0x18.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeHeader.setLifecycleOwner(lifecycleOwner);
        mIncludeFailRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a slot outside 0 to 2 reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PointHistoryViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelList((StateViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelFilter((HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PointHistoryViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; a change reported for any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(StateViewModel ViewModelList, int fieldId) {
        // Bit 0x2 later refreshes only the fail-refresh include's model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilter(HeaderVo ViewModelFilter, int fieldId) {
        // Bit 0x4 later refreshes only the header include.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshot and clear under the lock, so flags set while binding runs are kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointHistoryViewModel viewModel = this.mViewModel;
        Skin skin = this.mSkin;
        java.util.List<MerchandiseOrderVo> javaLangStringViewModelListOrderList = null;
        HeaderVo viewModelFilter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding javaLangStringViewModelListItemBinding = null;
        StateViewModel viewModelList = null;

        // 0x17 covers the view model, stateView, titleBar and full-invalidate bits, so a skin-only
        // change skips every view-model read.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null view model these locals stay null, and the list adapter, header and
                // fail panel are then bound with nulls.
                if (viewModel != null) {
                    // read viewModel.orderList
                    javaLangStringViewModelListOrderList = viewModel.orderList;
                    // read viewModel.itemBinding
                    javaLangStringViewModelListItemBinding = viewModel.itemBinding;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateView
                    viewModelList = viewModel.stateView;
                }
                // Called even with null, so the previous stateView stops being observed when the
                // model changes or goes away.
                updateRegistration(1, viewModelList);
            }
            // The header value is read from the view model's titleBar field.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.header
                    viewModelFilter = viewModel.titleBar;
                }
                updateRegistration(2, viewModelFilter);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mIncludeHeader.setSkin(skin);
        }
        // Listeners are attached only on a full invalidation, since the same instances are reused
        // for the binding's lifetime.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mIncludeHeader.setLeftClickListener(mCallback1);
            this.mIncludeFailRefresh.setRetryListener(mCallback2);
            this.historyList.setOnItemClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mIncludeHeader.setHeader(viewModelFilter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mIncludeFailRefresh.setViewModel(viewModelList);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Rebuilt when the view-model or full-invalidate bit is set. Only itemBinding and
            // orderList are supplied; the other adapter options are null or 0.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.historyList, javaLangStringViewModelListItemBinding, (Integer) null, javaLangStringViewModelListOrderList, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // The included bindings run their own pending bindings after receiving the values set
        // above.
        executeBindingsOn(mIncludeHeader);
        executeBindingsOn(mIncludeFailRefresh);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PointHistoryViewModel viewModel = this.mViewModel;


                // The model is read into a local so the null check and the call use the same
                // reference even if setViewModel runs meanwhile.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1 is the listener given to the header as its left click listener.
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PointHistoryViewModel viewModel = this.mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2 is the fail panel's retry listener, which reloads the history.
                    viewModel.loadHistory();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PointHistoryViewModel viewModel = this.mViewModel;


        // Only one item listener exists, so sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The clicked row's position is what the view model receives.
            viewModel.onItemClick(callbackArg_2);
        }
    }
}
