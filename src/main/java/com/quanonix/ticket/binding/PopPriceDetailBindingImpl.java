/*
 * Binds the price-detail pop-up layout. The static tables tell mapBindings where each of 23 views
 * goes in the bindings array, and the constructor hands those views to the base class. Six setters
 * each store a value, set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits under the lock and pushes only what changed: title, subtitle, click
 * listener, amount and skin go to the included header binding, and the visible flag sets the
 * visibility of the divider and the body. The header binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this binding, so the two stay in step.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopPriceDetailBindingImpl extends PopPayDetailDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 23 to match the view count passed to mapBindings. The include declared inside the
        // root view (slot 0) goes into slot 3 and uses the two-text-button header layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_two_text_button"},
            new int[] {3},
            new int[] { com.quanonix.ticket.R.layout.include_header_two_text_button});
        // Maps each view id to its slot in the bindings array; only slots 4 to 22 are listed here,
        // and slots 0 to 3 are filled without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_scroll_view, 4);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_fees, 5);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_ticket_list, 6);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_fee_layout, 7);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_fee_tv, 8);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_good_content_layout, 9);
        sViewsWithIds.put(com.quanonix.ticket.R.id.textView7, 10);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_goods_fees, 11);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_good_list, 12);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_good_fee_layout, 13);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_good_fee_tv, 14);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_online_coupon_layout, 15);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_online_coupon_tv, 16);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_privilege_price_tv, 17);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_other_favourable_layout, 18);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_favourable_text, 19);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_favourable_price, 20);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_compensation_layout, 21);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ppdd_compensation_list, 22);
    }

    public PopPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the 23-slot array, which the
        // private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PopPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives room for one observed field, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ListView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ListView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.quanonix.ticket.binding.TwoTextButtonHeaderBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.bottomLayout.setTag(null);
        this.dividerLine.setTag(null);
        this.bodyLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-rebind bit, so the first executeBindings pushes every value
        // even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask in executeBindings includes it, so
                // all values are pushed on the next pass. Assigning instead of OR-ing drops other
                // pending bits, which 0x80 covers anyway.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the header as well, so a full refresh reaches the included layout.
        payDetailInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own bits are
        // clear.
        if (payDetailInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every field untouched and returns false. A value of the wrong type
        // for a known id fails the cast.
        boolean variableSet = true;
        if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (296 == variableId) {
            // The Boolean is unboxed into setVisible's boolean parameter, so it must not be null.
            setVisible((java.lang.Boolean) variable);
        }
        else if (94 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (270 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (246 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // the property id, then request a rebind. The bits are 0x2 listener, 0x4 visible, 0x8
        // amount, 0x10 skin, 0x20 title and 0x40 subtitle.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the header's bindings follow the same lifecycle owner as this
        // one.
        payDetailInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.quanonix.ticket.binding.TwoTextButtonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.quanonix.ticket.binding.TwoTextButtonHeaderBinding Header, int fieldId) {
        // Only fieldId 0 sets the header bit 0x1; any other field id is ignored and returns false.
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
            // Reading and clearing in one locked step means a racing setter either lands before
            // the read and is applied in this pass, or after the clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each field into a local once, so every check below works from the same values.
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean visible = mVisible;
        java.lang.String amount = mAmount;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        int visibleViewVISIBLEVISIBLEGONE = 0;

        // Computes visibility only when the visible bit 0x4 or the full bit 0x80 is set; otherwise
        // the local stays 0 and is never applied.
        if ((dirtyFlags & 0x84L) != 0) {
        if((dirtyFlags & 0x84L) != 0) {
        if(visible) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
    }
        // a visible flag shows the divider and the body
        if(visible) {
            visibleViewVISIBLEVISIBLEGONE = android.view.View.VISIBLE;
        }
        else {
            visibleViewVISIBLEVISIBLEGONE = android.view.View.GONE;
        }
    }

        // Each mask pairs one setter's bit with 0x80. After setTitle alone the flags are 0x20:
        // 0x20 & 0xa0 is nonzero, so the title is pushed, while 0x20 & 0xc0 is zero, so the
        // subtitle is skipped.
        if ((dirtyFlags & 0xa0L) != 0) {

            payDetailInclude.setTitle(title);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            payDetailInclude.setLeftText(subtitle);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            payDetailInclude.setLeftClickListener(clickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            payDetailInclude.setRightText(amount);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            payDetailInclude.setSkin(skin);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Divider and body share one visibility, so visible set to true gives VISIBLE for both
            // and false gives GONE.
            this.dividerLine.setVisibility(visibleViewVISIBLEVISIBLEGONE);
            this.bodyLayout.setVisibility(visibleViewVISIBLEVISIBLEGONE);
        }
        // Runs the header's own pending bindings now, so the values just set on it take effect in
        // the same pass.
        executeBindingsOn(payDetailInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
