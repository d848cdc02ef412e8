/*
 * Concrete binding for the pay-tool list row. It keeps a bitmask of pending changes, and
 * executeBindings turns the current PayToolVo into visibility, enabled state, text and colour for
 * the mapped views. Setters and observable callbacks only set bits and request a rebind. A later
 * pass snapshots and clears the mask under the object lock, then writes only the views whose bits
 * are set. Three observables reached from the PayToolVo (selectColor, selectText and the member
 * card) are registered as local fields 0 to 2, so their changes come back through onFieldChange.
 * Two shared click handlers forward taps to the client listeners with the stored position.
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

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two handler objects call back into
 * _internalCallbackOnClick with their source id.
 */
public class ListitemPayToolMvvmBindingImpl extends ListitemPayToolMvvmBinding implements OnClickListener.Listener {
    /**
     * Both null: the layout has no included layouts and no extra views looked up only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Source id 1, attached to clickableLayout. It is created once in the constructor and reused
     * on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener firstClickHandler;
    @NonNull
    private final LinearLayout headLayout;
    @NonNull
    private final LinearLayout cardIconLayout;
    @NonNull
    private final TextView phoneLabel;
    @NonNull
    private final TextView statusButton;
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final IconFontTextView selectIcon;
    @NonNull
    private final TextView selectArea;
    @NonNull
    private final TextView selectMark;
    @NonNull
    private final TextView headNameText;
    @NonNull
    private final LinearLayout clickableLayout;
    @NonNull
    private final IconFontTextView payMethodIcon;
    @NonNull
    private final TextView payToolNameText;
    @NonNull
    private final TextView activityTagText;
    @NonNull
    private final LinearLayout arrowLayout;
    @NonNull
    private final TextView payToolSubtitleText;
    @NonNull
    private final TextView cardNumberText;
    /**
     * Source id 2, attached to selectArea.
     */
    @Nullable
    private final android.view.View.OnClickListener secondClickHandler;
    /**
     * Pending-work bits: 1 selectColor, 2 selectText, 4 member card, 8 first listener, 16 payTool,
     * 32 second listener, 64 position, 128 full invalidation. The field is only read or written
     * inside synchronized(this). Higher bits appear only in executeBindings' local copy.
     */
    private long dirtyFlags;

