/*
 * Binds the article list screen (a root LinearLayout, a ListView and two included layouts, a
 * header and a failure/retry panel) to an ArticleListViewModel, a statusColor integer and a Skin.
 * Setters and observable change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and, per bit mask, re-reads the matching
 * view-model fields, re-registers observers on them and pushes the values into the views and the
 * included bindings. Clicks on the header's left button and on the retry panel come back through
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ArticleListBindingImpl extends ActivityArticleListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ListView listView;
    @Nullable
    private final com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding headerBinding;
    @Nullable
    private final com.quanonix.ticket.binding.FailRefreshBinding failRefreshBinding;
    /**
     * Bit set of pending changes: 0x1 view model, 0x2 loading, 0x4 items, 0x8 title, 0x10 header
     * view, 0x20 status view model, 0x40 statusColor, 0x80 skin, 0x100 a field-106 change on the
     * status view model, 0x200 full invalidation. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Four binding slots: 0 is the root, 1 the ListView, and 2 and 3 receive the included
        // header and retry layouts declared below, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2,3},
            new int[] {R.layout.include_header_common_mvvm2,
                R.layout.include_mvvm_faill_refresh});
        // No extra views are looked up by id; every bound view comes from its slot in the bindings
        // array.
        sViewsWithIds = null;
    }

    public ArticleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the four-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArticleListBindingImpl(DataBindingComponent bindingComponent, View root
    , Object[] bindings) {
        // Six local observable fields, ids 0 to 5, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 6
        );
        this.headerBinding = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        // Marks the header include as a child of this binding; its variables are set from
        // executeBindings and it is executed at the end of each pass.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the view after mapping, as is also done for the ListView below.
        this.rootLayout.setTag(null);
        this.failRefreshBinding = (com.quanonix.ticket.binding.FailRefreshBinding) bindings[3];
        setContainedBinding(this.failRefreshBinding);
        this.listView = (android.widget.ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new OnClickListener(this, 2);
        backClickListener = new OnClickListener(this, 1);
        // Starts with the full-invalidation bit so the first executeBindings pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits: 0x200 is part of every mask
                // executeBindings tests against the stored bits, so this single flag forces every
                // branch.
                mDirtyFlags = 512L;
        }
        // The included bindings are invalidated too, so they also rebind fully on the next pass.
        headerBinding.invalidateAll();
        failRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or either included binding still has bits to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 131, 248 and 210 are the same ids the three setters pass to notifyPropertyChanged; any
        // other id leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.ArticleListViewModel) variable);
        }
        else if (248 == variableId) {
            setStatusColor((Integer) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.ArticleListViewModel ViewModel) {
        // updateRegistration stops observing the previous view model under local id 0 and starts
        // observing this one, so its field-0 notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setStatusColor(@Nullable java.lang.Integer StatusColor) {
        // The status color is stored in mStatusColor, which executeBindings reads back as the layout id
        // for the list adapter.
        this.mStatusColor = StatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Skin is not observed; only this setter marks bit 0x80, which executeBindings uses to
        // push the value into the header include.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        failRefreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 view model, 1 loading, 2 items,
        // 3 title, 4 header view, 5 status view model. Each handler returns true only when it
        // marked a bit, which leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.ArticleListViewModel) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.ArticleVo>>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeaderView((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
            case 5 :
                return onChangeRefreshViewModel((com.quanonix.ticket.app.presenter.viewmodel.StateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.ArticleListViewModel ViewModel, int fieldId) {
        // Field id 0 is a whole-object change; other ids on the view model are ignored here, since
        // its observable children carry their own registrations.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.ArticleVo>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshViewModel(com.quanonix.ticket.app.presenter.viewmodel.StateViewModel RefreshViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change arriving while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or one of its fields is null: loading false,
        // title null, no items, and a null status view model, which ends with the list hidden.
        boolean viewModelLoading = false;
        java.lang.String viewModelTitleGet = null;
        boolean refreshViewModelEmpty = false;
        com.quanonix.ticket.app.presenter.viewmodel.StateViewModel refreshViewModel = null;
        androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.ArticleVo>> viewModelItems = null;
        com.quanonix.ticket.app.presenter.viewmodel.ArticleListViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.ArticleVo> viewModelItemsGet = null;
        int statusColorSafeUnbox = 0;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View viewModelHeaderView = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        java.lang.Integer pageNum = this.mStatusColor;
        int viewEMPTYViewVISIBLE = 0;
        boolean refreshViewModelNull = false;
        com.quanonix.ticket.app.base.Skin Skin = this.mSkin;

        // Every branch inside reads from the view model. The guard therefore covers its bit 0x1,
        // the bits of its observed children and full invalidation, but not statusColor 0x40 or
        // skin 0x80.
        if ((dirtyFlags & 0x33fL) != 0) {


            if ((dirtyFlags & 0x205L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.articleList;
                    }
                    // Re-registering under id 2 moves observation to the current items field, or
                    // drops it when the view model is null.
                    updateRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.get()
                        viewModelItemsGet = viewModelItems.get();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headerView
                        viewModelHeaderView = viewModel.headerView;
                    }
                    updateRegistration(4, viewModelHeaderView);
            }
            // Loading and title share mask 0x20b because both feed the single setLoadingDialog
            // call. For example, when only loading flips, bit 0x2 passes 0x33f and 0x20b but not
            // 0x205, 0x211 or 0x321, so only these two values are re-read before the dialog
            // adapter runs again.
            if ((dirtyFlags & 0x20bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.loading;
                        // read viewModel.title
                        viewModelTitle1 = viewModel.pageTitle;
                    }
                    updateRegistration(1, viewModelLoading1);
                    updateRegistration(3, viewModelTitle1);


                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.get()
                        viewModelLoading = viewModelLoading1.get();
                    }


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x321L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusViewModel
                            refreshViewModel = viewModel.statusViewModel;
                        }
                        updateRegistration(5, refreshViewModel);


                        // read viewModel.statusViewModel == null
                        refreshViewModelNull = (refreshViewModel) == (null);
                    // The local 0x400 bit records a non-null status view model, so the step below
                    // reads its empty field; 0x800 marks the null case.
                    if((dirtyFlags & 0x321L) != 0) {
                        if(refreshViewModelNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
        }
        // A null statusColor reaches the list adapter as layout id 0, since safeUnbox maps null to
        // 0.
        if ((dirtyFlags & 0x240L) != 0) {

                // read safeUnbox(statusColor)
                statusColorSafeUnbox = ViewDataBinding.safeUnbox(pageNum);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                    if (refreshViewModel != null) {
                        // read viewModel.statusViewModel.empty
                        refreshViewModelEmpty = refreshViewModel.empty;
                    }
        }

        if ((dirtyFlags & 0x321L) != 0) {
                // read viewModel.statusViewModel == null ? true : viewModel.statusViewModel.empty
                refreshViewModelEmpty = ((refreshViewModelNull) ? (true) : (refreshViewModelEmpty));
            if((dirtyFlags & 0x321L) != 0) {
                if(refreshViewModelEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // the list is hidden while there is no status model or it reports empty
                viewEMPTYViewVISIBLE = ((refreshViewModelEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Skin goes only to the header include. For example, after setSkin alone the bits are
        // 0x80, which passes only the 0x280 mask and leaves the list untouched.
        if ((dirtyFlags & 0x280L) != 0) {

            this.headerBinding.setSkin(Skin);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.headerBinding.setHeader(viewModelHeaderView);
        }
        // The listeners are set only on full invalidation: on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.headerBinding.setLeftClickListener(backClickListener);
            this.failRefreshBinding.setRetryListener(actionClickListener);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setLoadingDialog(this.rootLayout, viewModelLoading, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.failRefreshBinding.setViewModel(refreshViewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            com.quanonix.mvvm.adapter.ListBindingAdapters.bindAdapterViewLayoutId(this.listView, statusColorSafeUnbox);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            com.quanonix.mvvm.adapter.ListBindingAdapters.bindAdapterViewListData(this.listView, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            this.listView.setVisibility(viewEMPTYViewVISIBLE);
        }
        // The includes run their own pending bindings after this pass has set their variables, so
        // they see the values just assigned.
        executeBindingsOn(headerBinding);
        executeBindingsOn(failRefreshBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.ArticleListViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // Source ids match the listener construction: 1 is the header's left button and 2 the
        // retry panel. mViewModel is read once, and a null view model makes the click do nothing.
        switch (sourceId) {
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
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.loadArticles();
                }
                break;
            }
        }
    }
}
