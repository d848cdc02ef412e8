/*
 * Binds one coupon row. OnlineCouponVo data, three of its ObservableBoolean fields (seeDetail,
 * selectMoudle, selected), a click listener and a row position all feed one long dirty word, and
 * executeBindings turns that word into texts, colors, a background and visibilities. Setters and
 * change callbacks only set bits under the binding's lock; the rebind pass snapshots and clears
 * them, recomputes just the values whose bits are set, and writes just the affected views.
 * Changing only the listener or the position updates no view, because both are read when the row
 * is clicked, in _internalCallbackOnClick.
 */
package com.quanonix.ticket.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.widget.Spanny;

/**
 * Dirty bits: 0x1 seeDetail toggled, 0x2 selectMoudle toggled, 0x4 coupon replaced or wholly
 * changed, 0x8 selected toggled, 0x10 listener set, 0x20 position set, 0x40/0x80/0x100 coupon
 * property ids 115/138/124 changed, 0x200 full invalidation. Higher bits only record which branch
 * a condition took during one pass.
 */
public class OnlineCouponBindingImpl extends OnlineCouponBinding2 implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views have ids instead of binding tags; this table places them at slots 17 and 18 of the
     * mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amcn_coupon_main, 17);
        sViewsWithIds.put(R.id.lmcn_coupon_right, 18);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Shown together with warningLayout only when the coupon is not usable and reports a warning.
     */
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout warningLayout;
    @NonNull
    private final android.widget.TextView warningText;
    /**
     * Visible only when isNewAdded is true.
     */
    @NonNull
    private final android.widget.ImageView newBadge;
    @NonNull
    private final android.widget.TextView couponTypeText;
    @NonNull
    private final android.widget.TextView formatValueText;
    @NonNull
    private final android.widget.TextView discountTypeText;
    @NonNull
    private final android.widget.TextView nameText;
    /**
     * descText, birthdayText and policyText each become GONE when their string is null.
     */
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView birthdayText;
    @NonNull
    private final android.widget.TextView policyText;
    @NonNull
    private final android.widget.TextView expireText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public OnlineCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots: indices 0 to 16 are the tagged views, and 17 and 18 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OnlineCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 seeDetail, 1 selectMoudle, 2 the coupon, 3 selected, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[11]
            );
        this.mainDivider.setTag(null);
        this.clickLayout.setTag(null);
        this.selectIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[12];
        this.divider.setTag(null);
        this.warningLayout = (android.widget.LinearLayout) bindings[13];
        this.warningLayout.setTag(null);
        this.warningText = (android.widget.TextView) bindings[14];
        this.warningText.setTag(null);
        this.newBadge = (android.widget.ImageView) bindings[16];
        this.newBadge.setTag(null);
        this.couponTypeText = (android.widget.TextView) bindings[2];
        this.couponTypeText.setTag(null);
        this.formatValueText = (android.widget.TextView) bindings[3];
        this.formatValueText.setTag(null);
        this.discountTypeText = (android.widget.TextView) bindings[4];
        this.discountTypeText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[6];
        this.descText.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[7];
        this.birthdayText.setTag(null);
        this.policyText = (android.widget.TextView) bindings[8];
        this.policyText.setTag(null);
        this.expireText = (android.widget.TextView) bindings[9];
        this.expireText.setTag(null);
        this.detailIcon.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Runs after clickCallback exists, because the first pass (bit 0x200) attaches it to
        // clickLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 alone; every top-level mask in executeBindings includes 0x200, so
                // all values and views are recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 107, 315 and 222 are the ones the three setters notify; any other id returns false.
        // Position must be a non-null Integer, since it is unboxed to int.
        boolean variableSet = true;
        if (107 == variableId) {
            setCouponVo((OnlineCouponVo) variable);
        }
        else if (315 == variableId) {
            setListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (222 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponVo(@Nullable OnlineCouponVo couponVo) {
        // Only the coupon itself is registered here (slot 2); its three ObservableBoolean fields
        // get slots 0, 1 and 3 during executeBindings.
        updateRegistration(2, couponVo);
        this.couponVo = couponVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener listener) {
        // No view depends on bit 0x10; the listener is read only when the row is clicked.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        // Example: setPosition(3) sets 0x20, which no mask in executeBindings tests, so no view
        // changes; a later click passes 3 to the listener.
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot to the handler that sets that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeSeeDetail((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSelectMoudle((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCouponVo((OnlineCouponVo) object, fieldId);
            case 3 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeeDetail(ObservableBoolean seeDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectMoudle(ObservableBoolean selectMoudle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponVo(OnlineCouponVo couponVo, int fieldId) {
        // fieldId 0 means the whole coupon changed (0x4, refreshing every coupon-derived view).
        // Ids 115, 138 and 124 refresh only the type background, the money color and the name
        // color, through 0x40, 0x80 and 0x100.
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
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals so one pass works on one consistent set of values.
        OnlineCouponVo couponVo = this.couponVo;
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.listener;
        int position = this.position;
        Drawable couponVoNewCouponBgDrawable = null;
        java.lang.String couponVoCouponDesc = null;
        java.lang.String couponVoPolicyRemark = null;
        java.lang.String couponVoName = null;
        java.lang.String couponVoWarning = null;
        java.lang.String couponVoBirthdayShow = null;
        java.lang.Boolean couponVoCanUse = null;
        java.lang.String couponVoCouponTypeName = null;
        java.lang.String couponVoDiscountTypeDesc = null;
        java.lang.String couponVoExpireTime = null;
        Spanny couponVoFormatDiscountValue = null;
        boolean couponVoIsLast = false;
        boolean couponVoIsNewAdded = false;
        boolean couponVoCouponDescNull = false;
        boolean couponVoPolicyRemarkNull = false;
        boolean couponVoBirthdayShowNull = false;
        boolean couponVoCanUseBooleanTrue = false;
        boolean couponVoCanUseNot = false;
        boolean couponVoHasWarning = false;
        boolean couponVoCanUseNotCouponVoHasWarning = false;
        boolean seeDetailGet = false;
        boolean selectMoudleGet = false;
        boolean selectedGet = false;
        boolean selectMoudleGetCouponVoCanUse = false;
        int couponVoTextColor = 0;
        int couponVoMoneyTextColor = 0;
        int seeDetailGetViewVISIBLEViewGONE = 0;
        int couponVoIsLastViewVISIBLEViewGONE = 0;
        int couponVoIsNewAddedViewVISIBLEViewGONE = 0;
        int couponVoCouponDescNullViewGONEViewVISIBLE = 0;
        int couponVoPolicyRemarkNullViewGONEViewVISIBLE = 0;
        int couponVoBirthdayShowNullViewGONEViewVISIBLE = 0;
        int selectMoudleGetCouponVoCanUseViewVISIBLEViewGONE = 0;
        int couponVoHasWarningViewVISIBLEViewGONE = 0;
        ObservableBoolean couponVoSeeDetail = null;
        ObservableBoolean couponVoSelectMoudle = null;
        ObservableBoolean couponVoSelected = null;

        // 0x3cf covers every input bit except listener (0x10) and position (0x20).
        if ((dirtyFlags & 0x3cfL) != 0) {


            // 0x205 is a seeDetail toggle, a coupon change or a full refresh.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (couponVo != null) {
                        // read couponVo.seeDetail
                        couponVoSeeDetail = couponVo.seeDetail;
                    }
                    // Points slot 0 at the current seeDetail object, so after the coupon is
                    // replaced, toggles on the old object are no longer observed.
                    updateRegistration(0, couponVoSeeDetail);


                    // A null coupon or a null seeDetail leaves seeDetailGet false, which hides
                    // detailIcon.
                    if (couponVoSeeDetail != null) {
                        // read couponVo.seeDetail.get()
                        seeDetailGet = couponVoSeeDetail.get();
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(seeDetailGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read couponVo.seeDetail.get() ? View.VISIBLE : View.GONE
                    seeDetailGetViewVISIBLEViewGONE = ((seeDetailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The plain coupon properties are reread only on coupon change or full refresh, not on
            // the property-specific bits 0x40 to 0x100.
            if ((dirtyFlags & 0x204L) != 0) {

                    if (couponVo != null) {
                        // read couponVo.couponDesc
                        couponVoCouponDesc = couponVo.getCouponDesc();
                        // read couponVo.policyRemark
                        couponVoPolicyRemark = couponVo.getPolicyRemark();
                        // read couponVo.name
                        couponVoName = couponVo.getName();
                        // read couponVo.warning
                        couponVoWarning = couponVo.getWarning();
                        // read couponVo.birthdayShow
                        couponVoBirthdayShow = couponVo.getBirthdayShow();
                        // read couponVo.canUse
                        couponVoCanUse = couponVo.canUse();
                        // read couponVo.couponTypeName
                        couponVoCouponTypeName = couponVo.getCouponTypeName();
                        // read couponVo.discountTypeDesc
                        couponVoDiscountTypeDesc = couponVo.getDiscountTypeDesc();
                        // read couponVo.isLast
                        couponVoIsLast = couponVo.isLast();
                        // read couponVo.expireTime
                        couponVoExpireTime = couponVo.getExpireTime();
                        // read couponVo.isNewAdded
                        couponVoIsNewAdded = couponVo.getIsNewAdded();
                        // read couponVo.formatDiscountValue
                        couponVoFormatDiscountValue = couponVo.getFormatDiscountValue();
                    }
                if((dirtyFlags & 0x204L) != 0) {
                    if(couponVoIsLast) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x204L) != 0) {
                    if(couponVoIsNewAdded) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read couponVo.couponDesc == null
                    couponVoCouponDescNull = couponVoCouponDesc == null;
                    // read couponVo.policyRemark == null
                    couponVoPolicyRemarkNull = couponVoPolicyRemark == null;
                    // read couponVo.birthdayShow == null
                    couponVoBirthdayShowNull = couponVoBirthdayShow == null;
                    // read couponVo.canUse ?? false
                    couponVoCanUseBooleanTrue = ViewDataBinding.safeUnbox(couponVoCanUse);
                    // read couponVo.isLast ? View.VISIBLE : View.GONE
                    couponVoIsLastViewVISIBLEViewGONE = ((couponVoIsLast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read couponVo.isNewAdded ? View.VISIBLE : View.GONE
                    couponVoIsNewAddedViewVISIBLEViewGONE = ((couponVoIsNewAdded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x204L) != 0) {
                    if(couponVoCouponDescNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x204L) != 0) {
                    if(couponVoPolicyRemarkNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x204L) != 0) {
                    if(couponVoBirthdayShowNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read couponVo.couponDesc == null ? View.GONE : View.VISIBLE
                    couponVoCouponDescNullViewGONEViewVISIBLE = ((couponVoCouponDescNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read couponVo.policyRemark == null ? View.GONE : View.VISIBLE
                    couponVoPolicyRemarkNullViewGONEViewVISIBLE = ((couponVoPolicyRemarkNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read couponVo.birthdayShow == null ? View.GONE : View.VISIBLE
                    couponVoBirthdayShowNullViewGONEViewVISIBLE = ((couponVoBirthdayShowNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !couponVo.canUse
                    couponVoCanUseNot = !couponVoCanUseBooleanTrue;
                // canUse() returns a Boolean, and a null value unboxes to false, so such a coupon
                // counts as not usable. Bit 0x8000 marks not usable, which is the only case in
                // which hasWarning() is consulted below.
                if((dirtyFlags & 0x204L) != 0) {
                    if(couponVoCanUseNot) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x206 is a selectMoudle toggle, a coupon change or a full refresh; slot 1 is moved
            // to the current selectMoudle object.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (couponVo != null) {
                        // read couponVo.selectMoudle
                        couponVoSelectMoudle = couponVo.selectMoudle;
                    }
                    updateRegistration(1, couponVoSelectMoudle);


                    if (couponVoSelectMoudle != null) {
                        // read couponVo.selectMoudle.get()
                        selectMoudleGet = couponVoSelectMoudle.get();
                    }
                // Bit 0x2000 records that selectMoudle is true, so canUse is fetched below even
                // when only selectMoudle changed and the 0x204 block did not run.
                if((dirtyFlags & 0x206L) != 0) {
                    if(selectMoudleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The name color follows property 124 (0x100); a null color unboxes to 0, which as an
            // ARGB value is fully transparent.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read couponVo.getTextColor()
                    couponVoTextColor = ViewDataBinding.safeUnbox(couponVo != null ? couponVo.getTextColor() : null);
            }
            // 0x20c is a selected toggle, a coupon change or a full refresh; slot 3 tracks the
            // current selected object.
            if ((dirtyFlags & 0x20cL) != 0) {

                    if (couponVo != null) {
                        // read couponVo.selected
                        couponVoSelected = couponVo.selected;
                    }
                    updateRegistration(3, couponVoSelected);


                    if (couponVoSelected != null) {
                        // read couponVo.selected.get()
                        selectedGet = couponVoSelected.get();
                    }
            }
            // The money color follows property 138 (0x80) and is shared by the value text and the
            // discount-type text.
            if ((dirtyFlags & 0x284L) != 0) {

                    // read couponVo.getMoneyTextColor()
                    couponVoMoneyTextColor = ViewDataBinding.safeUnbox(couponVo != null ? couponVo.getMoneyTextColor() : null);
            }
            // The couponTypeText background follows property 115 (0x40); a null coupon yields a
            // null drawable.
            if ((dirtyFlags & 0x244L) != 0) {

                    if (couponVo != null) {
                        // read couponVo.getNewCouponBgDrawable()
                        couponVoNewCouponBgDrawable = couponVo.getNewCouponBgDrawable();
                    }
            }
        }


        // Read here, outside the 0x204 block, so a pass triggered only by selectMoudle still has a
        // canUse value.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (couponVo != null) {
                    // read couponVo.canUse
                    couponVoCanUse = couponVo.canUse();
                }
        }
        // hasWarning() is called only when bit 0x8000 was set in this pass, meaning the coupon was
        // reread and is not usable.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (couponVo != null) {
                    // read couponVo.hasWarning()
                    couponVoHasWarning = couponVo.hasWarning();
                }
        }
        // selectIcon shows only in select mode for a usable coupon. Example: selectMoudle true
        // with canUse TRUE gives VISIBLE; selectMoudle false gives GONE without reading canUse.
        if ((dirtyFlags & 0x206L) != 0) {

                // read couponVo.selectMoudle.get() ? couponVo.canUse : false
                selectMoudleGetCouponVoCanUse = ViewDataBinding.safeUnbox((selectMoudleGet) ? (couponVoCanUse.booleanValue()) : (false));
            if((dirtyFlags & 0x206L) != 0) {
                if(selectMoudleGetCouponVoCanUse) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read (couponVo.selectMoudle.get() ? couponVo.canUse : false) ? View.VISIBLE : View.GONE
                selectMoudleGetCouponVoCanUseViewVISIBLEViewGONE = ((selectMoudleGetCouponVoCanUse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The warning views appear only for a coupon that is not usable and has a warning. canUse
        // false with hasWarning true gives VISIBLE; canUse true gives GONE without consulting
        // hasWarning.
        if ((dirtyFlags & 0x204L) != 0) {

                // read !couponVo.canUse ? couponVo.hasWarning() : false
                couponVoCanUseNotCouponVoHasWarning = ((couponVoCanUseNot) ? (couponVoHasWarning) : (false));
            if((dirtyFlags & 0x204L) != 0) {
                if(couponVoCanUseNotCouponVoHasWarning) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read (!couponVo.canUse ? couponVo.hasWarning() : false) ? View.VISIBLE : View.GONE
                couponVoHasWarningViewVISIBLEViewGONE = ((couponVoCanUseNotCouponVoHasWarning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All plain coupon texts and null-driven visibilities are written together on 0x204. A
        // null coupon clears every text, hides mainDivider, newBadge and the warning views, and
        // hides descText, birthdayText and policyText.
        if ((dirtyFlags & 0x204L) != 0) {

            // mainDivider appears only for the last coupon.
            this.mainDivider.setVisibility(couponVoIsLastViewVISIBLEViewGONE);
            this.divider.setVisibility(couponVoHasWarningViewVISIBLEViewGONE);
            this.warningLayout.setVisibility(couponVoHasWarningViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.warningText, couponVoWarning);
            this.newBadge.setVisibility(couponVoIsNewAddedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.couponTypeText, couponVoCouponTypeName);
            TextViewBindingAdapter.setText(this.formatValueText, couponVoFormatDiscountValue);
            TextViewBindingAdapter.setText(this.discountTypeText, couponVoDiscountTypeDesc);
            TextViewBindingAdapter.setText(this.nameText, couponVoName);
            TextViewBindingAdapter.setText(this.descText, couponVoCouponDesc);
            this.descText.setVisibility(couponVoCouponDescNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.birthdayText, couponVoBirthdayShow);
            this.birthdayText.setVisibility(couponVoBirthdayShowNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.policyText, couponVoPolicyRemark);
            this.policyText.setVisibility(couponVoPolicyRemarkNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.expireText, couponVoExpireTime);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full refresh, because the callback reads listener and position
            // when clicked instead of holding copies.
            this.clickLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            this.selectIcon.setVisibility(selectMoudleGetCouponVoCanUseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            // Passes the selected state to the icon-font adapter; a null coupon or a null selected
            // object passes false.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setIconFontSelected(this.selectIcon, selectedGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            ViewBindingAdapter.setBackground(this.couponTypeText, couponVoNewCouponBgDrawable);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.formatValueText.setTextColor(couponVoMoneyTextColor);
            this.discountTypeText.setTextColor(couponVoMoneyTextColor);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.nameText.setTextColor(couponVoTextColor);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // detailIcon visibility follows seeDetail.
            this.detailIcon.setVisibility(seeDetailGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = this.position;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.listener;



        // sourceId and the clicked view are not used; with no listener set, a click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // Reports the row's current position, which is 0 if setPosition was never called.
            listener.onClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