    public ListitemPayToolMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of view slots. The returned array is indexed in the order the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ListitemPayToolMvvmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three observable slots handled in onFieldChange; slot 17 of the array
        // becomes the base class's rootView.
        super(bindingComponent, root, 3, (View)bindings[17]);
        // Marks everything dirty until invalidateAll below replaces it with the single
        // full-invalidation bit.
        this.dirtyFlags = -1L;
        // Clears the binding tags the inflated layout left on each mapped view.
        this.rootView.setTag((Object)null);
        this.containerLayout = (LinearLayout)bindings[0];
        this.containerLayout.setTag((Object)null);
        this.headLayout = (LinearLayout)bindings[1];
        this.headLayout.setTag((Object)null);
        this.cardIconLayout = (LinearLayout)bindings[10];
        this.cardIconLayout.setTag((Object)null);
        this.phoneLabel = (TextView)bindings[11];
        this.phoneLabel.setTag((Object)null);
        this.statusButton = (TextView)bindings[12];
        this.statusButton.setTag((Object)null);
        this.balanceText = (TextView)bindings[13];
        this.balanceText.setTag((Object)null);
        this.selectIcon = (IconFontTextView)bindings[14];
        this.selectIcon.setTag((Object)null);
        this.selectArea = (TextView)bindings[15];
        this.selectArea.setTag((Object)null);
        this.selectMark = (TextView)bindings[16];
        this.selectMark.setTag((Object)null);
        this.headNameText = (TextView)bindings[2];
        this.headNameText.setTag((Object)null);
        this.clickableLayout = (LinearLayout)bindings[3];
        this.clickableLayout.setTag((Object)null);
        this.payMethodIcon = (IconFontTextView)bindings[4];
        this.payMethodIcon.setTag((Object)null);
        this.payToolNameText = (TextView)bindings[5];
        this.payToolNameText.setTag((Object)null);
        this.activityTagText = (TextView)bindings[6];
        this.activityTagText.setTag((Object)null);
        this.arrowLayout = (LinearLayout)bindings[7];
        this.arrowLayout.setTag((Object)null);
        this.payToolSubtitleText = (TextView)bindings[8];
        this.payToolSubtitleText.setTag((Object)null);
        this.cardNumberText = (TextView)bindings[9];
        this.cardNumberText.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(root);
        // Source ids 1 and 2 are the cases switched on in _internalCallbackOnClick.
        this.firstClickHandler = new OnClickListener(this, 1);
        this.secondClickHandler = new OnClickListener(this, 2);
        // Bit 128 is included in every mask tested in executeBindings, so the first pass binds all
        // views and attaches both click handlers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: bit 128 already makes every block run, so narrower
            // pending bits would add nothing.
            this.dirtyFlags = 128L;
        }

        // Schedules the pass rather than running it immediately.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts, including listener and position bits that change no view.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The four ids are the variable ids this class also passes to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException at the cast. An unknown id returns
        // false, so the caller can tell the variable is not part of this layout.
        if (315 == variableId) {
            this.setFirstClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (244 == variableId) {
            this.setPayTool((PayToolVo) variable);
        } else if (55 == variableId) {
            this.setSecondClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (288 == variableId) {
            this.setPosition((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFirstClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener FirstClickListener) {
        // The field is stored before the bit is set, so a pass triggered by the bit sees the new
        // value. Bit 8 is never tested in executeBindings; the listener is read only when a click
        // arrives.
        this.firstClickListener = FirstClickListener;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public void setPayTool(@Nullable PayToolVo PayTool) {
        // Bit 16 is in masks 144 to 151. A new PayToolVo therefore recomputes every derived view
        // property and re-registers the three observables, which drops the listeners left on the
        // old object's fields.
        this.payTool = PayTool;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener SecondClickListener) {
        // Bit 32, like bit 8, changes no view; the selectArea handler reads this field at click
        // time.
        this.secondClickListener = SecondClickListener;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 64 is in no mask either. Both callbacks read position when the click happens, so a
        // reused row reports the position last set.
        this.position = Position;
        synchronized(this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 selectColor, 1 selectText, 2
        // member card. The cast matches the object registered in that slot.
        switch(localFieldId) {
            case 0:
                return this.onChangeSelectColor((ObservableInt)object, fieldId);
            case 1:
                return this.onChangeSelectText((ObservableInt)object, fieldId);
            case 2:
                return this.onChangeMemberCard((MemberCardVo)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSelectColor(ObservableInt SelectColor, int fieldId) {
        // Only fieldId 0 sets bit 1; any other property id returns false and schedules nothing.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeSelectText(ObservableInt SelectText, int fieldId) {
        // Same rule as onChangeSelectColor, but sets bit 2, so only the selectIcon text block
        // re-runs.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeMemberCard(MemberCardVo MemberCard, int fieldId) {
        // Same rule again with bit 4, which refreshes the card number text.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a change arriving while views update sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Copies the fields once so the whole pass works from one consistent set of values.
        com.quanonix.mvvm.adapter.listener.OnClickListener FirstClickListener = this.firstClickListener;
        PayToolVo PayTool = this.payTool;
        com.quanonix.mvvm.adapter.listener.OnClickListener SecondClickListener = this.secondClickListener;
        Integer Position = this.position;
        // 8 is View.GONE; in this method 0 is VISIBLE and 4 is INVISIBLE.
        int viewGone = 8;
        boolean payToolCardPlatformType;
        boolean notCardPlatformType;
        int payMethodIconVisibility;
        int cardLayoutVisibility;
        String payToolBalance;
        int selectColorValue;
        int selectTextValue;
        String cardNumber;
        int payToolBalanceColor;
        String payToolPayMethodIcon;
        String payToolActivityTag;
        int phoneLabelVisibility;
        String payToolHeadName;
        boolean payToolEnable;
        int payToolPayMethodIconColor;
        int rootViewVisibility;
        int headLayoutVisibility;
        boolean notEnable;
        int selectMarkVisibility;
        int reservedPhoneVisibility;
        boolean payToolEnable1;
        String payToolName;
        // 151 is payTool (16), full invalidation (128) and the three observable bits (1, 2, 4). If
        // none of these is set, the else branch fills defaults that no view write uses.
        if ((dirtyFlags & 151L) != 0L) {
            // 144 is payTool or full invalidation; the PayToolVo getters are read only in that
            // case.
            if ((dirtyFlags & 144L) != 0L) {
                boolean payToolHasReseyvedPhoneNumber;
                boolean payToolLast;
                // A null PayToolVo yields false, 0 or null for everything. The row then shows
                // payMethodIcon, phoneLabel and selectMark, and hides the card and arrow layouts,
                // the status button, the balance and the head layout.
                if (PayTool != null) {
                    payToolCardPlatformType = PayTool.isCardPlatformType();
                    payToolBalanceColor = PayTool.getBalanceColor();
                    payToolEnable1 = PayTool.isEnable();
                    payToolPayMethodIcon = PayTool.getPayMethodIcon();
                    payToolActivityTag = PayTool.getActivityTag();
                    payToolHasReseyvedPhoneNumber = PayTool.hasReseyvedPhoneNumber();
                    payToolHeadName = PayTool.getHeadName();
                    payToolName = PayTool.getPayToolName();
                    payToolEnable = PayTool.isEnable();
                    payToolPayMethodIconColor = PayTool.getPayMethodIconColor();
                    payToolLast = PayTool.isLast();
                    payToolBalance = PayTool.balance;
                } else {
                    payToolBalance = null;
                    payToolPayMethodIcon = null;
                    payToolActivityTag = null;
                    payToolHeadName = null;
                    payToolName = null;
                    payToolCardPlatformType = false;
                    payToolBalanceColor = 0;
                    payToolEnable1 = false;
                    payToolHasReseyvedPhoneNumber = false;
                    payToolEnable = false;
                    payToolPayMethodIconColor = 0;
                    payToolLast = false;
                }

                // Bits from 256 upward record which branch each condition took. They live only in
                // the local copy, and a few are tested later to decide whether another getter must
                // be read.
                if ((dirtyFlags & 144L) != 0L) {
                    if (payToolCardPlatformType) {
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 134217728L;
                        dirtyFlags |= 536870912L;
                    } else {
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 67108864L;
                        dirtyFlags |= 268435456L;
                    }
                }

                if ((dirtyFlags & 144L) != 0L) {
                    if (payToolHasReseyvedPhoneNumber) {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 4096L;
                    }
                }

                if ((dirtyFlags & 144L) != 0L) {
                    if (payToolEnable) {
                        dirtyFlags |= 137438953472L;
                    } else {
                        dirtyFlags |= 68719476736L;
                    }
                }

                if ((dirtyFlags & 144L) != 0L) {
                    if (payToolLast) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }

                // Card-platform tools show the card icon and arrow layouts and hide the pay-method
                // icon and name; other tools do the reverse.
                payMethodIconVisibility = payToolCardPlatformType ? 8 : 0;
                cardLayoutVisibility = payToolCardPlatformType ? 0 : 8;
                notCardPlatformType = !payToolCardPlatformType;
                // With a reserved phone number, the status button and balance are shown and
                // phoneLabel is hidden; without one, the reverse.
                reservedPhoneVisibility = payToolHasReseyvedPhoneNumber ? 0 : 8;
                phoneLabelVisibility = payToolHasReseyvedPhoneNumber ? 8 : 0;
                boolean payToolHeadNameIsNotNull = payToolHeadName != null;
                notEnable = !payToolEnable;
                // selectMark is visible only for a disabled tool.
                selectMarkVisibility = payToolEnable ? 8 : 0;
                // The last row becomes INVISIBLE rather than GONE, so it keeps its space in the
                // list.
                rootViewVisibility = payToolLast ? 4 : 0;
                if ((dirtyFlags & 144L) != 0L) {
                    if (notCardPlatformType) {
                        dirtyFlags |= 2147483648L;
                    } else {
                        dirtyFlags |= 1073741824L;
                    }
                }

                if ((dirtyFlags & 144L) != 0L) {
                    if (payToolHeadNameIsNotNull) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }

                if ((dirtyFlags & 144L) != 0L) {
                    if (notEnable) {
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }

                headLayoutVisibility = payToolHeadNameIsNotNull ? 0 : 8;
            } else {
                payToolBalance = null;
                payToolPayMethodIcon = null;
                payToolActivityTag = null;
                payToolHeadName = null;
                payToolName = null;
                payMethodIconVisibility = 0;
                cardLayoutVisibility = 0;
                payToolCardPlatformType = false;
                payToolBalanceColor = 0;
                payToolEnable1 = false;
                phoneLabelVisibility = 0;
                payToolEnable = false;
                payToolPayMethodIconColor = 0;
                rootViewVisibility = 0;
                notCardPlatformType = false;
                reservedPhoneVisibility = 0;
                headLayoutVisibility = 0;
                notEnable = false;
                selectMarkVisibility = 0;
            }

            // 145 adds the selectColor bit. updateRegistration(0, …) moves the listener to the
            // current ObservableInt, or drops it when that is null.
            if ((dirtyFlags & 145L) != 0L) {
                ObservableInt payToolSelectColor;
                if (PayTool != null) {
                    payToolSelectColor = PayTool.selectColor;
                } else {
                    payToolSelectColor = null;
                }

                this.updateRegistration(0, payToolSelectColor);
                if (payToolSelectColor != null) {
                    selectColorValue = payToolSelectColor.get();
                } else {
                    selectColorValue = 0;
                }
            } else {
                selectColorValue = 0;
            }

            // Same pattern in slot 1 for selectText, with mask 146.
            if ((dirtyFlags & 146L) != 0L) {
                ObservableInt payToolSelectText;
                if (PayTool != null) {
                    payToolSelectText = PayTool.selectText;
                } else {
                    payToolSelectText = null;
                }

                this.updateRegistration(1, payToolSelectText);
                if (payToolSelectText != null) {
                    selectTextValue = payToolSelectText.get();
                } else {
                    selectTextValue = 0;
                }
            } else {
                selectTextValue = 0;
            }

            // Slot 2 watches the MemberCardVo, so a change on it re-runs only this block and the
            // card number write.
            if ((dirtyFlags & 148L) != 0L) {
                MemberCardVo payToolMemberCardVo;
                if (PayTool != null) {
                    payToolMemberCardVo = PayTool.getMemberCardVo();
                } else {
                    payToolMemberCardVo = null;
                }

                this.updateRegistration(2, payToolMemberCardVo);
                if (payToolMemberCardVo != null) {
                    cardNumber = payToolMemberCardVo.getCardNumber();
                } else {
                    cardNumber = null;
                }
            } else {
                cardNumber = null;
            }
        } else {
            payToolActivityTag = null;
            cardNumber = null;
            payToolPayMethodIcon = null;
            payToolHeadName = null;
            payToolName = null;
            payToolBalance = null;
            headLayoutVisibility = 0;
            notEnable = false;
            payMethodIconVisibility = 0;
            cardLayoutVisibility = 0;
            payToolEnable = false;
            payToolCardPlatformType = false;
            notCardPlatformType = false;
            payToolPayMethodIconColor = 0;
            selectMarkVisibility = 0;
            selectTextValue = 0;
            reservedPhoneVisibility = 0;
            selectColorValue = 0;
            phoneLabelVisibility = 0;
            payToolBalanceColor = 0;
            payToolEnable1 = false;
            rootViewVisibility = 0;
        }

        boolean hideActivityTag;
        // Bit 1024 is set only for non-card-platform tools; for those, the activity tag hides when
        // its text is null. Card-platform tools are forced to hide it further down.
        if ((dirtyFlags & 1024L) != 0L) {
            hideActivityTag = payToolActivityTag == null;
        } else {
            hideActivityTag = false;
        }

        boolean needRechaege;
        boolean rechargeNotNeeded;
        // 1077936128 is 1073741824 (card platform) plus 4194304 (enabled). isNeedRechaege is read
        // only when at least one of its two uses survives the overrides below.
        if ((dirtyFlags & 1077936128L) != 0L) {
            if (PayTool != null) {
                needRechaege = PayTool.isNeedRechaege();
            } else {
                needRechaege = false;
            }

            // For a card-platform tool this uses PayTool's own answer, taken before a disabled
            // tool forces needRechaege to true.
            if ((dirtyFlags & 1073741824L) != 0L) {
                rechargeNotNeeded = !needRechaege;
            } else {
                rechargeNotNeeded = false;
            }
        } else {
            rechargeNotNeeded = false;
            needRechaege = false;
        }

        int selectIconVisibility;
        // Overrides: a card-platform tool always hides the activity tag, a disabled tool counts as
        // needing recharge, and a non-card tool counts as not needing recharge.
        if ((dirtyFlags & 144L) != 0L) {
            if (payToolCardPlatformType) {
                hideActivityTag = true;
            }

            if (notEnable) {
                needRechaege = true;
            }

            if (notCardPlatformType) {
                rechargeNotNeeded = true;
            }

            if ((dirtyFlags & 144L) != 0L) {
                if (hideActivityTag) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }

            if ((dirtyFlags & 144L) != 0L) {
                if (needRechaege) {
                    dirtyFlags |= 8589934592L;
                } else {
                    dirtyFlags |= 4294967296L;
                }
            }

            if ((dirtyFlags & 144L) != 0L) {
                if (rechargeNotNeeded) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            // selectIcon hides when the tool is disabled or needs recharge. For example, an
            // enabled non-card tool whose isNeedRechaege is false shows it.
            selectIconVisibility = needRechaege ? 8 : 0;
        } else {
            rechargeNotNeeded = false;
            selectIconVisibility = 0;
            hideActivityTag = false;
        }

        int selectAreaVisibility;
        if ((dirtyFlags & 144L) != 0L) {
            // selectArea shows only for an enabled card-platform tool that needs recharge; any
            // other combination sets notEnable and hides it. Reusing notEnable is harmless because
            // selectMarkVisibility was already computed.
            if (rechargeNotNeeded) {
                notEnable = true;
            }

            if ((dirtyFlags & 144L) != 0L) {
                if (notEnable) {
                    dirtyFlags |= 34359738368L;
                } else {
                    dirtyFlags |= 17179869184L;
                }
            }

            selectAreaVisibility = notEnable ? 8 : 0;
        } else {
            selectAreaVisibility = 0;
        }

        boolean cannotUse;
        // Bit 65536 means the tag was not already hidden; only then is isCanUse read. A null
        // PayToolVo counts as unusable.
        if ((dirtyFlags & 65536L) != 0L) {
            cannotUse = PayTool != null ? !PayTool.isCanUse() : true;
        } else {
            cannotUse = false;
        }

        int activityTagVisibility;
        if ((dirtyFlags & 144L) != 0L) {
            if (hideActivityTag) {
                cannotUse = true;
            }

            if ((dirtyFlags & 144L) != 0L) {
                if (cannotUse) {
                    dirtyFlags |= 33554432L;
                } else {
                    dirtyFlags |= 16777216L;
                }
            }

            // The activity tag is shown only when it has text, the tool is not card-platform and
            // isCanUse is true.
            activityTagVisibility = !cannotUse ? 0 : viewGone;
        } else {
            activityTagVisibility = 0;
        }

        // All PayToolVo-derived properties are written together, and only on a payTool change or
        // full invalidation. An observable change alone updates just its own view below.
        if ((dirtyFlags & 144L) != 0L) {
            this.rootView.setVisibility(rootViewVisibility);
            this.headLayout.setVisibility(headLayoutVisibility);
            this.cardIconLayout.setVisibility(cardLayoutVisibility);
            this.phoneLabel.setVisibility(phoneLabelVisibility);
            // payToolEnable and payToolEnable1 both come from isEnable(), so every enabled state
            // in the row matches.
            this.statusButton.setEnabled(payToolEnable);
            this.statusButton.setVisibility(reservedPhoneVisibility);
            this.balanceText.setEnabled(payToolEnable);
            TextViewBindingAdapter.setText(this.balanceText, payToolBalance);
            this.balanceText.setTextColor(payToolBalanceColor);
            this.balanceText.setVisibility(reservedPhoneVisibility);
            this.selectIcon.setVisibility(selectIconVisibility);
            this.selectArea.setVisibility(selectAreaVisibility);
            this.selectMark.setVisibility(selectMarkVisibility);
            TextViewBindingAdapter.setText(this.headNameText, payToolHeadName);
            TextViewBindingAdapter.setText(this.payMethodIcon, payToolPayMethodIcon);
            this.payMethodIcon.setTextColor(payToolPayMethodIconColor);
            this.payMethodIcon.setVisibility(payMethodIconVisibility);
            this.payToolNameText.setEnabled(payToolEnable1);
            TextViewBindingAdapter.setText(this.payToolNameText, payToolName);
            // The name text shares the pay-method icon's visibility, and the subtitle receives the
            // same name string.
            this.payToolNameText.setVisibility(payMethodIconVisibility);
            this.activityTagText.setEnabled(payToolEnable1);
            TextViewBindingAdapter.setText(this.activityTagText, payToolActivityTag);
            this.activityTagText.setVisibility(activityTagVisibility);
            this.arrowLayout.setVisibility(cardLayoutVisibility);
            this.payToolSubtitleText.setEnabled(payToolEnable1);
            TextViewBindingAdapter.setText(this.payToolSubtitleText, payToolName);
            this.cardNumberText.setEnabled(payToolEnable1);
        }

        if ((dirtyFlags & 146L) != 0L) {
            // TextView.setText(int) treats the value as a string resource id, so selectText has to
            // hold one.
            this.selectIcon.setText(selectTextValue);
        }

        if ((dirtyFlags & 145L) != 0L) {
            this.selectIcon.setTextColor(selectColorValue);
        }

        // Handlers are attached only on full invalidation. They stay in place and read the current
        // listeners when clicked, so changing a listener needs no rebind.
        if ((dirtyFlags & 128L) != 0L) {
            this.selectArea.setOnClickListener(this.secondClickHandler);
            this.clickableLayout.setOnClickListener(this.firstClickHandler);
        }

        if ((dirtyFlags & 148L) != 0L) {
            TextViewBindingAdapter.setText(this.cardNumberText, cardNumber);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from clickableLayout and 2 from selectArea. Both pass the current
        // position, which may be null, and do nothing when no listener is set.
        switch(sourceId) {
            case 1: {
                Integer callbackPosition = this.position;
                com.quanonix.mvvm.adapter.listener.OnClickListener callbackListener = this.firstClickListener;
                if (callbackListener != null) {
                    callbackListener.onClick(callbackPosition);
                }
                break;
            }
            case 2: {
                Integer callbackPosition = this.position;
                com.quanonix.mvvm.adapter.listener.OnClickListener callbackListener = this.secondClickListener;
                if (callbackListener != null) {
                    callbackListener.onClick(callbackPosition);
                }
                break;
            }
            default:
                break;
        }
    }
}
