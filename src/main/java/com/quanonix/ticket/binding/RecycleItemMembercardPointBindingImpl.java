/*
 * Renders one member-card option row and forwards its clicks. Each setter stores its value, ORs a
 * bit into mDirtyFlags (0x1 card, 0x2 points, 0x4 listener, 0x8 skin, 0x10 full invalidation) and
 * requests a rebind. The card is also registered as an observable, so its own notifications set
 * 0x1 through onFieldChange. executeBindings takes the bits under the lock; it refreshes
 * card-driven text, selection and visibility on 0x11, the skin background on 0x18, and attaches
 * the click callback only on 0x10. Clicks arrive in _internalCallbackOnClick, which passes the
 * current points to the current listener.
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

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the callback object built in the constructor can route
 * clicks back into _internalCallbackOnClick.
 */
public class RecycleItemMembercardPointBindingImpl extends RecycleItemMembercardPointBinding implements OnClickListener.Listener {


    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = null;

    }



    // views

    @NonNull

    private final LinearLayout mainLayout;

    @NonNull

    private final TextView pointsHint;

    @NonNull

    private final LinearLayout pointsLayout;

    @NonNull

    private final TextView descriptionText;

    @NonNull

    private final TextView discountText;

    @NonNull

    private final TextView payPointsText;

    /**
     * Built once in the constructor with source id 1 and then reused; it reads points and the
     * listener only at click time, so replacing them needs no rebind.
     */
    @Nullable

    private final android.view.View.OnClickListener clickCallback;



    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;



    public RecycleItemMembercardPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Six tagged views, read from slots 0 to 5 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private RecycleItemMembercardPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One local field slot, id 0, which updateRegistration uses for the member card.
        super(bindingComponent, root, 1);

        this.mainLayout = (LinearLayout) bindings[0];

        this.mainLayout.setTag(null);

        this.pointsHint = (TextView) bindings[1];

        this.pointsHint.setTag(null);

        this.pointsLayout = (LinearLayout) bindings[2];

        this.pointsLayout.setTag(null);

        this.descriptionText = (TextView) bindings[3];

        this.descriptionText.setTag(null);

        this.discountText = (TextView) bindings[4];

        this.discountText.setTag(null);

        this.payPointsText = (TextView) bindings[5];

        this.payPointsText.setTag(null);

        setRootTag(root);

        // Created before invalidateAll so the rebind it schedules attaches a non-null listener to
        // the main layout.
        this.clickCallback = new OnClickListener(this, 1);

        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Only 0x10 is set, but every mask in executeBindings includes it, so every view is
            // rewritten and the click callback is attached.
            mDirtyFlags = 0x10L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        // Each recognised id maps to one setter; an unknown id returns false and leaves the
        // binding unchanged.
        if (142 == variableId) {

            setMemberCard((MemberCardVo) variable);

        }

        else if (149 == variableId) {

            setPoints((Integer) variable);

        }

        else if (189 == variableId) {

            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);

        }

        else if (210 == variableId) {

            setSkin((Skin) variable);

        }

        else {

            variableSet = false;

            }

        return variableSet;

    }



    @Override

    public void setMemberCard(@Nullable MemberCardVo MemberCard) {

        // Registers the new card under local field 0 so onFieldChange hears its change
        // notifications, replacing any earlier registration in that slot.
        this.updateRegistration(0, MemberCard);

        this.memberCard = MemberCard;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(142);

        super.requestRebind();

    }

    @Override

    public void setPoints(@Nullable Integer Points) {

        this.points = Points;

        synchronized(this) {

            // Bit 0x2 matches no mask in executeBindings, because points only matters at click
            // time.
            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(149);

        super.requestRebind();

    }

    @Override

    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {

        this.clickListener = ClickListener;

        synchronized(this) {

            // Likewise, 0x4 updates no view, since the listener is read when the click arrives.
            mDirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(189);

        super.requestRebind();

    }

    @Override

    public void setSkin(@Nullable Skin Skin) {

        this.skin = Skin;

        synchronized(this) {

            // 0x8 falls in the 0x18 mask, so only the skin background is reapplied.
            mDirtyFlags |= 0x8L;

        }

        notifyPropertyChanged(210);

        super.requestRebind();

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field 0, the card, is observed; other ids report no change.
        switch (localFieldId) {

            case 0 :

                return onMemberCardChanged((MemberCardVo) object, fieldId);

        }

        return false;

    }

    private boolean onMemberCardChanged(MemberCardVo MemberCard, int fieldId) {

        // Only a notification with field id 0 marks the card dirty and returns true, so a rebind
        // follows; notifications for specific field ids are ignored.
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

        String memberCardPayPoints = null;

        String memberCardDiscountPrice = null;

        boolean memberCardSelected = false;

        int pointsLayoutViewVISIBLEViewGONE = 0;

        boolean memberCardNotUseMemberCardPoint = false;

        com.quanonix.ticket.common.skin.SkinStateList skinSkinBgCircleCornerPrivilegeSelectorModule = null;

        boolean memberCardNotUseMemberCardPoint1 = false;

        int memberCardNotUseMemberCardPointViewVISIBLEViewGONE = 0;

        java.lang.String memberCardGetDecription = null;



        synchronized(this) {

            // Copies and clears under the lock; a setter running meanwhile adds bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // A local copy, so this pass uses one card throughout.
        MemberCardVo memberCard = this.memberCard;




            // Card values are read on a card change or a full invalidation.
            if ((dirtyFlags & 0x11L) != 0) {



                    // A null card keeps the defaults: not selected, hint GONE, and the points
                    // layout, discount and pay-points views VISIBLE with null text.
                    if (memberCard != null) {

                        // read MemberCard.payPoints

                        memberCardPayPoints = memberCard.payPoints;

                        // read MemberCard.discountPrice

                        memberCardDiscountPrice = memberCard.discountPrice;

                        // read MemberCard.notUseMemberCardPoint

                        memberCardNotUseMemberCardPoint = memberCard.notUseMemberCardPoint;

                        // read MemberCard.decription

                        memberCardGetDecription = memberCard.getDecription();

                        // read MemberCard.selected

                        memberCardSelected = memberCard.selected;

                    }


                if ((dirtyFlags & 0x11L) != 0) {

                    if(memberCardNotUseMemberCardPoint) {

                            dirtyFlags |= 0x40L;

                    }

                    else {

                            dirtyFlags |= 0x20L;

                    }

                }

                // read !MemberCard.notUseMemberCardPoint

                memberCardNotUseMemberCardPoint1 = !memberCardNotUseMemberCardPoint;

                // read MemberCard.notUseMemberCardPoint ? View.VISIBLE : View.GONE
                memberCardNotUseMemberCardPointViewVISIBLEViewGONE = memberCardNotUseMemberCardPoint ? View.VISIBLE : android.view.View.GONE;


                if ((dirtyFlags & 0x11L) != 0) {

                    if(memberCardNotUseMemberCardPoint1) {

                            dirtyFlags |= 0x100L;

                    }

                    else {

                            dirtyFlags |= 0x80L;

                    }

                }
                // read !MemberCard.notUseMemberCardPoint ? View.VISIBLE : View.GONE
                pointsLayoutViewVISIBLEViewGONE = memberCardNotUseMemberCardPoint1 ? View.VISIBLE : android.view.View.GONE;

            }

        // Reads this.skin directly rather than a local copy; with a null skin the background
        // adapter receives null.
        if ((dirtyFlags & 0x18L) != 0 && skin != null) {

            // read skin.SkinBgCircleCornerPrivilegeSelectorModule

            skinSkinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();

        }

        // Attaching the listener only on invalidation is enough because clickCallback never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mainLayout.setOnClickListener(this.clickCallback);

        }

        if ((dirtyFlags & 0x18L) != 0) {





            // Runs on a skin change or a full invalidation.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.mainLayout, skinSkinBgCircleCornerPrivilegeSelectorModule);

        }

        if ((dirtyFlags & 0x11L) != 0) {

            // Selection state comes from the card's selected field through a project adapter.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSelected(this.mainLayout, memberCardSelected);

            // Example: notUseMemberCardPoint true makes the hint VISIBLE and the points layout,
            // discount and pay-points texts GONE; false reverses all four.
            this.pointsHint.setVisibility(memberCardNotUseMemberCardPointViewVISIBLEViewGONE);

            this.pointsLayout.setVisibility(pointsLayoutViewVISIBLEViewGONE);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, memberCardGetDecription);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, memberCardDiscountPrice);

            // Discount and pay-points text share the points layout's visibility.
            this.discountText.setVisibility(pointsLayoutViewVISIBLEViewGONE);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payPointsText, memberCardPayPoints);

            this.payPointsText.setVisibility(pointsLayoutViewVISIBLEViewGONE);

        }

    }



    @Override

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety

        Integer points = this.points;

        // Locals keep one consistent pair of values even if the fields change during the click.
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;

        boolean clickListenerJavaLangObjectNull = false;


        clickListenerJavaLangObjectNull = (clickListener) != (null);



        // A null listener makes the click a no-op; points may be null and is passed as is.
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(points);

        }

    }

}
