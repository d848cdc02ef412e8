/*
 * Binds one privilege row, pushing the PrivilegeVo's observable tag, price, pay-tool and selection
 * fields, the skin's background and theme color, and two click targets onto eleven views. Setters
 * and observable-field callbacks only record work as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, recomputes just the affected
 * values and writes them to the views. Bits 0x1 to 0x80 track the eight registered observable
 * slots, 0x100 to 0x800 four of the variables (the privilege object shares 0x8 with its own slot),
 * 0x1000 a full invalidate, and higher bits are set locally while choosing branches. Clicks on the
 * row and on the icon come back through _internalCallbackOnClick, which reads the current
 * listeners and position when the click happens.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.common.util.AppHelper;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ItemPrivilegeBinding extends FavourableItemBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone, so every
     * view comes from the tagged bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mainLayout;
    @NonNull
    private final TextView tagPrivilegeView;
    @NonNull
    private final TextView mPaytoolOnlyView;
    @NonNull
    private final LinearLayout mPrivilegeLayout;
    @NonNull
    private final TextView mPrivilegeTagOne;
    @NonNull
    private final TextView mPrivilegeTagTwo;
    @NonNull
    private final TextView mPrivilegeTagThree;
    @NonNull
    private final IconFontTextView mIconView;
    @NonNull
    private final LinearLayout mDiscountLayout;
    @NonNull
    private final TextView mDiscountPriceView;
    @NonNull
    private final TextView mPointDiscountPriceView;
    // listeners
    @Nullable
    private final View.OnClickListener mSecondaryClickListener;
    @Nullable
    private final View.OnClickListener mPrimaryClickListener;
    // bit set of the bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;

    public ItemPrivilegeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array for this layout; the private constructor reads
        // indexes 0 to 10 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                11, sIncludes, sViewsWithIds));
    }

    private ItemPrivilegeBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // 8 is the number of observable slots this binding registers, ids 0 to 7, matching the
        // updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root,
                8
        );
        this.mainLayout = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once its reference is taken, and setRootTag then ties
        // this binding to the root view.
        this.mainLayout.setTag(null);
        this.tagPrivilegeView = (TextView) bindings[1];
        this.tagPrivilegeView.setTag(null);
        // Index 10 is read out of declaration order; the array position, not the field order,
        // decides which view each field receives.
        this.mPaytoolOnlyView = (TextView) bindings[10];
        this.mPaytoolOnlyView.setTag(null);
        this.mPrivilegeLayout = (LinearLayout) bindings[2];
        this.mPrivilegeLayout.setTag(null);
        this.mPrivilegeTagOne = (TextView) bindings[3];
        this.mPrivilegeTagOne.setTag(null);
        this.mPrivilegeTagTwo = (TextView) bindings[4];
        this.mPrivilegeTagTwo.setTag(null);
        this.mPrivilegeTagThree = (TextView) bindings[5];
        this.mPrivilegeTagThree.setTag(null);
        this.mIconView = (IconFontTextView) bindings[6];
        this.mIconView.setTag(null);
        this.mDiscountLayout = (LinearLayout) bindings[7];
        this.mDiscountLayout.setTag(null);
        this.mDiscountPriceView = (TextView) bindings[8];
        this.mDiscountPriceView.setTag(null);
        this.mPointDiscountPriceView = (TextView) bindings[9];
        this.mPointDiscountPriceView.setTag(null);
        setRootTag(root);
        // listeners
        mSecondaryClickListener = new OnClickListener(this, 2);
        mPrimaryClickListener = new OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first binding pass writes every view, including the
        // click listeners that are attached only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 is part of every branch mask in executeBindings, so
            // it alone makes every value be recomputed.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, whether from a setter or a field callback, means a binding pass
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the same variable ids each setter passes to notifyPropertyChanged; an id
        // not listed returns false and stores nothing.
        boolean variableSet = true;
        if (112 == variableId) {
            // The cast accepts null, but a value of the wrong type throws ClassCastException
            // before the setter runs.
            setPosition((Integer) variable);
        } else if (212 == variableId) {
            setPrivilege((PrivilegeVo) variable);
        } else if (315 == variableId) {
            setDetailListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else if (175 == variableId) {
            setUseListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // The stored position is what both click callbacks pass on, read when the click happens.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setPrivilege(@Nullable PrivilegeVo privilege) {
        // Re-points observable slot 3 at the new value object, or clears it for null, before
        // storing it, so property changes on the old object stop reaching this binding. Bit 0x8
        // then reruns every PrivilegeVo-derived block, since each of their masks contains 0x8.
        updateRegistration(3, privilege);
        this.mPrivilege = privilege;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setDetailListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener detailListener) {
        // Read only at click time in _internalCallbackOnClick, so no view has to change when it is
        // replaced.
        this.mDetailListener = detailListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            // Bit 0x400 drives the skin section of executeBindings: background and icon color are
            // recomputed only when it or 0x1000 is set.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setUseListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener useListener) {
        this.mUseListener = useListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot localFieldId to the handler owning its dirty bit;
        // returning true makes the base class schedule a rebind, while an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangePrivilegeTag2((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDiscountPrice((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePointDiscountPrice((ObservableField<String>) object, fieldId);
            case 3:
                return onChangePrivilegeVo((PrivilegeVo) object, fieldId);
            case 4:
                return onChangePrivilegeTag1((ObservableField<String>) object, fieldId);
            case 5:
                return onChangePaytoolOnly((ObservableField<String>) object, fieldId);
            case 6:
                return onChangePrivilegeTag3((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrivilegeTag2(ObservableField<String> PrivilegeTag2, int fieldId) {
        // Only field id 0 is treated as a change of the field's value and sets 0x1; any other id
        // returns false and leaves the bits untouched. The handlers below follow the same rule,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiscountPrice(ObservableField<String> DiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePointDiscountPrice(ObservableField<String> PointDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrivilegeVo(PrivilegeVo PrivilegeVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Same bit as setPrivilege, so a change reported for the whole object reruns every
                // block derived from it.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrivilegeTag1(ObservableField<String> PrivilegeTag1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaytoolOnly(ObservableField<String> PaytoolOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrivilegeTag3(ObservableField<String> PrivilegeTag3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving while views are
        // being written lands in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one snapshot of them.
        java.lang.Integer position = this.mPosition;
        PrivilegeVo privilegeVo = this.mPrivilege;
        com.quanonix.mvvm.adapter.listener.OnClickListener detailListener = this.mDetailListener;
        Skin skin = this.mSkin;
        com.quanonix.mvvm.adapter.listener.OnClickListener useListener = this.mUseListener;
        java.lang.String privilegeTag2Text = null;
        int privilegeTag2Visibility = 0;
        java.lang.String discountPrice = null;
        java.lang.String pointDiscountPrice = null;
        java.lang.String privilegeTag1Text = null;
        int privilegeTag1Visibility = 0;
        int notUsePrivilegeVisibility = 0;
        int usePrivilegeVisibility = 0;
        java.lang.String paytoolOnlyText = null;
        java.lang.String privilegeTag3Text = null;
        int privilegeTag3Visibility = 0;
        boolean privilegeSelected = false;

        // 0x10ff covers the eight observable slots and the full invalidate; when none is set, the
        // derived locals keep their defaults and no view that depends on them is written below.
        if ((dirtyFlags & 0x10ffL) != 0) {
            // Each block's mask is 0x1000 plus 0x8 plus its own slot bit: for tag 2, 0x1009 reruns
            // on a full invalidate, a new or changed object, or a change of its privilegeTag2
            // field.
            if ((dirtyFlags & 0x1009L) != 0) {
                ObservableField<java.lang.String> privilegeTag2 = null;
                if (privilegeVo != null) {
                    privilegeTag2 = privilegeVo.privilegeTag2;
                }
                // Registers slot 0 on the field of the current object, or clears the slot when
                // object or field is null, so later set calls on that field reach
                // onChangePrivilegeTag2.
                updateRegistration(0, privilegeTag2);
                if (privilegeTag2 != null) {
                    privilegeTag2Text = privilegeTag2.get();
                }
                // When the tag is empty by isEmpty, the view is GONE rather than left showing
                // stale or blank text.
                boolean hasPrivilegeTag2 = !AppHelper.getInstance().isEmpty(privilegeTag2Text);
                if ((dirtyFlags & 0x1009L) != 0) {
                    if (hasPrivilegeTag2) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                privilegeTag2Visibility = hasPrivilegeTag2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x100aL) != 0) {
                ObservableField<java.lang.String> discountPriceField = null;
                if (privilegeVo != null) {
                    discountPriceField = privilegeVo.discountPrice;
                }
                // Slots 1 and 2 only carry price text through; unlike the tags, those views get no
                // visibility rule here.
                updateRegistration(1, discountPriceField);
                if (discountPriceField != null) {
                    discountPrice = discountPriceField.get();
                }
            }
            if ((dirtyFlags & 0x100cL) != 0) {
                ObservableField<java.lang.String> pointDiscountPriceField = null;
                if (privilegeVo != null) {
                    pointDiscountPriceField = privilegeVo.pointDiscountPrice;
                }
                updateRegistration(2, pointDiscountPriceField);
                if (pointDiscountPriceField != null) {
                    pointDiscountPrice = pointDiscountPriceField.get();
                }
            }
            if ((dirtyFlags & 0x1018L) != 0) {
                ObservableField<java.lang.String> privilegeTag1 = null;
                if (privilegeVo != null) {
                    privilegeTag1 = privilegeVo.privilegeTag1;
                }
                updateRegistration(4, privilegeTag1);
                if (privilegeTag1 != null) {
                    privilegeTag1Text = privilegeTag1.get();
                }
                // Same rule as tag 2: VISIBLE only when AppHelper's isEmpty reports the text as
                // not empty, otherwise GONE.
                boolean hasPrivilegeTag1 = !AppHelper.getInstance().isEmpty(privilegeTag1Text);
                if ((dirtyFlags & 0x1018L) != 0) {
                    if (hasPrivilegeTag1) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                privilegeTag1Visibility = hasPrivilegeTag1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                boolean notUsePrivilege = false;
                if (privilegeVo != null) {
                    // With no object, notUsePrivilege stays false, which counts as the using case.
                    notUsePrivilege = privilegeVo.isNotUsePrivilege();
                }
                if ((dirtyFlags & 0x1008L) != 0) {
                    if (notUsePrivilege) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The two visibilities are exact opposites: if isNotUsePrivilege() is true the
                // not-use tag shows and the pay-tool text, privilege layout and discount layout
                // are GONE; if false, the other way round.
                notUsePrivilegeVisibility = notUsePrivilege ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x1008L) != 0) {
                    if (!notUsePrivilege) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                usePrivilegeVisibility = !notUsePrivilege ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1028L) != 0) {
                ObservableField<java.lang.String> paytoolOnly = null;
                if (privilegeVo != null) {
                    paytoolOnly = privilegeVo.paytoolOnly;
                }
                updateRegistration(5, paytoolOnly);
                if (paytoolOnly != null) {
                    paytoolOnlyText = paytoolOnly.get();
                }
            }
            if ((dirtyFlags & 0x1048L) != 0) {
                ObservableField<java.lang.String> privilegeTag3 = null;
                if (privilegeVo != null) {
                    privilegeTag3 = privilegeVo.privilegeTag3;
                }
                updateRegistration(6, privilegeTag3);
                if (privilegeTag3 != null) {
                    privilegeTag3Text = privilegeTag3.get();
                }
                boolean hasPrivilegeTag3 = !AppHelper.getInstance().isEmpty(privilegeTag3Text);
                if ((dirtyFlags & 0x1048L) != 0) {
                    if (hasPrivilegeTag3) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                privilegeTag3Visibility = hasPrivilegeTag3 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1088L) != 0) {
                // With no object or no selected field, privilegeSelected stays false, so the row
                // is set unselected.
                ObservableBoolean selected = null;
                if (privilegeVo != null) {
                    selected = privilegeVo.selected;
                }
                updateRegistration(7, selected);
                if (selected != null) {
                    privilegeSelected = selected.get();
                }
            }
        }

        boolean skinIsNull = false;
        SkinStateList skinBgCircleCornerPrivilegeSelectorModule = null;
        // 0x1400 is the skin variable or a full invalidate; the background selector comes from the
        // skin, or stays null when there is none.
        if ((dirtyFlags & 0x1400L) != 0) {
            skinIsNull = skin == null;
            if ((dirtyFlags & 0x1400L) != 0) {
                // 0x200000 marks that a skin exists, which gates the theme-color read just below.
                if (skinIsNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if (skin != null) {
                skinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
            }
        }

        java.lang.Integer skinThemeColor = null;
        boolean skinThemeColorIsNull = false;
        // A skin whose getSkinThemeColor returns null also leaves skinThemeColorIsNull true.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorIsNull = skinThemeColor == null;
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // without a skin the theme color counts as missing
            if (skinIsNull) {
                skinThemeColorIsNull = true;
            }
            if ((dirtyFlags & 0x1400L) != 0) {
                // 0x2000 means a usable theme color from the skin, 0x4000 means falling back to
                // the color resource.
                if (skinThemeColorIsNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            skinThemeColorIsNull = false;
        }

        int themeColor = 0;
        if ((dirtyFlags & 0x2000L) != 0) {
            // Only reached with a non-null color, so safeUnbox here just unboxes it.
            themeColor = ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinThemeColor);
        }
        // Trace: a skin returning a color gives 0x200000, then 0x2000, and that color; a null
        // skin, or a skin returning null, gives 0x4000 and the value of R.color.skinThemeColor
        // read through the icon view.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (skinThemeColorIsNull) {
                themeColor = getColorFromResource(this.mIconView, R.color.skinThemeColor);
            }
        } else {
            // With no skin change themeColor is never applied, since the icon color is written
            // only under 0x1400.
            themeColor = 0;
        }

        // Listeners are attached only on a full invalidate; they look up the current listeners and
        // position at click time, so setDetailListener and setUseListener need no view update.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mainLayout.setOnClickListener(mPrimaryClickListener);
            this.mIconView.setOnClickListener(mSecondaryClickListener);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            ViewBindingAdapters.setSkinBg(this.mainLayout, skinBgCircleCornerPrivilegeSelectorModule);
            this.mIconView.setTextColor(themeColor);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            // Applied whenever the object or its selected field changes, so the row's selected
            // state follows the observable directly.
            ViewBindingAdapters.setSelected(this.mainLayout, privilegeSelected);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.tagPrivilegeView.setVisibility(notUsePrivilegeVisibility);
            this.mPaytoolOnlyView.setVisibility(usePrivilegeVisibility);
            this.mPrivilegeLayout.setVisibility(usePrivilegeVisibility);
            this.mDiscountLayout.setVisibility(usePrivilegeVisibility);
        }
        if ((dirtyFlags & 0x1028L) != 0) {
            // Each text is written together with its visibility under the same mask, so a tag's
            // text and its shown or hidden state never fall out of step.
            TextViewBindingAdapter.setText(this.mPaytoolOnlyView, paytoolOnlyText);
        }
        if ((dirtyFlags & 0x1018L) != 0) {
            TextViewBindingAdapter.setText(this.mPrivilegeTagOne, privilegeTag1Text);
            this.mPrivilegeTagOne.setVisibility(privilegeTag1Visibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.mPrivilegeTagTwo, privilegeTag2Text);
            this.mPrivilegeTagTwo.setVisibility(privilegeTag2Visibility);
        }
        if ((dirtyFlags & 0x1048L) != 0) {
            TextViewBindingAdapter.setText(this.mPrivilegeTagThree, privilegeTag3Text);
            this.mPrivilegeTagThree.setVisibility(privilegeTag3Visibility);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            TextViewBindingAdapter.setText(this.mDiscountPriceView, discountPrice);
        }
        if ((dirtyFlags & 0x100cL) != 0) {
            TextViewBindingAdapter.setText(this.mPointDiscountPriceView, pointDiscountPrice);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the row and goes to the detail listener, source 2 is the icon and goes to
        // the use listener; each passes the stored position, and a null listener makes the click
        // do nothing.
        switch (sourceId) {
            case 1: {
                java.lang.Integer position = this.mPosition;
                com.quanonix.mvvm.adapter.listener.OnClickListener detailListener = this.mDetailListener;
                if (detailListener != null) {
                    detailListener.onClick(position);
                }
                break;
            }
            case 2: {
                com.quanonix.mvvm.adapter.listener.OnClickListener useListener = this.mUseListener;
                java.lang.Integer position = this.mPosition;
                if (useListener != null) {
                    useListener.onClick(position);
                }
                break;
            }
        }
    }
}
