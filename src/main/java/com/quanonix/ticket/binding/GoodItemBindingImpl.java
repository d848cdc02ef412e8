/*
 * Binds one goods row from a GoodVo: an image, four text views and a privilege MarkView. The
 * MarkView's background, visibility, left background and two texts all come from the GoodVo.
 * Setters store values in fields of GoodItemBinding, raise bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock. When the GoodVo bit or the
 * full-refresh bit is set, it reads every GoodVo property once and pushes them to the views. A
 * root click reaches _internalCallbackOnClick, which passes position to clickListener.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

public class GoodItemBindingImpl extends GoodItemBinding  implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views; every view is reached through the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 GoodVo, 0x2 position, 0x4 click listener, 0x8 full refresh; -1 starts with all of
     * them set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.MarkView privilegeMark;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRootClickListener;

    public GoodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 6 privilegeMark, and 1 to 5 the views handed to GoodItemBinding's
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quanonix.ticket.common.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // executeBindings fills mNameText from formatDescription and mPriceText from goodsName.
        this.mNameText.setTag(null);
        this.mPriceText.setTag(null);
        this.mImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Not passed to the superclass constructor; this private field is how executeBindings
        // reaches the mark.
        this.privilegeMark = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[6];
        this.privilegeMark.setTag(null);
        this.mSubText.setTag(null);
        this.mTagText.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x8 alone makes both blocks in executeBindings run.
                mDirtyFlags = 0x8L;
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
        // BR ids for position, goodVo and clickListener; any other id returns false.
        if (269 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (103 == variableId) {
            setGoodVo((com.quanonix.ticket.app.presenter.vModel.GoodVo) variable);
        }
        else if (281 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Position and click listener are not shown in any view, so bits 0x2 and 0x4 pass
            // neither mask in executeBindings; both values are read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }
    @Override
    public void setGoodVo(@Nullable com.quanonix.ticket.app.presenter.vModel.GoodVo GoodVo) {
        // Moves observation slot 0 to the new GoodVo, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, GoodVo);
        this.goodVo = GoodVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodVo((com.quanonix.ticket.app.presenter.vModel.GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodVo(com.quanonix.ticket.app.presenter.vModel.GoodVo GoodVo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the all-properties id; notifications for a single property return false
            // and leave the row as is.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a bit set by a setter during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        com.quanonix.ticket.app.presenter.vModel.GoodVo goodVo = this.goodVo;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;

        int privilegeMarkVisibility = 0;
        java.lang.String goodVoGoodsName = null;
        android.text.SpannableString goodVoFormatDescription = null;
        boolean goodVoIsCardActivity = false;
        boolean goodVoDescriptionNotNull = false;
        android.graphics.drawable.Drawable privilegeMarkBackground = null;
        int nameTextVisibility = 0;
        boolean goodVoHasPrivillege = false;
        java.lang.String goodVoOriginalPriceLabel = null;
        java.lang.String goodVoPrivText2 = null;
        android.text.SpannableString goodVoPriceLabel = null;
        java.lang.String goodVoPrivText1 = null;
        java.lang.String goodVoPicUrl = null;
        android.graphics.drawable.Drawable goodVoPrivilegeTagBg = null;
        java.lang.String goodVoDescription = null;

        // Runs for a GoodVo change or a full refresh: 0x1 & 0x9 and 0x8 & 0x9 are nonzero, while a
        // lone position change (0x2) skips it.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null GoodVo, the strings and drawables stay null and both booleans stay
            // false. The mark then gets the activity background and is hidden, and mNameText
            // becomes INVISIBLE.
            if (goodVo != null) {
                // read goodVo.isCardActivity
                goodVoIsCardActivity = goodVo.isCardActivity();
                // read goodVo.picUrl
                goodVoPicUrl = goodVo.getPicUrl();
                // read goodVo.privText2
                goodVoPrivText2 = goodVo.getPrivText2();
                // read goodVo.hasPrivillege
                goodVoHasPrivillege = goodVo.isHasPrivillege();
                // read goodVo.formatDescription
                goodVoFormatDescription = goodVo.getFormatDescription();
                // read goodVo.originalPriceLabel
                goodVoOriginalPriceLabel = goodVo.getOriginalPriceLabel();
                // read goodVo.description
                goodVoDescription = goodVo.getDescription();
                // read goodVo.goodsName
                goodVoGoodsName = goodVo.getGoodsName();
                // read goodVo.privText1
                goodVoPrivText1 = goodVo.getPrivText1();
                // read goodVo.privilegeTagBg
                goodVoPrivilegeTagBg = goodVo.getPrivilegeTagBg();
                // read goodVo.priceLabel
                goodVoPriceLabel = goodVo.getPriceLabel();
            }
            // isCardActivity picks bg_privilege_label_card when true, bg_privilege_label_activity
            // when false; the 0x10/0x20 bits set here record the branch on the local copy only.
            if((dirtyFlags & 0x9L) != 0) {
                if(goodVoIsCardActivity) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // hasPrivillege true shows the mark, false sets it GONE; bits 0x40/0x80 likewise stay
            // in the local copy.
            if((dirtyFlags & 0x9L) != 0) {
                if(goodVoHasPrivillege) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read goodVo.isCardActivity ? bg_privilege_label_card : bg_privilege_label_activity
                privilegeMarkBackground = goodVoIsCardActivity ? getDrawableFromResource(privilegeMark, R.drawable.bg_privilege_label_card) : getDrawableFromResource(privilegeMark, R.drawable.bg_privilege_label_activity);
                // read goodVo.hasPrivillege ? View.VISIBLE : View.GONE
                privilegeMarkVisibility = goodVoHasPrivillege ? View.VISIBLE : View.GONE;
                // read goodVo.description != null
                goodVoDescriptionNotNull = goodVoDescription != null;
            // mNameText's visibility depends on description, while its text comes from
            // formatDescription. A null description gives INVISIBLE, which keeps the view's space
            // in the layout, unlike the GONE used for the mark.
            if((dirtyFlags & 0x9L) != 0) {
                if(goodVoDescriptionNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read goodVo.description != null ? View.VISIBLE : View.INVISIBLE
                nameTextVisibility = goodVoDescriptionNotNull ? View.VISIBLE : View.INVISIBLE;
        }
        // Every listed view is refreshed together even when one GoodVo property changed, because
        // any GoodVo change sets the single bit 0x1.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, goodVoFormatDescription);
            this.mNameText.setVisibility(nameTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, goodVoGoodsName);
            // The same default_good drawable is passed for both drawable arguments.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setNoCacheImgUrl(this.mImage, goodVoPicUrl, getDrawableFromResource(this.mImage, R.drawable.default_good), getDrawableFromResource(this.mImage, R.drawable.default_good));
            // The mark's background comes from R.drawable, chosen by card or activity, while its
            // left part uses the drawable the GoodVo supplies.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.privilegeMark, privilegeMarkBackground);
            this.privilegeMark.setVisibility(privilegeMarkVisibility);
            this.privilegeMark.setMarkLeftBackground(goodVoPrivilegeTagBg);
            this.privilegeMark.setMarkText1(goodVoPrivText1);
            this.privilegeMark.setMarkText2(goodVoPrivText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubText, goodVoOriginalPriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTagText, goodVoPriceLabel);
        }
        // Set on the first pass and after invalidateAll, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mRootClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = this.position;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;

        // Position is forwarded as is, possibly null; with no listener the click is dropped.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(position);
        }
    }
}
