/*
 * Binds a list page to a MyOrdersViewModel and a Skin; the page has a root LinearLayout, a
 * ListView, an empty-state TextView and two included layouts, a header and a fail-refresh panel.
 * Setters and observed-field callbacks record what changed as bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the included bindings. Three listener objects send back clicks, retry clicks and list item
 * clicks to the view model, and they do nothing while the view model is null.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.MyOrdersViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;
import com.quanonix.ticket.generated.callback.OnItemClickListener;

public class ListPageBinding extends LevelOrdersBinding implements OnClickListener.Listener, OnItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The layout has 5 bound views; the two included layouts sit inside view 0 and take
        // binding slots 2 and 3, which is why the constructor reads them from bindings[2] and
        // bindings[3].
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
                new int[]{2, 3},
                new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        // The view with id empty is kept in slot 4 and becomes the TextView handed to the
        // superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.empty, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    @Nullable
    private final FailRefreshBinding failRefreshBinding;
    @Nullable
    private final View.OnClickListener headerClickListener;
    @Nullable
    private final AdapterView.OnItemClickListener itemClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    // bits: 0x1 view model, 0x2 error state, 0x4 title bar, 0x8 skin, 0x10 full rebind
    private long dirtyFlags = -1L;

    public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 5-slot array: 0 root layout, 1 list, 2
        // header binding, 3 fail-refresh binding, 4 empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three observer slots used by
        // updateRegistration: 0 view model, 1 error state, 2 title bar.
        super(bindingComponent, root, 3, (TextView) bindings[4], (ListView) bindings[1]);
        headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        setContainedBinding(headerBinding);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        failRefreshBinding = (FailRefreshBinding) bindings[3];
        setContainedBinding(failRefreshBinding);
        ordersList.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that the callbacks below switch on: 1 back, 2 retry, 3
        // item click.
        headerClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        itemClickListener = new com.quanonix.ticket.generated.callback.OnItemClickListener(this, 3);
        backClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings sets everything, including the
        // listeners that only the 0x10 bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is in every mask used by executeBindings, so it
            // already covers the other bits, and it also overwrites the initial -1.
            dirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        headerBinding.invalidateAll();
        failRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (failRefreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only these two ids are accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (131 == variableId) {
            setViewModel((MyOrdersViewModel) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyOrdersViewModel ViewModel) {
        // Slot 0 observes the view model object itself, so its changes arrive through
        // onFieldChange case 0.
        updateRegistration(0, (MyOrdersViewModel) ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        // The skin is stored without an observer, so only a new setSkin call sets the 0x8 bit.
        this.skin = Skin;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        failRefreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration; an unknown slot returns
        // false and no rebind follows.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((MyOrdersViewModel) object, fieldId);
            }
            case 1: {
                return onChangeViewModelList((StateViewModel) object, fieldId);
            }
            case 2: {
                return onChangeViewModelState((HeaderVo) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(MyOrdersViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other field id returns false
        // and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelList(StateViewModel ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The error-state bit feeds only failRefreshBinding.setViewModel.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(HeaderVo ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The title-bar bit feeds only headerBinding.setHeader.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change reported while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyOrdersViewModel viewModel = this.viewModel;
        Skin skin = this.skin;
        StateViewModel viewModelList = null;
        HeaderVo viewModelState = null;
        // 0x17 joins the view-model, error-state, title-bar and full bits, the ones that need the
        // two nested values.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 is full, error state or view model: a new view model can bring a new
            // networkErrorState, so it is re-read and slot 1 follows it.
            if ((dirtyFlags & 0x13L) != 0) {

                    // viewModel != null ? viewModel.networkErrorState : null
                    viewModelList = (viewModel != null) ? viewModel.networkErrorState : null;
                    updateRegistration(1, viewModelList);
            }
            // 0x15 is full, title bar or view model; a title-bar change alone (0x4) matches here
            // but not 0x13, so only the header is updated.
            if ((dirtyFlags & 0x15L) != 0) {

                    // viewModel != null ? viewModel.titleBar : null
                    viewModelState = (viewModel != null) ? viewModel.titleBar : null;
                    updateRegistration(2, viewModelState);
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {

            this.headerBinding.setHeader(viewModelState);
        }
        // The listeners are fixed objects, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.headerBinding.setLeftClickListener(backClickListener);
            this.failRefreshBinding.setRetryListener(headerClickListener);
            this.ordersList.setOnItemClickListener(itemClickListener);
        }
        // 0x18 is full or skin; a skin change alone (0x8) matches only this block and leaves both
        // nested values unread.
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.failRefreshBinding.setViewModel(viewModelList);
        }
        // The nested bindings run now, so the values just set reach their views in the same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(failRefreshBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MyOrdersViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObject = false;
        // Clicks that arrive while no view model is set are dropped.
        viewModelJavaLangObject = (viewModel) != (null);
        if (viewModelJavaLangObject) {
            switch(sourceId) {
                case 1: {
                    viewModel.clickBack();
                    break;
                }
                case 2: {
                    // Source 2 is the listener given to the fail-refresh layout as its retry
                    // listener, so a retry reloads the orders.
                    viewModel.loadOrders();
                    break;
                }
            }
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        MyOrdersViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObject = false;
        viewModelJavaLangObject = (viewModel) != (null);
        if (viewModelJavaLangObject) {
            // Only the position is passed on; the source id, parent, item view and row id are not
            // used.
            viewModel.onItemClick(callbackArg_2);
        }
    }

}
