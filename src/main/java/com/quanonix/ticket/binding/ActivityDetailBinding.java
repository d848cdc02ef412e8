/*
 * Binds an activity detail screen to a PrivilegeDetailViewModel. The view model's detail field
 * fills the name and introduction texts, and its hasPrivilege flag shows or hides the content
 * layout. Its toolbar, loadingState and retryClickListener are passed into the included header and
 * retry layouts. Setters and field-change callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and recomputes just the
 * views whose masks they touch. Each observable read during that pass is registered again under a
 * local id, so its later changes return through onFieldChange as a new dirty bit.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.PrivilegeDetailViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ActivityDetailBinding extends PrivilegeDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: the root (slot 0) includes the header layout into slot 5, and the
        // main layout (slot 1) includes the retry layout into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2"}, new int[] {5}, new int[] {R.layout.include_header_common_mvvm2});
        sIncludes.setIncludes(1, new String[] {"include_mvvm_faill_refresh"}, new int[] {6}, new int[] {R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expressions, so it is found by id and put into slot 7
        // rather than by tag.
        sViewsWithIds.put(R.id.asfs_divider, 7);
    }

    // views
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout mainLayout;
    @Nullable
    private final FailRefreshBinding includeRefresh;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;

    /**
     * Dirty bits: 0x1 detail view model, 0x2 refresh view model, 0x4 detail field, 0x8
     * hasPrivilege field, 0x10 detail value, 0x20 toolbar, 0x40 loading state, 0x80 skin, 0x100
     * full refresh. The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids, 0 to 6, that onFieldChange dispatches on;
        // slots 7, 2, 4 and 3 become the base class's divider, contentLayout, introductionText and
        // nameText.
        super(bindingComponent, root, 7
            , (View) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[5];
        // Marks each include as owned by this binding, so its rebinds are handled together with
        // this one.
        setContainedBinding(this.includeHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.includeRefresh = (FailRefreshBinding) bindings[6];
        setContainedBinding(this.includeRefresh);
        this.introductionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Forces a first full pass so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves just 0x100. Every mask in executeBindings
            // contains that bit, so all bound views are recomputed.
            mDirtyFlags = 0x100L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        includeHeader.invalidateAll();
        includeRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either include also counts, because executeBindings runs their
            // bindings at its end.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these three returns false, telling the caller the variable does not
        // belong to this layout.
        if (131 == variableId) {
            setDetailViewModel((PrivilegeDetailViewModel) variable);
        }
        else if (100 == variableId) {
            setRefreshViewModel((StateViewModel) variable);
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
    public void setDetailViewModel(@Nullable PrivilegeDetailViewModel DetailViewModel) {
        // Moves the listener for local id 0 from the old view model to the new one; whole-object
        // notifications then arrive in onChangeDetailViewModel.
        updateRegistration(0, DetailViewModel);
        this.detailViewModel = DetailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        // Bit 0x1 is in every mask that reads from the view model, so a new view model refreshes
        // texts, visibility, header and retry views on the next pass.
        super.requestRebind();
    }
    @Override
    public void setRefreshViewModel(@Nullable StateViewModel RefreshViewModel) {
        // Stores the value without setting a dirty bit or requesting a rebind; executeBindings
        // does not read this field.
        this.refreshViewModel = RefreshViewModel;
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            // Together with 0x100, bit 0x80 makes up the 0x180 mask that pushes the skin into the
            // header.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the includes follow the same lifecycle as this binding.
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; each case maps one observed object
        // to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailViewModel((PrivilegeDetailViewModel) object, fieldId);
            case 1 :
                return onChangeRefreshViewModel((StateViewModel) object, fieldId);
            case 2 :
                return onChangeDetailVoField((ObservableField<ActivityDetailVo>) object, fieldId);
            case 3 :
                return onChangeDetailLoadingField((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeDetailVo((ActivityDetailVo) object, fieldId);
            case 5 :
                return onChangeHeaderViewModel((HeaderVo) object, fieldId);
            case 6 :
                return onChangeRetryViewModel((StateViewModel) object, fieldId);
        }
        // Returning false tells the framework that no rebind is needed.
        return false;
    }
    private boolean onChangeDetailViewModel(PrivilegeDetailViewModel DetailViewModel, int fieldId) {
        // Only field id 0, the whole-object notification, marks the bit; any other property id is
        // ignored. The six handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshViewModel(StateViewModel RefreshViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVoField(ObservableField<ActivityDetailVo> detailVoField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailLoadingField(ObservableField<Boolean> detailLoadingField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVo(ActivityDetailVo detailVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderVo HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryViewModel(StateViewModel RetryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock. Changes that arrive during this pass then
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailVoActivityName = null;
        String detailVoIntroduction = null;
        Boolean detailLoadingFieldGet = null;
        int contentLayoutVisibilityActivityDetailVmHasActivityDetailVoRun0NotDetailLoadingFieldGet = 0;
        PrivilegeDetailViewModel detailViewModel = this.detailViewModel;
        Skin skin = this.skin;
        ObservableField<ActivityDetailVo> detailVoField = null;
        View.OnClickListener retryViewModelRetryClickListener = null;
        boolean detailVmHasActivityDetailVoRun0NotDetailLoadingFieldGet = false;
        ActivityDetailVo detailVo = null;
        ObservableField<Boolean> detailVmHasPrivilege = null;
        HeaderVo headerViewModel1 = null;
        StateViewModel retryViewModel1 = null;

        // 0x17d is the union of every mask read below; it leaves out 0x2 and 0x80, which need no
        // value from the view model.
        if ((dirtyFlags & 0x17dL) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                    if (detailViewModel != null) {
                        // read detailViewModel.retryClickListener
                        retryViewModelRetryClickListener = detailViewModel.retryClickListener;
                    }
            }
            if ((dirtyFlags & 0x115L) != 0) {
                    if (detailViewModel != null) {
                        // read detailViewModel.detail
                        detailVoField = detailViewModel.detail;
                    }
                    // Registering on every pass keeps the listener on whichever ObservableField
                    // the view model holds now, or on nothing when that is null.
                    updateRegistration(2, detailVoField);

                    if (detailVoField != null) {
                        // read detailViewModel.detail.get()
                        detailVo = detailVoField.get();
                    }
                    // The detail value itself is also observed, under id 4, so its own change
                    // notifications refresh the two texts.
                    updateRegistration(4, detailVo);

                    if (detailVo != null) {
                        // read detailViewModel.detail.get().introduction
                        detailVoIntroduction = detailVo.getIntroduction();
                        // read detailViewModel.detail.get().activityName
                        detailVoActivityName = detailVo.getActivityName();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (detailViewModel != null) {
                        // read detailViewModel.hasPrivilege
                        detailVmHasPrivilege = detailViewModel.hasPrivilege;
                    }
                    updateRegistration(3, detailVmHasPrivilege);

                    // Example: a change to hasPrivilege sets 0x8, which passes both 0x17d and
                    // 0x109. A value of true makes the content layout VISIBLE, while false or null
                    // makes it GONE, because safeUnbox turns null into false.
                    if (detailVmHasPrivilege != null) {
                        // read detailViewModel.hasPrivilege.get()
                        detailLoadingFieldGet = detailVmHasPrivilege.get();
                    }

                detailVmHasActivityDetailVoRun0NotDetailLoadingFieldGet = ViewDataBinding.safeUnbox(detailLoadingFieldGet);
                if((dirtyFlags & 0x109L) != 0) {
                        if(detailVmHasActivityDetailVoRun0NotDetailLoadingFieldGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }

                contentLayoutVisibilityActivityDetailVmHasActivityDetailVoRun0NotDetailLoadingFieldGet = (detailVmHasActivityDetailVoRun0NotDetailLoadingFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (detailViewModel != null) {
                        // read detailViewModel.toolbar
                        headerViewModel1 = detailViewModel.toolbar;
                    }
                    // The toolbar and loading state are observed under ids 5 and 6, so their
                    // changes rerun the 0x121 and 0x141 blocks.
                    updateRegistration(5, headerViewModel1);
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (detailViewModel != null) {
                        // read detailViewModel.loadingState
                        retryViewModel1 = detailViewModel.loadingState;
                    }
                    updateRegistration(6, retryViewModel1);
            }
        }

        // Each view update is guarded by the same mask that computed its value, so a value left
        // null on a path that was not read is never applied.
        if ((dirtyFlags & 0x109L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibilityActivityDetailVmHasActivityDetailVoRun0NotDetailLoadingFieldGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The back-click listener never changes, so it is attached only on a full refresh.
            this.includeHeader.setLeftClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.includeHeader.setHeader(headerViewModel1);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.includeRefresh.setRetryListener(retryViewModelRetryClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.includeRefresh.setViewModel(retryViewModel1);
        }
        if ((dirtyFlags & 0x115L) != 0) {
            TextViewBindingAdapter.setText(this.introductionText, detailVoIntroduction);
            TextViewBindingAdapter.setText(this.nameText, detailVoActivityName);
        }
        // Runs the includes' pending bindings after their variables were set above, so header and
        // retry views update in this same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeRefresh);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // detailViewModel != null
        boolean detailViewModelJavaLangObjectNull = false;
        // detailViewModel
        PrivilegeDetailViewModel detailViewModel = this.detailViewModel;

        // sourceId is not checked because clickCallback is the only source; a click with no view
        // model set does nothing.
        detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
        if (detailViewModelJavaLangObjectNull) {
            detailViewModel.clickBack();
        }
    }
}
