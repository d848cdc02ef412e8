/*
 * Keeps the discovery layout's views in step with a DiscoveryViewModel and four plain variables:
 * three Integer resource ids and a Skin. Setters and observer callbacks do little work: each ORs
 * one bit into the shared dirtyFlags word under the object's lock and asks for a rebind.
 * executeBindings then takes a snapshot of that word and clears it. It reads only the view-model
 * fields whose bits are set, points the observer slots at them again, and pushes the values into
 * the lists, visibilities, adapters and included bindings. Clicks go the other way: each listener
 * carries a source id, and the two callback methods at the end turn that id into one view-model
 * call.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

/**
 * Binds the discovery screen to a DiscoveryViewModel. It handles clicks through two callback
 * interfaces, one with a View argument and one with an int argument, and sends each to the view
 * model according to its source id.
 */
public class DiscoveryFragmentBindingImpl extends DiscoveryFragmentBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener, com.quanonix.ticket.generated.callback.OnClickListener1.Listener {

    /**
     * Shared by all instances. For each containing view index (0, 2, 3), it tells mapBindings
     * which binding slot each included layout fills and which layout it inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that are looked up by id to their slot in the bindings array. The scroll view
     * is the only entry.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // 15 binding slots, indices 0 to 14. Slots 9 to 13 hold included layouts placed inside
        // views 0, 2 and 3, and slot 14 is the scroll view found by id.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The header layout sits inside view 0, the root. Its binding lands in slot 9, which the
        // constructor casts to HeaderDiscoveryBinding.
        includes.setIncludes(0, new String[] { "include_header_discovery" }, new int[] { 9 }, new int[] { R.layout.include_header_discovery });
        // This layout sits inside view 2, the RelativeLayout, and its binding becomes failRefresh
        // from slot 13.
        includes.setIncludes(2, new String[] { "include_mvvm_faill_refresh" }, new int[] { 13 }, new int[] { R.layout.include_mvvm_faill_refresh });
        // One layout is included three times inside view 3. Slots 10, 11 and 12 are passed to the
        // superclass in that order and become the first, second and third sections.
        includes.setIncludes(3, new String[] { "recycle_item_show_more", "recycle_item_show_more", "recycle_item_show_more" }, new int[] { 10, 11, 12 }, new int[] { R.layout.recycle_item_show_more, R.layout.recycle_item_show_more, R.layout.recycle_item_show_more });
        viewIdMap = new android.util.SparseIntArray();
        // Slot 14 is cast to ScrollView. It is the first view argument of the superclass
        // constructor.
        viewIdMap.put(R.id.bssv_discovery, 14);
    }
    /**
     * Included fail/refresh binding. executeBindings gives it the StateViewModel read from the
     * view model and the listener with source id 5.
     */
    @Nullable
    private final com.quanonix.ticket.binding.FailRefreshBinding failRefresh;
    /**
     * Included header binding. It receives the Skin variable and the listener with source id 1.
     */
    @Nullable
    private final com.quanonix.ticket.binding.HeaderDiscoveryBinding headerDiscovery;
    /**
     * View 3, the parent of the three sections. Its visibility follows the view state's empty
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout footerLayout;
    /**
     * View 2, the parent of the failRefresh include.
     */
    @NonNull
    private final android.widget.RelativeLayout emptyLayout;
    /**
     * View 0, the root. The toast and loading-dialog adapters are given this view.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Int-argument listener with source id 4. The third section gets it, and it leads to
     * onMoreGoodsClick.
     */
    @Nullable
    private final com.quanonix.mvvm.adapter.listener.OnClickListener itemClickListener;
    /**
     * View-argument listener with source id 5. failRefresh gets it as its retry listener, and it
     * leads to requestDiscoveryInfo(false).
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Source id 2. The first section gets it, and it leads to onMoreArticlesClick.
     */
    @Nullable
    private final com.quanonix.mvvm.adapter.listener.OnClickListener moreClickListener;
    /**
     * Source id 1. The header gets it as its nav listener, and it leads to
     * navigateToCinemaSelection.
     */
    @Nullable
    private final android.view.View.OnClickListener refreshClickListener;
    /**
     * Source id 3. The second section gets it, and it leads to onMoreCardsClick.
     */
    @Nullable
    private final com.quanonix.mvvm.adapter.listener.OnClickListener retryClickListener;
    // OnDirtyFlagChanged
    private long dirtyFlags = -1L;

