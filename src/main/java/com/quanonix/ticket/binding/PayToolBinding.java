/*
 * Binds one pay-tool list row to a PayToolVo, two click listeners and a position, and tracks what
 * needs redrawing in a bit mask of dirty flags. Setters and change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the mask under the lock, then updates
 * just the views whose bits are set. The selectColor and selectText ObservableInt fields of the
 * PayToolVo are watched as local fields 0 and 1, so a change to either redraws only the arrow
 * icon. Clicks on the select row and on the action text go through numbered callbacks, which pass
 * the current position to whichever listener is set at click time.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 is a selectColor change, 0x2 a selectText change, 0x4 the first listener, 0x8
 * the pay tool, 0x10 the second listener, 0x20 the position and 0x40 a full invalidation. Higher
 * bits are only set on the local copy inside executeBindings.
 */
public class PayToolBinding extends ListitemPayToolYunBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null, so mapBindings has no id-to-slot map and finds the ten views by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout payToolContainer;
    @NonNull
    private final LinearLayout selectLayout;
    @NonNull
    private final IconFontTextView checkIcon;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView cardNumberText;
    @NonNull
    private final TextView tipsText;
    @NonNull
    private final IconFontTextView arrowIcon;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView linkText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener detailClickListener;
    /**
     * Both listeners are built once in the constructor. The source id they carry, not the listener
     * object, decides which user listener _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener selectClickListener;

    /**
     * Collects exactly ten views into an array, slots 0 to 9, which the private constructor
     * unpacks by index.
     */
    public PayToolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    private PayToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 for selectColor and id 1 for
        // selectText, the ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[9]
        );
        // Each view's tag is reset to null once the view is held in a field, so the tags read by
        // mapBindings are not left on the views.
        this.rootView.setTag(null);
        this.payToolContainer = (android.widget.LinearLayout) bindings[0];
        this.payToolContainer.setTag(null);
        this.selectLayout = (android.widget.LinearLayout) bindings[1];
        this.selectLayout.setTag(null);
        this.checkIcon = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[2];
        this.checkIcon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.cardNumberText = (android.widget.TextView) bindings[4];
        this.cardNumberText.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[5];
        this.tipsText.setTag(null);
        this.arrowIcon = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[6];
        this.arrowIcon.setTag(null);
        this.actionText = (android.widget.TextView) bindings[7];
        this.actionText.setTag(null);
        this.linkText = (android.widget.TextView) bindings[8];
        this.linkText.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        detailClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 must match the case labels in _internalCallbackOnClick: 1 runs
        // firstClickListener and 2 runs secondClickListener.
        selectClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Must come last. It sets bit 0x40, so the first executeBindings fills every view and
        // attaches both click listeners, and that pass is the only place the listeners are
        // attached.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 rather than OR-ing into it. 0x40 falls inside the 0x48, 0x49,
     * 0x4a and 0x4b group tests, so the whole row is redrawn and the listeners are reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including a lone listener or position bit that
     * executeBindings never turns into a view change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a known variable id to its setter and returns false for any other id. A value of the
     * wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (315 == variableId) {
            setFirstClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (244 == variableId) {
            setPayTool((PayToolVo) variable);
        } else if (55 == variableId) {
            setSecondClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (288 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener FirstClickListener) {
        this.firstClickListener = FirstClickListener;
        synchronized (this) {
            // No view update tests bit 0x4, because the listener is only read when a click
            // happens. The rebind still runs but changes no view for it; the same holds for 0x10
            // and 0x20.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public void setPayTool(@Nullable PayToolVo PayTool) {
        this.payTool = PayTool;
        synchronized (this) {
            // Bit 0x8 lies in 0x48, 0x49 and 0x4a, so a new pay tool redraws every bound view and
            // re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener SecondClickListener) {
        this.secondClickListener = SecondClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    /**
     * Local field 0 is the registered selectColor and 1 is selectText. Returning true tells the
     * library that the change needs a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeSelectText((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectColor(ObservableInt SelectColor, int fieldId) {
        // Only field id 0 is acted on, which is the id an ObservableInt reports when its value is
        // set. Other ids leave the mask untouched and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectText(ObservableInt SelectText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit groups: 0x48 (pay tool or full) redraws texts, enabled states and visibilities; 0x49
     * adds the selectColor bit and sets the arrow color; 0x4a adds the selectText bit and sets the
     * arrow text. Example: a lone selectColor change gives mask 0x1, which hits 0x4b and 0x49 but
     * not 0x48 or 0x4a, so only arrowIcon.setTextColor runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that fires while views are
            // being updated sets fresh bits. It then gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        com.quanonix.mvvm.adapter.listener.OnClickListener firstClickListener = this.firstClickListener;
        PayToolVo payTool = this.payTool;
        com.quanonix.mvvm.adapter.listener.OnClickListener secondClickListener = this.secondClickListener;
        Integer position = this.position;
        // These defaults hold when payTool is null or its group bit is clear: booleans false,
        // strings null and ints 0, which equals View.VISIBLE.
        boolean payToolPayToolCardPlatformType = false;
        java.lang.String payToolPayToolTips = null;
        boolean payToolPayToolEnable = false;
        java.lang.String payToolPayMethodIcon = null;
        java.lang.String payToolPayToolName = null;
        java.lang.String payToolLastCardNumber = null;
        boolean payToolPayToolEnableTrue = false;
        boolean payToolPayToolsShowPayTipsTrue = false;
        int payToolPayMethodIconColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIntHiddenPayTool = false;
        int cardNumberVisibility = 0;
        boolean payToolDisabled = false;
        int tipsVisibility = 0;
        int dividerVisibility = 0;
        int payToolSelectColor = 0;
        int payToolSelectText = 0;
        boolean payToolNeedRechaege = false;
        boolean noRechargeNeeded = false;
        int linkVisibility = 0;
        int arrowVisibility = 0;
        int actionVisibility = 0;

        if ((dirtyFlags & 0x4bL) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                // A null payTool leaves every flag false and every text null. Below, that makes
                // the row look disabled: link shown, arrow hidden and name texts disabled.
                if (payTool != null) {
                    // read payTool.cardPlatformType
                    payToolPayToolCardPlatformType = payTool.isCardPlatformType();
                    // read payTool.payToolTips
                    payToolPayToolTips = payTool.getPayToolTips();
                    // read payTool.enable
                    payToolPayToolEnable = payTool.isEnable();
                    // read payTool.payMethodIcon
                    payToolPayMethodIcon = payTool.getPayMethodIcon();
                    // read payTool.payToolName
                    payToolPayToolName = payTool.getPayToolName();
                    // read payTool.lastCardNumber
                    payToolLastCardNumber = payTool.getLastCardNumber();
                    // read payTool.enable
                    payToolPayToolEnableTrue = payTool.isEnable();
                    // read payTool.showPayToolTips
                    payToolPayToolsShowPayTipsTrue = payTool.showPayToolTips();
                    // read payTool.payMethodIconColor
                    payToolPayMethodIconColor = payTool.getPayMethodIconColor();
                    // read payTool.isLast()
                    androidxDatabindingViewDataBindingSafeUnboxIntHiddenPayTool = payTool.isLast();
                }
                // The bits ORed into the local dirtyFlags here record which branch each condition
                // took. The recharge checks further down test some of them.
                if ((dirtyFlags & 0x48L) != 0) {
                    if (payToolPayToolCardPlatformType) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    if (payToolPayToolEnable) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    if (payToolPayToolsShowPayTipsTrue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxIntHiddenPayTool) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                cardNumberVisibility = payToolPayToolCardPlatformType ? android.view.View.VISIBLE : android.view.View.GONE;
                // Negates the second isEnable read. This disabled flag drives the link and arrow
                // results and picks one of two branch bits below.
                payToolDisabled = !payToolPayToolEnableTrue;
                tipsVisibility = payToolPayToolsShowPayTipsTrue ? android.view.View.VISIBLE : android.view.View.GONE;
                // Applied to rootView at the end: GONE when isLast() returns true, VISIBLE
                // otherwise.
                dividerVisibility = androidxDatabindingViewDataBindingSafeUnboxIntHiddenPayTool ? android.view.View.GONE : android.view.View.VISIBLE;
                // Exactly one of 0x400 (disabled) or 0x2000 (enabled) is set, and both lie inside
                // 0x1012400. So whenever this group runs, the recharge flag is read below.
                if ((dirtyFlags & 0x48L) != 0) {
                    if (payToolDisabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }
            }

            if ((dirtyFlags & 0x49L) != 0) {
                ObservableInt androidxDatabindingViewDataBindingSafeUnboxPayToolSelectColor = null;
                if (payTool != null) {
                    // read payTool.selectColor
                    androidxDatabindingViewDataBindingSafeUnboxPayToolSelectColor = payTool.selectColor;
                }
                // Registering under local id 0 moves the watch from the previous selectColor to
                // this one, or drops it when payTool is null. Later set calls then come back
                // through onFieldChange.
                updateRegistration(0, androidxDatabindingViewDataBindingSafeUnboxPayToolSelectColor);

                // With no observable the color stays 0, and the arrow text color is set to 0.
                if (androidxDatabindingViewDataBindingSafeUnboxPayToolSelectColor != null) {
                    // read payTool.selectColor.get()
                    payToolSelectColor = androidxDatabindingViewDataBindingSafeUnboxPayToolSelectColor.get();
                }
            }

            // Same pattern as the color block, for selectText under local id 1. Its int is passed
            // to arrowIcon.setText(int), so it is used as a string resource id.
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableInt androidxDatabindingViewDataBindingSafeUnboxPayToolSelectText = null;
                if (payTool != null) {
                    // read payTool.selectText
                    androidxDatabindingViewDataBindingSafeUnboxPayToolSelectText = payTool.selectText;
                }
                updateRegistration(1, androidxDatabindingViewDataBindingSafeUnboxPayToolSelectText);

                if (androidxDatabindingViewDataBindingSafeUnboxPayToolSelectText != null) {
                    // read payTool.selectText.get()
                    payToolSelectText = androidxDatabindingViewDataBindingSafeUnboxPayToolSelectText.get();
                }
            }
        }

        // 0x1012400 covers the card-platform, enabled, disabled and not-disabled branch bits. The
        // disabled or not-disabled bit is set on every 0x48 pass, so isNeedRechaege is read on
        // each such pass and on no other.
        if ((dirtyFlags & 0x1012400L) != 0) {
            if (payTool != null) {
                // read payTool.needRechaege
                payToolNeedRechaege = payTool.isNeedRechaege();
            }
            // 0x10400 is the enabled or disabled branch bit, and one of them is set on every 0x48
            // pass. There noRechargeNeeded starts as the plain negation of the recharge flag.
            if ((dirtyFlags & 0x10400L) != 0) {
                noRechargeNeeded = !payToolNeedRechaege;
            }
        }

        // Derives the three visibilities. With enable false and needRechaege false: link VISIBLE,
        // arrow GONE. With enable true, needRechaege true and card platform true: link GONE, arrow
        // GONE, action VISIBLE. With enable true and needRechaege false: arrow VISIBLE, link and
        // action GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            // Both values are computed before the two overrides below rewrite noRechargeNeeded and
            // payToolNeedRechaege, so they see the raw flags. The link shows only for a disabled
            // tool needing no recharge; the arrow hides for a disabled tool or one needing a
            // recharge.
            boolean disabledWithoutRecharge = payToolDisabled ? noRechargeNeeded : false;
            boolean arrowHidden = payToolDisabled ? true : payToolNeedRechaege;
            // from here on: texts are enabled only for an enabled tool that needs no recharge
            if (!payToolPayToolEnable) {
                noRechargeNeeded = false;
            }
            // from here on: the action is shown only for a card platform tool that needs a recharge
            if (!payToolPayToolCardPlatformType) {
                payToolNeedRechaege = false;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (disabledWithoutRecharge) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (arrowHidden) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (payToolNeedRechaege) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // Each visibility is GONE unless its flag calls for the view, so a null pay tool shows
            // only the link.
            linkVisibility = disabledWithoutRecharge ? android.view.View.VISIBLE : android.view.View.GONE;
            arrowVisibility = arrowHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            actionVisibility = payToolNeedRechaege ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.rootView.setVisibility(dividerVisibility);
            this.checkIcon.setEnabled(payToolPayToolEnable);
            TextViewBindingAdapter.setText(this.checkIcon, payToolPayMethodIcon);
            this.checkIcon.setTextColor(payToolPayMethodIconColor);
            // After the override, noRechargeNeeded enables the name and card number only for an
            // enabled tool needing no recharge. The tips text follows the enable flag alone.
            this.nameText.setEnabled(noRechargeNeeded);
            TextViewBindingAdapter.setText(this.nameText, payToolPayToolName);
            this.cardNumberText.setEnabled(noRechargeNeeded);
            TextViewBindingAdapter.setText(this.cardNumberText, payToolLastCardNumber);
            this.cardNumberText.setVisibility(cardNumberVisibility);
            this.tipsText.setEnabled(payToolPayToolEnableTrue);
            TextViewBindingAdapter.setText(this.tipsText, payToolPayToolTips);
            this.tipsText.setVisibility(tipsVisibility);
            this.arrowIcon.setVisibility(arrowVisibility);
            this.actionText.setVisibility(actionVisibility);
            this.linkText.setVisibility(linkVisibility);
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        // Which user listener runs is decided at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.selectLayout.setOnClickListener(selectClickListener);
            this.actionText.setOnClickListener(detailClickListener);
        }
        // Runs on its own bits, so a selectText change alone updates the arrow text without
        // touching the rest of the row.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.arrowIcon.setText(payToolSelectText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.arrowIcon.setTextColor(payToolSelectColor);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 comes from the select row and 2 from the action text. Position is passed as
        // stored, possibly null, and a missing listener makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // Integer position
                Integer position = this.position;
                // OnClickListener firstClickListener
                com.quanonix.mvvm.adapter.listener.OnClickListener firstClickListener = this.firstClickListener;

                // firstClickListener != null
                boolean firstClickListenerJavaLangObjectNull = false;

                // firstClickListener != null
                firstClickListenerJavaLangObjectNull = (firstClickListener) != (null);
                // firstClickListener != null
                if (firstClickListenerJavaLangObjectNull) {
                    firstClickListener.onClick(position);
                }
                break;
            }
            case 2: {
                // Integer position
                Integer position = this.position;
                // OnClickListener secondClickListener
                com.quanonix.mvvm.adapter.listener.OnClickListener secondClickListener = this.secondClickListener;

                // secondClickListener != null
                boolean secondClickListenerJavaLangObjectNull = false;

                // secondClickListener != null
                secondClickListenerJavaLangObjectNull = (secondClickListener) != (null);
                // secondClickListener != null
                if (secondClickListenerJavaLangObjectNull) {
                    secondClickListener.onClick(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
