/*
 * Concrete binding for the bind-card bottom layout. It keeps the five bindable values, records
 * which ones changed as bits in mDirtyFlags, and applies them to the views in executeBindings.
 * Each setter stores its value, sets its bit under the object lock, notifies its property id and
 * requests a rebind. executeBindings takes and clears the bits, then updates only the views those
 * bits affect. Click handlers are attached on a full rebind and route back to
 * _internalCallbackOnClick by source id, which reads the current view model or listener at click
 * time.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class BindCardBottomBindingImpl extends BindCardBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings place tv_bind_card_tip, found by its id, in slot 4 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bind_card_tip, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.norrerel.watlas.widget.widget.IconFontTextView iconText;
    @NonNull
    private final android.widget.TextView bindCardView;
    @NonNull
    private final android.widget.TextView cardTipView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener iconClickHandler;
    @Nullable
    private final android.view.View.OnClickListener bindCardClickHandler;
    @Nullable
    private final android.view.View.OnClickListener tipClickHandler;
    // dirty bits: 0x1 viewModel, 0x2 bindCardVisible, 0x4 tipClickListener,
    // 0x8 cardTipVisible, 0x10 bindCardClickListener, 0x20 all
    private long mDirtyFlags = -1L;
    public BindCardBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 5 slots, indices 0 to 4, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BindCardBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model, at local id 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped into its slot.
        this.rootLayout.setTag(null);
        this.iconText = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1];
        this.iconText.setTag(null);
        this.bindCardView = (android.widget.TextView) bindings[2];
        this.bindCardView.setTag(null);
        this.cardTipView = (android.widget.TextView) bindings[3];
        this.cardTipView.setTag(null);
        setRootTag(root);
        // listeners
        iconClickHandler = new OnClickListener(this, 1);
        bindCardClickHandler = new OnClickListener(this, 2);
        tipClickHandler = new OnClickListener(this, 3);
        // Schedules the first full bind, so every view gets its listener and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x20, so
                // this one bit reruns each step.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set while a bind was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
            if (188 == variableId) {
                setBindCardVisible((Boolean) variable);
            }
            else if (131 == variableId) {
                setViewModel((com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel) variable);
            }
            else if (37 == variableId) {
                setBindCardClickListener((android.view.View.OnClickListener) variable);
            }
            else if (156 == variableId) {
                setTipClickListener((android.view.View.OnClickListener) variable);
            }
            else if (225 == variableId) {
                setCardTipVisible((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBindCardVisible(@Nullable Boolean BindCardVisible) {
        this.mBindCardVisible = BindCardVisible;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SchedulePageViewModel ViewModel) {
        // Moves observation to the new view model at local id 0, so its change notifications
        // arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setTipClickListener(@Nullable android.view.View.OnClickListener TipClickListener) {
        this.mTipClickListener = TipClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setCardTipVisible(@Nullable Boolean CardTipVisible) {
        this.mCardTipVisible = CardTipVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setBindCardClickListener(@Nullable android.view.View.OnClickListener BindCardClickListener) {
        this.mBindCardClickListener = BindCardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel ViewModel, int fieldId) {
        // Only a fieldId of 0 marks the view model dirty. Other property ids return false, so they
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter called during binding sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bindCardVisible = mBindCardVisible;
        com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel viewModel = mViewModel;
        android.view.View.OnClickListener tipClickListener = mTipClickListener;
        java.lang.Boolean cardTipVisible = mCardTipVisible;
        android.view.View.OnClickListener bindCardClickListener = mBindCardClickListener;
        int cardTipVisibleViewVISIBLEViewGONE = 0;
        boolean bindCardVisibleIsNull = false;
        boolean cardTipVisibleIsNull = false;
        boolean cardTipHidden = false;
        boolean bindCardHidden = false;
        int bindCardVisibleViewVISIBLEViewGONE = 0;
        // 0x22 means either the bindCardVisible bit 0x2 or the full-rebind bit 0x20 is set.
        if ((dirtyFlags & 0x22L) != 0) {
            // read bindCardVisible == null
            bindCardVisibleIsNull = (bindCardVisible) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(bindCardVisibleIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x28 means either the cardTipVisible bit 0x8 or the full-rebind bit 0x20 is set.
        if ((dirtyFlags & 0x28L) != 0) {
            // read cardTipVisible == null
            cardTipVisibleIsNull = (cardTipVisible) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(cardTipVisibleIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x100 is set above only when cardTipVisible is non-null, so safeUnbox never receives
        // null here.
        if ((dirtyFlags & 0x100L) != 0) {
            // read !cardTipVisible.equals(true)
            cardTipHidden = !safeUnbox(cardTipVisible);
        }
        // 0x40 is set above only when bindCardVisible is non-null, so safeUnbox never receives
        // null here.
        if ((dirtyFlags & 0x40L) != 0) {
            // read !bindCardVisible.equals(true)
            bindCardHidden = !safeUnbox(bindCardVisible);
        }
        // Null counts as hidden. For example, null gives 8 (GONE), Boolean.FALSE gives 8, and
        // Boolean.TRUE gives 0 (VISIBLE).
        if ((dirtyFlags & 0x22L) != 0) {
            if (bindCardVisibleIsNull) {
                bindCardHidden = true;
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(bindCardHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read bindCardVisible == null || !bindCardVisible ? View.GONE : View.VISIBLE
            bindCardVisibleViewVISIBLEViewGONE = ((bindCardHidden) ? ( 8) : ( 0));
        }
        // Same rule for the tip, but the result starts at 0 and is set to 8 only when hidden, so
        // true leaves it 0 and the tip shows.
        if ((dirtyFlags & 0x28L) != 0) {
            if (cardTipVisibleIsNull) {
                cardTipHidden = true;
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(cardTipHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read cardTipVisible == null || !cardTipVisible ? View.GONE : View.VISIBLE
            if (cardTipHidden) {
                cardTipVisibleViewVISIBLEViewGONE = 8;
            }
        }
        // Listeners are set only on a full rebind. The handlers are final and look up their target
        // at click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconText.setOnClickListener(iconClickHandler);
            this.bindCardView.setOnClickListener(bindCardClickHandler);
            this.cardTipView.setOnClickListener(tipClickHandler);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.bindCardView.setVisibility(bindCardVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.cardTipView.setVisibility(cardTipVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Dispatches a click by source id. Each case reads its field at click time and ignores the
     * click when that field is null, for example before a listener has been set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel viewModel = null;



        switch(sourceId) {
            // Icon click: asks the current view model to dismiss the bind-card tip.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissBindCardTip();
                }
                break;
            }
            // Bind-card text click: forwards the clicked view to the caller's bind-card listener.
            case 2: {
                // bindCardClickListener
                android.view.View.OnClickListener bindCardClickListener = mBindCardClickListener;
                // bindCardClickListener != null
                viewModelJavaLangObjectNull = (bindCardClickListener) != (null);
                if (viewModelJavaLangObjectNull) {


                    bindCardClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Tip text click: forwards the clicked view to the caller's tip listener.
            case 3: {
                // tipClickListener
                android.view.View.OnClickListener tipClickListener = mTipClickListener;
                // tipClickListener != null
                viewModelJavaLangObjectNull = (tipClickListener) != (null);
                if (viewModelJavaLangObjectNull) {


                    tipClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
