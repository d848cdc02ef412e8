/*
 * Binds the phone login screen. It applies the skin's two state-list backgrounds to the confirm
 * and cancel buttons. It also drives an included back-header binding, passing it the skin, the
 * phone string as its title and the click listener as its back action. The header is a contained
 * binding, so invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to it, and
 * each pass ends by running the header's own pending bindings. Setters store a value, set a bit,
 * notify and request a rebind, and executeBindings applies only what the bits name.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;

public class PhoneLoginBindingImpl extends ActivityBindingPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all. Slot 0 is the root, which includes include_header_back into
        // slot 3; slots 4 to 9 are views found by id; slots 1 and 2 are the tagged buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] { "include_header_back" }, new int[] { 3 }, new int[] { R.layout.include_header_back });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_num_container, 4);
        sViewsWithIds.put(R.id.layout_select_country_zone, 5);
        sViewsWithIds.put(R.id.tx_selected_country_zone, 6);
        sViewsWithIds.put(R.id.edit_phone_num, 7);
        sViewsWithIds.put(R.id.edit_verification_code, 8);
        sViewsWithIds.put(R.id.tx_ignore, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final IncludeHeaderBackBinding mboundView01;

    public PhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the buttons, edit texts, containers and text views to the parent in the order its
        // constructor takes them; slot 3 is left out because it holds the header binding rather
        // than a view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView01 = (IncludeHeaderBackBinding) bindings[3];
        // Registering the header as a contained binding ties its rebinding to this binding.
        setContainedBinding(mboundView01);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x8, the full-invalidate bit that every
                // check in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so a full refresh also redraws it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header alone still counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 80 sets the click listener, 224 the phone and 210 the skin; other ids return false.
        if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setPhone((String) variable);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String phone = mPhone;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.common.skin.SkinStateList skinGetSkinCircleCornerObtainVerificationCodeModule = null;
        com.quanonix.ticket.common.skin.SkinStateList skinGetSkinBtNextSelectorModule = null;

        // The check 0xc means the skin or a full invalidate. With a null skin, both lists stay
        // null, and null is passed to setSkinBg and to the header.
        if ((dirtyFlags & 0xcL) != 0) {
            if (skin != null) {
                // read Skin.getSkinCircleCornerObtainVerificationCodeModule()
                skinGetSkinCircleCornerObtainVerificationCodeModule = skin.getSkinCircleCornerObtainVerificationCodeModule();
                // read Skin.getSkinBtNextSelectorModule()
                skinGetSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.setSkinBg(this.confirmButton, skinGetSkinBtNextSelectorModule);
            ViewBindingAdapters.setSkinBg(this.cancelButton, skinGetSkinCircleCornerObtainVerificationCodeModule);
            this.mboundView01.setSkin(skin);
        }
        // The phone string becomes the header title. Example: setPhone sets 0x2, so this branch
        // runs, while the skin branch is skipped because (0x2 & 0xc) is zero.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setTitle(phone);
        }
        // The click listener is handed to the header as its back action rather than set on any
        // view here.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView01.setBackClickListener(clickListener);
        }
        // Runs the header's pending bindings now, so its title, skin and listener are applied in
        // the same pass as this binding.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): phone
        flag 2 (0x4L): skin
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
