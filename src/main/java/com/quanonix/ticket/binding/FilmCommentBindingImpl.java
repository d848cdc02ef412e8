/*
 * Implements the film comment binding. The constructor maps the inflated tree into a ten-slot
 * array, keeps the included right-text header as a child binding, and wires the header icon to a
 * click callback. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers
 * and requests a rebind. executeBindings then snapshots and clears the bits and forwards only the
 * changed values into the header, with bit 0x40 as the full-refresh bit that every test includes.
 * Icon clicks come back through _internalCallbackOnClick, which reads the delete listener at click
 * time.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilmCommentBindingImpl extends FilmCommentBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, slot 1 the header icon, slot 2 the included header, and
        // slots 3 to 9 the views listed in sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"include_mvvm_header_width_right_text"}
            , new int[] {2}
            , new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by resource id; slot 1 is not in this map, and the constructor
        // clears its tag and the root's after mapping.
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_rating_info, 3);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_rating, 4);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_evaluate, 5);
        sViewsWithIds.put(com.quanonix.ticket.R.id.rb_film_comment_rating, 6);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_comment, 7);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_film_comment, 8);
        sViewsWithIds.put(com.quanonix.ticket.R.id.afc_ll_delete_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.quanonix.ticket.binding.MvvmHeaderWidthRightTextBinding mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FilmCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FilmCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView2 = (com.quanonix.ticket.binding.MvvmHeaderWidthRightTextBinding) bindings[2];
        setContainedBinding(mboundView2);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeaderIcon.setTag(null);
        setRootTag(root);
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x40, which every check in
                // executeBindings includes.
                mDirtyFlags = 0x40L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; a value of the wrong
        // type throws ClassCastException at the cast, and an unknown id changes nothing and
        // returns false.
        if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (117 == variableId) {
            setRightListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (181 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setDeleteListener((android.view.View.OnClickListener) variable);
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
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a rebind stays marked for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setRightListener(@Nullable android.view.View.OnClickListener RightListener) {
        this.mRightListener = RightListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setDeleteListener(@Nullable android.view.View.OnClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            // No test in executeBindings uses 0x20, because the delete listener is read when the
            // icon is clicked; this bit only makes hasPendingBindings report true.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; setters that run after this point set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        android.view.View.OnClickListener RightListener = mRightListener;
        java.lang.String Text = mText;
        com.quanonix.ticket.app.base.Skin Skin = mSkin;
        java.lang.String RightText = mRightText;
        android.view.View.OnClickListener DeleteListener = mDeleteListener;

        // Example: after setText alone, dirtyFlags is 0x4, so 0x4 & 0x44 is nonzero and only this
        // branch runs; after invalidateAll it is 0x40 and every branch runs.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView2.setLeftText(Text);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView2.setLeftListener(ClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView2.setRightListener(RightListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView2.setRightText(RightText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView2.setSkin(Skin);
        }
        // Only a full refresh attaches the icon callback; it never needs changing, because it
        // dispatches to whatever delete listener is current.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvHeaderIcon.setOnClickListener(mCallback1);
        }
        executeBindingsOn(mboundView2);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener DeleteListener = mDeleteListener;
        // sourceId is not checked because mCallback1, with id 1, is the only callback.
        boolean BorrowPassDeleteListenerJavaLangObjectNull = false;



        // The listener was copied to a local first, so the null check and the call use the same
        // reference even if setDeleteListener runs in between.
        BorrowPassDeleteListenerJavaLangObjectNull = (DeleteListener) != (null);
        if (BorrowPassDeleteListenerJavaLangObjectNull) {
            DeleteListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set, but invalidateAll in the constructor body replaces this with 0x40
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): RightListener
        flag 2 (0x4L): Text
        flag 3 (0x8L): Skin
        flag 4 (0x10L): RightText
        flag 5 (0x20L): DeleteListener
        flag 6 (0x40L): null
    flag mapping end*/
}