    /**
     * Public entry point. The root view is scanned once, and the filled array goes to the private
     * constructor, which keeps no reference to it after the casts.
     */
    public DiscoveryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array that the private constructor casts by index. The
        // indices must match the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    /**
     * Casts each slot to its view type. Every index used here must be one that mapBindings filled.
     * A slot whose view type differs from the cast would throw ClassCastException during
     * construction.
     */
    private DiscoveryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observer slots, 0 to 15, matching the cases in onFieldChange.
        super(bindingComponent, root, 16, (android.widget.ScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.quanonix.ticket.binding.ItemShowMoreBinding) bindings[10]
            , (com.quanonix.ticket.binding.ItemShowMoreBinding) bindings[11]
            , (com.quanonix.ticket.binding.ItemShowMoreBinding) bindings[12]
            , (com.quanonix.ticket.app.ui.widget.ScrollChildSwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The tags used to find views during mapping are cleared, which leaves each view's tag
        // free once the fields hold the references.
        this.recyclerViewFirst.setTag(null);
        this.recyclerViewSecond.setTag(null);
        this.recyclerViewThird.setTag(null);
        // Slot 9 comes from the include table entry for view 0.
        this.headerDiscovery = (com.quanonix.ticket.binding.HeaderDiscoveryBinding) bindings[9];
        // Marks this binding as the include's container, so the include is handled as part of this
        // binding rather than on its own.
        setContainedBinding(headerDiscovery);
        this.failRefresh = (com.quanonix.ticket.binding.FailRefreshBinding) bindings[13];
        setContainedBinding(failRefresh);
        // Slot 3 must be the view that the include table keyed by index 3, because the three
        // sections live inside it.
        this.footerLayout = (android.widget.LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[2];
        this.emptyLayout.setTag(null);
        // Slot 0 is the root layout that holds the header include.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // swipeRefreshLayout, emptyView and loadingView are superclass fields, cast from slots 1,
        // 5 and 7 above.
        this.swipeRefreshLayout.setTag(null);
        this.emptyView.setTag(null);
        this.loadingView.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        itemClickListener = new com.quanonix.ticket.generated.callback.OnClickListener1(this, 4);
        // Source id 5 uses the View-argument listener class, so its clicks arrive in
        // _internalCallbackOnClick. Ids 2, 3 and 4 use the int-argument class and arrive in
        // _internalCallbackOnClick1.
        backClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 5);
        moreClickListener = new com.quanonix.ticket.generated.callback.OnClickListener1(this, 2);
        retryClickListener = new com.quanonix.ticket.generated.callback.OnClickListener1(this, 3);
        // All five listeners exist before invalidateAll, because the full pass it schedules hands
        // them to the included bindings.
        refreshClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass, so every view is set once before any field changes.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind. The includes are reset as well, so their own
     * views are rewritten and not only the values this binding pushes into them.
     */
    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which setters, observer callbacks and executeBindings all
        // touch.
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x200000 is part of every mask in
                // executeBindings.
                dirtyFlags = 0x200000L;
        }
        // Included bindings are invalidated as well, since they hold their own flags.
        headerDiscovery.invalidateAll();
        // The three sections are superclass fields filled from slots 10 to 12.
        includeSectionFirst.invalidateAll();
        includeSectionSecond.invalidateAll();
        includeSectionThird.invalidateAll();
        failRefresh.invalidateAll();
        // This only asks for a pass. The views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed. The local flags are checked under the lock, then each
     * include in turn, and the first one with work ends the search.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or any included binding counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerDiscovery.hasPendingBindings()) {
            return true;
        }
        if (includeSectionFirst.hasPendingBindings()) {
            return true;
        }
        if (includeSectionSecond.hasPendingBindings()) {
            return true;
        }
        if (includeSectionThird.hasPendingBindings()) {
            return true;
        }
        if (failRefresh.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all five includes have nothing pending.
        return false;
    }

