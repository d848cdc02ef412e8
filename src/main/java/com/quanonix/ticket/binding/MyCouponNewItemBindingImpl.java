/*
 * Keeps the views of a coupon list item in step with an OnlineCouponVo, three observable flags on
 * that coupon, and a click listener. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the coupon once, and updates only the views whose mask contains a set bit. Listener and position
 * are not bound to any view: a click on the click area reads them at that moment and forwards the
 * position. The full rebind requested from the constructor is what installs the click callback.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

/**
 * Implementing the callback Listener lets the single click wrapper, mCallback1, report back to
 * _internalCallbackOnClick.
 */
public class MyCouponNewItemBindingImpl extends MyCouponNewItemBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings has nothing to resolve beyond this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The right panel has no binding expressions and is found by its id at slot 14;
        // mapBindings finds every other slot without this table.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.lmcn_coupon_right, 14);
    }
    // Dirty bits: 0x1 seeDetail, 0x2 selectMoudle, 0x4 coupon, 0x8 selected,
    // 0x10 listener, 0x20 position, 0x40 coupon property 115, 0x80 full rebind.
    private long mDirtyFlags = -1L;
    /**
     * The digit in each mboundView name is its slot in the bindings array from mapBindings; for
     * example, mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.norrerel.watlas.widget.widget.IconFontTextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * A single click wrapper kept for the lifetime of the binding; it is set on clickArea only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MyCouponNewItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Fifteen slots cover indexes 0 to 14, and the highest is the right panel from
        // viewsWithIds.
        this(component, root, mapBindings(component, root, 15, includes, viewsWithIds));
    }
    private MyCouponNewItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 4 is the number of observable local fields and must match onFieldChange cases 0 to
        // 3. Slots 3, 14 and 12 become clickArea, rightPanel and detailIcon in the base class.
        super(component, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[12]
        );
        // Tags are cleared once each view has been mapped into its field.
        this.clickArea.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.detailIcon.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x80 is in every view mask tested
                // in executeBindings, so it covers all other pending bits.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits set only by the listener or position, even
            // though those bits update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. The ids are the same ones each setter passes to
     * notifyPropertyChanged, and false tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setCoupon((com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo) variable);
        }
        else if (315 == variableId) {
            setListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (222 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo Coupon) {
        // Moves local field 2 onto the new coupon so its property changes reach onChangeCoupon;
        // the coupon's nested flags are registered again later in executeBindings.
        updateRegistration(2, Coupon);
        this.coupon = Coupon;
        synchronized(this) {
            // 0x4 is in every coupon-driven view mask, so a new coupon refreshes all of those
            // views.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its own coupon variable changed, using the id that
        // setVariable matches.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener Listener) {
        // There is no registration here: listener and position are plain values read only when a
        // click happens, so bits 0x10 and 0x20 trigger no view update.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, the slot given to updateRegistration: 0 is seeDetail, 1 is
        // selectMoudle, 2 is the coupon and 3 is selected. Returning true marks the change as one
        // that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponSeeDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCouponSelectMoudle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCoupon((com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo) object, fieldId);
            case 3 :
                return onChangeCouponSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponSeeDetail(androidx.databinding.ObservableBoolean CouponSeeDetail, int fieldId) {
        // Only fieldId 0 is handled, which is the id an ObservableBoolean reports when its value
        // is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponSelectMoudle(androidx.databinding.ObservableBoolean CouponSelectMoudle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoupon(com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo Coupon, int fieldId) {
        // fieldId 0 is a general change to the coupon and dirties every coupon-driven view, the
        // same as a new coupon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponSelected(androidx.databinding.ObservableBoolean CouponSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a change that arrives during the pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the pass consistent if a setter runs on another thread meanwhile.
        com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo coupon = this.coupon;
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.listener;
        int position = this.position;
        java.lang.Boolean couponCanUse = null;
        boolean couponWarningShow = false;
        java.lang.String couponName = null;
        java.lang.String couponWarning = null;
        int couponWarningShowViewVISIBLEViewGONE = 0;
        int couponBirthdayShowNULLViewGONEViewVISIBLE = 0;
        boolean couponCanUseBooleanFalse = false;
        boolean couponCannotUse = false;
        java.lang.String couponBirthdayShow = null;
        java.lang.String couponCouponTypeName = null;
        java.lang.String couponDiscountTypeDesc = null;
        boolean couponIsNewAdded = false;
        java.lang.String couponExpireTime = null;
        int couponIsNewAddedVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable couponNewCouponBgDrawable = null;
        androidx.databinding.ObservableBoolean couponSeeDetail = null;
        int couponSelectMoudleBooleanFalseViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean couponSelected = null;
        boolean couponSelectedBooleanTrue = false;
        boolean couponSeeDetailBooleanTrue = false;
        int couponSeeDetailBooleanTrueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean couponSelectMoudle = null;
        boolean couponSelectMoudleBooleanFalse = false;
        boolean couponSelectMoudleCanUse = false;
        com.quanonix.ticket.app.ui.widget.Spanny couponFormatDiscountValue = null;
        boolean couponHasWarning = false;

        // 0xcf holds every bit except listener 0x10 and position 0x20, since only coupon data is
        // read inside.
        if ((dirtyFlags & 0xcfL) != 0) {


            // seeDetail is registered again on each coupon change because a new coupon brings a
            // different ObservableBoolean. With a null coupon or a null flag, detailIcon becomes
            // GONE.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (coupon != null) {
                        // read Coupon.seeDetail
                        couponSeeDetail = coupon.seeDetail;
                    }
                    updateRegistration(0, couponSeeDetail);


                    if (couponSeeDetail != null) {
                        // read Coupon.seeDetail.get()
                        couponSeeDetailBooleanTrue = couponSeeDetail.get();
                    }
                // Bits from 0x100 upward only record which branch was taken, in this local copy;
                // only 0x800 and 0x2000 are tested later to decide extra reads.
                if((dirtyFlags & 0x85L) != 0) {
                    if(couponSeeDetailBooleanTrue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read Coupon.seeDetail.get() ? View.VISIBLE : View.GONE
                    couponSeeDetailBooleanTrueViewVISIBLEViewGONE = ((couponSeeDetailBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Texts are read only when 0x80 or 0x4 is set, not when one of the coupon's flags or
            // property 115 changes. With a null coupon, every text becomes null.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (coupon != null) {
                        // read Coupon.name
                        couponName = coupon.getName();
                        // read Coupon.warning
                        couponWarning = coupon.getWarning();
                        // read Coupon.birthdayShow
                        couponBirthdayShow = coupon.getBirthdayShow();
                        // read Coupon.canUse()
                        couponCanUse = coupon.canUse();
                        // read Coupon.couponTypeName
                        couponCouponTypeName = coupon.getCouponTypeName();
                        // read Coupon.discountTypeDesc
                        couponDiscountTypeDesc = coupon.getDiscountTypeDesc();
                        // read Coupon.expireTime
                        couponExpireTime = coupon.getExpireTime();
                        // read Coupon.isNewAdded
                        couponIsNewAdded = coupon.getIsNewAdded();
                        // read Coupon.formatDiscountValue
                        couponFormatDiscountValue = coupon.getFormatDiscountValue();
                    }
                if((dirtyFlags & 0x84L) != 0) {
                    if(couponIsNewAdded) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read Coupon.canUse().booleanValue()
                    couponCanUseBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(couponCanUse);
                    // read Coupon.isNewAdded ? View.VISIBLE : View.GONE
                    couponIsNewAddedVISIBLEViewGONE = ((couponIsNewAdded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x84L) != 0) {
                    // Only null hides the birthday text; an empty string still leaves mboundView9
                    // VISIBLE.
                    if(couponBirthdayShow == null) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read Coupon.birthdayShow == null ? View.GONE : View.VISIBLE
                    couponBirthdayShowNULLViewGONEViewVISIBLE = ((couponBirthdayShow == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // A coupon that cannot be used sets 0x2000 so hasWarning() is read below; for
                    // example, canUse() false gives couponCannotUse true.
                    couponCannotUse = !couponCanUseBooleanFalse;
                if((dirtyFlags & 0x84L) != 0) {
                    if(couponCannotUse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Feeds mboundView11's visibility, which also depends on canUse().
            if ((dirtyFlags & 0x86L) != 0) {

                    if (coupon != null) {
                        // read Coupon.selectMoudle
                        couponSelectMoudle = coupon.selectMoudle;
                    }
                    updateRegistration(1, couponSelectMoudle);


                    if (couponSelectMoudle != null) {
                        // read Coupon.selectMoudle.get()
                        couponSelectMoudleBooleanFalse = couponSelectMoudle.get();
                    }
                if((dirtyFlags & 0x86L) != 0) {
                    if(couponSelectMoudleBooleanFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // selected drives only the icon-font selected state of mboundView11; a null coupon or
            // a null flag passes false.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (coupon != null) {
                        // read Coupon.selected
                        couponSelected = coupon.selected;
                    }
                    updateRegistration(3, couponSelected);


                    if (couponSelected != null) {
                        // read Coupon.selected.get()
                        couponSelectedBooleanTrue = couponSelected.get();
                    }
            }
            // The background drawable is read again for property 115 alone, without rereading the
            // texts.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (coupon != null) {
                        // read Coupon.newCouponBgDrawable
                        couponNewCouponBgDrawable = coupon.getNewCouponBgDrawable();
                    }
            }
        }
        // When only selectMoudle changed, the 0x84 block did not run, so canUse() is fetched here
        // once the flag reads true.
        if ((dirtyFlags & 0x800L) != 0) {

                if (coupon != null) {
                    couponCanUse = coupon.canUse();
                }
        }
        // hasWarning() is asked only for a coupon that cannot be used; otherwise couponHasWarning
        // stays false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (coupon != null) {
                    // read Coupon.hasWarning()
                    couponHasWarning = coupon.hasWarning();
                }
        }


        // mboundView11 is VISIBLE only when both selectMoudle and canUse() are true; for example,
        // selectMoudle false gives GONE without consulting canUse().
        if ((dirtyFlags & 0x86L) != 0) {

                // read Coupon.selectMoudle.get() ? Coupon.canUse() : false
                couponSelectMoudleCanUse = androidx.databinding.ViewDataBinding.safeUnbox(couponSelectMoudleBooleanFalse ? couponCanUse.booleanValue() : false);
            if((dirtyFlags & 0x86L) != 0) {
                if(couponSelectMoudleCanUse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read Coupon.selectMoudle.get() ? Coupon.canUse() : false ? View.VISIBLE : View.GONE
                couponSelectMoudleBooleanFalseViewGONEViewVISIBLE = ((couponSelectMoudleCanUse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The warning row shows only when the coupon cannot be used and has a warning. canUse()
        // false with hasWarning() true gives VISIBLE, while a null coupon gives GONE because
        // couponHasWarning stays false.
        if ((dirtyFlags & 0x84L) != 0) {

                // read !Coupon.canUse() ? Coupon.hasWarning() : false
                couponWarningShow = ((couponCannotUse) ? (couponHasWarning) : (false));
            if((dirtyFlags & 0x84L) != 0) {
                if(couponWarningShow) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read !Coupon.canUse() ? Coupon.hasWarning() : false ? View.VISIBLE : View.GONE
                couponWarningShowViewVISIBLEViewGONE = ((couponWarningShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind sets the click callback, since the wrapper never changes once
        // created.
        if ((dirtyFlags & 0x80L) != 0) {

            this.clickArea.setOnClickListener(mCallback1);
        }
        // All text updates, plus the birthday and new-item visibility, share the
        // full-rebind-or-coupon mask.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView1.setVisibility(couponWarningShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, couponExpireTime);
            this.mboundView13.setVisibility(couponIsNewAddedVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, couponCouponTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, couponFormatDiscountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, couponDiscountTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, couponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, couponBirthdayShow);
            this.mboundView9.setVisibility(couponBirthdayShowNULLViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.detailIcon.setVisibility(couponSeeDetailBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.mboundView11.setVisibility(couponSelectMoudleBooleanFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setIconFontSelected(this.mboundView11, couponSelectedBooleanTrue);
        }
        // Runs for a full rebind, a new coupon, or property 115 from the coupon.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, couponNewCouponBgDrawable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Position and listener are read at click time, so the click reports whatever position was
        // set last.
        int position = this.position;
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;



        // With no listener set, the click is dropped; sourceId is not checked because mCallback1
        // is the only callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onClick(position);
        }
    }
}
