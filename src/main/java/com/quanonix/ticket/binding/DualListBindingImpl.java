/*
 * Binds a filter view model and a presenter to two ListViews inside one LinearLayout. setViewModel
 * and setPresenter store their value, set a dirty bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and installs list
 * adapters from the view model's lists. Item clicks on either list come back through
 * _internalCallbackOnItemClick, which uses the listener's source id to pick the presenter method.
 * The constructor must end with invalidateAll so that the first binding pass attaches both
 * adapters and both listeners.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DualListBindingImpl extends PopupScreenCinemaListBinding  implements com.quanonix.ticket.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layout;
    /**
     * Dirty bits: 0x1 is the view model, 0x2 the presenter and 0x4 a full rebind. Every read or
     * write happens under synchronized(this). The initial -1 is replaced by invalidateAll before
     * the constructor returns.
     */
    private long mDirtyFlags = -1L;
    // OnItemClickListener
    @Nullable
    private final android.widget.AdapterView.OnItemClickListener firstItemClickListener;
    @Nullable
    private final android.widget.AdapterView.OnItemClickListener secondItemClickListener;

    public DualListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: the root layout at index 0 and the two list views at 1
        // and 2. There are no included layouts and no id table, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DualListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
               // views
               , (android.widget.ListView) bindings[1]
               , (android.widget.ListView) bindings[2]
        );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        // views
        this.cinemaListView.setTag(null);
        this.screenListView.setTag(null);
        setRootTag(root);
        // listeners: id 1 -> presenter.setSelectedTab, id 2 -> presenter.filterCinemas
        this.firstItemClickListener = new com.quanonix.ticket.generated.callback.OnItemClickListener(this, 1);
        this.secondItemClickListener = new com.quanonix.ticket.generated.callback.OnItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x5 and the 0x4 tests in executeBindings, so a full
            // invalidation rebinds the adapters and reattaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for any id other than 209 or 86, so the caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        // 209: viewModel, 86: presenter
        if (209 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.CinemaFilterViewModel) variable);
        }
        else if (86 == variableId) {
            setPresenter((com.quanonix.ticket.app.presenter.selection.CinemaFilterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.CinemaFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.quanonix.ticket.app.presenter.selection.CinemaFilterPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter that runs during the
            // binding pass then leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.util.List<com.quanonix.ticket.app.presenter.vModel.NamedCount> adapterReadersScreen = null;
        java.util.List<java.lang.String> adapterReadersDistrict = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.quanonix.ticket.app.presenter.vModel.NamedCount> bindAdapterLiBindingCollectionAdapterReadersScreen = null;
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.CinemaFilterViewModel viewModel = this.viewModel;
        // presenter
        com.quanonix.ticket.app.presenter.selection.CinemaFilterPresenter presenter = this.presenter;

        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> bindAdapterLiBindingCollectionAdapterReadersdistrict = null;
        // 0x5 means the view model changed or a full rebind is due. For example, after
        // setViewModel alone the flags are 0x1: the lists are rebound but the listeners are not
        // reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null view model, all four locals stay null and are passed as null to
            // setAdapter below.
            if (viewModel != null) {
                // read viewModel.filterTitles
                adapterReadersDistrict = viewModel.filterTitles;
                // read viewModel.districtItemBinding
                bindAdapterLiBindingCollectionAdapterReadersdistrict = viewModel.districtItemBinding;
            }
            if (viewModel != null) {
                // read viewModel.items
                adapterReadersScreen = viewModel.items;
                // read viewModel.hallItemBinding
                bindAdapterLiBindingCollectionAdapterReadersScreen = viewModel.hallItemBinding;
            }
        }
        // The listeners are final and never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cinemaListView.setOnItemClickListener(firstItemClickListener);
            this.screenListView.setOnItemClickListener(secondItemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> itemBinding = bindAdapterLiBindingCollectionAdapterReadersdistrict;
            java.util.List<java.lang.String> adapterReadersDistrict2 = adapterReadersDistrict;
            // The cinema list gets filterTitles rendered by districtItemBinding. The other
            // optional arguments are passed as null or 0.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.cinemaListView, itemBinding, (Integer) null, (java.util.List<java.lang.String>) adapterReadersDistrict2, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter<java.lang.String>) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds<? super java.lang.String>) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled<? super java.lang.String>) null);
            me.tatarka.bindingcollectionadapter2.ItemBinding<com.quanonix.ticket.app.presenter.vModel.NamedCount> itemBinding2 = bindAdapterLiBindingCollectionAdapterReadersScreen;
            java.util.List<com.quanonix.ticket.app.presenter.vModel.NamedCount> adapterReadersScreen2 = adapterReadersScreen;
            // The screen list gets items rendered by hallItemBinding, with the same null or 0
            // optional arguments.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.screenListView, itemBinding2, (Integer) null, (java.util.List<com.quanonix.ticket.app.presenter.vModel.NamedCount>) adapterReadersScreen2, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter<com.quanonix.ticket.app.presenter.vModel.NamedCount>) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds<? super com.quanonix.ticket.app.presenter.vModel.NamedCount>) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled<? super com.quanonix.ticket.app.presenter.vModel.NamedCount>) null);
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // callbackArg_2 is the clicked row's position. Source 1 forwards it to setSelectedTab and
        // source 2 to filterCinemas. A null presenter makes the click a no-op, and any other
        // source id does nothing.
        switch (sourceId) {
            case 1: {
                com.quanonix.ticket.app.presenter.selection.CinemaFilterPresenter presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) == (null);
                boolean presenterJavaLangObjectNotNull = !presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNotNull) {
                    presenter.setSelectedTab(callbackArg_2);
                }
                break;
            }
            case 2: {
                com.quanonix.ticket.app.presenter.selection.CinemaFilterPresenter presenter2 = this.presenter;
                boolean presenterJavaLangObjectNull2 = (presenter2) == (null);
                boolean presenterJavaLangObjectNotNull2 = !presenterJavaLangObjectNull2;
                if (presenterJavaLangObjectNotNull2) {
                    presenter2.filterCinemas(callbackArg_2);
                }
                break;
            }
        }
    }

    // flag mapping
    // flag 0 (0x1L): viewModel
    // flag 1 (0x2L): presenter
}
