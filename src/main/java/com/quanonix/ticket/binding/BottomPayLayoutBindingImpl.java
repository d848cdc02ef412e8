/*
 * Binds a payment-selection layout to a PayToolViewModel, a Skin and a position index, along with
 * an included header layout and an included countdown layout. Setters and observable callbacks
 * only set bits in a shared dirty-flag word and request a rebind. executeBindings then reads and
 * clears that word in one locked step and pushes to the views only the values whose bits are set.
 * On each pass that touches them, the view model's observable fields are registered again, so
 * their later set() calls come back through onFieldChange. Clicks on the header's left control and
 * on closeButton return through _internalCallbackOnClick by source id and call into the view
 * model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.PayToolViewModel;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class BottomPayLayoutBindingImpl extends PopupSelectPayToolsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Indexes 0 to 4 are the layout's own views, 5 and 6 are the two
        // included layouts, and 7 is a view located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The countdown layout is included inside the view at slot 1, which the super constructor
        // receives as contentLayout. Its binding lands in slot 6.
        sIncludes.setIncludes(1
            , new String[] {"include_time_count_layout_yun"}
            , new int[] {6}
            , new int[] {R.layout.include_time_count_layout_yun});
        // The header layout sits inside the root view at slot 0. Its binding lands in slot 5,
        // which the super constructor receives as titleBar.
        sIncludes.setIncludes(0
            , new String[] {"include_header_common_mvvm2"}
            , new int[] {5}
            , new int[] {R.layout.include_header_common_mvvm2});
        sViewsWithIds = new SparseIntArray();
        // This view is found by its resource id and stored at slot 7. executeBindings never writes
        // to it.
        sViewsWithIds.put(R.id.psptl_bottom_pay_lay, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Countdown binding. It receives the timer hint text and the visible flag in executeBindings
     * and is flushed after this binding's own views.
     */
    @Nullable
    private final TimeCountYunBinding mboundView6;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Built with source id 2. _internalCallbackOnClick maps that id to viewModel.onClickPay, and
     * executeBindings installs this listener on closeButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public BottomPayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all eight slots from the inflated tree before the private constructor casts
        // them to their view and binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable local fields. Those are ids 0 to 7,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (IncludeHeaderCommonMvvm2Binding) bindings[5]
            , (com.quanonix.ticket.app.ui.widget.ScrollListView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Once a mapped view has been captured in a field, its tag is reset to null.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.quanonix.ticket.binding.TimeCountYunBinding) bindings[6];
        // Registers the countdown binding as contained in this one.
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolsListView.setTag(null);
        this.contentLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Marks only the 'all' bit and schedules the first pass. Every branch mask in
        // executeBindings includes 0x400, so that first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag word rather than ORing into it. After a full invalidation
                // the other bits add nothing, because every mask already contains 0x400.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated separately.
        titleBar.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending if either included binding has unflushed work, even when this
        // binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, which tells the caller this layout does not declare that
        // variable. For example, id 0 gives false and nothing changes.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((PayToolViewModel) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else if (47 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayToolViewModel ViewModel) {
        // Observes the new model as local field 0 and releases the previous one. From then on, the
        // model's whole-object notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask (0x403, 0x409, 0x411, 0x421, 0x441, 0x481),
            // so on the next pass all of the model's fields are re-read from the new object.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 131, the same id that setVariable routes to this setter.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        // Skin is stored without updateRegistration. Only calling this setter marks 0x100; nothing
        // inside the Skin object is observed here.
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position is stored without observation. Bit 0x200 drives the safeUnbox step and the
        // list's layout-id binding.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true reports
        // that a rebind is needed, and false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PayToolViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelToolList((ObservableField<AdapterData<PayToolVo>>) object, fieldId);
            case 2 :
                return onChangeTitleBar((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 3 :
                return onChangeViewModelAmountDisplay((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelCountingDown((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEnsureText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTimerHint((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleModel((HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PayToolViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (field id 0) marks the flag. A notification for one
        // named property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolList(ObservableField<AdapterData<PayToolVo>> ToolList, int fieldId) {
        // ObservableField.set notifies with field id 0, so each set on the tool list lands here
        // and marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeHeaderCommonMvvm2Binding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountDisplay(ObservableField<CharSequence> AmountDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountingDown(ObservableBoolean CountingDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnsureText(ObservableField<String> EnsureText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerHint(ObservableField<CharSequence> TimerHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleModel(HeaderVo TitleModel, int fieldId) {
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
            // Reading and clearing happen in one locked block. A bit set by another thread is
            // either captured in this copy or kept for the next pass, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<AdapterData<PayToolVo>> viewModelToolList = null;
        // Bound variables are read once into locals, and the rest of the pass uses these
        // snapshots.
        PayToolViewModel viewModel = BottomPayLayoutBindingImpl.this.viewModel;
        java.lang.CharSequence viewModelAmountDisplayGet = null;
        AdapterData<PayToolVo> viewModelToolListGet = null;
        boolean viewModelCountingDownGet = false;
        java.lang.String viewModelEnsureTextGet = null;
        java.lang.CharSequence viewModelTimerHintGet = null;
        ObservableField<CharSequence> viewModelAmountDisplay = null;
        ObservableField<String> viewModelEnsureText = null;
        Skin skin = BottomPayLayoutBindingImpl.this.skin;
        ObservableField<CharSequence> viewModelTimerHint = null;
        Integer position = BottomPayLayoutBindingImpl.this.position;
        ObservableBoolean viewModelCountingDown = null;
        HeaderVo viewModelTitleModel = null;
        // Defaults to 0 and is recomputed only when bit 0x200 or 0x400 is set.
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;

        // Mask 0x4fb covers bits 0, 1, 3 to 7 and 10, which is every value read from the view
        // model. A pass caused only by setSkin (0x100) or setPosition (0x200) skips all of these
        // reads: 0x100 & 0x4fb = 0.
        if ((dirtyFlags & 0x4fbL) != 0) {


                // Example: calling toolList.set() marks 0x2, and 0x2 & 0x403 is nonzero. So
                // adapterField is read again, re-registered and fetched, and the list data binding
                // further down runs.
                if ((dirtyFlags & 0x403L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolList
                            viewModelToolList = viewModel.adapterField;
                        }
                    // Called even when the field is null, so that a field observed earlier is
                    // released once the model or the field is gone.
                    updateRegistration(1, viewModelToolList);

                    if (viewModelToolList != null) {
                        // read viewModel.toolList.get()
                        viewModelToolListGet = viewModelToolList.get();
                    }
                }
                if ((dirtyFlags & 0x409L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.amountDisplay
                            viewModelAmountDisplay = viewModel.amountDisplay;
                        }
                    updateRegistration(3, viewModelAmountDisplay);

                    if (viewModelAmountDisplay != null) {
                        // read viewModel.amountDisplay.get()
                        viewModelAmountDisplayGet = viewModelAmountDisplay.get();
                    }
                }
                // With a null model or null field, viewModelCountingDownGet stays false and false
                // is what reaches setVisibleFlag.
                if ((dirtyFlags & 0x411L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countingDown
                            viewModelCountingDown = viewModel.countingDown;
                        }
                    updateRegistration(4, viewModelCountingDown);

                    if (viewModelCountingDown != null) {
                        // read viewModel.countingDown.get()
                        viewModelCountingDownGet = viewModelCountingDown.get();
                    }
                }
                if ((dirtyFlags & 0x421L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ensureText
                            viewModelEnsureText = viewModel.ensureText;
                        }
                    updateRegistration(5, viewModelEnsureText);

                    if (viewModelEnsureText != null) {
                        // read viewModel.ensureText.get()
                        viewModelEnsureTextGet = viewModelEnsureText.get();
                    }
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timerHint
                            viewModelTimerHint = viewModel.timerHint;
                        }
                    updateRegistration(6, viewModelTimerHint);

                    if (viewModelTimerHint != null) {
                        // read viewModel.timerHint.get()
                        viewModelTimerHintGet = viewModelTimerHint.get();
                    }
                }
                // titleModel is observed directly as local field 7 rather than read through get().
                // A whole-object change on it marks 0x80 and re-sends it to the header.
                if ((dirtyFlags & 0x481L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleModel
                            viewModelTitleModel = viewModel.titleModel;
                        }
                    updateRegistration(7, viewModelTitleModel);
                }
        }
        // Mask 0x600 means position or all. A null position unboxes to 0, so the list receives 0
        // as its layout id.
        if ((dirtyFlags & 0x600) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);
        }

        // Listeners are attached only on a full pass. The two callback objects are fixed at
        // construction, so later passes have nothing to change.
        if ((dirtyFlags & 0x400) != 0) {

            this.closeButton.setOnClickListener(mCallback16);
            this.titleBar.setLeftClickListener(mCallback15);
        }
        // Example: ensureText.set("...") marks 0x20, which matches both 0x4fb and 0x421.
        // closeButton then shows the new text, or no text if the model is null.
        if ((dirtyFlags & 0x421) != 0) {

            TextViewBindingAdapter.setText(this.closeButton, viewModelEnsureTextGet);
        }
        if ((dirtyFlags & 0x441) != 0) {

            // The timer hint goes to the countdown binding, which applies it when it is flushed at
            // the end of this method.
            this.mboundView6.setText(viewModelTimerHintGet);
        }
        if ((dirtyFlags & 0x411) != 0) {

            this.mboundView6.setVisibleFlag(viewModelCountingDownGet);
        }
        if ((dirtyFlags & 0x409) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelAmountDisplayGet);
        }
        if ((dirtyFlags & 0x500) != 0) {

            // Runs only for a new skin or a full pass, and pushes the skin into the header
            // binding.
            this.titleBar.setSkin(skin);
        }
        if ((dirtyFlags & 0x481) != 0) {

            this.titleBar.setHeader(viewModelTitleModel);
        }
        if ((dirtyFlags & 0x600) != 0) {

            // The unboxed position is the value passed as the list's layout id.
            ListBindingAdapters.bindAdapterViewLayoutId(this.toolsListView, androidxDatabindingViewDataBindingSafeUnboxPosition);
        }
        if ((dirtyFlags & 0x403) != 0) {

            // Runs when the model, the tool list field or everything is dirty. A null model passes
            // null list data.
            ListBindingAdapters.bindAdapterViewListData(this.toolsListView, viewModelToolListGet);
        }
        // The included bindings are flushed last, so the variables just set on them take effect in
        // this same pass rather than on a later rebind.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.mboundView6);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        PayToolViewModel viewModel = BottomPayLayoutBindingImpl.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is the one given to each callback at construction: 1 calls clickBack and 2
        // calls onClickPay. With a null view model, a click does nothing.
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




                    viewModel.onClickPay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.toolList
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.amountDisplay
        flag 4 (0x10L): viewModel.countingDown
        flag 5 (0x20L): viewModel.ensureText
        flag 6 (0x40L): viewModel.timerHint
        flag 7 (0x80L): viewModel.titleModel
        flag 8 (0x100L): skin
        flag 9 (0x200L): position
        flag 10 (0x400L): all
    flag mapping end*/
}
