/*
 * Connects the schedule page's views to a SchedulePageViewModel and to eleven other variables
 * through the Android data binding framework. Setters and observable callbacks only record what
 * changed, as bits in dirtyFlags, and ask for a rebind. executeBindings later takes a snapshot of
 * those bits, reads each affected value once, and pushes it into views and into five nested
 * bindings. Observables reached through the view model are registered under fixed local ids 0 to
 * 30, so a change on any of them returns through onFieldChange and marks only the views that
 * depend on it. Clicks on four views come back through _internalCallbackOnClick and call the
 * current view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.binding.NavigationBindingAdapters;
import com.quanonix.mvvm.binding.model.NavigationRequest;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.app.ui.widget.gallery.RoundedGallery;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ActivitySelectFilmShowBinding extends SelectFilmShowBinding implements OnClickListener.Listener {

    /**
     * Describes which nested layouts sit inside which parent view. The first index is the parent's
     * slot in the bindings array, the int arrays give the slots (28 to 32) where the included
     * bindings land, and the layout ids name what is inflated there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Forty slots in total, 0 to 39, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // View 0 includes the back header into slot 28.
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{28}, new int[]{R.layout.include_mvvm_header_back});
        // View 1 includes two layouts: the cinema info into slot 29 and the fail-refresh layout
        // into slot 30.
        sIncludes.setIncludes(1, new String[]{"include_mvvm_cinema_info", "include_mvvm_faill_refresh"}, new int[]{29, 30}, new int[]{R.layout.include_mvvm_cinema_info, R.layout.include_mvvm_faill_refresh});
        // View 25 holds both bottom bars, login in slot 31 and bind-card in slot 32.
        sIncludes.setIncludes(25, new String[]{"include_mvvm_schedule_bottom_login_layout", "include_mvvm_schedule_bottom_bind_card_layout"}, new int[]{31, 32}, new int[]{R.layout.include_mvvm_schedule_bottom_login_layout, R.layout.include_mvvm_schedule_bottom_bind_card_layout});
        // Views found by their resource id rather than by a binding tag; they take slots 33 to 39
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privilege_layout, 33);
        sViewsWithIds.put(R.id.asfs_empty_space, 34);
        sViewsWithIds.put(R.id.ic_jiantou, 35);
        sViewsWithIds.put(R.id.aco_detail_dialog_layout, 36);
        sViewsWithIds.put(R.id.summaryView, 37);
        sViewsWithIds.put(R.id.asfs_divider2, 38);
        sViewsWithIds.put(R.id.schedule_privileges_list, 39);
    }
    /**
     * The four click listeners are built once in the constructor with ids 1 to 4, and all of them
     * route to _internalCallbackOnClick. Being final, the same instances are reattached on every
     * full rebind.
     */
    @Nullable
    private final View.OnClickListener cinemaDetailClickListener;
    @Nullable
    private final View.OnClickListener nextDateClickListener;
    /**
     * Nested binding for the included fail-refresh layout (slot 30); executeBindings gives it the
     * state model and a retry listener.
     */
    @Nullable
    private final FailRefreshBinding failRefreshBinding;
    @Nullable
    private final View.OnClickListener listHeightClickListener;
    @Nullable
    private final View.OnClickListener cardDetailClickListener;
    /**
     * Nested binding for the login bottom bar (slot 31); it is given the view model and a tip
     * click listener.
     */
    @Nullable
    private final LoginBottomBinding loginBottomBinding;
    /**
     * Nested binding for the bind-card bottom bar (slot 32); it is given two listeners, the view
     * model and two visibility flags.
     */
    @Nullable
    private final BindCardBottomBinding bindCardBottomBinding;
    /**
     * Nested binding for the back header (slot 28); it is given the view model, the skin and the
     * title.
     */
    @Nullable
    private final MvvmHeaderBackBinding headerBinding;
    /**
     * One bit per input that can change. Bits 0 to 30 match the local observable ids used by
     * updateRegistration and onFieldChange. Bits 31 to 41 belong to the setters other than
     * setViewModel, which shares bit 1 with the model's own change. Bits 42 to 46 are property ids
     * reported by the view model or state model, and bit 47 (0x800000000000) means rebind
     * everything. Higher bits are set only on the local copy inside executeBindings. The initial
     * -1 is replaced by invalidateAll before the constructor returns.
     */
    private long dirtyFlags = -1L;
    /**
     * Cleared together with dirtyFlags in invalidateAll and executeBindings, and checked by
     * hasPendingBindings.
     */
    private long dirtyFlagsHigh = -1L;
    /**
     * The views from here down are held only in this class, not in the superclass; the private
     * constructor takes each one from its tagged slot in the bindings array.
     */
    @NonNull
    private final View maskView;
    @NonNull
    private final IconFontTextView closeIcon;
    @NonNull
    private final TextView buyButton;
    @NonNull
    private final ScrollListView scheduleListView;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final TextView emptyHintText;
    @NonNull
    private final TextView selectedColorText;
    @NonNull
    private final TextView pageIndexText;
    @NonNull
    private final TextView filterCountText;
    @NonNull
    private final TextView filmNameText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout containerLayout;

    /**
     * Entry point used when inflating. mapBindings walks the view tree under root using sIncludes
     * and sViewsWithIds, and returns the 40-slot array whose entries the private constructor casts
     * to their view and binding types.
     */
    public ActivitySelectFilmShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivitySelectFilmShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 31 passed up is the number of local observable ids, matching cases 0 to 30 in
        // onFieldChange. The remaining arguments are positional, so each cast must follow the
        // superclass constructor's parameter order; a slot mismatch surfaces as a
        // ClassCastException at inflation.
        super(bindingComponent, root, 31
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[38]
                , (android.widget.TextView) bindings[34]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.quanonix.ticket.app.ui.widget.gallery.RoundedGallery) bindings[9]
                , (com.quanonix.ticket.app.ui.widget.DividerLinearLayout) bindings[2]
                , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[35]
                , (android.widget.RelativeLayout) bindings[25]
                , (CinemaInfoBinding) bindings[29]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.RatingBar) bindings[12]
                , (android.widget.ListView) bindings[39]
                , (android.widget.LinearLayout) bindings[37]
                , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
        );
        // Clearing each tag removes the binding marker the layout put on the view, so once mapped
        // the tag is free for other uses.
        this.headerLayout.setTag(null);
        this.filmRecycler.setTag(null);
        this.divider.setTag(null);
        this.bottomLayout.setTag(null);
        this.cinemaRecycler.setTag(null);
        this.posterGallery.setTag(null);
        this.dividerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.actionLayout.setTag(null);
        // contentLayout is the one view given the tag "sticky" instead of having its tag cleared,
        // so a lookup by that tag value finds this view.
        this.contentLayout.setTag("sticky");
        this.overlay.setTag(null);
        this.headerBinding = (MvvmHeaderBackBinding) bindings[28];
        // Marks the include as a child of this binding. This class then drives it explicitly in
        // invalidateAll, hasPendingBindings, setLifecycleOwner and at the end of executeBindings.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.filmNameText = (android.widget.TextView) bindings[11];
        this.filmNameText.setTag(null);
        this.failRefreshBinding = (FailRefreshBinding) bindings[30];
        setContainedBinding(this.failRefreshBinding);
        this.filterCountText = (android.widget.TextView) bindings[17];
        this.filterCountText.setTag(null);
        this.selectedColorText = (android.widget.TextView) bindings[19];
        this.selectedColorText.setTag(null);
        this.pageIndexText = (android.widget.TextView) bindings[20];
        this.pageIndexText.setTag(null);
        this.scheduleListView = (com.quanonix.ticket.app.ui.widget.ScrollListView) bindings[21];
        this.scheduleListView.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[22];
        this.emptyLayout.setTag(null);
        this.emptyHintText = (android.widget.TextView) bindings[23];
        this.emptyHintText.setTag(null);
        this.buyButton = (android.widget.TextView) bindings[24];
        this.buyButton.setTag(null);
        this.loginBottomBinding = (LoginBottomBinding) bindings[31];
        setContainedBinding(this.loginBottomBinding);
        this.bindCardBottomBinding = (BindCardBottomBinding) bindings[32];
        setContainedBinding(this.bindCardBottomBinding);
        this.maskView = (android.view.View) bindings[26];
        this.maskView.setTag(null);
        this.closeIcon = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[27];
        this.closeIcon.setTag(null);
        this.ratingBar.setTag(null);
        this.searchIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // Ties this binding object to root so the framework can find it again from the view.
        setRootTag(root);
        // listeners
        this.cinemaDetailClickListener = new OnClickListener(this, 1);
        this.nextDateClickListener = new OnClickListener(this, 4);
        this.listHeightClickListener = new OnClickListener(this, 2);
        this.cardDetailClickListener = new OnClickListener(this, 3);
        // Sets bit 47 so the first pass binds every view, including attaching the four listeners
        // created just above. It also calls into the five nested bindings, so it has to come after
        // they are assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing drops any narrower bits already pending, which is
                // harmless because bit 47 covers them all.
                this.dirtyFlags = 0x800000000000L;
                this.dirtyFlagsHigh = 0;
        }
        headerBinding.invalidateAll();
        failRefresh.invalidateAll();
        failRefreshBinding.invalidateAll();
        loginBottomBinding.invalidateAll();
        bindCardBottomBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0 || this.dirtyFlagsHigh != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (failRefresh.hasPendingBindings()) {
            return true;
        }
        if (failRefreshBinding.hasPendingBindings()) {
            return true;
        }
        if (loginBottomBinding.hasPendingBindings()) {
            return true;
        }
        if (bindCardBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((SchedulePageViewModel) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else if (130 == variableId) {
            setErrorCount((java.lang.Integer) variable);
        }
        else if (233 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (151 == variableId) {
            setDefaultIndex((java.lang.Integer) variable);
        }
        else if (155 == variableId) {
            setItemSelectedListener((android.widget.AdapterView.OnItemSelectedListener) variable);
        }
        else if (271 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else if (114 == variableId) {
            setFilterCount((java.lang.Integer) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (53 == variableId) {
            setSelectedColor((java.lang.Integer) variable);
        }
        else if (66 == variableId) {
            setFilmIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SchedulePageViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners on this binding object itself. requestRebind
        // then schedules executeBindings, so several setter calls in a row can be served by one
        // pass.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setPageIndex(@Nullable java.lang.Integer PageIndex) {
        this.mPageIndex = PageIndex;
        synchronized(this) {
            dirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDefaultIndex(@Nullable java.lang.Integer DefaultIndex) {
        this.mDefaultIndex = DefaultIndex;
        synchronized(this) {
            dirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setItemSelectedListener(@Nullable android.widget.AdapterView.OnItemSelectedListener ItemSelectedListener) {
        this.mItemSelectedListener = ItemSelectedListener;
        synchronized(this) {
            dirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setSelectedColor(@Nullable java.lang.Integer SelectedColor) {
        this.mSelectedColor = SelectedColor;
        synchronized(this) {
            dirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        this.mLeftClickListener = LeftClickListener;
        synchronized(this) {
            dirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setErrorCount(@Nullable java.lang.Integer ErrorCount) {
        this.mErrorCount = ErrorCount;
        synchronized(this) {
            dirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setFilterCount(@Nullable java.lang.Integer FilterCount) {
        this.mFilterCount = FilterCount;
        synchronized(this) {
            dirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }
    @Override
    public void setFilmIndex(@Nullable java.lang.Integer FilmIndex) {
        this.mFilmIndex = FilmIndex;
        synchronized(this) {
            dirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        failRefresh.setLifecycleOwner(lifecycleOwner);
        failRefreshBinding.setLifecycleOwner(lifecycleOwner);
        loginBottomBinding.setLifecycleOwner(lifecycleOwner);
        bindCardBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold because executeBindings registers only the matching
                // type under each id it uses.
                return onChangeActivityAdapter((ObservableField<AdapterData<ActivitySimpleVo>>) object, fieldId);
            case 1 :
                return onChangeViewModel((SchedulePageViewModel) object, fieldId);
            case 2 :
                return onChangeDialIntent((ObservableField<NavigationRequest>) object, fieldId);
            case 3 :
                return onChangeHasTags((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFilmVo((CinemaFilmVo) object, fieldId);
            case 5 :
                return onChangeFilmAdapter((ObservableField<AdapterData<CinemaFilmVo>>) object, fieldId);
            case 6 :
                return onChangeHasNextDate((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeShowApplyTip((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSelectedFilmPosition((ObservableInt) object, fieldId);
            case 9 :
                return onChangeMemberCardEnabled((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeScheduleAdapter((ObservableField<AdapterData<ScheduleVo>>) object, fieldId);
            case 11 :
                return onChangeEmptyHint((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangePhoneHint((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeLoadingText((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangePrivilegeCountDesc((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeHasRecommendCard((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeSelectedFilm((ObservableField<CinemaFilmVo>) object, fieldId);
            case 17 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeCinemaInfo((CinemaInfoBinding) object, fieldId);
            case 19 :
                return onChangeCinema((ObservableField<CinemaVo>) object, fieldId);
            case 20 :
                return onChangeStateViewModel((StateViewModel) object, fieldId);
            case 21 :
                return onChangeHasPrivilegeTags((ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeTipVo((ObservableField<Object>) object, fieldId);
            case 23 :
                return onChangeRecommendCardMessage((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangePrivilegeListVisible((ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeFirstPrivilegeTag((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangePrivilegeTopVisible((ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeListOffset((ObservableInt) object, fieldId);
            case 28 :
                return onChangeDateAdapter((ObservableField<AdapterData<DateSchedulesVo>>) object, fieldId);
            case 29 :
                return onChangeDialogModel((ObservableField<StateViewModel>) object, fieldId);
            case 30 :
                return onChangeCinemaVo((CinemaVo) object, fieldId);
        }
        // Ids outside 0 to 30 return false, so no rebind is scheduled for them.
        return false;
    }
    /**
     * Like most handlers below, this reacts only to field id 0, which data binding uses for a
     * change of the observable as a whole (for an ObservableField, a new value from set). Any
     * other id is ignored.
     */
    private boolean onChangeActivityAdapter(ObservableField<AdapterData<ActivitySimpleVo>> ActivityAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model also reports individual property ids besides 0. Ids 182, 259, 59 and 81 each
     * get their own bit (42 to 45). For example, a change reported as 182 recomputes only
     * bottomDivider's visibility instead of rebinding everything derived from the model.
     */
    private boolean onChangeViewModel(SchedulePageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    this.dirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialIntent(ObservableField<NavigationRequest> DialIntent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasTags(ObservableBoolean HasTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on whatever film selectedFilm currently holds. A whole-object change of that film
     * sets bit 4 and refreshes the film name, rating and subtitle without re-reading the model's
     * other observables.
     */
    private boolean onChangeFilmVo(CinemaFilmVo FilmVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilmAdapter(ObservableField<AdapterData<CinemaFilmVo>> FilmAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasNextDate(ObservableBoolean HasNextDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowApplyTip(ObservableBoolean ShowApplyTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedFilmPosition(ObservableInt SelectedFilmPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberCardEnabled(ObservableBoolean MemberCardEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleAdapter(ObservableField<AdapterData<ScheduleVo>> ScheduleAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyHint(ObservableField<String> EmptyHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneHint(ObservableField<String> PhoneHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingText(ObservableField<String> LoadingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivilegeCountDesc(ObservableField<String> PrivilegeCountDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasRecommendCard(ObservableBoolean HasRecommendCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedFilm(ObservableField<CinemaFilmVo> SelectedFilm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCinemaInfo(CinemaInfoBinding CinemaInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCinema(ObservableField<CinemaVo> Cinema, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 106 of the state model sets bit 46, the same bit onChangeDialogModel uses for 106.
     * Both routes therefore lead to the same recompute of the dialog visibility and of the
     * empty-or-list switch.
     */
    private boolean onChangeStateViewModel(StateViewModel StateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasPrivilegeTags(ObservableBoolean HasPrivilegeTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipVo(ObservableField<Object> TipVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendCardMessage(ObservableField<String> RecommendCardMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivilegeListVisible(ObservableBoolean PrivilegeListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstPrivilegeTag(ObservableField<String> FirstPrivilegeTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivilegeTopVisible(ObservableBoolean PrivilegeTopVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListOffset(ObservableInt ListOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateAdapter(ObservableField<AdapterData<DateSchedulesVo>> DateAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 means the field now holds a different state model (bit 29); id 106 is treated the same
     * way as the state model's own property 106.
     */
    private boolean onChangeDialogModel(ObservableField<StateViewModel> DialogModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on the cinema object held by the cinema field. Its id-0 change sets bit 30, which
     * is in the same mask as the field itself, so failRefresh is sent the current object again.
     */
    private boolean onChangeCinemaVo(CinemaVo CinemaVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the fields under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            this.dirtyFlagsHigh = 0;
        }
        // The setter-backed fields are read once here, so one pass works with a single set of
        // values even if a setter runs meanwhile.
        SchedulePageViewModel viewModel = mViewModel;
        String title = mTitle;
        Integer pageIndex = mPageIndex;
        Integer errorCount = mErrorCount;
        View.OnClickListener leftClickListener = mLeftClickListener;
        Integer defaultIndex = mDefaultIndex;
        AdapterView.OnItemSelectedListener itemSelectedListener = mItemSelectedListener;
        View.OnClickListener rightClickListener = mRightClickListener;
        Integer filterCount = mFilterCount;
        Skin skin = mSkin;
        Integer selectedColor = mSelectedColor;
        Integer filmIndex = mFilmIndex;
        // For references and booleans these defaults are also what a view receives when the model
        // or observable is null. For example, a null view model leaves filmName null, so
        // filmNameText is cleared.
        boolean memberCardEnabledValue = false;
        int ratingVisibility = 0;
        String filmName = null;
        String moreButtonText = null;
        AdapterData activityAdapterData = null;
        NavigationRequest dialIntentValue = null;
        int topDividerVisibility = 0;
        View.OnClickListener viewModelCinemaNameClick = null;
        boolean hasTagsValue = false;
        View.OnClickListener viewModelBuyClick = null;
        View.OnClickListener viewModelNavigateClick = null;
        View.OnClickListener viewModelReloadClick = null;
        View.OnClickListener viewModelPhoneClick = null;
        View.OnClickListener viewModelCardDetailClick = null;
        int buyButtonVisibility = 0;
        int bottomDividerVisibility = 0;
        AdapterData filmAdapterData = null;
        int selectedFilmPositionValue = 0;
        AdapterData scheduleAdapterData = null;
        String emptyHintValue = null;
        String phoneHintValue = null;
        boolean loadingValue = false;
        int privilegeListVisibility = 0;
        float ratingNumber = 0.0F;
        String privilegeCountDescValue = null;
        String showRating = null;
        String loadingTextValue = null;
        Object tipVo = null;
        CinemaVo cinema = null;
        int dateListVisibility = 0;
        String firstPrivilegeTagValue = null;
        String recommendCardMessageValue = null;
        int overlayVisibility = 0;
        int listOffsetValue = 0;
        boolean showApplyTipValue = false;
        int headerLayoutVisibility = 0;
        int bottomLayoutVisibility = 0;
        AdapterData dateAdapterData = null;
        StateViewModel stateViewModel = null;
        boolean stateViewModelIsNull = false;
        // Outer gate: everything inside reads from the view model, so the whole block is skipped
        // when only setter-backed inputs (bits 31 to 41) or bit 18 changed. The mask covers bits 0
        // to 30 except 18, plus bits 42 to 47.
        if ((dirtyFlags & 0xfc007ffbffffL) != 0) {
            // Each block re-reads one observable only when its own bit, bit 1 (new view model) or
            // bit 47 is set. It then registers that observable again under its local id so the
            // next change to it is heard; this also moves the listener when the model now holds a
            // different instance.
            if ((dirtyFlags & 0x800000000003L) != 0) {
                ObservableField<AdapterData<ActivitySimpleVo>> activityAdapter = null;
                if (viewModel != null) {
                    activityAdapter = viewModel.activityAdapter;
                }
                // updateRegistration is called even with null, which drops any listener left on
                // the previous model's field.
                updateRegistration(0, activityAdapter);
                if (activityAdapter != null) {
                    activityAdapterData = activityAdapter.get();
                }
            }
            // getMoreButtonText is a plain getter, not an observable, so it is re-read only when
            // the model is replaced, on a full rebind, or when the model reports property 259 (bit
            // 43).
            if ((dirtyFlags & 0x880000000002L) != 0 && viewModel != null) {
                moreButtonText = viewModel.getMoreButtonText();
            }
            if ((dirtyFlags & 0x800000000006L) != 0) {
                ObservableField<NavigationRequest> dialIntent = null;
                if (viewModel != null) {
                    dialIntent = viewModel.dialIntent;
                }
                updateRegistration(2, dialIntent);
                if (dialIntent != null) {
                    dialIntentValue = dialIntent.get();
                }
            }
            if ((dirtyFlags & 0x80000000000aL) != 0) {
                ObservableBoolean hasTags = null;
                if (viewModel != null) {
                    hasTags = viewModel.hasTags;
                }
                updateRegistration(3, hasTags);
                if (hasTags != null) {
                    hasTagsValue = hasTags.get();
                }
            }
            // The click listeners and isPrivilegeListStacked are plain members read only when bit
            // 1 or bit 47 is set. Reassigning, say, viewModel.buyClick has no effect on the views
            // until the model reports id 0 or is set again.
            if ((dirtyFlags & 0x800000000002L) != 0) {
                boolean viewModelIsPrivilegeListStacked = false;
                if (viewModel != null) {
                    viewModelReloadClick = viewModel.reloadClick;
                    viewModelBuyClick = viewModel.buyClick;
                    viewModelNavigateClick = viewModel.navigateClick;
                    viewModelPhoneClick = viewModel.phoneClick;
                    viewModelIsPrivilegeListStacked = viewModel.isPrivilegeListStacked();
                    viewModelCardDetailClick = viewModel.cardDetailClick;
                    viewModelCinemaNameClick = viewModel.cinemaNameClick;
                }
                // Example: isPrivilegeListStacked() returning true gives VISIBLE; a null model
                // leaves the flag false, and topDivider is GONE.
                topDividerVisibility = viewModelIsPrivilegeListStacked ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800000000022L) != 0) {
                ObservableField<AdapterData<CinemaFilmVo>> filmAdapter = null;
                if (viewModel != null) {
                    filmAdapter = viewModel.filmAdapter;
                }
                updateRegistration(5, filmAdapter);
                if (filmAdapter != null) {
                    filmAdapterData = filmAdapter.get();
                }
            }
            // buyButton is shown only while hasNextDateSchedules is true; a null model or field
            // reads as false and hides it.
            if ((dirtyFlags & 0x800000000042L) != 0) {
                ObservableBoolean hasNextDateSchedules = null;
                if (viewModel != null) {
                    hasNextDateSchedules = viewModel.hasNextDateSchedules;
                }
                updateRegistration(6, hasNextDateSchedules);
                boolean hasNextDateValue = false;
                if (hasNextDateSchedules != null) {
                    hasNextDateValue = hasNextDateSchedules.get();
                }
                if (hasNextDateValue) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
                buyButtonVisibility = hasNextDateValue ? View.VISIBLE : View.GONE;
            }
            // Property 182 (bit 42) refreshes only this value and bottomDivider.
            if ((dirtyFlags & 0x840000000002L) != 0) {
                boolean viewModelIsPrivilegeListVisible = false;
                if (viewModel != null) {
                    viewModelIsPrivilegeListVisible = viewModel.isPrivilegeListVisible();
                }
                bottomDividerVisibility = viewModelIsPrivilegeListVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800000000082L) != 0) {
                ObservableBoolean showApplyTip = null;
                if (viewModel != null) {
                    showApplyTip = viewModel.showApplyTip;
                }
                updateRegistration(7, showApplyTip);
                if (showApplyTip != null) {
                    showApplyTipValue = showApplyTip.get();
                }
            }
            if ((dirtyFlags & 0x800000000102L) != 0) {
                ObservableInt selectedFilmPosition = null;
                if (viewModel != null) {
                    selectedFilmPosition = viewModel.selectedFilmPosition;
                }
                updateRegistration(8, selectedFilmPosition);
                if (selectedFilmPosition != null) {
                    selectedFilmPositionValue = selectedFilmPosition.get();
                }
            }
            if ((dirtyFlags & 0x800000000202L) != 0) {
                ObservableBoolean memberCardEnabled = null;
                if (viewModel != null) {
                    memberCardEnabled = viewModel.memberCardEnabled;
                }
                updateRegistration(9, memberCardEnabled);
                if (memberCardEnabled != null) {
                    memberCardEnabledValue = memberCardEnabled.get();
                }
            }
            if ((dirtyFlags & 0x800000000402L) != 0) {
                ObservableField<AdapterData<ScheduleVo>> scheduleAdapter = null;
                if (viewModel != null) {
                    scheduleAdapter = viewModel.scheduleAdapter;
                }
                updateRegistration(10, scheduleAdapter);
                if (scheduleAdapter != null) {
                    scheduleAdapterData = scheduleAdapter.get();
                }
            }
            if ((dirtyFlags & 0x800000000802L) != 0) {
                ObservableField<String> emptyHint = null;
                if (viewModel != null) {
                    emptyHint = viewModel.emptyHint;
                }
                updateRegistration(11, emptyHint);
                if (emptyHint != null) {
                    emptyHintValue = emptyHint.get();
                }
            }
            if ((dirtyFlags & 0x800000001002L) != 0) {
                ObservableField<String> phoneHint = null;
                if (viewModel != null) {
                    phoneHint = viewModel.phoneHint;
                }
                updateRegistration(12, phoneHint);
                if (phoneHint != null) {
                    phoneHintValue = phoneHint.get();
                }
            }
            if ((dirtyFlags & 0x800000022002L) != 0) {
                ObservableField<String> loadingText = null;
                ObservableBoolean loading = null;
                if (viewModel != null) {
                    loadingText = viewModel.loadingText;
                    loading = viewModel.loading;
                }
                updateRegistration(13, loadingText);
                updateRegistration(17, loading);
                if (loadingText != null) {
                    loadingTextValue = loadingText.get();
                }
                if (loading != null) {
                    loadingValue = loading.get();
                }
            }
            if ((dirtyFlags & 0x800000004002L) != 0) {
                ObservableField<String> privilegeCountDesc = null;
                if (viewModel != null) {
                    privilegeCountDesc = viewModel.privilegeCountDesc;
                }
                updateRegistration(14, privilegeCountDesc);
                if (privilegeCountDesc != null) {
                    privilegeCountDescValue = privilegeCountDesc.get();
                }
            }
            // headerLayout's visibility follows hasRecommendCard; null counts as false, so the
            // header is GONE.
            if ((dirtyFlags & 0x800000008002L) != 0) {
                ObservableBoolean hasRecommendCard = null;
                if (viewModel != null) {
                    hasRecommendCard = viewModel.hasRecommendCard;
                }
                updateRegistration(15, hasRecommendCard);
                boolean hasRecommendCardValue = hasRecommendCard != null ? hasRecommendCard.get() : false;
                headerLayoutVisibility = hasRecommendCardValue ? View.VISIBLE : View.GONE;
            }
            // Two-level read. selectedFilm is registered under id 16 and the film it currently
            // holds under id 4, so both replacing the film and the film announcing a whole-object
            // change land here. Mask 0x800000010012 is bits 1, 4, 16 and 47.
            if ((dirtyFlags & 0x800000010012L) != 0) {
                ObservableField<CinemaFilmVo> selectedFilm = null;
                if (viewModel != null) {
                    selectedFilm = viewModel.selectedFilm;
                }
                updateRegistration(16, selectedFilm);
                CinemaFilmVo filmVo = null;
                if (selectedFilm != null) {
                    filmVo = selectedFilm.get();
                }
                // Registering the new film under id 4 replaces the listener on the previously
                // selected film, so only the current film's changes are tracked.
                updateRegistration(4, filmVo);
                boolean showRatingView = false;
                if (filmVo != null) {
                    showRatingView = filmVo.showRatingView();
                    filmName = filmVo.getFilmName();
                    showRating = filmVo.getShowRating();
                    ratingNumber = filmVo.getRatingNumber();
                }
                if (showRatingView) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000000L;
                }
                ratingVisibility = showRatingView ? View.VISIBLE : View.GONE;
            }
            // The int returned by getPrivilegeListVisibility is passed unchanged to searchIcon's
            // setVisibility.
            if ((dirtyFlags & 0x900000000002L) != 0 && viewModel != null) {
                privilegeListVisibility = viewModel.getPrivilegeListVisibility();
            }
            // The cinema field (id 19) and the cinema object it holds (id 30) are registered the
            // same way as the selected film; a change to either sends the current object to
            // failRefresh.setVo.
            if ((dirtyFlags & 0x800040080002L) != 0) {
                ObservableField<CinemaVo> cinemaField = null;
                if (viewModel != null) {
                    cinemaField = viewModel.cinema;
                }
                updateRegistration(19, cinemaField);
                if (cinemaField != null) {
                    cinema = cinemaField.get();
                }
                updateRegistration(30, cinema);
            }
            // bottomLayout's visibility follows hasPrivilegeTags, with null read as false and the
            // layout hidden.
            if ((dirtyFlags & 0x800000200002L) != 0) {
                ObservableBoolean hasPrivilegeTags = null;
                if (viewModel != null) {
                    hasPrivilegeTags = viewModel.hasPrivilegeTags;
                }
                updateRegistration(21, hasPrivilegeTags);
                boolean hasPrivilegeTagsValue = false;
                if (hasPrivilegeTags != null) {
                    hasPrivilegeTagsValue = hasPrivilegeTags.get();
                }
                if (hasPrivilegeTagsValue) {
                    dirtyFlags |= 0x200000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000000L;
                }
                bottomLayoutVisibility = hasPrivilegeTagsValue ? View.VISIBLE : View.GONE;
            }
            // tipVo is an untyped Object; showDialogForObject on rootLayout receives whatever the
            // field holds, including null.
            if ((dirtyFlags & 0x800000400002L) != 0) {
                ObservableField<Object> tipVoField = null;
                if (viewModel != null) {
                    tipVoField = viewModel.tipVo;
                }
                updateRegistration(22, tipVoField);
                if (tipVoField != null) {
                    tipVo = tipVoField.get();
                }
            }
            if ((dirtyFlags & 0x800000800002L) != 0) {
                ObservableField<String> recommendCardMessage = null;
                if (viewModel != null) {
                    recommendCardMessage = viewModel.recommendCardMessage;
                }
                updateRegistration(23, recommendCardMessage);
                if (recommendCardMessage != null) {
                    recommendCardMessageValue = recommendCardMessage.get();
                }
            }
            // Property 81 (bit 45) recomputes the overlay's visibility from
            // isPrivilegeListExpandable().
            if ((dirtyFlags & 0xa00000000002L) != 0) {
                boolean isPrivilegeListExpandable = false;
                if (viewModel != null) {
                    isPrivilegeListExpandable = viewModel.isPrivilegeListExpandable();
                }
                if (isPrivilegeListExpandable) {
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L;
                }
                overlayVisibility = isPrivilegeListExpandable ? View.VISIBLE : View.GONE;
            }
            // privilegeListVisible drives cinemaRecycler's visibility, with null read as false.
            if ((dirtyFlags & 0x800001000002L) != 0) {
                ObservableBoolean privilegeListVisible = null;
                if (viewModel != null) {
                    privilegeListVisible = viewModel.privilegeListVisible;
                }
                updateRegistration(24, privilegeListVisible);
                boolean privilegeListVisibleValue = privilegeListVisible != null ? privilegeListVisible.get() : false;
                dateListVisibility = privilegeListVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800002000002L) != 0) {
                ObservableField<String> firstPrivilegeTag = null;
                if (viewModel != null) {
                    firstPrivilegeTag = viewModel.firstPrivilegeTag;
                }
                updateRegistration(25, firstPrivilegeTag);
                if (firstPrivilegeTag != null) {
                    firstPrivilegeTagValue = firstPrivilegeTag.get();
                }
            }
            // The offset goes to bindRecyclerNotify for cinemaRecycler, as 0 when the field is
            // null.
            if ((dirtyFlags & 0x800008000002L) != 0) {
                ObservableInt listOffset = null;
                if (viewModel != null) {
                    listOffset = viewModel.listOffset;
                }
                updateRegistration(27, listOffset);
                if (listOffset != null) {
                    listOffsetValue = listOffset.get();
                }
            }
            if ((dirtyFlags & 0x800010000002L) != 0) {
                ObservableField<AdapterData<DateSchedulesVo>> dateAdapter = null;
                if (viewModel != null) {
                    dateAdapter = viewModel.dateAdapter;
                }
                updateRegistration(28, dateAdapter);
                if (dateAdapter != null) {
                    dateAdapterData = dateAdapter.get();
                }
            }
            // dialogModel (id 29) holds the current StateViewModel, which is registered under id
            // 20. The mask also includes bit 26 (privilegeTopVisible) because the empty-or-list
            // decision below mixes both inputs. A null state model gets its own branch bit so that
            // later steps can treat it as loading.
            if ((dirtyFlags & 0xc00024100002L) != 0) {
                ObservableField<StateViewModel> dialogModel = null;
                if (viewModel != null) {
                    dialogModel = viewModel.dialogModel;
                }
                updateRegistration(29, dialogModel);
                if (dialogModel != null) {
                    stateViewModel = dialogModel.get();
                }
                updateRegistration(20, stateViewModel);
                stateViewModelIsNull = stateViewModel == null;
                if (stateViewModelIsNull) {
                    dirtyFlags |= 0x80000000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
        }
        // safeUnbox turns a null Integer into 0, so an unset pageIndex binds layout id 0 instead
        // of throwing.
        int pageIndexValue = (dirtyFlags & 0x800100000000L) != 0 ? ViewDataBinding.safeUnbox(pageIndex) : 0;
        int errorCountValue = 0;
        if ((dirtyFlags & 0x800200000000L) != 0) {
            errorCountValue = ViewDataBinding.safeUnbox(errorCount);
        }
        int defaultIndexValue = 0;
        if ((dirtyFlags & 0x800800000000L) != 0) {
            defaultIndexValue = ViewDataBinding.safeUnbox(defaultIndex);
        }
        int filterCountValue = (dirtyFlags & 0x804000000000L) != 0 ? ViewDataBinding.safeUnbox(filterCount) : 0;
        SkinStateList skinBtnBuyColorSelectorModule = null;
        SkinStateList skinBtnScheduleTipsSelectorModule = null;
        // Both tests must pass. The first (skin, filmIndex or full rebind) guards any use of the
        // skin, and the second (skin or full rebind) limits the selector lookups to passes that
        // also write the buy button. Example: if only setFilmIndex ran, the bits are
        // 0x20000000000, so the first test passes and the second fails. The selectors then stay
        // null, and that does not matter because the 0x808000000000 write block is skipped too.
        if ((dirtyFlags & 0x828000000000L) != 0 && (dirtyFlags & 0x808000000000L) != 0 && skin != null) {
            skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
            skinBtnScheduleTipsSelectorModule = skin.getSkinBtnScheduleTipsSelectorModule();
        }
        int selectedColorValue = (dirtyFlags & 0x810000000000L) != 0 ? ViewDataBinding.safeUnbox(selectedColor) : 0;
        boolean stateViewModelLoading = false;
        // Bit 54 (0x40000000000000) was set above only when the state model was non-null, so
        // loading is read only from an actual object.
        if ((dirtyFlags & 0x40000000000000L) != 0 && stateViewModel != null) {
            stateViewModelLoading = stateViewModel.loading;
        }
        int dialogContentVisibility = 0;
        // Decides whether the dialog content is shown. Example: if dialogModel holds null,
        // stateViewModelLoading becomes true and divider, actionLayout and contentLayout are set
        // GONE; a model whose loading is false shows them.
        if ((dirtyFlags & 0xc00024100002L) != 0) {
            // a missing state model counts as loading
            if (stateViewModelIsNull) {
                stateViewModelLoading = true;
            }
            // These branch bits decide whether privilegeTopVisible is consulted next. The loading
            // branch sets bits 51 and 59, the not-loading branch sets bits 50 and 58, and only the
            // latter pair matches the 0x404000000000000 test.
            if (stateViewModelLoading) {
                dirtyFlags = dirtyFlags | 0x8000000000000L | 0x800000000000000L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x4000000000000L | 0x400000000000000L;
            }
            // Bit 26 is left out here, so a change to privilegeTopVisible alone does not touch the
            // dialog content's visibility.
            if ((dirtyFlags & 0xc00020100002L) != 0) {
                dialogContentVisibility = stateViewModelLoading ? View.GONE : View.VISIBLE;
            }
        }
        else {
            stateViewModelLoading = false;
        }
        boolean privilegeTopVisibleValue = false;
        boolean privilegeTopNotVisible = false;
        // privilegeTopVisible is read and registered under id 26 only on the not-loading branch;
        // while loading, updateRegistration is not called for it and its value is not used.
        if ((dirtyFlags & 0x404000000000000L) != 0) {
            ObservableBoolean privilegeTopVisible = null;
            if (viewModel != null) {
                privilegeTopVisible = viewModel.privilegeTopVisible;
            }
            updateRegistration(26, privilegeTopVisible);
            if (privilegeTopVisible != null) {
                privilegeTopVisibleValue = privilegeTopVisible.get();
            }
            // Bit 58 is always set when this block runs, so this is simply the negation of the
            // read value.
            privilegeTopNotVisible = (dirtyFlags & 0x400000000000000L) != 0 ? !privilegeTopVisibleValue : false;
        }
        int scheduleListVisibility = 0;
        int emptyLayoutVisibility = 0;
        // Chooses between scheduleListView and emptyLayout. Loading forces both flags true, so
        // both views are GONE. When not loading, privilegeTopVisible true makes the list VISIBLE
        // and the empty layout GONE; false makes the list GONE and the empty layout VISIBLE.
        if ((dirtyFlags & 0xc00024100002L) != 0) {
            if (stateViewModelLoading) {
                privilegeTopVisibleValue = true;
            }
            if (stateViewModelLoading) {
                privilegeTopNotVisible = true;
            }
            if (privilegeTopNotVisible) {
                dirtyFlags |= 0x2000000000000L;
            }
            else {
                dirtyFlags |= 0x1000000000000L;
            }
            emptyLayoutVisibility = privilegeTopVisibleValue ? View.GONE : View.VISIBLE;
            scheduleListVisibility = privilegeTopNotVisible ? View.GONE : View.VISIBLE;
        }

        // Runs only on a full rebind: the four listeners never change, so attaching them once per
        // invalidateAll is enough.
        if ((dirtyFlags & 0x800000000000L) != 0) {
                this.headerLayout.setOnClickListener(cardDetailClickListener);
                this.dividerLayout.setOnClickListener(cinemaDetailClickListener);
                this.buyButton.setOnClickListener(nextDateClickListener);
                this.searchIcon.setOnClickListener(this.listHeightClickListener);
        }
        if ((dirtyFlags & 0x800000008002L) != 0) {
                this.headerLayout.setVisibility(headerLayoutVisibility);
        }
        if ((dirtyFlags & 0x804000000000L) != 0) {
                ListBindingAdapters.bindRecyclerLayoutId(this.filmRecycler, filterCountValue);
        }
        if ((dirtyFlags & 0x800000000003L) != 0) {
                ListBindingAdapters.bindRecyclerListData(this.filmRecycler, activityAdapterData);
        }
        // All three views get the same visibility, computed in the loading step above.
        if ((dirtyFlags & 0xc00020100002L) != 0) {
                this.divider.setVisibility(dialogContentVisibility);
                this.actionLayout.setVisibility(dialogContentVisibility);
                this.contentLayout.setVisibility(dialogContentVisibility);
        }
        if ((dirtyFlags & 0x800400000000L) != 0) {
                this.bottomLayout.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x800000200002L) != 0) {
                this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x800001000002L) != 0) {
                this.cinemaRecycler.setVisibility(dateListVisibility);
        }
        if ((dirtyFlags & 0x800100000000L) != 0) {
                ListBindingAdapters.bindRecyclerLayoutId(this.cinemaRecycler, pageIndexValue);
        }
        if ((dirtyFlags & 0x800010000002L) != 0) {
                ListBindingAdapters.bindRecyclerListData(this.cinemaRecycler, dateAdapterData);
        }
        if ((dirtyFlags & 0x800008000002L) != 0) {
                ListBindingAdapters.bindRecyclerNotify(this.cinemaRecycler, listOffsetValue);
        }
        // filmIndex is passed as an Integer, possibly null, together with the skin.
        if ((dirtyFlags & 0x828000000000L) != 0) {
                ListBindingAdapters.bindRecyclerSkin(this.cinemaRecycler, filmIndex, skin);
        }
        if ((dirtyFlags & 0x810000000000L) != 0) {
                ListBindingAdapters.bindAdapterViewLayoutId(this.posterGallery, selectedColorValue);
        }
        if ((dirtyFlags & 0x800000000022L) != 0) {
                ListBindingAdapters.bindAdapterViewListData(this.posterGallery, filmAdapterData);
        }
        if ((dirtyFlags & 0x801000000000L) != 0) {
                ListBindingAdapters.bindOnItemSelectedListener(this.posterGallery, itemSelectedListener);
        }
        if ((dirtyFlags & 0x800000000102L) != 0) {
                NavigationBindingAdapters.bindSelection(this.posterGallery, selectedFilmPositionValue);
        }
        if ((dirtyFlags & 0x800040080002L) != 0) {
                // The cinema goes to failRefresh whenever the field, the object, or the view model
                // changes.
                failRefresh.setVo(cinema);
        }
        // Everything the nested bindings need from the view model is pushed only when bit 1 or bit
        // 47 is set; they apply it in their own pass, run at the end of this method.
        if ((dirtyFlags & 0x800000000002L) != 0) {
                failRefresh.setCinemaClickListener(viewModelCinemaNameClick);
                failRefresh.setListItemClickListener(viewModelPhoneClick);
                headerBinding.setVm(viewModel);
                failRefreshBinding.setRetryListener(viewModelReloadClick);
                loginBottomBinding.setTipClickListener(viewModelNavigateClick);
                loginBottomBinding.setViewModel(viewModel);
                bindCardBottomBinding.setBindCardClickListener(viewModelCardDetailClick);
                bindCardBottomBinding.setTipClickListener(viewModelBuyClick);
                bindCardBottomBinding.setViewModel(viewModel);
                this.topDivider.setVisibility(topDividerVisibility);
        }
        if ((dirtyFlags & 0x80000000000aL) != 0) {
                failRefresh.setShowTags(hasTagsValue);
        }
        // Skin changes reach failRefresh, the header and the buy button together; when skin is
        // null the selectors are null and are passed on as null.
        if ((dirtyFlags & 0x808000000000L) != 0) {
                failRefresh.setSkin(skin);
                headerBinding.setSkin(skin);
                ViewBindingAdapters.setSkinTextColor(this.buyButton, skinBtnScheduleTipsSelectorModule);
                ViewBindingAdapters.setSkinBg(this.buyButton, skinBtnBuyColorSelectorModule);
        }
        if ((dirtyFlags & 0x800800000000L) != 0) {
                failRefresh.setTagColor(defaultIndexValue);
        }
        if ((dirtyFlags & 0xa00000000002L) != 0) {
                this.overlay.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x800080000000L) != 0) {
                headerBinding.setText(title);
        }
        if ((dirtyFlags & 0x800000400002L) != 0) {
                // These four calls act on rootLayout instead of a child view. They run whenever
                // their bit is set, full rebinds included, with whatever value the field holds at
                // that moment.
                ViewBindingAdapters.showDialogForObject(this.rootLayout, tipVo);
        }
        if ((dirtyFlags & 0x800000000006L) != 0) {
                NavigationBindingAdapters.startNextActivity(this.rootLayout, dialIntentValue);
        }
        if ((dirtyFlags & 0x800000001002L) != 0) {
                ViewBindingAdapters.showToast(this.rootLayout, phoneHintValue);
        }
        if ((dirtyFlags & 0x800000022002L) != 0) {
                ViewBindingAdapters.setLoadingDialog(this.rootLayout, loadingValue, loadingTextValue);
        }
        // The film name, rating, rating visibility and subtitle are written together; a null film
        // clears both texts, sets the rating to 0 and hides the rating bar.
        if ((dirtyFlags & 0x800000010012L) != 0) {
                TextViewBindingAdapter.setText(this.filmNameText, filmName);
                RatingBarBindingAdapter.setRating(this.ratingBar, ratingNumber);
                this.ratingBar.setVisibility(ratingVisibility);
                TextViewBindingAdapter.setText(this.subtitleText, showRating);
        }
        // failRefreshBinding receives the state model, possibly null, when the model, the dialog
        // field or the state object changes; bit 46 is not part of this mask.
        if ((dirtyFlags & 0x800020100002L) != 0) {
                failRefreshBinding.setViewModel(stateViewModel);
        }
        // filterCountText shows recommendCardMessage; below, selectedColorText shows the first
        // privilege tag and pageIndexText shows the privilege count description.
        if ((dirtyFlags & 0x800000800002L) != 0) {
                TextViewBindingAdapter.setText(this.filterCountText, recommendCardMessageValue);
        }
        if ((dirtyFlags & 0x800002000002L) != 0) {
                TextViewBindingAdapter.setText(this.selectedColorText, firstPrivilegeTagValue);
        }
        if ((dirtyFlags & 0x800000004002L) != 0) {
                TextViewBindingAdapter.setText(this.pageIndexText, privilegeCountDescValue);
        }
        if ((dirtyFlags & 0xc00024100002L) != 0) {
                this.scheduleListView.setVisibility(scheduleListVisibility);
                this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x800200000000L) != 0) {
                ListBindingAdapters.bindAdapterViewLayoutId(this.scheduleListView, errorCountValue);
        }
        if ((dirtyFlags & 0x800000000402L) != 0) {
                ListBindingAdapters.bindAdapterViewListData(this.scheduleListView, scheduleAdapterData);
        }
        if ((dirtyFlags & 0x800000000802L) != 0) {
                TextViewBindingAdapter.setText(this.emptyHintText, emptyHintValue);
        }
        if ((dirtyFlags & 0x800000000042L) != 0) {
                this.buyButton.setVisibility(buyButtonVisibility);
        }
        if ((dirtyFlags & 0x800000000202L) != 0) {
                bindCardBottomBinding.setBindCardVisible(memberCardEnabledValue);
        }
        if ((dirtyFlags & 0x800000000082L) != 0) {
                bindCardBottomBinding.setCardTipVisible(showApplyTipValue);
        }
        if ((dirtyFlags & 0x802000000000L) != 0) {
                this.maskView.setOnClickListener(rightClickListener);
                this.closeIcon.setOnClickListener(rightClickListener);
        }
        // searchIcon takes its text from getMoreButtonText and its visibility from
        // getPrivilegeListVisibility, each refreshed by its own property id (259 and 59).
        if ((dirtyFlags & 0x880000000002L) != 0) {
                TextViewBindingAdapter.setText(this.searchIcon, moreButtonText);
        }
        if ((dirtyFlags & 0x900000000002L) != 0) {
                this.searchIcon.setVisibility(privilegeListVisibility);
        }
        if ((dirtyFlags & 0x840000000002L) != 0) {
                this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
        // The children run last so the values set on them during this pass are applied in this
        // same pass instead of waiting for their own scheduled rebind.
        executeBindingsOn(headerBinding);
        executeBindingsOn(failRefresh);
        executeBindingsOn(failRefreshBinding);
        executeBindingsOn(loginBottomBinding);
        executeBindingsOn(bindCardBottomBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Id 1 is the listener on dividerLayout.
                SchedulePageViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openCinemaDetail();
                }
                break;
            }
            case 2: {
                // Id 2 is the listener on searchIcon.
                SchedulePageViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.adjustListHeight();
                }
                break;
            }
            case 3: {
                // Id 3 is the listener on headerLayout.
                SchedulePageViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openCardDetail();
                }
                break;
            }
            case 4: {
                // Id 4 is the listener on buyButton.
                SchedulePageViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectNextDate();
                }
                break;
            }
            default:
                break;
        }
    }
}
