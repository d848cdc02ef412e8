/*
 * Binds one special-offer row, filling a container, two text views and a divider from a
 * CinemaSpecialOfferVo. Setters record which inputs changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, and writes to
 * the views only when the offer bit or the full-invalidate bit is set. The offer is watched as
 * observed field slot 0, so a whole-object change notification marks it dirty through
 * onFieldChange. The position is stored without touching the flags.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferVo;

public class CinemaSpecialOfferItemBinding extends SpecialOfferItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView primaryText;
    @NonNull
    private final TextView secondaryText;
    @NonNull
    private final View divider;

    /**
     * Bit 1 marks the offer as changed and bit 4 marks a full invalidate. Starting with every bit
     * set keeps hasPendingBindings true until the constructor's invalidateAll narrows the flags to
     * 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // With no included layouts and no id lookups, mapBindings fills its four slots from the
        // views' binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CinemaSpecialOfferItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CinemaSpecialOfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is reserved for the offer registered in
        // setCinemaSpecialOffer.
        super(bindingComponent, root, 1);
        containerLayout = (LinearLayout) bindings[0];
        // The tag only serves to locate the view during mapBindings, so it is cleared once the
        // view is captured.
        containerLayout.setTag(null);
        primaryText = (TextView) bindings[1];
        primaryText.setTag(null);
        secondaryText = (TextView) bindings[2];
        secondaryText.setTag(null);
        divider = (View) bindings[3];
        divider.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views. With no offer set
        // yet, that pass hides the container, clears both texts and shows the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits. 4 still passes the mask 5 in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 311: position, 277: cinema special offer
        if (311 == variableId) {
            // A value of the wrong type for a known id throws ClassCastException. An unknown id
            // changes nothing and returns false.
            setPosition((Integer) variable);
        } else if (277 == variableId) {
            setCinemaSpecialOffer((CinemaSpecialOfferVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.position = position;
    }

    @Override
    public void setCinemaSpecialOffer(@Nullable CinemaSpecialOfferVo cinemaSpecialOffer) {
        // Moves the change listener in slot 0 from any previous offer to this one, so later
        // notifications reach onFieldChange.
        updateRegistration(0, cinemaSpecialOffer);
        this.cinemaSpecialOffer = cinemaSpecialOffer;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOffer((CinemaSpecialOfferVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOffer(CinemaSpecialOfferVo offer, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Returning true makes the framework schedule a rebind. Notifications for specific
            // field ids return false and leave the views as they are.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter running meanwhile
            // sets fresh bits that cause another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        CinemaSpecialOfferVo cinemaSpecialOffer = this.cinemaSpecialOffer;

        String secondaryTextContent = null;
        int dividerVisibility = 0;
        boolean lastItem = false;
        boolean itemViewVisibility = false;
        int itemViewVisibilityInt = 0;
        String primaryTextContent = null;

        long offerDirty = (dirtyFlags & 5L);
        if (offerDirty != 0) {
            // A null offer leaves both texts null, lastItem false and itemViewVisibility false.
            if (cinemaSpecialOffer != null) {
                secondaryTextContent = cinemaSpecialOffer.getContent();
                lastItem = cinemaSpecialOffer.isLast;
                itemViewVisibility = cinemaSpecialOffer.checkNotNull();
                primaryTextContent = cinemaSpecialOffer.getTag();
            }
            if (offerDirty != 0) {
                if (lastItem) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (itemViewVisibility) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE. For example, isLast true with checkNotNull
            // true gives a visible row without a divider, and checkNotNull false hides the whole
            // row.
            dividerVisibility = lastItem ? 8 : 0;
            itemViewVisibilityInt = itemViewVisibility ? 0 : 8;
        }
        if ((5L & dirtyFlags) != 0) {
            this.containerLayout.setVisibility(itemViewVisibilityInt);
            TextViewBindingAdapter.setText(this.primaryText, primaryTextContent);
            TextViewBindingAdapter.setText(this.secondaryText, secondaryTextContent);
            this.divider.setVisibility(dividerVisibility);
        }
    }
}
