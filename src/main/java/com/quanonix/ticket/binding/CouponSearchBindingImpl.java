/*
 * Binds a coupon search screen to a CouponAddViewModel by registering the view model and seven of
 * its observable fields in local slots 0 to 7 and mapping each change to one dirty bit. On rebind
 * it reads only the affected values and pushes them to a RecyclerView, a Button, an included
 * common header binding, and the navigation, toast and loading-dialog adapters on the root. Two
 * click callbacks route back into this class: sourceId 1 calls clickBack, and sourceId 2 passes
 * the edit text's contents to bindOnlineCoupon. couponCount and skin are plain variables with
 * their own bits, and bit 0x400 means rebind everything.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.binding.NavigationBindingAdapters;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.mvvm.binding.model.NavigationRequest;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.CouponAddViewModel;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class CouponSearchBindingImpl extends ActivityCouponLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root LinearLayout, 1 the Button, 2 the RecyclerView, 3 the
        // include_header_common_mvvm2 binding placed under the root, and 4 the CancelEditTextView
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {3},
            new int[] {R.layout.include_header_common_mvvm2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_vou_edittext, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding mboundView3;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public CouponSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CouponSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, one per observable registered through updateRegistration and
        // dispatched by onFieldChange cases 0 to 7.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.quanonix.ticket.app.ui.widget.CancelEditTextView) bindings[4]
            );
        this.recyclerView.setTag(null);
        this.mboundView3 = (IncludeHeaderCommonMvvm2Binding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with just 0x400; every mask in executeBindings
        // includes 0x400, so the first pass reads and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true while the included header has unapplied changes, since executeBindings
        // runs those as well.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // These ids match the ones the setters pass to notifyPropertyChanged; unrecognised ids
            // leave the binding unchanged and return false.
            if (131 == variableId) {
                setViewModel((CouponAddViewModel) variable);
            }
            else if (69 == variableId) {
                setCouponCount((java.lang.Integer) variable);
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
    public void setViewModel(@Nullable CouponAddViewModel ViewModel) {
        // Slot 1 now observes the new view model, so its own changes reach onChangeViewModel; bit
        // 0x2 is in every view-model mask (0x403, 0x406, 0x44a, 0x412, 0x422, 0x482), so swapping
        // the view model re-reads all its fields.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
        synchronized(this) {
            // Bit 0x100 affects only the 0x500 block, which passes couponCount to
            // ListBindingAdapters.bindRecyclerLayoutId.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Bit 0x200 drives the 0x600 blocks, where the skin selectors are re-read and applied
            // to the Button and the header.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler marks its bit only
        // when fieldId is 0 and otherwise returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponList((ObservableField<AdapterData<CouponVo>>) object, fieldId);
            case 1 :
                return onChangeViewModel((CouponAddViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelActivityResult((androidx.databinding.ObservableField<com.quanonix.mvvm.binding.model.ActivityResult>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<com.quanonix.mvvm.binding.model.NavigationRequest>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleBar((HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponList(ObservableField<AdapterData<CouponVo>> ViewModelCouponList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the view model object itself sets 0x2, the same bit as swapping the
     * view model, so all its observable fields are re-read and re-registered.
     */
    private boolean onChangeViewModel(CouponAddViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityResult(androidx.databinding.ObservableField<com.quanonix.mvvm.binding.model.ActivityResult> ViewModelActivityResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<com.quanonix.mvvm.binding.model.NavigationRequest> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * titleBar is registered in slot 7 as an observable HeaderVo; a change sets 0x80 and re-runs
     * only the 0x482 work, which reapplies the header.
     */
    private boolean onChangeViewModelTitleBar(HeaderVo ViewModelTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags atomically; changes that arrive mid-pass set new bits, and
            // a later pass handles them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponAddViewModel viewModel = CouponSearchBindingImpl.this.viewModel;
        int couponCount = CouponSearchBindingImpl.this.couponCount;
        com.quanonix.ticket.app.base.Skin skin = CouponSearchBindingImpl.this.skin;
        // The locals start as null or false, so a null view model or an unset field binds empty
        // values.
        AdapterData viewModelCouponListGet = null;
        ObservableField<ActivityResult> viewModelActivityResult = null;
        ActivityResult viewModelActivityResultGet = null;
        boolean viewModelLoadingGet = false;
        ObservableField<String> viewModelProgressText = null;
        java.lang.String viewModelProgressTextGet = null;
        ObservableField<NavigationRequest> viewModelMessage = null;
        NavigationRequest viewModelMessageGet = null;
        ObservableField<String> viewModelErrorMessage = null;
        HeaderVo viewModelTitle = null;
        ObservableField<AdapterData<CouponVo>> viewModelCouponList = null;
        SkinStateList skinBtnBuyColorSelectorModule = null;
        SkinStateList skinBtnDefaultSelectorModule = null;
        ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelErrorMessageGet = null;

        // 0x4ff covers bits 0 to 7 plus 0x400, so the view-model reads are skipped entirely when
        // only couponCount or skin changed (for example, flags 0x200).
        if ((dirtyFlags & 0x4ffL) != 0) {


            // 0x403 is invalidate-all | view model | couponList; for example, a new couponList
            // value sets 0x1, so only this read and the bindRecyclerListData call below run.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponList
                        viewModelCouponList = viewModel.couponList;
                    }
                    // Re-pointed on every pass through this block, so slot 0 follows the
                    // couponList of the current view model.
                    updateRegistration(0, viewModelCouponList);


                    if (viewModelCouponList != null) {
                        // read viewModel.couponList.get()
                        viewModelCouponListGet = viewModelCouponList.get();
                    }
            }
            if ((dirtyFlags & 0x406L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityResult
                        viewModelActivityResult = viewModel.activityResult;
                    }
                    updateRegistration(2, viewModelActivityResult);


                    if (viewModelActivityResult != null) {
                        // read viewModel.activityResult.get()
                        viewModelActivityResultGet = viewModelActivityResult.get();
                    }
            }
            // 0x44a is 0x400 | 0x40 | 0x8 | 0x2; loading and progressText are read together
            // because setLoadingDialog takes both, so a change to either refreshes the dialog with
            // the current pair.
            if ((dirtyFlags & 0x44aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.progressText;
                    }
                    updateRegistration(3, viewModelLoading);
                    updateRegistration(6, viewModelProgressText);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.get()
                        viewModelProgressTextGet = viewModelProgressText.get();
                    }
            }
            // 0x412 is 0x400 | 0x10 | 0x2; slot 4 and bit 0x10 track the navigationRequest field
            // read in this block, which feeds startNextActivity below.
            if ((dirtyFlags & 0x412L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.navigationRequest;
                    }
                    updateRegistration(4, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    updateRegistration(5, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleBar
                        viewModelTitle = viewModel.titleBar;
                    }
                    // titleBar is only registered here; the header receives the field itself at
                    // the 0x482 block, with no get() call.
                    updateRegistration(7, viewModelTitle);


            }
        }
        // 0x600 is invalidate-all | skin; both selectors stay null when skin is null.
        if ((dirtyFlags & 0x600L) != 0) {
                if (skin != null) {
                    // read skin.skinBtnBuyColorSelectorModule
                    skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                }
                if (skin != null) {
                    // read skin.skinBtnDefaultSelectorModule
                    skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {

            ListBindingAdapters.bindRecyclerLayoutId(this.recyclerView, couponCount);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // viewModelCouponListGet stays null when the view model or its couponList is null, and
            // that null is still passed to bindRecyclerListData.
            ListBindingAdapters.bindRecyclerListData(this.recyclerView, viewModelCouponListGet);
        }
        // The listeners are fixed objects, so they are attached only on full invalidation (0x400)
        // rather than on every pass.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView3.setLeftClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView3.setSkin(skin);
            // The background uses the default selector and the text colour uses the buy selector,
            // both taken from the same skin.
            ViewBindingAdapters.setSkinBg(this.mboundView1, skinBtnDefaultSelectorModule);
            ViewBindingAdapters.setSkinTextColor(this.mboundView1, skinBtnBuyColorSelectorModule);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.mboundView3.setHeader(viewModelTitle);
        }
        // The next three blocks hand the current activityResult, navigationRequest and
        // errorMessage values to adapters on the root whenever their own bit, the view-model bit
        // or 0x400 is set, so a pass after invalidateAll passes all three again.
        if ((dirtyFlags & 0x406L) != 0) {

            NavigationBindingAdapters.finishWithResult(this.mboundView0, viewModelActivityResultGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            NavigationBindingAdapters.startNextActivity(this.mboundView0, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            ViewBindingAdapters.showToast(this.mboundView0, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x44aL) != 0) {

            // Passes the loading flag and progress text read in the 0x44a block; with a null view
            // model these are false and null.
            ViewBindingAdapters.setLoadingDialog(this.mboundView0, viewModelLoadingGet, viewModelProgressTextGet);
        }
        // Applies the header's pending changes now, after setHeader, setSkin and
        // setLeftClickListener were called on it above.
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id each callback was built with in the constructor: 1 for the
        // header's left click and 2 for the Button.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CouponAddViewModel viewModel = CouponSearchBindingImpl.this.viewModel;



                // A click that arrives before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null : !(edittext == null)
                boolean viewModelJavaLangObjectNullEdittextJavaLangObjectNull = false;
                // edittext
                com.quanonix.ticket.app.ui.widget.CancelEditTextView edittext = cancelEditText;
                // viewModel
                CouponAddViewModel viewModel = CouponSearchBindingImpl.this.viewModel;
                // edittext.getEditText()
                java.lang.String edittextGetEditText = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Both the view model and the cancelEditText view must be present; if either is
                // null, the click does nothing.
                viewModelJavaLangObjectNullEdittextJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((edittext) != (null));
                if (viewModelJavaLangObjectNullEdittextJavaLangObjectNull) {



                    // read edittext.getEditText()
                    edittextGetEditText = edittext.getEditText();


                    // The text is read at click time rather than bound, so bindOnlineCoupon
                    // receives whatever the field holds when the Button is pressed.
                    viewModel.bindOnlineCoupon(edittextGetEditText);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.activityResult
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.message
        flag 5 (0x20L): viewModel.errorMessage
        flag 6 (0x40L): viewModel.progressText
        flag 7 (0x80L): viewModel.titleBar
        flag 8 (0x100L): couponCount
        flag 9 (0x200L): skin
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
