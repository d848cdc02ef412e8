/*
 * Binds one member-card row from a MemberCardVo and forwards taps on the action text and on the
 * card area to two listeners, each with the current position. The row covers the price and amount
 * texts, the fee row, the expiry date, the grade texts, color-based backgrounds, the logo image
 * and the visibility of several sections. Setters and the two observed-field callbacks each OR one
 * bit into mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those
 * bits, derives every display value from one snapshot of the fields, and applies each group of
 * views only when its mask matches. Slot 0 observes the card and slot 1 its isFirst flag, and the
 * slot 1 registration follows whichever card is current.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Binds one member-card row and relays its two clicks to the bound listeners. Every setter marks a
 * dirty bit and requests a rebind; executeBindings then updates only the views tied to the dirty
 * bits.
 */
public class RecycleDiscoveryCardItemBindingImpl extends RecycleDiscoveryCardItemBinding implements OnClickListener.Listener {

    /**
     * Both statics are null because there are no included layouts and no untagged views with ids,
     * so every bound view is found by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }
    
    // 0x1 memberCardVo, 0x2 isFirst, 0x4 catchListener, 0x8 position, 0x10 breakListener, 0x20 full rebind
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final LinearLayout mPriceLayout;
    
    @NonNull
    private final LinearLayout mCardLayout;
    
    @NonNull
    private final TextView mPriceText;
    
    @NonNull
    private final TextView mCreateAmountText;
    
    @NonNull
    private final View mDividerView1;
    
    @NonNull
    private final TextView mFeeLabel;
    
    @NonNull
    private final TextView mFeeText;
    
    @NonNull
    private final TextView mExpireDateText;
    
    @NonNull
    private final TextView mGradeTypeText;
    
    /**
     * This is the tap target for breakListener. Its visibility follows only the position, through
     * the 0x28 block.
     */
    @NonNull
    private final TextView mActionText;
    
    @NonNull
    private final View mDividerView2;
    
    @NonNull
    private final TextView mGradeText;
    
    /**
     * The spacer always takes the visibility opposite to mCardLayout, as set in the isFirst block.
     */
    @NonNull
    private final Space mSpacer;
    
    /**
     * This is the tap target for catchListener.
     */
    @NonNull
    private final LinearLayout mCardClickLayout;
    
    @NonNull
    private final View mDividerView3;
    
    @NonNull
    private final CircleImageView mCardLogo;
    
    @NonNull
    private final TextView mCardNameText;
    
    @NonNull
    private final TextView mCardGradeText;
    
    /**
     * Both stubs are built once in the constructor and attached only on a full rebind (0x20).
     * Later listener changes reach them because the stubs read the fields at tap time.
     */
    @Nullable
    private final View.OnClickListener mActionClickListener;
    
    @Nullable
    private final View.OnClickListener mCardClickListener;
    
