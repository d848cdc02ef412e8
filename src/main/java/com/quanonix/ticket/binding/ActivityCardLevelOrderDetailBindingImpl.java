/*
 * Binds a card-level order detail screen to a CardLevelOrderViewModel, a title and a Skin. Setters
 * and change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots those bits and reads only the parts of the model the bits cover. It also re-registers
 * observation on the current observables and pushes text, visibility, click listeners and skin
 * into the views. The included header toolbar receives the skin, title and view model and is bound
 * last in each pass, and clicks from the two buttons return through _internalCallbackOnClick keyed
 * by source id.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Binds the card-level order detail screen, including the included header toolbar, and forwards
 * two button clicks to the view model.
 */
public class ActivityCardLevelOrderDetailBindingImpl extends ActivityCardLevelOrderDetailBinding implements OnClickListener.Listener{

    /**
     * Static, so every instance shares the same description of the single included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots for views that are only looked up, never written by an
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the length of the bindings array and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The header layout is included under root slot 0 and lands at bindings index 11, typed as
        // MvvmHeaderBackBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_back"},
            new int[] {11},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get slots 12 to 15, beyond the 11 bound slots, which
        // is why mapBindings is asked for 16.
        sViewsWithIds.put(com.quanonix.ticket.R.id.aclod_tv_order_detail, 12);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tablelay_order_detail, 13);
        sViewsWithIds.put(com.quanonix.ticket.R.id.textView5, 14);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aclod_bottom_times, 15);
    }
    // dirty bits: 0x1 viewModel, 0x2 detail field, 0x4 header, 0x8 detail, 0x10/0x20 flags,
    // 0x40 title, 0x80 skin, 0x100 initial binding
    private long mDirtyFlags = -1L;
    /**
     * Both listeners are created once in the constructor and attached only on a pass where the
     * initial bit 0x100 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Walks the view tree into a 16-slot array, one slot per bound, included or id-only view, and
     * then delegates to the private constructor.
     */
    public ActivityCardLevelOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index decides which view lands in which field. Slots 0 to 10 hold views with
     * expressions, 11 the include and 12 to 15 the id-only views, so reordering the casts below
     * rebinds the wrong views.
     */
    private ActivityCardLevelOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields. Ids 0 to 5 are the ones dispatched in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.quanonix.ticket.common.widget.TimerTextView) bindings[15]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quanonix.ticket.binding.MvvmHeaderBackBinding) bindings[11]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Tags that located the views while mapping are cleared once each view is held in a field.
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.headerView.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.typeView.setTag(null);
        this.footerLayout.setTag(null);
        // Marks the root with this binding, so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Also cascades to the toolbar, so the include is fully rebound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, dropping pending bits, because 0x100 alone
        // already selects every update in executeBindings.
        synchronized(this) {
                // 0x100 is the initial-binding bit. Every mask in executeBindings includes it, so
                // this one bit forces a full bind.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        // Only schedules a pass, so the views change later, not inside this call.
        requestRebind();
    }

    /**
     * Reports pending work from either this binding's dirty bits or the toolbar's. The bits are
     * read under the same lock the setters write them with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindingsOn runs it as
        // part of this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. The ids 131, 224 and 210 are the same values the
     * setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.CardLevelOrderViewModel) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this layout has no variable with that id. A value of the
            // wrong type fails in the cast above instead.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.CardLevelOrderViewModel ViewModel) {
        // Re-registers observation on the new view model, so changes on a replaced one no longer
        // mark this binding dirty.
        updateRegistration(0, ViewModel);
        // Bit 0x1 is in masks 0x10b, 0x121, 0x111 and 0x101, so a new view model refreshes all six
        // texts, both visibilities and the toolbar's vm in one pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Only mask 0x140 tests 0x40, so a new title changes nothing but the toolbar text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Bit 0x80 is tested only by 0x180, which re-reads the selector and re-skins the
            // confirm button and the toolbar.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding does not inherit the owner on its own, so it is passed down
        // explicitly.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a bit was set and the binding should rebind. False, for an unknown
        // id or an unhandled fieldId, leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.CardLevelOrderViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo>) object, fieldId);
            case 2 :
                // Local id 2 is dispatched here, but executeBindings never registers anything
                // under id 2, so bit 0x4 is only set if some other path registers it.
                return onChangeIncludeHeader((com.quanonix.ticket.binding.MvvmHeaderBackBinding) object, fieldId);
            case 3 :
                return onChangeDetailVo((com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo) object, fieldId);
            case 4 :
                return onChangeViewModelFlagOne((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFlagTwo((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.CardLevelOrderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object notification, marks the view model dirty. A
            // notification for a single property id on it returns false and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo> ViewModelDetail, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with fieldId 0, so replacing the detail value lands
            // here and sets 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.quanonix.ticket.binding.MvvmHeaderBackBinding IncludeHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The detail object itself is observed as a whole. Only a fieldId 0 change refreshes the
     * texts, and notifications for single property ids are ignored.
     */
    private boolean onChangeDetailVo(com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo DetailVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x10 is tested by mask 0x111, which recomputes headerLayout visibility from isWaitingLevel.
     */
    private boolean onChangeViewModelFlagOne(androidx.databinding.ObservableBoolean ViewModelFlagOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x20 is tested by mask 0x121, which recomputes contentLayout visibility from isPayVisible.
     */
    private boolean onChangeViewModelFlagTwo(androidx.databinding.ObservableBoolean ViewModelFlagTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. Changes made while binding set fresh bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass uses a single consistent view model,
        // title and skin even if a setter runs meanwhile.
        com.quanonix.ticket.app.presenter.viewmodel.CardLevelOrderViewModel viewModel = this.viewModel;
        java.lang.String title = this.title;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        androidx.databinding.ObservableBoolean viewModelFlagTwoGet = null;
        com.quanonix.ticket.common.skin.SkinStateList skinBtNextSelectorModule = null;
        androidx.databinding.ObservableBoolean viewModelFlagOneGet = null;
        androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo> viewModelDetail = null;
        com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo detailVo = null;
        java.lang.String warningInfoDetailVo = null;
        java.lang.String createTimeDetailVo = null;
        java.lang.String orderTimeInfoDetailVo = null;
        boolean viewModelFlagOneGetBoolean = false;
        java.lang.String orderIdDetailVo = null;
        boolean viewModelFlagTwoGetBoolean = false;
        int headerLayoutViewVISIBLEViewGONE = 0;
        java.lang.String priceDetailVo = null;
        int contentLayoutViewVISIBLEViewGONE = 0;
        java.lang.String levelNameDetailVo = null;

        // 0x13b joins the masks of the three view-model branches below: 0x10b, 0x121 and 0x111.
        if ((dirtyFlags & 0x13bL) != 0) {


                // 0x10b covers the view model, the orderDetail field, the detail object and the
                // initial bit. Any of these means re-reading the detail and re-registering on the
                // current instances.
                if ((dirtyFlags & 0x10bL) != 0) {
                        // A null view model leaves viewModelDetail null, so every detail text
                        // below is set to null and the views are cleared.
                        if (viewModel != null) {
                            // read viewModel.orderDetail
                            viewModelDetail = viewModel.orderDetail;
                        }
                    // Registration follows the current field or value. Passing null drops the old
                    // observation, so a swapped detail object stops triggering this binding.
                    updateRegistration(1, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.orderDetail.get()
                        detailVo = viewModelDetail.get();
                    }
                    // Observing the detail object under id 3 lets a whole-object change on it
                    // refresh the texts even when orderDetail still holds the same instance.
                    updateRegistration(3, detailVo);


                    // With no detail object all six strings stay null, so the text views show
                    // nothing rather than keeping old values.
                    if (detailVo != null) {
                        // read viewModel.orderDetail.get().warningInfo
                        warningInfoDetailVo = detailVo.getWarningInfo();
                        // read viewModel.orderDetail.get().createTime
                        createTimeDetailVo = detailVo.getCreateTime();
                        // read viewModel.orderDetail.get().orderTimeInfo
                        orderTimeInfoDetailVo = detailVo.getOrderTimeInfo();
                        // read viewModel.orderDetail.get().orderId
                        orderIdDetailVo = detailVo.getOrderId();
                        // read viewModel.orderDetail.get().price
                        priceDetailVo = detailVo.getPrice();
                        // read viewModel.orderDetail.get().levelName
                        levelNameDetailVo = detailVo.getLevelName();
                    }
                }
                // Example: isPayVisible.set(false) sets 0x20. That matches 0x121 but neither 0x10b
                // nor 0x111, so only contentLayout visibility is recomputed, here to GONE.
                if ((dirtyFlags & 0x121L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPayVisible
                            viewModelFlagTwoGet = viewModel.isPayVisible;
                        }
                    // Moves observation to the current ObservableBoolean, so a replaced instance
                    // no longer sets 0x20.
                    updateRegistration(5, viewModelFlagTwoGet);


                    // A null view model or null observable counts as false, which hides
                    // contentLayout.
                    if (viewModelFlagTwoGet != null) {
                        // read viewModel.isPayVisible.get()
                        viewModelFlagTwoGetBoolean = viewModelFlagTwoGet.get();
                    }
                // Bits 0x200 and 0x400 record which branch of the ternary was taken. No later mask
                // in this method tests them.
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelFlagTwoGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isPayVisible.get() ? View.VISIBLE : View.GONE
                    contentLayoutViewVISIBLEViewGONE = ((viewModelFlagTwoGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x111 joins the isWaitingLevel flag bit 0x10, the view model bit and the initial
                // bit.
                if ((dirtyFlags & 0x111L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isWaitingLevel
                            viewModelFlagOneGet = viewModel.isWaitingLevel;
                        }
                    // Observation moves to the current isWaitingLevel instance, as with the pay
                    // flag above.
                    updateRegistration(4, viewModelFlagOneGet);


                    // A null view model or null observable counts as false, which hides
                    // headerLayout.
                    if (viewModelFlagOneGet != null) {
                        // read viewModel.isWaitingLevel.get()
                        viewModelFlagOneGetBoolean = viewModelFlagOneGet.get();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(viewModelFlagOneGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isWaitingLevel.get() ? View.VISIBLE : View.GONE
                    headerLayoutViewVISIBLEViewGONE = ((viewModelFlagOneGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x180 is the skin bit plus the initial bit. A null skin leaves the selector null for
        // setSkinBg.
        if ((dirtyFlags & 0x180L) != 0) {

                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // The texts are written only when the view model, orderDetail, the detail object or the
        // initial bit changed. Flag, skin and title changes leave them untouched.
        if ((dirtyFlags & 0x10bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, orderIdDetailVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, priceDetailVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, createTimeDetailVo);
            // The detail fields go to views with unrelated names, for example warningInfo to
            // dateView and orderId to labelView. Keep this mapping when renaming.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, warningInfoDetailVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, levelNameDetailVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, orderTimeInfoDetailVo);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The value was computed under the same 0x111 mask, so it is never the default 0 here
            // unless the flag is true.
            this.headerLayout.setVisibility(headerLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.contentLayout.setVisibility(contentLayoutViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full pass, after the constructor or invalidateAll. The
        // setters never reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            // Callback 2 (pay) is on the confirm button and callback 1 (cancelOrder) on the cancel
            // button. The source ids must match the switch in the click handler.
            this.confirmButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.confirmButton, skinBtNextSelectorModule);
            // The toolbar receives the same Skin instance, including null, whenever the skin or
            // initial bit is set.
            this.toolbar.setSkin(skin);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Bit 0x40 or the initial bit resends the title, so the toolbar's text follows
            // setTitle.
            this.toolbar.setText(title);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The toolbar is given the same view model, and only when the view model itself or the
            // initial bit changed. Flag and detail changes do not resend it.
            this.toolbar.setVm(viewModel);
        }
        // The included toolbar binds at the end of this pass, after receiving the skin, title and
        // view model.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.CardLevelOrderViewModel viewModel = this.viewModel;




        // Recomputed in each case from the view model read at click time. A view model set after
        // the last pass therefore already receives clicks.
        boolean viewModelJavaLangObjectNull = false;

        // Source ids come from the constructor: 2 calls pay and 1 calls cancelOrder. With a null
        // view model, both clicks are ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // The confirm button has source id 2 and reaches pay.
                    viewModel.pay();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // The cancel button has source id 1 and reaches cancelOrder. Any other source
                    // id falls through the switch and does nothing.
                    viewModel.cancelOrder();
                }
                break;
            }
        }



    }

}
