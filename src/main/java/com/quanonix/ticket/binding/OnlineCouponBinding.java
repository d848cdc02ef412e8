/*
 * Binds the coupon-list screen. It fills three filter buttons with count texts and a selected
 * state derived from the view model's status filter, feeds adapter data and a layout id into the
 * ListView, and passes the title bar, skin and page state to the header and fail-refresh includes.
 * Six click sources map onto view model calls. Setters and observed fields only OR bits into
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits, runs just the
 * steps their masks hit, then runs both includes. Bit 4096 is the full-invalidate bit and sits in
 * every mask.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.MineCouponsViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class OnlineCouponBinding extends MineCouponsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All six listeners forward to _internalCallbackOnClick with their source id. The wiring in
     * executeBindings puts 1 on the header's left button, 2 on its right button, 6 on the
     * fail-refresh retry, 3 on the get button, 4 on the used button and 5 on the expired button.
     */
    @Nullable
    private final android.view.View.OnClickListener mBackListener;
    @Nullable
    private final android.view.View.OnClickListener mExpiredListener;
    @Nullable
    private final android.view.View.OnClickListener mUsedListener;
    @Nullable
    private final android.view.View.OnClickListener mEnsureListener;
    @Nullable
    private final android.view.View.OnClickListener mGetListener;
    @Nullable
    private final android.view.View.OnClickListener mStatusListener;
    /**
     * Bits: 1 unusedCountText, 2 view model, 4 statusFilter, 8 pageState, 16 usedCountText, 32
     * couponAdapter, 64 header binding, 128 titleBar, 256 expiredCountText, 512 selectedIndex,
     * 1024 skin, 4096 full invalidate.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mCouponRoot;
    @Nullable
    private final FailRefreshBinding mFailRefresh;
    @NonNull
    private final Button mGetButton;
    @NonNull
    private final Button mUsedButton;
    @NonNull
    private final Button mExpiredButton;

    static {
        // Eleven slots: 0 is the root, 1 to 3 the get, used and expired buttons, 4 the ListView, 5
        // and 6 the header and fail-refresh includes inside the root, and 7 to 10 the id-mapped
        // views handed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{5, 6}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amc_coupons_title, 7);
        sViewsWithIds.put(R.id.amc_coupons_ll, 8);
        sViewsWithIds.put(R.id.amc_tv_tips, 9);
        sViewsWithIds.put(R.id.amc_bun_get, 10);
    }

    public OnlineCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OnlineCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches the observed slots 0 to 8 handled in onFieldChange.
        super(bindingComponent, root, 9, (Button) bindings[10], (LinearLayout) bindings[8], (RelativeLayout) bindings[7], (TextView) bindings[9], (ListView) bindings[4], (IncludeHeaderCommonMvvm2Binding) bindings[5]);
        this.mDirtyFlags = -1L;
        this.couponList.setTag(null);
        this.mCouponRoot = (RelativeLayout) bindings[0];
        this.mCouponRoot.setTag(null);
        this.mFailRefresh = (FailRefreshBinding) bindings[6];
        // The fail-refresh include is nested like the header, so it is invalidated, checked and
        // executed alongside this binding below.
        this.setContainedBinding(this.mFailRefresh);
        this.mGetButton = (Button) bindings[1];
        this.mGetButton.setTag(null);
        this.mUsedButton = (Button) bindings[2];
        this.mUsedButton.setTag(null);
        this.mExpiredButton = (Button) bindings[3];
        this.mExpiredButton.setTag(null);
        this.setRootTag(root);
        this.mBackListener = new OnClickListener(this, 1);
        this.mExpiredListener = new OnClickListener(this, 5);
        this.mUsedListener = new OnClickListener(this, 2);
        this.mEnsureListener = new OnClickListener(this, 6);
        this.mGetListener = new OnClickListener(this, 3);
        this.mStatusListener = new OnClickListener(this, 4);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is in every mask of executeBindings, so the next pass after this call
            // recomputes and reapplies everything.
            this.mDirtyFlags = 4096;
        }
        this.headerBinding.invalidateAll();
        this.mFailRefresh.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mFailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Ids 131, 312, 210 and 66 select the view model, selected index, skin and count
            // setters; any other id returns false.
            case 131:
                this.setViewModel((MineCouponsViewModel) variable);
                break;
            case 312:
                this.setSelectedIndex((Integer) variable);
                break;
            case 210:
                this.setSkin((Skin) variable);
                break;
            case 66:
                this.setCount((Integer) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MineCouponsViewModel variable) {
        // Slot 1 observes the view model as a whole, and replacing it drops the old registration.
        this.updateRegistration(1, variable);
        this.viewModel = variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable Integer variable) {
        // Bit 512 reaches only the two 0x1200 steps, which turn the index into the ListView layout
        // id.
        this.selectedIndex = variable;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        this.notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin variable) {
        // Bit 1024 reaches only the step that passes the skin to the header.
        this.skin = variable;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        this.notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer variable) {
        this.count = variable;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.mFailRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration in executeBindings. Slot 0 is
        // viewModel.unusedCountText, slot 2 statusFilter, slot 3 pageState, slot 4 usedCountText,
        // slot 5 couponAdapter, slot 7 titleBar and slot 8 expiredCountText.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModel((MineCouponsViewModel) object, fieldId);
            case 2:
                return this.onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeItemViewModel((StateViewModel) object, fieldId);
            case 4:
                return this.onChangeViewModelIcon((ObservableField<String>) object, fieldId);
            case 5:
                return this.onChangeViewModelList((ObservableField<AdapterData<OnlineCouponVo>>) object, fieldId);
            case 6:
                return this.onChangeHeaderBinding((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 7:
                return this.onChangeHeaderViewModel((HeaderVo) object, fieldId);
            case 8:
                return this.onChangeViewModelName((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // As in every handler here, only field id 0 sets the bit; other field ids return false and
        // leave the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(MineCouponsViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelStatus(ObservableField<String> viewModelStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeItemViewModel(StateViewModel itemViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIcon(ObservableField<String> viewModelIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelList(ObservableField<AdapterData<OnlineCouponVo>> viewModelList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(IncludeHeaderCommonMvvm2Binding headerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeHeaderViewModel(HeaderVo headerViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so bits set while views are being updated
            // trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MineCouponsViewModel viewModel = this.viewModel;
        Integer selectedIndex = this.selectedIndex;
        Skin skin = this.skin;
        HeaderVo commonHeaderViewModelHeader = null;
        String viewModelUnusedCountTextGet = null;
        boolean viewModelStatusEqualsViewModelUsefulStatus = false;
        StateViewModel itemViewModel = null;
        String viewModelUsedCountTextGet = null;
        String viewModelExpiredCountTextGet = null;
        boolean refValueOfUsedString = false;
        boolean refValueOfExpiredString = false;
        int countBuheiSize = 0;
        AdapterData viewModelListGet = null;

        // each dirty bit stands for one observed field or variable that changed
        if ((dirtyFlags & 0x11bf) != 0) {

            // 0x1082 is 4096|128|2. The title bar is re-read on a full pass, a new view model, or
            // a change in the title bar object itself.
            if ((dirtyFlags & 0x1082) != 0) {

                // read viewModel.titleBar
                commonHeaderViewModelHeader = (viewModel == null) ? null : viewModel.titleBar;

                this.updateRegistration(7, commonHeaderViewModelHeader);
            }
            if ((dirtyFlags & 0x1003) != 0) {

                // read viewModel.unusedCountText
                ObservableField<String> viewModelUnusedCountText = (viewModel == null) ? null : viewModel.unusedCountText;
                viewModelUnusedCountTextGet = (viewModelUnusedCountText == null) ? null : viewModelUnusedCountText.get();

                // Re-registering slot 0 on each read moves the observer onto the current field. A
                // later set on that field raises bit 1, and only the 0x1003 steps run again.
                this.updateRegistration(0, viewModelUnusedCountText);
            }
            if ((dirtyFlags & 0x1006) != 0) {

                // read viewModel.statusFilter
                ObservableField<String> viewModelStatus = (viewModel == null) ? null : viewModel.statusFilter;
                String viewModelStatusGet = (viewModelStatus == null) ? null : viewModelStatus.get();

                // For example, a status of EXPIRED makes refValueOfExpiredString true and
                // refValueOfUsedString false. A null status or view model leaves all three flags
                // false and every filter button unselected. These literals are the same ones the
                // used and expired click handlers pass to switchStatus.
                refValueOfUsedString = ("USEED".equals(viewModelStatusGet));

                refValueOfExpiredString = ("EXPIRED".equals(viewModelStatusGet));

                // read viewModel.usefulStatus
                String viewModelUsefulStatus = (viewModel == null) ? null : viewModel.usefulStatus;
                // The get button's state compares against the view model's usefulStatus rather
                // than a fixed literal, and a null usefulStatus never matches.
                viewModelStatusEqualsViewModelUsefulStatus = (viewModelUsefulStatus != null) && viewModelUsefulStatus.equals(viewModelStatusGet);

                this.updateRegistration(2, viewModelStatus);
            }
            // pageState is observed in slot 3, so a change to it (bit 8) re-feeds the fail-refresh
            // include through the 0x100a step.
            if ((dirtyFlags & 0x100a) != 0) {

                // read viewModel.pageState
                itemViewModel = (viewModel == null) ? null : viewModel.pageState;

                this.updateRegistration(3, itemViewModel);
            }
            if ((dirtyFlags & 0x1012) != 0) {

                // read viewModel.usedCountText
                ObservableField<String> viewModelUsedCountText = (viewModel == null) ? null : viewModel.usedCountText;
                viewModelUsedCountTextGet = (viewModelUsedCountText == null) ? null : viewModelUsedCountText.get();

                this.updateRegistration(4, viewModelUsedCountText);
            }
            // 0x1022 is 4096|32|2, and the same mask later hands this data to the ListView.
            if ((dirtyFlags & 0x1022) != 0) {

                // read viewModel.couponAdapter
                ObservableField<AdapterData<OnlineCouponVo>> viewModelCouponAdapter = (viewModel == null) ? null : viewModel.couponAdapter;
                viewModelListGet = (viewModelCouponAdapter == null) ? null : viewModelCouponAdapter.get();

                this.updateRegistration(5, viewModelCouponAdapter);
            }
            if ((dirtyFlags & 0x1102) != 0) {

                // read viewModel.expiredCountText
                ObservableField<String> viewModelExpiredCountText = (viewModel == null) ? null : viewModel.expiredCountText;
                viewModelExpiredCountTextGet = (viewModelExpiredCountText == null) ? null : viewModelExpiredCountText.get();

                this.updateRegistration(8, viewModelExpiredCountText);
            }
        }
        // safeUnbox turns a null selectedIndex into 0, so the ListView then receives layout id 0.
        if ((dirtyFlags & 0x1200) != 0) {

            // unbox selectedIndex
            countBuheiSize = ViewDataBinding.safeUnbox(selectedIndex);
        }
        // This uses the same mask as the unboxing above, so countBuheiSize is always set before it
        // is used.
        if ((dirtyFlags & 0x1200) != 0) {

            ListBindingAdapters.bindAdapterViewLayoutId(this.couponList, countBuheiSize);
        }
        if ((dirtyFlags & 0x1022) != 0) {

            // A null view model or adapter field passes null data to the list helper.
            ListBindingAdapters.bindAdapterViewListData(this.couponList, viewModelListGet);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidate, which
        // the constructor triggers.
        if ((dirtyFlags & 0x1000) != 0) {

            this.headerBinding.setLeftClickListener(mBackListener);
            this.headerBinding.setRightClickListener(mUsedListener);
            this.mFailRefresh.setRetryListener(mEnsureListener);
            this.mGetButton.setOnClickListener(mGetListener);
            this.mUsedButton.setOnClickListener(mStatusListener);
            this.mExpiredButton.setOnClickListener(mExpiredListener);
        }
        if ((dirtyFlags & 0x1400) != 0) {

            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x1082) != 0) {

            this.headerBinding.setHeader(commonHeaderViewModelHeader);
        }
        if ((dirtyFlags & 0x100a) != 0) {

            this.mFailRefresh.setViewModel(itemViewModel);
        }
        if ((dirtyFlags & 0x1003) != 0) {

            // Each button's text has its own observed field and bit, so a change in one count
            // re-sets only that button's text.
            TextViewBindingAdapter.setText(this.mGetButton, viewModelUnusedCountTextGet);
        }
        if ((dirtyFlags & 0x1006) != 0) {

            // All three selected states come from one statusFilter read, so they change together
            // on bit 4.
            ViewBindingAdapters.setSelected(this.mGetButton, viewModelStatusEqualsViewModelUsefulStatus);
            ViewBindingAdapters.setSelected(this.mUsedButton, refValueOfUsedString);
            ViewBindingAdapters.setSelected(this.mExpiredButton, refValueOfExpiredString);
        }
        if ((dirtyFlags & 0x1012) != 0) {

            TextViewBindingAdapter.setText(this.mUsedButton, viewModelUsedCountTextGet);
        }
        if ((dirtyFlags & 0x1102) != 0) {

            TextViewBindingAdapter.setText(this.mExpiredButton, viewModelExpiredCountTextGet);
        }
        // The includes run last, so the header, skin and page state handed to them above are
        // applied in this same pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.mFailRefresh);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time; with none set, every click does nothing.
        MineCouponsViewModel viewModel = this.viewModel;

        switch (sourceId) {
            case 1: {
                boolean viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {

                    viewModel.clickBack();
                }
                break;
            }
            // Source 2, the header's right button, calls ensure().
            case 2: {
                boolean viewModelNotNull6 = (viewModel) != (null);
                if (viewModelNotNull6) {

                    viewModel.ensure();
                }
                break;
            }
            // Source 3, the get button, switches to whatever usefulStatus holds at the moment of
            // the click.
            case 3: {
                boolean viewModelNotNull3 = (viewModel) != (null);
                if (viewModelNotNull3) {

                    // read viewModel.usefulStatus
                    String viewModelUsefulStatus = viewModel.usefulStatus;

                    viewModel.switchStatus(viewModelUsefulStatus);
                }
                break;
            }
            // Source 4, the used button, passes the same literal that executeBindings compares to
            // select that button.
            case 4: {
                boolean viewModelNotNull2 = (viewModel) != (null);
                if (viewModelNotNull2) {

                    viewModel.switchStatus("USEED");
                }
                break;
            }
            // Source 5, the expired button, passes the literal that selects that button in
            // executeBindings.
            case 5: {
                boolean viewModelNotNull5 = (viewModel) != (null);
                if (viewModelNotNull5) {

                    viewModel.switchStatus("EXPIRED");
                }
                break;
            }
            // Source 6, the fail-refresh retry, reloads.
            case 6: {
                boolean viewModelNotNull4 = (viewModel) != (null);
                if (viewModelNotNull4) {

                    viewModel.reload();
                }
                break;
            }
        }
    }
}