    /**
     * Maps the 19 tagged views under root into an array. The private constructor reads each of
     * them by its fixed index.
     */
    public RecycleDiscoveryCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19,
        includedLayouts, sViewsWithIds));
    }
    private RecycleDiscoveryCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is memberCardVo and slot 1 is its isFirst
        // flag, which matches the cases in onFieldChange. bindings[6] becomes the inherited
        // itemLayout.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            );
        // itemLayout was set by the super constructor, so its tag is cleared here along with the
        // others.
        this.itemLayout.setTag(null);
        // The array indices follow the layout's tags, not the order of the fields. Index 6 has
        // already gone to the super constructor as itemLayout.
        this.mPriceLayout = (LinearLayout) bindings[0];
        this.mPriceLayout.setTag(null);
        this.mCardLayout = (LinearLayout) bindings[1];
        this.mCardLayout.setTag(null);
        this.mPriceText = (TextView) bindings[10];
        this.mPriceText.setTag(null);
        this.mCreateAmountText = (TextView) bindings[11];
        this.mCreateAmountText.setTag(null);
        this.mDividerView1 = (View) bindings[12];
        this.mDividerView1.setTag(null);
        this.mFeeLabel = (TextView) bindings[13];
        this.mFeeLabel.setTag(null);
        this.mFeeText = (TextView) bindings[14];
        this.mFeeText.setTag(null);
        this.mExpireDateText = (TextView) bindings[15];
        this.mExpireDateText.setTag(null);
        this.mGradeTypeText = (TextView) bindings[16];
        this.mGradeTypeText.setTag(null);
        this.mActionText = (TextView) bindings[17];
        this.mActionText.setTag(null);
        this.mDividerView2 = (View) bindings[18];
        this.mDividerView2.setTag(null);
        this.mGradeText = (TextView) bindings[2];
        this.mGradeText.setTag(null);
        this.mSpacer = (Space) bindings[3];
        this.mSpacer.setTag(null);
        this.mCardClickLayout = (LinearLayout) bindings[4];
        this.mCardClickLayout.setTag(null);
        this.mDividerView3 = (View) bindings[5];
        this.mDividerView3.setTag(null);
        this.mCardLogo = (CircleImageView) bindings[7];
        this.mCardLogo.setTag(null);
        this.mCardNameText = (TextView) bindings[8];
        this.mCardNameText.setTag(null);
        this.mCardGradeText = (TextView) bindings[9];
        this.mCardGradeText.setTag(null);
        // setRootTag links the root view to this binding instance, so the binding can be found
        // again from the view.
        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick. Id 2 is the action
        // text and fires breakListener; id 1 is the card area and fires catchListener.
        mActionClickListener = new OnClickListener(this, 2);
        mCardClickListener = new OnClickListener(this, 1);
        // Forces the first pass to bind every view, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, because 0x20 already covers every update block in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind only schedules executeBindings, so several changes in a row share a single
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits that drive no view, such as 0x4 after setCatchListener, still count as pending
        // until the next pass clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was ignored. A value of the wrong type fails the cast instead.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setCatchListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (142 == variableId) {
            setMemberCardVo((MemberCardVo) variable);
        }
        else if (173 == variableId) {
            setPosition((Integer) variable);
        }
        else if (186 == variableId) {
            setBreakListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatchListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener CatchListener) {
        // catchListener feeds no view, and bit 0x4 matches no mask in executeBindings. The rebind
        // changes nothing on screen, and the stub uses the new listener on the next tap.
        this.catchListener = CatchListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setMemberCardVo(@Nullable MemberCardVo MemberCardVo) {
        // Re-points observer slot 0 at the new value, so change notifications from the old value
        // no longer mark this binding dirty. A null value just clears the slot.
        updateRegistration(0, MemberCardVo);
        this.memberCardVo = MemberCardVo;
        synchronized(this) {
            // Bit 0x1 is in masks 0x21 and 0x23, so the next pass recomputes every card-derived
            // value and re-registers isFirst for the new card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x8 is caught only by mask 0x28, so the pass recomputes nothing but the action
            // text visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setBreakListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener BreakListener) {
        this.breakListener = BreakListener;
        synchronized(this) {
            // Like the catch listener, bit 0x10 drives no view. The stub reads this field when the
            // action text is tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is registered only inside executeBindings, with the current card's isFirst. Any
        // slot other than 0 or 1 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCardVo((MemberCardVo) object, fieldId);
            case 1 :
                return onChangeIsFirst((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification (BR._all) marks the card dirty. Changes to single
     * properties return false and leave the views as they are.
     */
    private boolean onChangeMemberCardVo(MemberCardVo MemberCardVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the bit set just above.
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only drives the card-layout and spacer visibility block.
     */
    private boolean onChangeIsFirst(ObservableBoolean IsFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. A setter that runs during the pass then
        // sets fresh bits for the next pass, and they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals, so the whole pass works on one consistent set of values.
        com.quanonix.mvvm.adapter.listener.OnClickListener catchListener = this.catchListener;
        MemberCardVo memberCardVo = this.memberCardVo;
        java.lang.Integer position = this.position;
        com.quanonix.mvvm.adapter.listener.OnClickListener breakListener = this.breakListener;
        // These defaults are what the views receive when the card is null, for example null texts,
        // zero padding and a color of 0.
        java.lang.Boolean memberCardVoHasActivity = null;
        java.lang.String memberCardVoCardCinemaLogo = null;
        java.lang.String memberCardVoCardColor = null;
        java.lang.String memberCardVoShowExpireDate = null;
        java.lang.String memberCardVoMemberShipFeeWithUnit = null;
        java.lang.String memberCardVoShowCreateAmt = null;
        java.lang.String memberCardVoCardName = null;
        java.lang.String memberCardVoShowGradeType = null;
        java.lang.String priceLabel = null;
        boolean memberCardVoHasMemberShipFee = false;
        boolean isRightCard = false;
        boolean memberCardVoShowActivity = false;
        boolean memberCardVoNotNull = false;
        boolean isFirstValue = false;
        boolean positionSet = false;
        boolean showActivityAndHasActivity = false;
        int roundPadding = 0;
        int discoveryPadding = 0;
        int gradeTypeColor = 0;
        int memberShipFeeVisibility = 0;
        int memberCardVoVisibility = 0;
        int isFirstVisibility = 0;
        int isFirstInverseVisibility = 0;
        int positionVisibility = 0;
        int activityVisibility = 0;
        ObservableBoolean memberCardVoIsFirst = null;

        // 0x23 covers a card change (0x1), an isFirst change (0x2) and a full rebind (0x20).
        if ((dirtyFlags & 0x23L) != 0) {
            // An isFirst-only change (0x2) skips this inner part. Only the isFirst visibilities
            // are then recomputed, and the card-derived values keep their defaults, which are not
            // applied because the 0x21 blocks below are also skipped.
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null card, every derived value keeps its default above: null text, zero
                // padding and color, false flags.
                if (memberCardVo != null) {
                    memberCardVoCardCinemaLogo = memberCardVo.getCardCinemaLogo();
                    memberCardVoCardColor = memberCardVo.getCardColor();
                    memberCardVoShowExpireDate = memberCardVo.getShowExpireDate();
                    memberCardVoHasMemberShipFee = memberCardVo.getHasMemberShipFee();
                    roundPadding = memberCardVo.roundPadding;
                    memberCardVoMemberShipFeeWithUnit = memberCardVo.getMemberShipFeeWithUnit();
                    memberCardVoShowCreateAmt = memberCardVo.getShowCreateAmt();
                    memberCardVoCardName = memberCardVo.getCardName();
                    discoveryPadding = memberCardVo.discoveryPadding;
                    memberCardVoShowGradeType = memberCardVo.getShowGradeType();
                    gradeTypeColor = memberCardVo.getGradeTypeColor();
                    // isRightCard chooses the price label string, and isShowActivity decides
                    // whether hasActivity is read at all.
                    isRightCard = memberCardVo.isRightCard();
                    memberCardVoShowActivity = memberCardVo.isShowActivity();
                }
                // The branches below add bits only to the local dirtyFlags copy and never to
                // mDirtyFlags. The later hasActivity read depends on bit 0x200000 added here.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (memberCardVoHasMemberShipFee) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (isRightCard) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (memberCardVoShowActivity) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // A null card hides the price layout, via memberCardVoVisibility.
                memberCardVoNotNull = (memberCardVo) != (null);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (memberCardVoNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                memberShipFeeVisibility = ((memberCardVoHasMemberShipFee) ? (View.VISIBLE) : (View.GONE));
                // Right cards show the price label; all others show the denomination label.
                priceLabel = ((isRightCard) ? (this.mPriceText.getResources().getString(R.string.member_card_price)) : (this.mPriceText.getResources().getString(R.string.member_card_denomination)));
                memberCardVoVisibility = ((memberCardVoNotNull) ? (View.VISIBLE) : (View.GONE));
            }

            // This is also read on an isFirst-only change, because the current flag object is
            // needed to read its value and keep its registration.
            if (memberCardVo != null) {
                memberCardVoIsFirst = memberCardVo.isFirst;
            }
            // Re-registers slot 1 on every card or flag change. A new card therefore has its own
            // isFirst observed, and a null flag stops observation.
            updateRegistration(1, memberCardVoIsFirst);

            // A null isFirst counts as false, which hides the card layout and shows the spacer.
            if (memberCardVoIsFirst != null) {
                // get() returns the flag's current value, so a toggled isFirst is picked up even
                // when the card itself did not change.
                isFirstValue = memberCardVoIsFirst.get();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (isFirstValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }

            // Example: isFirst true gives VISIBLE for the card layout and GONE for the spacer, and
            // false gives the reverse.
            isFirstVisibility = ((isFirstValue) ? (View.VISIBLE) : (View.GONE));
            isFirstInverseVisibility = ((isFirstValue) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs for a position change or a full rebind. safeUnbox turns a null position into 0, so
        // only -1 hides the action text. Example: position 4 or null gives VISIBLE, and -1 gives
        // GONE.
        if ((dirtyFlags & 0x28L) != 0) {
                // the action text is shown only when a position is set
                positionSet = (-1) != (ViewDataBinding.safeUnbox(position));
            if ((dirtyFlags & 0x28L) != 0) {
                if (positionSet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                positionVisibility = ((positionSet) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x200000 is raised above only when the card wants an activity shown, so hasActivity
        // is read only in that case.
        if ((dirtyFlags & 0x200000L) != 0) {
            // A null card leaves hasActivity null, but this block is reached only after
            // isShowActivity returned true on a card that was not null.
            if (memberCardVo != null) {
                memberCardVoHasActivity = memberCardVo.isHasActivity();
            }
        }
        // This runs only for card or full-rebind changes, so an isFirst-only change leaves the
        // grade-type visibility as it was.
        if ((dirtyFlags & 0x21L) != 0) {
            // When hasActivity was not read, or returned null, safeUnbox gives false and the
            // grade-type text is hidden.
            showActivityAndHasActivity = ViewDataBinding.safeUnbox(memberCardVoShowActivity ? memberCardVoHasActivity : false);
            if ((dirtyFlags & 0x21L) != 0) {
                if (showActivityAndHasActivity) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // Example: when showActivity or hasActivity is false, the grade-type text is set to
            // GONE.
            activityVisibility = ((showActivityAndHasActivity) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // All three backgrounds use the card color with a suffix of their own. The item
            // background uses roundPadding, while both dividers use discoveryPadding.
            ViewBindingAdapters.setCardBg(this.itemLayout, memberCardVoCardColor, roundPadding, "_2");
            this.mPriceLayout.setVisibility(memberCardVoVisibility);
            // With a null card, isRightCard stays false, so the label is set to the denomination
            // string even though its section is hidden.
            TextViewBindingAdapter.setText(this.mPriceText, priceLabel);
            TextViewBindingAdapter.setText(this.mCreateAmountText, memberCardVoShowCreateAmt);
            // The divider, label and fee text are shown or hidden together by the membership-fee
            // flag.
            this.mDividerView1.setVisibility(memberShipFeeVisibility);
            this.mFeeLabel.setVisibility(memberShipFeeVisibility);
            TextViewBindingAdapter.setText(this.mFeeText, memberCardVoMemberShipFeeWithUnit);
            this.mFeeText.setVisibility(memberShipFeeVisibility);
            TextViewBindingAdapter.setText(this.mExpireDateText, memberCardVoShowExpireDate);
            // The color is applied even when the text is hidden, so it is already correct when the
            // text becomes visible. A null card gives color 0.
            this.mGradeTypeText.setTextColor(gradeTypeColor);
            this.mGradeTypeText.setVisibility(activityVisibility);
            ViewBindingAdapters.setCardBg(this.mDividerView2, memberCardVoCardColor, discoveryPadding, "_3");
            TextViewBindingAdapter.setText(this.mGradeText, memberCardVoShowGradeType);
            ViewBindingAdapters.setCardBg(this.mDividerView3, memberCardVoCardColor, discoveryPadding, "_1");
            // The same default drawable serves as both the placeholder and the failure image, so a
            // missing or null logo URL still shows an image.
            ViewBindingAdapters.setImgUrlWithPlaceholders(this.mCardLogo, memberCardVoCardCinemaLogo, getDrawableFromResource(this.mCardLogo, R.drawable.default_good), getDrawableFromResource(this.mCardLogo, R.drawable.default_good));
            TextViewBindingAdapter.setText(this.mCardNameText, memberCardVoCardName);
            // mGradeText and mCardGradeText both show the same grade-type string.
            TextViewBindingAdapter.setText(this.mCardGradeText, memberCardVoShowGradeType);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The card layout and the spacer always take opposite visibilities, so exactly one of
            // them is shown.
            this.mCardLayout.setVisibility(isFirstVisibility);
            this.mSpacer.setVisibility(isFirstInverseVisibility);
        }
        // The listeners are attached only on a full rebind, because the two listener objects are
        // final and never replaced.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mActionText.setOnClickListener(mActionClickListener);
            this.mCardClickLayout.setOnClickListener(mCardClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: setPosition(-1) after binding dirties only 0x8, so the position block and
            // this line are the only parts that run.
            this.mActionText.setVisibility(positionVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 matches no case, and the tap is dropped.
        switch(sourceId) {
            case 1: {
                // position
                java.lang.Integer position = this.position;
                // Both values are read at tap time, not taken from the last pass.
                com.quanonix.mvvm.adapter.listener.OnClickListener catchListener = this.catchListener;


                // catchListener != null
                boolean catchListenerAndroidDatabindingAdapterListenerOnClickNull = (catchListener)!=(null);
                // catchListener != null
                if (catchListenerAndroidDatabindingAdapterListenerOnClickNull) {


                    // The position may be null; it is passed through unchanged. With no listener
                    // set, the click does nothing.
                    catchListener.onClick(position);
                }
                break;
            }
            case 2: {
                com.quanonix.mvvm.adapter.listener.OnClickListener breakListener = this.breakListener;
                // position
                java.lang.Integer position = this.position;
                // BreakListener != null
                boolean breakListenerAndroidDatabindingAdapterListenerOnClickNull = (breakListener)!=(null);
                // BreakListener != null
                if (breakListenerAndroidDatabindingAdapterListenerOnClickNull) {


                    // The listener and position are read at click time, so the latest values are
                    // used even if a rebind is still pending.
                    breakListener.onClick(position);
                }
                break;
            }
        }
    }
}
