/*
 * Binds a PrivilegeVo to the privilege row: title or tag layout, tag text and background, price
 * and suffix text, divider visibility and the check icon, and forwards root clicks with the
 * position to a click listener. Three objects are observed through local field slots, the
 * PrivilegeVo itself, its privilegeTag1 field and its selected flag; a change in any of them sets
 * its bit in mDirtyFlags through onFieldChange. Setters and observers only set bits and request a
 * rebind; executeBindings takes and clears the bits under the lock, recomputes the values each bit
 * covers and writes only those views.
 */
package com.quanonix.ticket.binding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ItemYunPrivilegeBindingImpl extends ItemYunPrivilegeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id; all 9 entries of the bindings array come from views that carry
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final DividerLinearLayout rootLayout;

    @NonNull
    private final View topDivider;

    @NonNull
    private final TextView tvTitle;

    @NonNull
    private final LinearLayout tagLayout;

    @NonNull
    private final TextView tvPrice;

    @NonNull
    private final TextView tvPriceSuffix;

    @NonNull
    private final View bottomDivider;

    @NonNull
    private final IconFontTextView checkIcon;

    @Nullable
    private final android.view.View.OnClickListener clickHandler;
    private long mDirtyFlags = -1L;

    public ItemYunPrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemYunPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 local field slots match the three observed objects handled in onFieldChange: 0
        // PrivilegeVo, 1 privilegeTag1, 2 selected.
        super(bindingComponent, root, 3
                , (TextView) bindings[5]
        );
        // tvPrivilegeTag is stored by the base constructor, so its tag is cleared here through the
        // inherited field.
        this.tvPrivilegeTag.setTag(null);
        this.rootLayout = (DividerLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tagLayout = (LinearLayout) bindings[3];
        this.tagLayout.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvPriceSuffix = (TextView) bindings[6];
        this.tvPriceSuffix.setTag(null);
        this.bottomDivider = (View) bindings[7];
        this.bottomDivider.setTag(null);
        this.checkIcon = (IconFontTextView) bindings[8];
        this.checkIcon.setTag(null);
        setRootTag(root);
        this.clickHandler = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is tested by the listener block and is part of every other mask used in
                // executeBindings, so it alone refreshes every view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in order and each calls one setter; an unknown id returns false so the
        // caller can tell the variable does not belong to this layout.
        if (192 == variableId) {
            setPrivilegeVo((PrivilegeVo) variable);
        }
        else if (25 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (288 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrivilegeVo(@Nullable PrivilegeVo PrivilegeVo) {
        // Registering before storing moves the change listener from the previous PrivilegeVo to
        // the new one, or removes it when null is passed.
        updateRegistration(0, PrivilegeVo);
        this.mPrivilegeVo = PrivilegeVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No block in executeBindings tests 0x8 or, for setPosition, 0x10, so these two
            // setters change no view; the click callback reads both fields when the row is
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot; returning true tells ViewDataBinding the change matters and a rebind
        // should be scheduled, false lets it drop the change.
        switch (localFieldId) {
            case 0 :
                return onChangePrivilegeVo((PrivilegeVo) object, fieldId);
            case 1 :
                return onChangePrivilegeVoPrivilegeTag1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePrivilegeVoSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for any property (BR._all)
    private boolean onChangePrivilegeVo(PrivilegeVo PrivilegeVo, int fieldId) {
        // Any other fieldId, such as a single named property of PrivilegeVo, is ignored here and
        // leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivilegeVoPrivilegeTag1(ObservableField<String> PrivilegeVoPrivilegeTag1, int fieldId) {
        // ObservableField notifies with fieldId 0 when its value is set, so each set of
        // privilegeTag1 marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivilegeVoSelected(ObservableBoolean PrivilegeVoSelected, int fieldId) {
        // Each set of the ObservableBoolean marks bit 0x4, which only the check icon block
        // consumes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing the flags under the same lock means changes arriving during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        PrivilegeVo privilegeVo = mPrivilegeVo;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;
        int position = mPosition;
        Spannable privilegeVoPayPriceShow = null;
        String privilegeVoPrivilegeTag1Get = null;
        boolean privilegeVoActivityIntroductionNull = false;
        ObservableField<String> privilegeVoPrivilegeTag1 = null;
        Drawable privilegeVoPrivilegeTagBg = null;
        String privilegeVoActivityIntroduction = null;
        int privilegeVoNotUsePrivilegeViewVISIBLEViewGONE = 0;
        int privilegeVoNotUsePrivilegeViewGONEViewVISIBLE = 0;
        int privilegeVoActivityIntroductionNullViewVISIBLEViewGONE = 0;
        int privilegeVoActivityIntroductionNullViewGONEViewVISIBLE = 0;
        ObservableBoolean privilegeVoSelected = null;
        boolean privilegeVoSelectedGet = false;
        boolean privilegeVoNotUsePrivilege = false;

        // 0x27 is the union of the three observed-object bits and the full-invalidate bit; changes
        // to only the listener or position skip all of this.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null PrivilegeVo, notUsePrivilege stays false and the price, tag
                // background and introduction stay null.
                if (privilegeVo != null) {
                    // read privilegeVo.notUsePrivilege
                    privilegeVoNotUsePrivilege = privilegeVo.isNotUsePrivilege();
                    // read privilegeVo.payPriceShow
                    privilegeVoPayPriceShow = privilegeVo.getPayPriceShow();
                    // read privilegeVo.privilegeTagBg
                    privilegeVoPrivilegeTagBg = privilegeVo.getPrivilegeTagBg();
                    // read privilegeVo.activityIntroduction
                    privilegeVoActivityIntroduction = privilegeVo.getActivityIntroduction();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(privilegeVoNotUsePrivilege) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // notUsePrivilege true shows tvTitle and hides tagLayout; false does the reverse.
                privilegeVoNotUsePrivilegeViewVISIBLEViewGONE = (privilegeVoNotUsePrivilege) ? View.VISIBLE : View.GONE;
                privilegeVoNotUsePrivilegeViewGONEViewVISIBLE = (privilegeVoNotUsePrivilege) ? View.GONE : View.VISIBLE;
                // Example: activityIntroduction null gives both dividers VISIBLE and hides
                // tvPriceSuffix; a non-null text hides both dividers and shows it as the suffix.
                privilegeVoActivityIntroductionNull = (privilegeVoActivityIntroduction) == (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(privilegeVoActivityIntroductionNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                privilegeVoActivityIntroductionNullViewVISIBLEViewGONE = (privilegeVoActivityIntroductionNull) ? View.VISIBLE : View.GONE;
                privilegeVoActivityIntroductionNullViewGONEViewVISIBLE = (privilegeVoActivityIntroductionNull) ? View.GONE : View.VISIBLE;
            }
            // 0x23 includes the PrivilegeVo bit because a new PrivilegeVo can bring a different
            // privilegeTag1 object to read and observe.
            if ((dirtyFlags & 0x23L) != 0) {

                if (privilegeVo != null) {
                    // read privilegeVo.privilegeTag1
                    privilegeVoPrivilegeTag1 = privilegeVo.privilegeTag1;
                }
                // Re-registering slot 1 each pass moves observation to the current privilegeTag1,
                // or drops it when that is null, so a stale field stops driving the tag text.
                updateRegistration(1, privilegeVoPrivilegeTag1);

                if (privilegeVoPrivilegeTag1 != null) {
                    // read privilegeVo.privilegeTag1.get()
                    privilegeVoPrivilegeTag1Get = privilegeVoPrivilegeTag1.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (privilegeVo != null) {
                    // read privilegeVo.selected
                    privilegeVoSelected = privilegeVo.selected;
                }
                // Slot 2 is re-registered the same way, keeping the check icon tied to the
                // selected flag of the current PrivilegeVo.
                updateRegistration(2, privilegeVoSelected);

                if (privilegeVoSelected != null) {
                    // read privilegeVo.selected.get()
                    privilegeVoSelectedGet = privilegeVoSelected.get();
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The tag background follows the PrivilegeVo bit while the tag text follows 0x23, so
            // replacing only the text value leaves the background alone.
            ViewBindingAdapter.setBackground(this.tvPrivilegeTag, privilegeVoPrivilegeTagBg);
            this.topDivider.setVisibility(privilegeVoActivityIntroductionNullViewVISIBLEViewGONE);
            this.tvTitle.setVisibility(privilegeVoNotUsePrivilegeViewVISIBLEViewGONE);
            this.tagLayout.setVisibility(privilegeVoNotUsePrivilegeViewGONEViewVISIBLE);
            // payPriceShow is a Spannable, so any styling in it reaches the price view.
            TextViewBindingAdapter.setText(this.tvPrice, privilegeVoPayPriceShow);
            TextViewBindingAdapter.setText(this.tvPriceSuffix, privilegeVoActivityIntroduction);
            this.tvPriceSuffix.setVisibility(privilegeVoActivityIntroductionNullViewGONEViewVISIBLE);
            this.bottomDivider.setVisibility(privilegeVoActivityIntroductionNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrivilegeTag, privilegeVoPrivilegeTag1Get);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // clickHandler is fixed, so it is attached only on a full invalidation.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Passes false when the PrivilegeVo or its selected flag is null.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setIconFontSelected(this.checkIcon, privilegeVoSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickListener
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;
        // position
        int position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Nothing happens without a listener; otherwise it receives the position held at click
        // time, 0 if none was set.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {









            clickListener.onClick(position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): privilegeVo
        flag 1 (0x2L): privilegeVo.privilegeTag1
        flag 2 (0x4L): privilegeVo.selected
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): position
        flag 5 (0x20L): null (invalidateAll)
        flags 6-13 (0x40L-0x2000L): branch markers for privilegeVo.notUsePrivilege and privilegeVo.activityIntroduction == null
    flag mapping end*/
}
