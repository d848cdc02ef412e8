/*
 * Binds one card-level rights entry to a list row. A CardLevelRightsInfoVo given to setRightsInfo,
 * directly or through setVariable, is observed, and its changes and explicit invalidation set bits
 * in mDirtyFlags. executeBindings then copies the entry's name, description and title into text
 * views and shows or hides the title block, divider and description block. Bit 0x1 marks a new or
 * changed rights object and 0x2 a full refresh, and each view update is gated on either one. The
 * flag word is read and cleared under the binding's own lock, so setter calls and the rebind pass
 * do not wipe each other's bits.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;

/**
 * Holds the row's seven views, which sit at indices 0 to 6 of the mapped bindings array; indices 3
 * and 4 are kept by the base class as descView and titleView.
 */
public class CardLevelRightsBindingImpl extends ListitemMineCardLevelBinding  {

    /**
     * There are no included layouts and no id table, so mapBindings finds all seven views without
     * id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Container of titleText; it is hidden whenever rightsTitle is null.
     */
    @NonNull
    private final android.widget.LinearLayout titleLayout;
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Visible only for the last entry, when isLast is true.
     */
    @NonNull
    private final android.view.View divider;
    /**
     * Shown only when isLast is false, the opposite of divider.
     */
    @NonNull
    private final android.widget.LinearLayout descLayout;

    /**
     * mapBindings walks the inflated tree and returns the views in a 7-slot array, which the
     * private constructor unpacks by index.
     */
    public CardLevelRightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardLevelRightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the rights object, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is reset to null once the view has been located during mapping.
        this.titleView.setTag(null);
        this.descView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.descLayout = (android.widget.LinearLayout) bindings[6];
        this.descLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full bind; this replaces the all-ones initial value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because every view update tests
                // the mask 0x3, so a pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit waits; executeBindings zeroes the flags, so this turns false
        // after a pass until the next setter call or change notification.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 217, the id setRightsInfo notifies; any other id returns false
        // and changes nothing. A value that is not a CardLevelRightsInfoVo makes the cast throw.
        boolean variableSet = true;
        if (217 == variableId) {
            setRightsInfo((CardLevelRightsInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightsInfo(@Nullable CardLevelRightsInfoVo RightsInfo) {
        // Moves the listener in observation slot 0 to the new object, so notifications from a
        // replaced object no longer reach onChangeRightsInfo.
        updateRegistration(0, RightsInfo);
        this.rightsInfo = RightsInfo;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightsInfo((CardLevelRightsInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightsInfo(CardLevelRightsInfoVo RightsInfo, int fieldId) {
        // Only fieldId 0 counts as a change. Other property ids reported by the rights object
        // return false and mark nothing, because the row does not reread single properties.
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
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // written sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightsInfoRightsDesc = null;
        boolean rightsInfoIsLast = false;
        java.lang.String rightsInfoRightsName = null;
        java.lang.String rightsInfoRightsTitle = null;
        int rightsInfoIsLastViewGONEViewVISIBLE = 0;
        // Read once into a local, so the whole pass uses one object even if setRightsInfo runs
        // meanwhile.
        com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo rightsInfo = this.rightsInfo;
        int rightsInfoIsLastViewVISIBLEViewGONE = 0;
        boolean rightsInfoRightsTitleNull = false;
        int rightsInfoRightsTitleNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null rights object all texts stay null and isLast stays false, so the
                // title block is hidden, the divider is hidden and the description block is shown.
                if (rightsInfo != null) {
                    // read rightsInfo.isLast
                    rightsInfoIsLast = rightsInfo.isLast;
                    // read rightsInfo.rightsName
                    rightsInfoRightsName = rightsInfo.getRightsName();
                    // read rightsInfo.rightsDesc
                    rightsInfoRightsDesc = rightsInfo.getRightsDesc();
                    // read rightsInfo.rightsTitle
                    rightsInfoRightsTitle = rightsInfo.rightsTitle;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(rightsInfoIsLast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read rightsInfo.isLast ? View.VISIBLE : View.GONE
                rightsInfoIsLastViewVISIBLEViewGONE = ((rightsInfoIsLast) ? (View.VISIBLE) : (View.GONE));
                // read rightsInfo.rightsTitle == null
                rightsInfoRightsTitleNull = rightsInfoRightsTitle == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(!rightsInfoIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rightsInfoRightsTitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read rightsInfo.isLast ? View.GONE : View.VISIBLE
                rightsInfoIsLastViewGONEViewVISIBLE = ((rightsInfoIsLast) ? (View.GONE) : (View.VISIBLE));
                // read rightsInfo.rightsTitle == null ? View.GONE : View.VISIBLE
                rightsInfoRightsTitleNullViewGONEViewVISIBLE = ((rightsInfoRightsTitleNull) ? (View.GONE) : (View.VISIBLE));
        }
        // All views refresh on 0x1 or 0x2. Example: isLast true and rightsTitle "Gold" give
        // titleLayout VISIBLE showing Gold, divider VISIBLE and descLayout GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // titleView receives rightsDesc and descView receives rightsName.
            TextViewBindingAdapter.setText(this.titleView, rightsInfoRightsDesc);
            TextViewBindingAdapter.setText(this.descView, rightsInfoRightsName);
            this.titleLayout.setVisibility(rightsInfoRightsTitleNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, rightsInfoRightsTitle);
            this.divider.setVisibility(rightsInfoIsLastViewVISIBLEViewGONE);
            this.descLayout.setVisibility(rightsInfoIsLastViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
