/*
 * Binds the level-rights screen: it pushes the view model's title bar into the included header,
 * its level adapter data and the data map into the RecyclerView, and routes the header's back
 * click to the view model. Setters and observed-field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the lock and runs just
 * the steps whose masks they hit. Bit 1 is the view model, 2 the header binding, 4 the level list
 * field, 8 the title bar, 16 the data map and 32 a full invalidate.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.LevelRightsViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;

import java.util.HashMap;

public class MineLevelRightsContentBinding extends MineLevelRightsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mBackListener;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRoot;

    static {
        // Three binding slots are mapped: slot 0 is the root LinearLayout, slot 1 the
        // RecyclerView, and slot 2 the header include inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{2}, new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }

    public MineLevelRightsContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MineLevelRightsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (IncludeHeaderCommonMvvm2Binding) bindings[2], (RecyclerView) bindings[1]);
        // The constructor ends with invalidateAll, which overwrites this with bit 32. Every mask
        // in executeBindings includes that bit, so the first pass binds everything.
        this.mDirtyFlags = -1L;
        this.mRecyclerView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        // Source id 1 is the only click source here, and _internalCallbackOnClick does not look at
        // it.
        this.mBackListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The header is invalidated too, so a full rebind also refreshes its own views.
        this.mHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 131 carries the view model and 139 the data map; any other id returns false
        // and changes nothing.
        switch (variableId) {
            case 131:
                this.setViewModel((LevelRightsViewModel) variable);
                break;
            case 139:
                this.setDataMap((HashMap) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable LevelRightsViewModel variable) {
        // Registering at local slot 0 makes later change notifications from the view model come
        // back through onFieldChange as bit 1. Passing null drops the old registration.
        this.updateRegistration(0, variable);
        this.mViewModel = variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setDataMap(@Nullable HashMap variable) {
        // The map is not registered as an observable, so only a new call to this setter rebinds
        // it.
        this.mDataMap = variable;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((LevelRightsViewModel) object, fieldId);
            case 1:
                return this.onChangeHeaderBinding((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 2:
                return this.onChangeViewModelList((ObservableField<AdapterData<Object>>) object, fieldId);
            case 3:
                return this.onChangeHeaderViewModel((HeaderVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(LevelRightsViewModel viewModel, int fieldId) {
        // Only field id 0 counts; a change reported for any single property of the view model is
        // ignored here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(IncludeHeaderCommonMvvm2Binding headerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelList(ObservableField<AdapterData<Object>> viewModelList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeHeaderViewModel(HeaderVo headerViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the same lock means a change flagged while
            // binding runs is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LevelRightsViewModel viewModel = this.mViewModel;
        HashMap dataMap = this.mDataMap;
        HeaderVo commonHeaderViewModelHeader = null;
        AdapterData viewModelListGet = null;

        // 0x2d is 32|8|4|1. The view model fields are re-read only after a full invalidate, a new
        // view model, or a change in the list or title bar field.
        if ((dirtyFlags & 0x2d) != 0) {
            if ((dirtyFlags & 0x25) != 0) {
                // read viewModel.levelList
                ObservableField<AdapterData<Object>> viewModelList = (viewModel == null) ? null : viewModel.levelAdapter;
                viewModelListGet = (viewModelList == null) ? null : viewModelList.get();

                // Re-registering slot 2 on each read moves the observer to the view model's
                // current field, or removes it when that field is null.
                this.updateRegistration(2, viewModelList);
            }
            if ((dirtyFlags & 0x29) != 0) {
                // read viewModel.titleBar
                commonHeaderViewModelHeader = (viewModel == null) ? null : viewModel.titleBar;

                this.updateRegistration(3, commonHeaderViewModelHeader);
            }
        }
        // 0x30 is 32|16, so a lone setDataMap (bit 16) reaches this step and none of the view
        // model steps, since 16 & 0x2d is 0.
        if ((dirtyFlags & 0x30) != 0) {

            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerLayoutIds(this.mRecyclerView, dataMap);
        }
        // The back listener never changes, so it is installed only on a full invalidate.
        if ((dirtyFlags & 0x20) != 0) {

            this.mHeader.setLeftClickListener(mBackListener);
        }
        if ((dirtyFlags & 0x29) != 0) {

            this.mHeader.setHeader(commonHeaderViewModelHeader);
        }
        if ((dirtyFlags & 0x25) != 0) {

            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerListData(this.mRecyclerView, viewModelListGet);
        }
        // This runs last so the title bar just handed to the header is bound in this same pass.
        executeBindingsOn(this.mHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time; with none set, the click does nothing.
        LevelRightsViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull0 = (viewModel) != (null);
        if (viewModelNotNull0) {
            viewModel.clickBack();
        }
    }
}
