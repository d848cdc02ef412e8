/*
 * Renders one seat ticket entry from a SeatVo and reports clicks together with its index. The
 * constructor takes four views from mapBindings and installs a single click callback. Setters set
 * bits in mDirtyFlags and request a rebind, and setSeatVo also registers the seat for change
 * notifications. executeBindings reads every seat value in one pass. From these it sets the
 * container width, the tag's background, text and visibility, and the name and price texts.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class TicketPriceBindingImpl extends TicketPriceBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 seat, 0x2 click listener, 0x4 index and 0x8 full invalidation. Higher bits are
     * set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView seatTag;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public TicketPriceBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, mapBindings(root, view, 4, sIncludes, sViewsWithIds));
    }
    private TicketPriceBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // One observed slot, for the seat. Of the mapped views, index 3 becomes seatNameView and
        // index 1 seatPriceView; index 0 is the clickable container and index 2 the tag.
        super(root, view, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.seatTag = (TextView) bindings[2];
        this.seatTag.setTag(null);
        this.seatNameView.setTag(null);
        this.seatPriceView.setTag(null);
        setRootTag(view);
        // listeners
        this.mCallback0 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id; any id other than the three handled here returns false.
        if (236 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setSeatVo((com.quanonix.ticket.app.presenter.vModel.SeatVo) variable);
        }
        else if (4 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setSeatVo(@Nullable com.quanonix.ticket.app.presenter.vModel.SeatVo SeatVo) {
        // Registered in slot 0, so notifications from the seat reach onChangeSeatVo through
        // onFieldChange.
        updateRegistration(0, SeatVo);
        this.mSeatVo = SeatVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Sets bit 0x4, which executeBindings never tests; the index is used only when a click
        // arrives.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeatVo((com.quanonix.ticket.app.presenter.vModel.SeatVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeatVo(com.quanonix.ticket.app.presenter.vModel.SeatVo SeatVo, int fieldId) {
        // Only field id 0 re-marks the seat as dirty; other field ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so setters called during this pass mark the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seatVoPriceFullS = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxSeatTagViewDrawableXmlCardActivityIntResourceIdBgCircleCornerGreenBgCircleCornerYellow = null;
        java.lang.String seatVoSeatNameS = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;
        java.lang.String seatVoSeatDisplayTag = null;
        com.quanonix.ticket.app.presenter.vModel.SeatVo seatVo = mSeatVo;
        java.lang.Integer index = mIndex;
        boolean seatVoCardActivity = false;
        int seatVoShowSeatDisplayTagViewVISIBLEViewGONE = 0;
        boolean seatVoIsLover = false;
        float seatTagViewDimensionSeatTicketWidthLoverSeatTagViewDimensionSeatTicketWidthNormal = 0f;
        boolean seatVoShowSeatDisplayTag = false;

        // 0x9 covers seat (0x1) or invalidation (0x8). A null seat skips every read and leaves all
        // flags false: the tag is hidden with the yellow background, the width is the normal one
        // and both texts are null. Example: a seat with cardActivity and isLover both true gets
        // the green tag background and the seat_ticket_width_lover dimension, which getDimension
        // returns as a float.
        if ((dirtyFlags & 0x9L) != 0) {



                if (seatVo != null) {
                    // read seatVo.seatDisplayPrice
                    seatVoPriceFullS = seatVo.getSeatDisplayPrice();
                    // read seatVo.seatName
                    seatVoSeatNameS = seatVo.getSeatName();
                    // read seatVo.seatDisplayTag
                    seatVoSeatDisplayTag = seatVo.getSeatDisplayTag();
                    // read seatVo.cardActivity
                    seatVoCardActivity = seatVo.cardActivity();
                    // read seatVo.showSeatDisplayTag
                    seatVoShowSeatDisplayTag = seatVo.showSeatDisplayTag();
                    // read seatVo.isLover
                    seatVoIsLover = seatVo.isLover();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(seatVoShowSeatDisplayTag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(seatVoCardActivity) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(seatVoIsLover) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read seatVo.showSeatDisplayTag ? View.VISIBLE : View.GONE
                seatVoShowSeatDisplayTagViewVISIBLEViewGONE = seatVoShowSeatDisplayTag ? View.VISIBLE : View.GONE;
                // read seatVo.cardActivity ? @drawable/bg_circle_corner_green : @drawable/bg_circle_corner_yellow
                androidxDatabindingViewDataBindingSafeUnboxSeatTagViewDrawableXmlCardActivityIntResourceIdBgCircleCornerGreenBgCircleCornerYellow = androidx.databinding.ViewDataBinding.getDrawableFromResource(seatTag, seatVoCardActivity ? R.drawable.bg_circle_corner_green : R.drawable.bg_circle_corner_yellow);
                // read seatVo.isLover ? @dimen/seat_ticket_width_lover : @dimen/seat_ticket_width_normal
                seatTagViewDimensionSeatTicketWidthLoverSeatTagViewDimensionSeatTicketWidthNormal = seatVoIsLover ? container.getResources().getDimension(R.dimen.seat_ticket_width_lover) : container.getResources().getDimension(R.dimen.seat_ticket_width_normal);
        }
        // Attached once, on full invalidation. Listener and index changes need no rebind because
        // the callback reads them when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The width is looked up through the container's resources and applied to the
            // container through the project's own adapter.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setLayoutWidth(this.container, seatTagViewDimensionSeatTicketWidthLoverSeatTagViewDimensionSeatTicketWidthNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.seatTag, androidxDatabindingViewDataBindingSafeUnboxSeatTagViewDrawableXmlCardActivityIntResourceIdBgCircleCornerGreenBgCircleCornerYellow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatTag, seatVoSeatDisplayTag);
            // Visibility follows showSeatDisplayTag alone, whatever the tag text is.
            this.seatTag.setVisibility(seatVoShowSeatDisplayTagViewVISIBLEViewGONE);
            // seatNameView receives the seat name and seatPriceView receives the display price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatNameView, seatVoSeatNameS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatPriceView, seatVoPriceFullS);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // index
        java.lang.Integer index = mIndex;
        // clickListener
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;
        // clickListener.onClick(index)
        boolean clickListenerJavaLangObjectNull = false;

        // When no listener is set the click does nothing; the index passed on may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(index);
        }
    }
}
