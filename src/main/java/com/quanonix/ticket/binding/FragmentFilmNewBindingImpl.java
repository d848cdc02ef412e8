/*
 * Implements FragmentFilmNewBinding by recording which inputs changed in one dirtyFlags bit set
 * and applying only the affected view updates in executeBindings. Setters and observer callbacks
 * OR in a bit (1 view model, 2 film-type field, 4 page state, 8 skin, 16 selected tab) and request
 * a rebind. Bit 32 marks a full refresh and is part of every mask, so invalidateAll reapplies
 * everything. The two included layouts are contained bindings, and lifecycle owner, invalidation,
 * pending checks and execution are all forwarded to them. Clicks on the two buttons and on the
 * retry view go through _internalCallbackOnClick to the view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.FilmListViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class FragmentFilmNewBindingImpl extends FragmentFilmNewBinding implements OnClickListener.Listener {
    /**
     * Records which layouts are included and in which slots. It is filled once in the static block
     * and passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bindings to their slots in the array that mapBindings
     * returns, so the constructor can pick them by index.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized(this) blocks. executeBindings copies it and clears
     * it in one locked step.
     */
    private long dirtyFlags;
    private final View.OnClickListener hotClickListener;
    private final CoordinatorLayout mboundView0;
    private final View.OnClickListener mboundView32;
    private final FailRefreshBinding mboundView6;
    private final IncludeHeaderFilmSkinBinding mboundView7;
    private final View.OnClickListener mboundView101;

    static {
        // Eleven slots: 0 is the root, 1 to 5 are the bound views, 6 and 7 are the two includes,
        // and 8 to 10 are the id-only views listed below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // Both includes hang off the root at slot 0 and land in slots 6 and 7 of the mapped array.
        includedLayouts.setIncludes(0, new String[]{"include_mvvm_faill_refresh", "include_header_film_skin"}, new int[]{6, 7}, new int[]{R.layout.include_mvvm_faill_refresh, R.layout.include_header_film_skin});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.banner, 8);
        sparseIntArray.put(R.id.toolbar_item, 9);
        sparseIntArray.put(R.id.ffn_film_title, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier partial bits are dropped. Bit 32 on its own
            // still selects every update, because each mask in executeBindings contains it.
            this.dirtyFlags = 32L;
        }
        // The includes are invalidated too, because their bindings run from this object's
        // executeBindings.
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here, because this binding is the one that executes
        // it.
        return this.mboundView6.hasPendingBindings() || this.mboundView7.hasPendingBindings();
    }

    public FragmentFilmNewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into an 11-slot array, resolving the include bindings
        // and the id-mapped views. The private constructor then unpacks that array by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FragmentFilmNewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the number of observed fields. It matches registration slots 0 to 2, which
        // updateRegistration and onFieldChange use.
        super(dataBindingComponent, view, 3, (BannerView) objArr[8], (Button) objArr[3], (Button) objArr[2], (AppBarLayout) objArr[1], (LinearLayout) objArr[10], (RecyclerView) objArr[5], (RecyclerView) objArr[4], (LinearLayout) objArr[9]);
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that the layout left on these views.
        this.comingButton.setTag(null);
        this.hotButton.setTag(null);
        this.appBar.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        FailRefreshBinding includeMvvmFailRefreshBinding = (FailRefreshBinding) objArr[6];
        this.mboundView6 = includeMvvmFailRefreshBinding;
        // Registers the include as a child binding so that lifecycle owner and rebind handling
        // reach it.
        setContainedBinding(includeMvvmFailRefreshBinding);
        IncludeHeaderFilmSkinBinding includeHeaderFilmSkinBinding = (IncludeHeaderFilmSkinBinding) objArr[7];
        this.mboundView7 = includeHeaderFilmSkinBinding;
        setContainedBinding(includeHeaderFilmSkinBinding);
        this.filmList.setTag(null);
        this.secondFilmList.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(view);
        // Each listener carries an id that _internalCallbackOnClick switches on: 3 for retry, 1
        // for the hot button, 2 for the coming button.
        this.mboundView101 = new OnClickListener(this, 3);
        this.hotClickListener = new OnClickListener(this, 1);
        this.mboundView32 = new OnClickListener(this, 2);
        // Replaces the all-ones flags set above with bit 32 and schedules the first binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the registration slot that was passed to updateRegistration. Any
        // slot outside 0 to 2 is ignored.
        switch (i) {
            case 0:
                return onChangeViewModel((FilmListViewModel) obj, i2);
            case 1:
                return onChangeFilterType((ObservableField) obj, i2);
            case 2:
                return onChangeListViewModel((StateViewModel) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only property id 0 is acted on. Any other id returns false and leaves the flags unchanged,
     * so no rebind follows.
     */
    private boolean onChangeViewModel(FilmListViewModel filmListViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Each id here is the one the matching setter passes to notifyPropertyChanged. An unknown
        // id returns false so the caller can tell the variable was not set.
        if (131 == i) {
            setViewModel((FilmListViewModel) obj);
            return true;
        } else if (210 == i) {
            setSkin((Skin) obj);
            return true;
        } else if (95 != i) {
            return false;
        } else {
            setSelectedTab((Integer) obj);
            return true;
        }
    }

    @Override // com.quanonix.ticket.binding.FragmentFilmNewBinding
    public void setViewModel(@Nullable FilmListViewModel filmListViewModel) {
        // Moves observer slot 0 to the new view model and detaches it from the old one. Passing
        // null only detaches.
        updateRegistration(0, filmListViewModel);
        this.viewModel = filmListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override // com.quanonix.ticket.binding.FragmentFilmNewBinding
    public void setSkin(@Nullable Skin skin) {
        // Skin has no observer, so changes inside the same Skin object do not cause a rebind until
        // setSkin is called again.
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override // com.quanonix.ticket.binding.FragmentFilmNewBinding
    public void setSelectedTab(@Nullable Integer num) {
        this.selectedTab = num;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means that any bit set during this pass triggers
            // a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilmListViewModel viewModel = this.viewModel;
        Skin skin = this.skin;
        Integer selectedTab = this.selectedTab;
        int appBarColor = 0;
        AdapterData<FilmSimpleVo> filmListData;
        AdapterData<FilmSimpleVo> secondFilmListData;
        boolean isComing;
        boolean isHot;
        StateViewModel listViewModel;
        // 0x27 is the union of bits 1, 2, 4 and 32, which are all the bits under which a view
        // model value is read.
        if ((dirtyFlags & 0x27L) != 0L) {
            // The adapters are read again only for bit 1 or bit 32. A filter-only change leaves
            // them null here, and the later step that applies them is skipped in that case.
            if ((dirtyFlags & 0x21L) != 0L && viewModel != null) {
                filmListData = viewModel.comingAdapter;
                secondFilmListData = viewModel.hotAdapter;
            } else {
                filmListData = null;
                secondFilmListData = null;
            }
            // Registering slot 1 here means that a later change to filmType sets bit 2 through
            // onChangeFilterType. For example, a type of "HOT" gives isHot true and isComing
            // false, while any other value, or null, leaves both buttons unselected.
            if ((dirtyFlags & 0x23L) != 0L) {
                ObservableField<String> filterType = viewModel != null ? viewModel.filmType : null;
                updateRegistration(1, filterType);
                String type = filterType != null ? filterType.get() : null;
                isComing = "COMING".equals(type);
                isHot = "HOT".equals(type);
            } else {
                isComing = false;
                isHot = false;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                // Slot 2 watches the page state, so its changes set bit 4 and push the state into
                // the fail-refresh include.
                listViewModel = viewModel != null ? viewModel.pageState : null;
                updateRegistration(2, listViewModel);
            } else {
                listViewModel = null;
            }
        } else {
            listViewModel = null;
            filmListData = null;
            secondFilmListData = null;
            isComing = false;
            isHot = false;
        }
        boolean skinIsNull;
        SkinStateList comingButtonSkin;
        SkinStateList hotButtonSkin;
        SkinStateList filmTypeSelectorSkin;
        // Bits 0x40 and 0x80 are scratch bits, set only within this pass, that record whether the
        // skin is present for the steps below.
        if ((dirtyFlags & 0x28L) != 0L) {
            skinIsNull = skin == null;
            if (skinIsNull) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (skin != null) {
                comingButtonSkin = skin.getSkinBtnComingFilmTypeSelectorModule();
                hotButtonSkin = skin.getSkinBtnHotFilmTypeSelectorModule();
                filmTypeSelectorSkin = skin.getSkinFilmTypeSelectorModule();
            } else {
                comingButtonSkin = null;
                filmTypeSelectorSkin = null;
                hotButtonSkin = null;
            }
        } else {
            skinIsNull = false;
            comingButtonSkin = null;
            filmTypeSelectorSkin = null;
            hotButtonSkin = null;
        }
        int tabValue = (dirtyFlags & 0x30L) != 0L ? safeUnbox(selectedTab) : 0;
        Integer navBgColor;
        boolean navBgColorIsNull;
        // Example: a skin whose navBgColor is null keeps navBgColorIsNull true, which later sets
        // bit 0x200.
        if ((dirtyFlags & 0x40L) != 0L) {
            navBgColor = skin != null ? skin.navBgColor : null;
            navBgColorIsNull = navBgColor == null;
        } else {
            navBgColorIsNull = false;
            navBgColor = null;
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // A missing skin counts as a missing color, so bit 0x200 is set and navColor stays 0.
            if (skinIsNull) {
                navBgColorIsNull = true;
            }
            if (navBgColorIsNull) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            navBgColorIsNull = false;
        }
        // Bit 0x100 is set only when both the skin and its navBgColor are non-null, so the unboxed
        // value is the skin's real color.
        int navColor = (dirtyFlags & 0x100L) != 0L ? safeUnbox(skin != null ? skin.navBgColor : navBgColor) : 0;
        if ((dirtyFlags & 0x28L) != 0L) {
            // The app bar falls back to white when the skin gives no navigation color.
            appBarColor = navBgColorIsNull ? getColorFromResource(this.appBar, R.color.white) : navColor;
        }
        // Listeners are attached only on a full refresh (bit 32), because the listener objects
        // never change.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.comingButton.setOnClickListener(this.mboundView32);
            this.hotButton.setOnClickListener(this.hotClickListener);
            this.mboundView6.setRetryListener(this.mboundView101);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            ViewBindingAdapters.setSelected(this.comingButton, isComing);
            ViewBindingAdapters.setSelected(this.hotButton, isHot);
        }
        // Both buttons share filmTypeSelectorSkin for their text color but take separate
        // background skins.
        if ((dirtyFlags & 0x28L) != 0L) {
            ViewBindingAdapters.setSkinBg(this.comingButton, comingButtonSkin);
            ViewBindingAdapters.setSkinTextColor(this.comingButton, filmTypeSelectorSkin);
            ViewBindingAdapters.setSkinBg(this.hotButton, hotButtonSkin);
            ViewBindingAdapters.setSkinTextColor(this.hotButton, filmTypeSelectorSkin);
            ViewBindingAdapter.setBackground(this.appBar, Converters.convertColorToDrawable(appBarColor));
            // Forwards the skin to the included header so the header follows the same theme.
            this.mboundView7.setSkin(skin);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            this.mboundView6.setViewModel(listViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // The selected tab value is passed to both lists as a layout id, so the two lists
            // always get the same value.
            ListBindingAdapters.bindRecyclerLayoutId(this.filmList, tabValue);
            ListBindingAdapters.bindRecyclerLayoutId(this.secondFilmList, tabValue);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // filmList receives the coming adapter data and secondFilmList receives the hot one.
            ListBindingAdapters.bindRecyclerListData(this.filmList, filmListData);
            ListBindingAdapters.bindRecyclerListData(this.secondFilmList, secondFilmListData);
        }
        // The includes run after this pass has pushed values to them, so their views show those
        // values in the same frame.
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.mboundView7);
    }

    @Override // com.quanonix.ticket.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1 sets the film type to "HOT", id 2 sets it to "COMING", and id 3 reloads. With no
        // view model, or for any other id, the click does nothing.
        boolean z = true;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    FilmListViewModel filmListViewModel = this.viewModel;
                    if (filmListViewModel == null) {
                        z = false;
                    }
                    if (z) {
                        filmListViewModel.resetAndLoad();
                        return;
                    }
                    return;
                }
                return;
            }
            FilmListViewModel filmListViewModel2 = this.viewModel;
            if (filmListViewModel2 == null) {
                z = false;
            }
            if (z) {
                filmListViewModel2.setFilmType("COMING");
                return;
            }
            return;
        }
        FilmListViewModel filmListViewModel3 = this.viewModel;
        if (filmListViewModel3 == null) {
            z = false;
        }
        if (z) {
            filmListViewModel3.setFilmType("HOT");
        }
    }

    /**
     * Same rule as onChangeViewModel: only property id 0 sets bit 2.
     */
    private boolean onChangeFilterType(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Only property id 0 sets bit 4, which pushes the page state to the fail-refresh include
     * again.
     */
    private boolean onChangeListViewModel(StateViewModel stateViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