    /**
     * Sets a variable by numeric id. Each known id goes to one typed setter. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and becomes false only in the final else branch.
        boolean variableSet = true;
        // Variable ids outside these five return false, so the caller can tell the variable does
        // not belong to this layout.
        if (131 == variableId) {
            // Example: setVariable(131, vm) behaves exactly like setViewModel(vm) and returns
            // true, while an id not listed changes nothing and returns false.
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.DiscoveryViewModel) variable);
        }
        else if (286 == variableId) {
            setTitleRes((java.lang.Integer) variable);
        }
        else if (248 == variableId) {
            setColorRes((java.lang.Integer) variable);
        }
        else if (223 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model. Registration happens first, so changes from the new object reach
     * slot 0 before the next pass reads it.
     */
    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.DiscoveryViewModel ViewModel) {
        // Slot 0 now watches the new view model; passing null stops observation.
        updateRegistration(0, ViewModel);
        // executeBindings copies this field into a local once per pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask, so the next pass re-reads all its fields.
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 131 changed, then schedules a pass.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Stores the layout id for the second list. Bit 0x10000 appears only in mask 0x210000, so no
     * view-model field is read again because of it.
     */
    @Override
    public void setTitleRes(@Nullable java.lang.Integer TitleRes) {
        this.titleRes = TitleRes;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }
    /**
     * Stores the layout id for the first list. Bit 0x20000 appears only in mask 0x220000.
     */
    @Override
    public void setColorRes(@Nullable java.lang.Integer ColorRes) {
        this.colorRes = ColorRes;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    /**
     * Stores the layout id for the third list. Bit 0x40000 appears only in mask 0x240000.
     */
    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    /**
     * Stores the header skin. Bit 0x80000 only drives headerDiscovery.setSkin, through mask
     * 0x280000.
     */
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // The order among the includes does not matter here. Each one just receives the owner.
        headerDiscovery.setLifecycleOwner(lifecycleOwner);
        includeSectionFirst.setLifecycleOwner(lifecycleOwner);
        includeSectionSecond.setLifecycleOwner(lifecycleOwner);
        includeSectionThird.setLifecycleOwner(lifecycleOwner);
        failRefresh.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot n maps to bit 1<<n. For example, slot 6 sets 0x40 and slot 15 sets 0x8000, which are
     * the bits the matching executeBindings blocks test.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.DiscoveryViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds viewModel.refreshing, registered in executeBindings.
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHeaderSkin((com.quanonix.ticket.binding.ItemShowMoreBinding) object, fieldId);
            case 3 :
                // Slot 3 holds viewModel.hasCards, whose value sets the second list's visibility.
                return onChangeEmptyFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMoreSkin((com.quanonix.ticket.binding.ItemShowMoreBinding) object, fieldId);
            case 5 :
                // Slot 5 holds viewModel.loading.
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeGoodList((androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.GoodVo>>) object, fieldId);
            case 7 :
                return onChangeMemberCardList((androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>>) object, fieldId);
            case 8 :
                // Slot 8 holds viewModel.hasArticles. Its bit 0x100 is the one the hasArticles
                // block tests.
                return onChangeShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeArticleList((androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.ArticleVo>>) object, fieldId);
            case 10 :
                // Slot 10 holds viewModel.toastMessage.
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                // Slot 11 holds viewModel.title.
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                // Slot 12 holds viewModel.hasGoods.
                return onChangeFooterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeFooterSkin((com.quanonix.ticket.binding.ItemShowMoreBinding) object, fieldId);
            case 14 :
                // Slot 14 holds viewModel.selectedIndex.
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                // Slot 15 holds viewModel.stateView.
                return onChangeViewState((com.quanonix.ticket.app.presenter.viewmodel.StateViewModel) object, fieldId);
        }
        // Returning false means this change schedules no pass.
        return false;
    }
    /**
     * Bit 0x1 makes the next pass treat the change like a new view model and read every field
     * again.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.DiscoveryViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed; other property ids are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * The handlers below share one shape. Only field id 0 counts: it sets one bit and returns true
     * so a pass is scheduled. Any other property id returns false and is ignored.
     */
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHeaderSkin(com.quanonix.ticket.binding.ItemShowMoreBinding HeaderSkin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEmptyFlag(androidx.databinding.ObservableBoolean EmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMoreSkin(com.quanonix.ticket.binding.ItemShowMoreBinding MoreSkin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads goodAdapter and resends the third list's data.
     */
    private boolean onChangeGoodList(androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.GoodVo>> GoodList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads cardAdapter and resends the second list's data.
     */
    private boolean onChangeMemberCardList(androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>> MemberCardList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeShowLoading(androidx.databinding.ObservableBoolean ShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads articleAdapter and resends the first list's data.
     */
    private boolean onChangeArticleList(androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.ArticleVo>> ArticleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Reached from slot 10, the toast message. Bit 0x400 makes the next pass call showToast again.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Reached from slot 11, the title. Bit 0x800 re-runs the loading-dialog block with the current
     * loading flag.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Reached from slot 12, hasGoods. Bit 0x1000 recomputes the third list's visibility.
     */
    private boolean onChangeFooterVisible(androidx.databinding.ObservableBoolean FooterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFooterSkin(com.quanonix.ticket.binding.ItemShowMoreBinding FooterSkin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Reached from slot 14, selectedIndex. Bit 0x4000 notifies all three lists again.
     */
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Property 0 sets 0x8000, which also resends the state object to failRefresh through mask
     * 0x208001. Property 106 sets 0x100000, which appears only in 0x308001. So 106 re-reads the
     * empty field and updates only the footer visibility.
     */
    private boolean onChangeViewState(com.quanonix.ticket.app.presenter.viewmodel.StateViewModel ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Runs one pass in four steps: take the flags, read the dirty inputs, write the views in a
     * fixed order, then run the includes. Example: a hasGoods change alone leaves 0x1000. Only
     * masks that contain it (0x30dfeb, 0x201001) pass, so only the third list's visibility is
     * recomputed and set.
     */
    @Override
    protected void executeBindings() {
        // The pending flags are copied and cleared under the lock, so any change that arrives
        // while views are being updated sets fresh bits and triggers another pass instead of being
        // lost. Bits set further down only touch this local copy, never the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works on one consistent set
        // even if a setter runs meanwhile.
        com.quanonix.ticket.app.presenter.viewmodel.DiscoveryViewModel ViewModel = this.viewModel;
        java.lang.Integer TitleRes = this.titleRes;
        java.lang.Integer ColorRes = this.colorRes;
        java.lang.Integer IconRes = this.iconRes;
        com.quanonix.ticket.app.base.Skin Skin = this.skin;
        // These defaults stand when the view model or a field is null. Booleans stay false, values
        // stay null and ints stay 0. For a visibility, 0 is View.VISIBLE.
        boolean RefreshingGetValue = false;
        int EmptyFlagVisibility = 0;
        boolean LoadingFlagGetValue = false;
        java.lang.String TitleGetValue = null;
        com.quanonix.mvvm.adapter.data.AdapterData GoodListGetValue = null;
        com.quanonix.mvvm.adapter.data.AdapterData MemberCardListGetValue = null;
        int HasArticlesVisibility = 0;
        com.quanonix.mvvm.adapter.data.AdapterData ArticleListGetValue = null;
        java.lang.String ToastMessageGetValue = null;
        int HasGoodsVisibility = 0;
        int SelectedIndexGetValue = 0;
        com.quanonix.ticket.app.presenter.viewmodel.StateViewModel ViewStateGet = null;
        boolean ViewStateNull = false;
        // 0x30dfeb is the OR of every mask below that depends on the view model: 0x1 for a new
        // view model, 0x200000 for a full invalidate, and one bit per observed field (for example
        // 0x2 refreshing, 0x8 emptyFlag, 0x8000 viewState, 0x100000 viewState field 106). If none
        // of them is set, all view-model reads are skipped.
        if ((dirtyFlags & 0x30dfebL) != 0) {
            // Each block tests its own field bit together with 0x1 and 0x200000. Swapping the view
            // model or calling invalidateAll therefore re-reads every field, while a single field
            // change re-reads only that field.
            if ((dirtyFlags & 0x200003L) != 0) {
                androidx.databinding.ObservableBoolean RefreshingGet = null;
                // With no view model, RefreshingGet stays null, the value stays false, and the
                // swipe layout is told it is not refreshing.
                if (ViewModel != null) {
                    // read viewModel.refreshing
                    RefreshingGet = ViewModel.refreshing;
                }
                // This re-points observer slot 1 at the current ObservableBoolean. Passing null
                // drops the old subscription, so a replaced or missing view model stops sending
                // changes.
                updateRegistration(1, RefreshingGet);
                if (RefreshingGet != null) {
                    // read viewModel.refreshing.get()
                    RefreshingGetValue = RefreshingGet.get();
                }
            }
            if ((dirtyFlags & 0x200009L) != 0) {
                androidx.databinding.ObservableBoolean EmptyFlagget = null;
                boolean pEmptyFlagget = false;
                // The field read is hasCards, and its ObservableBoolean is watched on slot 3.
                if (ViewModel != null) {
                    // read viewModel.emptyFlag
                    EmptyFlagget = ViewModel.hasCards;
                }
                updateRegistration(3, EmptyFlagget);
                if (EmptyFlagget != null) {
                    // read viewModel.emptyFlag.get()
                    pEmptyFlagget = EmptyFlagget.get();
                }
                // Bits 0x4000000 and 0x8000000 record which branch of the emptyFlag ternary was
                // taken. They exist only in the local copy and nothing below reads them.
                if((dirtyFlags & 0x200009L) != 0) {
                    if(pEmptyFlagget) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewModel.emptyFlag?0:8
                EmptyFlagVisibility = ((pEmptyFlagget) ? (0) : (8));
            }
            // Example: a title change alone sets 0x800, which is inside 0x200821. Both the loading
            // flag and the title are read again, so the dialog call gets a current pair.
            if ((dirtyFlags & 0x200821L) != 0) {
                androidx.databinding.ObservableBoolean LoadingFlagget = null;
                androidx.databinding.ObservableField<java.lang.String> Titleget = null;
                if (ViewModel != null) {
                    // read viewModel.loadingFlag
                    LoadingFlagget = ViewModel.loading;
                    // read viewModel.title
                    Titleget = ViewModel.title;
                }
                // Slot 5 is tied to bit 0x20 and slot 11 to bit 0x800. Either one changing re-runs
                // this block, because the loading dialog needs both values.
                updateRegistration(5, LoadingFlagget);
                updateRegistration(11, Titleget);
                if (LoadingFlagget != null) {
                    // read viewModel.loadingFlag.get()
                    LoadingFlagGetValue = LoadingFlagget.get();
                }
                if (Titleget != null) {
                    // read viewModel.title.get()
                    TitleGetValue = Titleget.get();
                }
            }
            // If goodAdapter itself is null, the list data passed on below is null.
            if ((dirtyFlags & 0x200041L) != 0) {
                androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.GoodVo>> GoodListget = null;
                if (ViewModel != null) {
                    // read viewModel.goodAdapter
                    GoodListget = ViewModel.goodAdapter;
                }
                updateRegistration(6, GoodListget);
                if (GoodListget != null) {
                    // read viewModel.goodAdapter.get()
                    GoodListGetValue = GoodListget.get();
                }
            }
            if ((dirtyFlags & 0x200081L) != 0) {
                androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>> MemberCardListget = null;
                if (ViewModel != null) {
                    // read viewModel.cardAdapter
                    MemberCardListget = ViewModel.cardAdapter;
                }
                updateRegistration(7, MemberCardListget);
                if (MemberCardListget != null) {
                    // read viewModel.cardAdapter.get()
                    MemberCardListGetValue = MemberCardListget.get();
                }
            }
            // The visibility is 0 (VISIBLE) when hasArticles is true and 8 (GONE) otherwise,
            // including when the view model is null.
            if ((dirtyFlags & 0x200101L) != 0) {
                androidx.databinding.ObservableBoolean HasArticlesget = null;
                boolean HasArticlesGet = false;
                if (ViewModel != null) {
                    // read viewModel.hasArticles
                    HasArticlesget = ViewModel.hasArticles;
                }
                updateRegistration(8, HasArticlesget);
                if (HasArticlesget != null) {
                    // read viewModel.hasArticles.get()
                    HasArticlesGet = HasArticlesget.get();
                }
                if((dirtyFlags & 0x200101L) != 0) {
                    if(HasArticlesGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.hasArticles?0:8
                HasArticlesVisibility = ((HasArticlesGet) ? (0) : (8));
            }
            if ((dirtyFlags & 0x200201L) != 0) {
                androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.data.AdapterData<com.quanonix.ticket.app.presenter.vModel.ArticleVo>> ArticleListget = null;
                if (ViewModel != null) {
                    // read viewModel.articleAdapter
                    ArticleListget = ViewModel.articleAdapter;
                }
                updateRegistration(9, ArticleListget);
                if (ArticleListget != null) {
                    // read viewModel.articleAdapter.get()
                    ArticleListGetValue = ArticleListget.get();
                }
            }
            if ((dirtyFlags & 0x200401L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ToastMessageget = null;
                if (ViewModel != null) {
                    // read viewModel.toastMessage
                    ToastMessageget = ViewModel.toastMessage;
                }
                // Slot 10 reports changes through onChangeTitle, which sets 0x400, the bit this
                // block and the toast call test.
                updateRegistration(10, ToastMessageget);
                if (ToastMessageget != null) {
                    // read viewModel.toastMessage.get()
                    ToastMessageGetValue = ToastMessageget.get();
                }
            }
            // Slot 12 watches hasGoods. Its handler sets 0x1000, the bit this mask tests besides
            // 0x1 and 0x200000.
            if ((dirtyFlags & 0x201001L) != 0) {
                androidx.databinding.ObservableBoolean HasGoodsget = null;
                boolean HasGoodsGet = false;
                if (ViewModel != null) {
                    // read viewModel.hasGoods
                    HasGoodsget = ViewModel.hasGoods;
                }
                updateRegistration(12, HasGoodsget);
                if (HasGoodsget != null) {
                    // read viewModel.hasGoods.get()
                    HasGoodsGet = HasGoodsget.get();
                }
                if((dirtyFlags & 0x201001L) != 0) {
                    if(HasGoodsGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read viewModel.hasGoods?0:8
                HasGoodsVisibility = ((HasGoodsGet) ? (0) : (8));
            }
            // With no view model, SelectedIndexGetValue stays 0, and 0 is the value all three
            // lists are notified with.
            if ((dirtyFlags & 0x204001L) != 0) {
                androidx.databinding.ObservableInt CountGet = null;
                if (ViewModel != null) {
                    // read viewModel.selectedIndex
                    CountGet = ViewModel.selectedIndex;
                }
                updateRegistration(14, CountGet);
                if (CountGet != null) {
                    // read viewModel.selectedIndex.get()
                    SelectedIndexGetValue = CountGet.get();
                }
            }
            // Mask 0x308001 covers view model swap, the viewState slot (0x8000), its field 106
            // (0x100000) and invalidate-all. Field 106 alone affects only the footer, not
            // failRefresh, which uses 0x208001.
            if ((dirtyFlags & 0x308001L) != 0) {
                // The field read is stateView.
                if (ViewModel != null) {
                    // read viewModel.viewState
                    ViewStateGet = ViewModel.stateView;
                }
                updateRegistration(15, ViewStateGet);
                // read viewModel.viewState == null
                ViewStateNull = ViewStateGet == null;
                if((dirtyFlags & 0x308001L) != 0) {
                    if(ViewStateNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }
        // Each Integer is unboxed only under its own bit or invalidate-all. The matching layout-id
        // calls below use the same masks, so the 0 defaults are never pushed by mistake.
        int TitleResValue = 0;
        if ((dirtyFlags & 0x210000L) != 0) {
            // safeUnbox turns a null Integer into 0, so unset resource ids reach the adapters as
            // 0.
            TitleResValue = safeUnbox(TitleRes);
        }
        int ColorResValue = 0;
        if ((dirtyFlags & 0x220000L) != 0) {
            ColorResValue = safeUnbox(ColorRes);
        }
        int IconResValue = 0;
        if ((dirtyFlags & 0x240000L) != 0) {
            IconResValue = safeUnbox(IconRes);
        }
        boolean StateViewEmptyGet = false;
        // 0x10000000 is set above only when viewState is non-null, so the field is read only in
        // that case.
        if ((dirtyFlags & 0x10000000L) != 0 && ViewStateGet != null) {
            // read viewModel.viewState.empty
            StateViewEmptyGet = ViewStateGet.empty;
        }
        // Example: a non-null stateView with empty false gives 0 (VISIBLE). With empty true it
        // gives 8, and a null stateView also gives 8.
        int FooterVisibility = 0;
        // A missing view state counts as empty and hides the footer: null maps to 8 (GONE), and a
        // non-null state is GONE only when its empty field is true.
        if ((dirtyFlags & 0x308001L) != 0) {
            // a missing view state counts as empty
            if (ViewStateNull) {
                StateViewEmptyGet = true;
            }
            if((dirtyFlags & 0x308001L) != 0) {
                if(StateViewEmptyGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // read empty?8:0
            FooterVisibility = ((StateViewEmptyGet) ? (8) : (0));
        }

        // colorRes feeds the layout id of the first list, titleRes the second and iconRes the
        // third. Each is pushed only when its own bit (0x20000, 0x10000, 0x40000) or
        // invalidate-all is set.
        if ((dirtyFlags & 0x220000L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerLayoutId(this.recyclerViewFirst, ColorResValue);
        }
        if ((dirtyFlags & 0x200201L) != 0) {
            // Article data goes to the first list. Null is passed through unchanged when the field
            // or its value is missing.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerListData(this.recyclerViewFirst, ArticleListGetValue);
        }
        // One selectedIndex change notifies all three lists with the same value.
        if ((dirtyFlags & 0x204001L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerNotify(this.recyclerViewFirst, SelectedIndexGetValue);
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerNotify(this.recyclerViewSecond, SelectedIndexGetValue);
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerNotify(this.recyclerViewThird, SelectedIndexGetValue);
        }
        // recyclerViewFirst and emptyView share the hasArticles visibility, so they are always
        // shown or hidden together.
        if ((dirtyFlags & 0x200101L) != 0) {
            this.recyclerViewFirst.setVisibility(HasArticlesVisibility);
            this.emptyView.setVisibility(HasArticlesVisibility);
        }
        if ((dirtyFlags & 0x210000L) != 0) {
            // The layout id for the second list comes from titleRes.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerLayoutId(this.recyclerViewSecond, TitleResValue);
        }
        if ((dirtyFlags & 0x200081L) != 0) {
            // Card data goes to the second list.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerListData(this.recyclerViewSecond, MemberCardListGetValue);
        }
        // recyclerViewSecond and loadingView both follow emptyFlag and are visible only while it
        // is true.
        if ((dirtyFlags & 0x200009L) != 0) {
            this.recyclerViewSecond.setVisibility(EmptyFlagVisibility);
            this.loadingView.setVisibility(EmptyFlagVisibility);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            // The layout id for the third list comes from iconRes.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerLayoutId(this.recyclerViewThird, IconResValue);
        }
        if ((dirtyFlags & 0x200041L) != 0) {
            // Goods data goes to the third list.
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindRecyclerListData(this.recyclerViewThird, GoodListGetValue);
        }
        if ((dirtyFlags & 0x201001L) != 0) {
            // Only the third list follows hasGoods. No other view shares this value.
            this.recyclerViewThird.setVisibility(HasGoodsVisibility);
        }
        // Click listeners never change after construction, so they are attached only on the full
        // pass (0x200000).
        if ((dirtyFlags & 0x200000L) != 0) {
            // Listener mapping: the first section gets source 2, the second source 3, the third
            // source 4, the header source 1 and failRefresh source 5.
            this.includeSectionFirst.setClickListener(moreClickListener);
            this.includeSectionSecond.setClickListener(retryClickListener);
            this.includeSectionThird.setClickListener(itemClickListener);
            this.headerDiscovery.setNavClickListener(refreshClickListener);
            this.failRefresh.setRetryListener(backClickListener);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            // Skin is passed through unchanged, even when it is null.
            this.headerDiscovery.setSkin(Skin);
        }
        // The toast runs on every pass where 0x400 or 0x1 is set, including the initial full bind,
        // with whatever message is present, even null.
        if ((dirtyFlags & 0x200401L) != 0) {
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.showToast(this.rootLayout, ToastMessageGetValue);
        }
        if ((dirtyFlags & 0x200821L) != 0) {
            // The loading flag and title are always sent together, so a change to either one
            // resends both.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setLoadingDialog(this.rootLayout, LoadingFlagGetValue, TitleGetValue);
        }
        if ((dirtyFlags & 0x208001L) != 0) {
            // Passes null when there is no state object, which also happens when no view model is
            // set.
            this.failRefresh.setViewModel(ViewStateGet);
        }
        if ((dirtyFlags & 0x308001L) != 0) {
            this.footerLayout.setVisibility(FooterVisibility);
        }
        if ((dirtyFlags & 0x200003L) != 0) {
            // swipeRefreshLayout is the superclass field cast from slot 1.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setRefresh(swipeRefreshLayout, RefreshingGetValue);
        }
        // Included bindings run after this one's setters, so they see the skin, listeners and
        // state model pushed just above within the same pass.
        executeBindingsOn(headerDiscovery);
        executeBindingsOn(includeSectionFirst);
        executeBindingsOn(includeSectionSecond);
        executeBindingsOn(includeSectionThird);
        executeBindingsOn(failRefresh);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick1(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean ViewModelJavalangObjectNull = false;
        // viewModel != null
        boolean ViewModelJavalangObjectNull_1 = false;
        // viewModel != null
        boolean ViewModelJavalangObjectNull_2 = false;
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.DiscoveryViewModel ViewModelGet = null;

        // The view model is read once into a local, so the null check and the call use the same
        // reference. A click while no view model is set does nothing.
        switch(sourceId) {
            // Source 2, the first section's listener. The int argument plays no part in the call.
            case 2: {
                ViewModelGet = viewModel;
                ViewModelJavalangObjectNull_1 = (ViewModelGet) != (null);
                if (ViewModelJavalangObjectNull_1) {
                    ViewModelGet.onMoreArticlesClick();
                }
                break;
            }
            // Source 3, the second section's listener.
            case 3: {
                ViewModelGet = viewModel;
                ViewModelJavalangObjectNull_2 = (ViewModelGet) != (null);
                if (ViewModelJavalangObjectNull_2) {
                    ViewModelGet.onMoreCardsClick();
                }
                break;
            }
            // Source 4, the third section's listener.
            case 4: {
                ViewModelGet = viewModel;
                ViewModelJavalangObjectNull = (ViewModelGet) != (null);
                if (ViewModelJavalangObjectNull) {
                    ViewModelGet.onMoreGoodsClick();
                }
                break;
            }
        }
    }
    /**
     * Handles listeners of the View-argument kind. Only the source id selects what happens, and
     * the view model is read once into a local just as in the method above.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean ViewModelJavalangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.DiscoveryViewModel ViewModelGet = null;
        // viewModel != null
        boolean ViewModelJavalangObjectNull_1 = false;

        // Source 1 is the header nav listener and source 5 is failRefresh's retry listener, which
        // reloads with false.
        switch(sourceId) {
            // Source 1, the header nav listener. Any id other than 1 and 5 matches no case, and
            // the click does nothing.
            case 1: {
                // viewModel
                ViewModelGet = viewModel;
                // viewModel != null
                ViewModelJavalangObjectNull_1 = (ViewModelGet) != (null);
                if (ViewModelJavalangObjectNull_1) {
                    // viewModel.navigateToCinemaSelection()
                    ViewModelGet.navigateToCinemaSelection();
                }
                break;
            }
            case 5: {
                ViewModelGet = viewModel;
                ViewModelJavalangObjectNull = (ViewModelGet) != (null);
                if (ViewModelJavalangObjectNull) {
                    // The retry always calls requestDiscoveryInfo with false.
                    ViewModelGet.requestDiscoveryInfo(false);
                }
                break;
            }
        }
    }
}
