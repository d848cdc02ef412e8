/*
 * Maps the member card row's 19 layout slots to views, plus an included status info binding. It
 * copies MemberCardVo fields into texts, backgrounds, icons and visibilities, and routes two
 * clicks back to listeners along with the row position. Each setter ORs its own bit into
 * mDirtyFlags and requests a rebind: card 0x1, position 0x2, recharge 0x4, detail 0x8 and card
 * click 0x10. invalidateAll sets the full-refresh bit 0x20. executeBindings takes and clears the
 * bits under the lock and rewrites only the views whose inputs changed, then runs the include's
 * pending work. The card is also observed, so a change notification from it sets bit 0x1 again.
 */
package com.quanonix.ticket.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class MemberCardItemBindingImpl extends MemberCardItemBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nineteen matches the slot count given to mapBindings; the include sits inside the view at
    // index 1 and is stored at index 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
            new String[] {"include_member_card_status_info"},
            new int[] {17},
            new int[] {R.layout.include_member_card_status_info});
    sViewsWithIds = new SparseIntArray();
    // lmc_content is found by id rather than by a binding tag and lands at index 18, which becomes
    // cardLayout.
    sViewsWithIds.put(R.id.lmc_content, 18);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final ImageView statusLeftIcon;
  @NonNull
  private final IconFontTextView arrowIcon;
  @NonNull
  private final View bgView;
  @NonNull
  private final ImageView statusRightIcon;
  @NonNull
  private final LinearLayout topLayout;
  @NonNull
  private final View colorBar;
  @NonNull
  private final LinearLayout cardBgLayout;
  @NonNull
  private final CircleImageView logoImage;
  @NonNull
  private final TextView balanceText;
  /**
   * Every method that uses it calls it without a null check, so the layout has to supply the
   * include.
   */
  @Nullable
  private final MemberCardStatusInfoBinding includedStatusInfo;
  @NonNull
  private final TextView validateText;
  @NonNull
  private final TextView numberText;
  @NonNull
  private final TextView bottomRightText;
  @NonNull
  private final TextView cardNameText;
  @NonNull
  private final TextView gradeText;
  @NonNull
  private final LinearLayout extraLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  /**
   * mCallback3 (source id 1) and this listener (source id 2) are created once in the constructor
   * and attached only on a full-refresh pass.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public MemberCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots: the tagged views and the include fill indexes 0 to 17, and lmc_content fills
    // 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private MemberCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves observed slot 0, which setMemberCard uses for the card.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusLeftIcon = (ImageView) bindings[6];
    this.statusLeftIcon.setTag(null);
    this.arrowIcon = (IconFontTextView) bindings[12];
    this.arrowIcon.setTag(null);
    this.bgView = (View) bindings[15];
    this.bgView.setTag(null);
    this.statusRightIcon = (ImageView) bindings[16];
    this.statusRightIcon.setTag(null);
    this.topLayout = (LinearLayout) bindings[2];
    this.topLayout.setTag(null);
    this.colorBar = (View) bindings[3];
    this.colorBar.setTag(null);
    this.cardBgLayout = (LinearLayout) bindings[4];
    this.cardBgLayout.setTag(null);
    this.logoImage = (CircleImageView) bindings[5];
    this.logoImage.setTag(null);
    this.balanceText = (TextView) bindings[10];
    this.balanceText.setTag(null);
    this.includedStatusInfo = (MemberCardStatusInfoBinding) bindings[17];
    // Registers this binding as the include's container, so the include's rebind requests go
    // through this binding.
    setContainedBinding(this.includedStatusInfo);
    this.validateText = (TextView) bindings[11];
    this.validateText.setTag(null);
    this.numberText = (TextView) bindings[13];
    this.numberText.setTag(null);
    this.bottomRightText = (TextView) bindings[14];
    this.bottomRightText.setTag(null);
    this.cardNameText = (TextView) bindings[7];
    this.cardNameText.setTag(null);
    this.gradeText = (TextView) bindings[8];
    this.gradeText.setTag(null);
    this.extraLayout = (LinearLayout) bindings[9];
    this.extraLayout.setTag(null);
    // contentLayout was handed to the superclass, so its tag is cleared here along with the
    // others.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
    // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick switches
    // on.
    mCallback4 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
    // Sets the full-refresh bit so the first pass wires the click handlers and fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment is enough because every mask tested in executeBindings includes 0x20, so each
        // view is redone.
        mDirtyFlags = 0x20L;
    }
    // The include keeps its own flags, so it must be invalidated separately.
    includedStatusInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as well, since its bindings run at the end of this
    // binding's pass.
    if (includedStatusInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each numeric id declared by the layout is matched to its setter; any other id returns false.
    if (142 == variableId) {
      setMemberCard((MemberCardVo) variable);
    }
    else if (173 == variableId) {
      setPosition((Integer) variable);
    }
    else if (186 == variableId) {
      setOnRechargeListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
    }
    else if (35 == variableId) {
      setOnDetailListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
    }
    else if (44 == variableId) {
      setOnCardClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMemberCard(@Nullable MemberCardVo memberCard) {
    // Moves observed slot 0 from the previous card to this one, so later notifications from it
    // reach onFieldChange.
    updateRegistration(0, memberCard);
    this.memberCard = memberCard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.position = position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(173);
    super.requestRebind();
  }

  @Override
  public void setOnRechargeListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener onRechargeListener) {
    this.onRechargeListener = onRechargeListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(186);
    super.requestRebind();
  }

  @Override
  public void setOnDetailListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener onDetailListener) {
    this.onDetailListener = onDetailListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setOnCardClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener onCardClickListener) {
    this.onCardClickListener = onCardClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner on keeps the include's lifecycle-aware bindings tied to the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    includedStatusInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMemberCard((MemberCardVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMemberCard(MemberCardVo memberCard, int fieldId) {
    // Only field id 0 marks the card dirty; any other id returns false and causes no rebind.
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step means a setter that runs during the pass
      // sets fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    // The inputs are copied to locals so the pass uses one consistent set even if setters run
    // meanwhile.
    MemberCardVo memberCard = this.memberCard;
    Integer position = this.position;
    com.quanonix.mvvm.adapter.listener.OnClickListener onRechargeListener = this.onRechargeListener;
    com.quanonix.mvvm.adapter.listener.OnClickListener onDetailListener = this.onDetailListener;
    com.quanonix.mvvm.adapter.listener.OnClickListener onCardClickListener = this.onCardClickListener;
    java.lang.String memberCardCardColor = null;
    java.lang.String memberCardCardCinemaLogo = null;
    java.lang.String memberCardShowBalance = null;
    java.lang.String memberCardShowValidate = null;
    java.lang.String memberCardCardName = null;
    Spanned memberCardBottomText = null;
    int memberCardDiscoveryPadding = 0;
    java.lang.String memberCardShowGradeType = null;
    java.lang.String memberCardCardNumber = null;
    java.lang.String memberCardRightBottomText = null;
    java.lang.Boolean memberCardHasActivity = null;
    boolean memberCardCanCharge = false;
    boolean memberCardRightCard = false;
    int memberCardRoundPadding = 0;
    int memberCardCardStatusLeft = 0;
    int memberCardCardStatusRight = 0;
    boolean positionIsNone = false;
    boolean hideContent = false;
    int extraLayoutVisibility = 0;
    int bottomRightTextVisibility = 0;
    int statusIconVisibility = 0;
    int topLayoutVisibility = 0;
    int contentLayoutVisibility = 0;

    // Mask 0x21 means the card changed or a full refresh was asked for. With a null card every
    // value keeps its default: texts are null, flags are false, paddings and status ids are 0.
    if ((dirtyFlags & 0x21L) != 0) {
        if (memberCard != null) {
            // read memberCard.getCardCinemaLogo()
            memberCardCardCinemaLogo = memberCard.getCardCinemaLogo();
            // read memberCard.getCardColor()
            memberCardCardColor = memberCard.getCardColor();
            // read memberCard.getShowBalance()
            memberCardShowBalance = memberCard.getShowBalance();
            // read memberCard.roundPadding
            memberCardRoundPadding = memberCard.roundPadding;
            // read memberCard.rightBottomText
            memberCardRightBottomText = memberCard.rightBottomText;
            // read memberCard.getShowValidate()
            memberCardShowValidate = memberCard.getShowValidate();
            // read memberCard.getCardName()
            memberCardCardName = memberCard.getCardName();
            // read memberCard.discoveryPadding
            memberCardDiscoveryPadding = memberCard.discoveryPadding;
            // read memberCard.getBottomText()
            memberCardBottomText = memberCard.getBottomText();
            // read memberCard.getShowGradeType()
            memberCardShowGradeType = memberCard.getShowGradeType();
            // read memberCard.cardStatusRight
            memberCardCardStatusRight = memberCard.cardStatusRight;
            // read memberCard.getCanCharge()
            memberCardCanCharge = memberCard.getCanCharge();
            // read memberCard.getCardNumber()
            memberCardCardNumber = memberCard.getCardNumber();
            // read memberCard.isHasActivity()
            memberCardHasActivity = memberCard.isHasActivity();
            // read memberCard.isRightCard()
            memberCardRightCard = memberCard.isRightCard();
            // read memberCard.cardStatusLeft
            memberCardCardStatusLeft = memberCard.cardStatusLeft;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            if(memberCardCanCharge) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            if(memberCardRightCard) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // A card that can be charged shows the bottom right text; otherwise the text is GONE.
        bottomRightTextVisibility = ((memberCardCanCharge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read ViewDataBinding.safeUnbox(memberCard.hasActivity)
        boolean memberCardHasActivityUnboxed = ViewDataBinding.safeUnbox(memberCardHasActivity);
        // This test is inverted: a right card hides the extra layout, and any other card shows it.
        extraLayoutVisibility = ((memberCardRightCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read (memberCard.cardStatusLeft) != (0)
        boolean memberCardHasStatus = (memberCardCardStatusLeft) != (0);
        if ((dirtyFlags & 0x21L) != 0) {
            if(memberCardHasActivityUnboxed) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            if(memberCardHasStatus) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        topLayoutVisibility = ((memberCardHasActivityUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        statusIconVisibility = ((memberCardHasStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Mask 0x23: content visibility depends on both the card and the position, so a change to
    // either, or a full refresh, recomputes it.
    if ((dirtyFlags & 0x23L) != 0) {
        // read (ViewDataBinding.safeUnbox(position)) == (-1)
        positionIsNone = (ViewDataBinding.safeUnbox(position)) == (-1);
        // Bit 0x100 records that the position is not -1, and the bottom text check below reads it.
        if ((dirtyFlags & 0x23L) != 0) {
            if(positionIsNone) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    // The bottom text is read again because a position-only change skips the card block above and
    // would leave this local null.
    if ((dirtyFlags & 0x100L) != 0) {

            if (memberCard != null) {
                // read memberCard.getBottomText()
                memberCardBottomText = memberCard.getBottomText();
            }

            // read (memberCard.getBottomText()) == (null)
            hideContent = (memberCardBottomText) == (null);
    }
    if ((dirtyFlags & 0x23L) != 0) {
        // Example: position -1 gives GONE whatever the text; position 3 with a null bottom text
        // also gives GONE; position 3 with a bottom text gives VISIBLE.
        if(positionIsNone) {
                hideContent = true;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            if(hideContent) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // read ((position) == (-1)) ? (true) : ((memberCard.getBottomText()) == (null)) ? View.GONE : View.VISIBLE
        contentLayoutVisibility = ((hideContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // Mask 0x28 means the detail listener changed or a full refresh was asked for.
        this.includedStatusInfo.setClickListener(onDetailListener);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        // Mask 0x22 means the position changed or a full refresh was asked for.
        this.includedStatusInfo.setPosition(position);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        // The bottom text goes to the include, not to a view in this layout.
        this.includedStatusInfo.setText(memberCardBottomText);
        TextViewBindingAdapter.setText(this.balanceText, memberCardShowBalance);
        TextViewBindingAdapter.setText(this.validateText, memberCardShowValidate);
        TextViewBindingAdapter.setText(this.numberText, memberCardCardNumber);
        TextViewBindingAdapter.setText(this.bottomRightText, memberCardRightBottomText);
        this.bottomRightText.setVisibility(bottomRightTextVisibility);
        // One card color drives three backgrounds, told apart by the suffix argument; bgView and
        // colorBar use discoveryPadding, while cardBgLayout uses roundPadding.
        ViewBindingAdapters.setCardBg(this.bgView, memberCardCardColor, memberCardDiscoveryPadding, "_3");
        this.statusRightIcon.setVisibility(statusIconVisibility);
        ViewBindingAdapters.setSrcResource(this.statusRightIcon, memberCardCardStatusRight);
        this.topLayout.setVisibility(topLayoutVisibility);
        ViewBindingAdapters.setCardBg(this.colorBar, memberCardCardColor, memberCardDiscoveryPadding, "_1");
        ViewBindingAdapters.setCardBgWithRightPadding(this.cardBgLayout, memberCardCardColor, memberCardRoundPadding, "_2", false);
        // default_good is passed for both placeholder arguments of the logo image.
        ViewBindingAdapters.setImgUrlWithPlaceholders(this.logoImage, memberCardCardCinemaLogo, getDrawableFromResource(this.logoImage, R.drawable.default_good), getDrawableFromResource(this.logoImage, R.drawable.default_good));
        this.statusLeftIcon.setVisibility(statusIconVisibility);
        ViewBindingAdapters.setSrcResource(this.statusLeftIcon, memberCardCardStatusLeft);
        TextViewBindingAdapter.setText(this.cardNameText, memberCardCardName);
        TextViewBindingAdapter.setText(this.gradeText, memberCardShowGradeType);
        this.extraLayout.setVisibility(extraLayoutVisibility);
    }
    // The click handlers are attached only on a full refresh; they read the listeners and position
    // at click time, so changing those needs no new attach.
    if ((dirtyFlags & 0x20L) != 0) {
        this.arrowIcon.setOnClickListener(mCallback3);
        this.bottomRightText.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x23L) != 0) {
        this.contentLayout.setVisibility(contentLayoutVisibility);
    }
    // Runs the include's pending bindings after the setters above have flagged it, so both layouts
    // update in the same pass.
    executeBindingsOn(this.includedStatusInfo);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    java.lang.Integer position = null;
    com.quanonix.mvvm.adapter.listener.OnClickListener onCardClickListener = null;
    com.quanonix.mvvm.adapter.listener.OnClickListener onRechargeListener = null;
    boolean onRechargeListenerJavaLangObjectNull = false;
    boolean onCardClickListenerJavaLangObjectNull = false;

    switch(sourceId) {
      case 1: {
        position = this.position;
        onCardClickListener = this.onCardClickListener;
        onCardClickListenerJavaLangObjectNull = (onCardClickListener) != (null);
        if (onCardClickListenerJavaLangObjectNull) {
            onCardClickListener.onClick(position);
        }
        break;
      }
      case 2: {
        onRechargeListener = this.onRechargeListener;
        position = this.position;
        onRechargeListenerJavaLangObjectNull = (onRechargeListener) != (null);
        if (onRechargeListenerJavaLangObjectNull) {
            onRechargeListener.onClick(position);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
