/*
 * Binds a list screen: a NewArticleListViewModel and a Skin drive a CommentListView, an included
 * common header and an included fail-refresh panel. Setters and observed property changes set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the view-model values whose bits are set, and pushes them into the list and the
 * two included bindings, then flushes both includes. Three observed objects sit in local field
 * slots 0 to 2: the view model, its refresh state and its header. Back and retry clicks return
 * through _internalCallbackOnClick with source ids 1 and 2.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentPageBinding extends ActivityNewArticleListBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root LinearLayout, 1 the comment list, 2 and 3 the two
        // included layouts, 4 the scroll view. mapBindings fills an Object[5] in that order, and
        // the private constructor reads it by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Includes found under the view in slot 0 are stored as their bindings in slots 2 and 3,
        // matched by position across these three arrays, so the name, index and layout arrays must
        // stay aligned.
        sIncludes.setIncludes(0,
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is looked up by its id and stored in slot 4.
        sViewsWithIds.put(com.quanonix.ticket.R.id.amod_scroll_view, 4);
    }
    // views
    @Nullable
    private final com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding includedHeader;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.quanonix.ticket.binding.FailRefreshBinding includedRefresh;
    // variables
    private com.quanonix.ticket.binding.CommentPageBinding.LoadMoreListener loadMoreListener;
    /**
     * Both click adapters are built once in the constructor with source ids 1 and 2, and they call
     * back into _internalCallbackOnClick, which routes on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CommentPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the five-slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the registration slots 0, 1 and 2
        // used by updateRegistration; the scroll view and the comment list go to the superclass's
        // fields.
        super(bindingComponent, root, 3
            , (android.widget.ScrollView) bindings[4]
            , (com.quanonix.ticket.app.ui.widget.CommentListView) bindings[1]
            );
        // Clears the tag that was used to find the list during mapping.
        this.commentList.setTag(null);
        this.includedHeader = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        // Makes each include a child of this binding, so an include's rebind requests go through
        // this binding.
        setContainedBinding(this.includedHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedRefresh = (com.quanonix.ticket.binding.FailRefreshBinding) bindings[3];
        setContainedBinding(this.includedRefresh);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        backClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        moreClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass sees every field assigned; it sets flag 0x20, and the first
        // executeBindings then binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings contains it, so
                // assigning it rather than OR-ing it still covers any bits that were pending. The
                // listener block tests 0x20 alone, so it runs only after this call.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the includes as well makes their next executeBindingsOn rebind all of their
        // own fields.
        includedHeader.invalidateAll();
        includedRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock the setters use; each include is then
            // asked in turn, since each keeps its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 131 and 210 are the only variable ids accepted here; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.NewArticleListViewModel) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.NewArticleListViewModel ViewModel) {
        // Points observation slot 0 at the new view model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 reruns every view-model read in executeBindings: refresh, hasMore, the list
            // inputs and the header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // The skin is not observed. Bit 0x8 only matches the 0x28 block, so with only 0x8
            // pending, 0x8 & 0x37 is 0, no view-model value is read, and only the header's skin is
            // updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is the view model, 1 its refresh state, 2
        // its header. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.quanonix.ticket.app.presenter.viewmodel.NewArticleListViewModel) object, fieldId);
            case 1 :
                return onContentChanged((com.quanonix.ticket.app.presenter.viewmodel.StateViewModel) object, fieldId);
            case 2 :
                return onItemChanged((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.quanonix.ticket.app.presenter.viewmodel.NewArticleListViewModel ViewModel, int fieldId) {
        // A fieldId of 0 marks the whole view model dirty with 0x1. Property 323 is handled on its
        // own and sets only 0x10, which reruns just the hasMore read and setPullEnabled. Any other
        // id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(com.quanonix.ticket.app.presenter.viewmodel.StateViewModel ViewModel, int fieldId) {
        // Only a fieldId of 0 is acted on; it sets 0x2, so the refresh state is read again and
        // passed to the retry panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo ViewModel, int fieldId) {
        // Only a fieldId of 0 counts; 0x4 causes the header to be read again and passed to the
        // included header's setHeader.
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
        // Flags are copied and zeroed in one locked step. Changes that arrive during this pass
        // therefore set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.quanonix.ticket.app.presenter.viewmodel.NewArticleListViewModel viewModel = this.viewModel;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        // These locals start as null or false. When the view model is null they keep those
        // defaults, and the defaults are what reach the views.
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo viewModelHeader = null;
        boolean viewModelHasMore = false;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.ArticleExPair> viewModelArticleItems = null;
        com.quanonix.ticket.app.presenter.viewmodel.StateViewModel viewModelRefresh = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemView = null;
        com.quanonix.ticket.binding.CommentPageBinding.LoadMoreListener viewModelLoadMoreListener = null;

        // 0x37 is every bit except the skin bit 0x8, so a skin-only change skips all view-model
        // reads.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refresh
                        viewModelRefresh = viewModel.refresh;
                    }
                    // Runs even when viewModel is null, so slot 1 moves to the new refresh state
                    // or stops observing the old one.
                    updateRegistration(1, viewModelRefresh);
            }

            // Example: a change to property 323 leaves 0x10 pending. 0x10 & 0x31 is nonzero, while
            // 0x23, 0x21 and 0x25 mask it out, so only hasMore is read and only setPullEnabled
            // runs below.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasMore
                            viewModelHasMore = viewModel.getHasMore();
                        }
            }

            if ((dirtyFlags & 0x21L) != 0) {

                        if (viewModel != null) {
                            // the listener instance is reused between bindings
                            if (loadMoreListener == null) {
                                loadMoreListener = new com.quanonix.ticket.binding.CommentPageBinding.LoadMoreListener();
                            }
                            // Retargets the shared listener at the current view model; the same
                            // object comes back, so setLoadMoreListener receives one instance
                            // across rebinds.
                            viewModelLoadMoreListener = loadMoreListener.withViewModel(viewModel);
                            // read viewModel.articleItems
                            viewModelArticleItems = viewModel.articleItems;
                            // read viewModel.itemView
                            viewModelItemView = viewModel.itemView;
                        }
            }

            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
                // Slot 2 follows the header just read, so later changes inside it arrive through
                // onItemChanged.
                updateRegistration(2, viewModelHeader);
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setPullEnabled(this.commentList, viewModelHasMore);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setLoadMoreListener(this.commentList, viewModelLoadMoreListener);
            // The item binding and the article list both come from the view model and are null
            // when it is absent; the other adapter arguments are left null or 0.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.commentList, viewModelItemView, (java.lang.Integer) null, viewModelArticleItems, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                includedHeader.setHeader(viewModelHeader);
        }
        // The click adapters never change, so they are handed to the includes only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {

                includedHeader.setLeftClickListener(backClickListener);
                includedRefresh.setRetryListener(moreClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                includedHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // Receives null when there is no view model.
                includedRefresh.setViewModel(viewModelRefresh);
        }
        // The includes are flushed after their variables are set above, so this same pass applies
        // the new values inside them.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedRefresh);
    }

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		switch(sourceId) {
			// Source id 1 belongs to backClickListener, the header's left-click listener; id 2
			// belongs to moreClickListener, the retry listener.
			case 1:
				{
					// The view model is read at click time, so clicks reach the current view model
					// and do nothing while it is null.
					com.quanonix.ticket.app.presenter.viewmodel.NewArticleListViewModel viewModel = this.viewModel;
					// viewModel Exists
					boolean viewModelExists = (viewModel) != null;
					if(viewModelExists) {

						viewModel.clickBack();
					}
					break;
				}
			case 2:
				{
					com.quanonix.ticket.app.presenter.viewmodel.NewArticleListViewModel viewModel = this.viewModel;
					// viewModel Exists
					boolean viewModelExists = (viewModel) != null;
					if(viewModelExists) {

						viewModel.loadArticles();
					}
					break;
				}
		}
	}

    /**
     * Bridges CommentListView's load-more callback to loadArticles on the view model it was last
     * given.
     */
    public static class LoadMoreListener implements com.quanonix.ticket.app.ui.widget.CommentListView.CommentListViewListener{
        private com.quanonix.ticket.app.presenter.viewmodel.NewArticleListViewModel theViewModel;

        public com.quanonix.ticket.binding.CommentPageBinding.LoadMoreListener withViewModel(com.quanonix.ticket.app.presenter.viewmodel.NewArticleListViewModel value) {
            this.theViewModel = value;
            // The field is overwritten either way, but a null value returns null, so the caller
            // passes no listener rather than one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onLoadMore(){
            this.theViewModel.loadArticles();        }
    }
}
