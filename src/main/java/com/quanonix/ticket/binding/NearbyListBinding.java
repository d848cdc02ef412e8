/*
 * Binds a CinemaSurroundingViewModel and a Skin to the nearby layout, which holds a header
 * include, a fail/retry include, a CommentListView and an empty-state TextView. The setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock, reads only the view model parts that the set bits need,
 * and pushes them to the list and the two child bindings. Bit 0x20, set by invalidateAll, is part
 * of every mask, so the pass the constructor schedules refreshes everything once. Header, retry
 * and list clicks come back through the _internalCallback methods, which forward them to the view
 * model only when it is non-null.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.PoiItemVo;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaSurroundingViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.generated.callback.OnClickListener;
import com.quanonix.ticket.generated.callback.OnItemClickListener;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NearbyListBinding extends NearbyBinding implements OnClickListener.Listener, OnItemClickListener.Listener {

    /**
     * Five mapped slots: 0 is the root LinearLayout, 1 the list, 2 the header include, 3 the
     * fail/refresh include, and 4 the empty TextView found by its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(
            0,
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {R.layout.include_header_common_mvvm2,
                R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 4);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding header;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final FailRefreshBinding failRefreshBinding;
    // listeners
    @Nullable
    private final AdapterView.OnItemClickListener listItemClickListener;
    @Nullable
    private final android.view.View.OnClickListener headerClickListener;
    @Nullable
    private final android.view.View.OnClickListener refreshClickListener;

    public NearbyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-element array in the slot order
        // declared by sIncludes and sViewsWithIds; the private constructor then casts each entry
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NearbyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[4]
            , (CommentListView) bindings[1]
            );
        this.header = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        // Registering the include as a contained binding links it to this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(header);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, leaving the view's tag
        // free for other uses.
        this.rootLayout.setTag(null);
        this.failRefreshBinding = (FailRefreshBinding) bindings[3];
        setContainedBinding(failRefreshBinding);
        this.list.setTag(null);
        setRootTag(root);
        // listeners
        listItemClickListener = new OnItemClickListener(this, 3);
        headerClickListener = new OnClickListener(this, 1);
        refreshClickListener = new OnClickListener(this, 2);
        // Must run last, after the listeners exist, because the first binding pass sets those
        // listeners on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are dropped, and 0x20 alone selects
                // every branch in executeBindings.
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        failRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then each include, so pending work in any child
            // also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (failRefreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id that routes to setViewModel, also announced in its notifyPropertyChanged call; an
        // unmatched id returns false so the caller can tell the variable was not consumed.
        if (131 == variableId) {
            setViewModel((CinemaSurroundingViewModel) variable);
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
    public void setViewModel(@Nullable CinemaSurroundingViewModel viewModel) {
        // Moves observable slot 0 to the new model; passing null drops the old listener, so a
        // replaced model no longer triggers rebinds.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 lies inside masks 0x21, 0x23, 0x31 and 0x25, so a new model re-reads the
            // items, refresh state, load-more flag and header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x28, so a skin change touches just the header's
            // skin.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both includes so that their LiveData-backed expressions follow the same
        // lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
        failRefreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the view model, 1 its refresh
        // state, 2 its header.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CinemaSurroundingViewModel) object, fieldId);
            case 1 :
                return onChangeListState((StateViewModel) object, fieldId);
            case 2 :
                return onChangeItemState((HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CinemaSurroundingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListState(StateViewModel ListState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemState(HeaderVo ItemState, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes that arrive while binding set
        // new bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CinemaSurroundingViewModel viewModel = mViewModel;
        ItemBinding viewModelItemView = null;
        boolean viewModelCanLoadMore = false;
        CommentListView.CommentListViewListener viewModelLoadMoreListener = null;
        StateViewModel viewModelListState = null;
        List<PoiItemVo> viewModelPois = null;
        HeaderVo viewModelItemState = null;
        Skin skin = mSkin;

        // 0x37 combines every bit that needs a view model read (0x1, 0x2, 0x4, 0x10, 0x20); a
        // skin-only change (0x8) skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.pois
                        viewModelPois = viewModel.pois;
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRefresh()
                        viewModelListState = viewModel.getRefresh();
                    }
                    // Re-registers slot 1 on each pass so that onChangeListState follows whichever
                    // refresh state object the model now returns; null when the model is null.
                    updateRegistration(1, viewModelListState);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canLoadMore()
                        viewModelCanLoadMore = viewModel.canLoadMore();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeader()
                        viewModelItemState = viewModel.getHeader();
                    }
                    // Same pattern for slot 2: header changes reach onChangeItemState as bit 0x4,
                    // and mask 0x25 re-reads the header and pushes it down.
                    updateRegistration(2, viewModelItemState);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.header.setHeader(viewModelItemState);
        }
        // Only full invalidation sets 0x20, so the three listeners are installed once and stay in
        // place afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.header.setLeftClickListener(headerClickListener);
            this.failRefreshBinding.setRetryListener(refreshClickListener);
            this.list.setOnItemClickListener(listItemClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.header.setSkin(skin);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.failRefreshBinding.setViewModel(viewModelListState);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null view model, viewModelCanLoadMore stays false, so pulling is turned off.
            ViewBindingAdapters.setPullEnabled(this.list, viewModelCanLoadMore);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            ViewBindingAdapters.setLoadMoreListener(this.list, viewModelLoadMoreListener);
            // Only the item view and the pois list come from the model; the remaining adapter
            // arguments are null or 0.
            BindingCollectionAdapters.setAdapter(this.list, viewModelItemView, (Integer) null, viewModelPois,
                    (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null,
                    (BindingListViewAdapter.ItemIsEnabled) null);
        }
        // The includes are executed after their variables are set above, so they bind with the
        // values from this same pass.
        executeBindingsOn(header);
        executeBindingsOn(failRefreshBinding);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // viewModel
        CinemaSurroundingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that arrive while no view model is bound are dropped silently.
        if (viewModelJavaLangObjectNull) {



            // callbackArg_2 is the clicked position that AdapterView reports, passed unchanged.
            viewModel.openPoiDetail(callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        CinemaSurroundingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 is the header's left click listener and 2 is the retry listener, as set up in
        // the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The retry listener calls search(), not a refresh method.
                    viewModel.search();
                }
                break;
            }
        }
    }
}
