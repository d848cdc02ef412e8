/*
 * Binds a header state view model to an icon, two text views, a retry button and their container,
 * and passes retry-button clicks on to a listener set from outside. Setters and observed property
 * changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock, reads only the view-model fields whose bits are set,
 * and pushes those values into the views. Bits 0x1 to 0x100 each stand for one setter or model
 * property, and 0x200 means a full rebind. After invalidateAll, the listener install and every
 * view update therefore run.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;

/**
 * Passes this instance as the Listener of its click listener, so retry clicks arrive in
 * _internalCallbackOnClick.
 */
public class MvvmHeaderActionsBindingImpl extends FailRefreshBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Created once in the constructor and attached to retryButton only on a full rebind, because
     * it never changes.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No included layouts and no id-only views, so mapBindings fills all five slots from the views
     * it finds by tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts at -1 so that every bit reads as set and hasPendingBindings is true from the start.
     * The constructor's invalidateAll then narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public MvvmHeaderActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private MvvmHeaderActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that setViewModel uses. The casts
        // fix slot 0 as the container, 1 the icon, 2 the title, 3 the message and 4 the retry
        // button.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears each view tag after mapBindings has used it to place the view. setRootTag then
        // links this binding to its root view.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.message.setTag(null);
        this.retryButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the views are filled and the click listener installed
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x200 alone already selects every view
                // branch in executeBindings: each view mask includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable id 131 to setViewModel and 98 to setRetryListener. Any other id returns
        // false so the caller knows this binding does not own it. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (131 == variableId) {
            setViewModel((StateViewModel) variable);
        }
        else if (98 == variableId) {
            setRetryListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StateViewModel ViewModel) {
        // Registers the model in observable slot 0, replacing any earlier one, so its later
        // property changes reach onFieldChange. Passing null drops the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model refreshes every view from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener) {
        this.mRetryListener = RetryListener;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, because the listener is read at click
            // time. A new listener therefore needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((StateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(StateViewModel VM, int fieldId) {
        // fieldId 0 means all properties changed and maps to 0x1, which refreshes every view. Each
        // other known id marks a single bit: for example, 264 sets 0x8, and only the icon
        // visibility is recomputed from clickable. Unknown ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 234) {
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
            // Taking and zeroing the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every value below keeps its default. The icon and message become GONE,
        // the retry button INVISIBLE, the container GONE, both texts null and the image resource
        // 0.
        StateViewModel VM = mViewModel;
        android.view.View.OnClickListener RetryListener = mRetryListener;
        boolean vmEnabled = false;
        int vmClickableViewVISIBLEViewGONE = 0;
        java.lang.String vmTip = null;
        boolean vmVisible = false;
        int vmVisibleViewVISIBLEViewGONE = 0;
        int vmEnabledViewVISIBLEViewINVISIBLE = 0;
        int vmImageRes = 0;
        java.lang.String vmMessage = null;
        int vmEmptyViewGONEViewVISIBLE = 0;
        boolean notVmEmpty = false;
        boolean vmClickable = false;
        boolean VMJavaLangObjectNull = false;
        boolean hideContainer = false;

        // 0x3fd covers every bit from 0x1 to 0x200 except 0x2, so a change to the retry listener
        // alone skips all model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {

            // Bits 0x1, 0x8 and 0x200 drive the icon visibility, which comes from clickable.
            if ((dirtyFlags & 0x209L) != 0) {

                if (VM != null) {
                    // read VM.clickable
                    vmClickable = VM.clickable;
                }
                if((dirtyFlags & 0x209L) != 0) {
                    if(vmClickable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read VM.clickable ? View.VISIBLE : View.GONE
                    vmClickableViewVISIBLEViewGONE = (vmClickable) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (VM != null) {
                    // read VM.tip
                    vmTip = VM.tip;
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (VM != null) {
                    // read VM.visible
                    vmVisible = VM.visible;
                }
                if((dirtyFlags & 0x281L) != 0) {
                    if(vmVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read VM.visible ? View.VISIBLE : View.GONE
                    vmVisibleViewVISIBLEViewGONE = (vmVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // When enabled is false the retry button becomes INVISIBLE and keeps its space, while
            // the other views here use GONE.
            if ((dirtyFlags & 0x301L) != 0) {

                if (VM != null) {
                    // read VM.enabled
                    vmEnabled = VM.enabled;
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(vmEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read VM.enabled ? View.VISIBLE : View.INVISIBLE
                    vmEnabledViewVISIBLEViewINVISIBLE = (vmEnabled) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (VM != null) {
                    // read VM.imageRes
                    vmImageRes = VM.imageRes;
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (VM != null) {
                    // read VM.message
                    vmMessage = VM.message;
                }
            }
            // Container visibility depends on both whether the model exists and its empty flag.
            // Bit 0x10000 is set only for a non-null model, and it gates reading empty after this
            // block.
            if ((dirtyFlags & 0x205L) != 0) {

                    // read VM == null
                    VMJavaLangObjectNull = (VM) == (null);
                if((dirtyFlags & 0x205L) != 0) {
                    if(VMJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // read VM != null ? !VM.empty : true
                notVmEmpty = (VM != null) ? !VM.empty : true;
        }
        // hideContainer is true for a null model or for one whose empty is false. The container
        // shows only when a model exists and reports empty: empty true gives VISIBLE, empty false
        // gives GONE.
        if ((dirtyFlags & 0x205L) != 0) {

                // read VM == null ? true : !VM.empty
                hideContainer = (VMJavaLangObjectNull) ? true : notVmEmpty;
            if((dirtyFlags & 0x205L) != 0) {
                if(hideContainer) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read hideContainer ? View.GONE : View.VISIBLE
                vmEmptyViewGONEViewVISIBLE = (hideContainer) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x200L) != 0) {

            this.retryButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.icon.setVisibility(vmClickableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // The image resource goes through the project's adapter, which receives 0 when the
            // model is null.
            ViewBindingAdapters.setImgResource(this.icon, vmImageRes);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The model's message fills the title view, and its tip, below, fills the message
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmMessage);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmTip);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.message.setVisibility(vmVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.retryButton.setVisibility(vmEnabledViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.container.setVisibility(vmEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // retryListener
        android.view.View.OnClickListener retryListener = this.mRetryListener;
        // retryListener != null
        boolean retryListenerJavaLangObjectNull = false;



        // The listener is read at click time, so the latest setRetryListener value is used, and a
        // null listener makes the click do nothing. sourceId is not checked because only one
        // listener reports here.
        retryListenerJavaLangObjectNull = (retryListener) != (null);
        if (retryListenerJavaLangObjectNull) {



            retryListener.onClick(callbackArg_0);
        }
    }
}
