/*
 * Binds a GoodVo, a Skin and an IGoodDialogCallBack to the optional-selection popup: photo, name,
 * price, a confirm button and a cancel icon. Each setter records a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * masks they hit. The GoodVo is observed through local field slot 0, so its property changes
 * arrive in onFieldChange and set narrower bits. The two click stubs, ids 1 and 2, reach
 * _internalCallbackOnClick, which passes the current good to the callback.
 */
package com.quanonix.ticket.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.listener.IGoodDialogCallBack;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class GoodOptionalDialogBindingImpl extends PopupChooseOptionalFoodBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.selection_list, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final IconFontTextView cancelIcon;
    @NonNull
    private final CircleImageView goodPicView;
    @NonNull
    private final TextView goodNameView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final Button confirmButton;
    @Nullable
    private final android.view.View.OnClickListener cancelListener;
    @Nullable
    private final android.view.View.OnClickListener confirmListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20. Bits
     * used here: 0x1 good, 0x2 callBack, 0x4 skin, 0x8 and 0x10 GoodVo field changes, 0x20 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public GoodOptionalDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views: slots 0 to 5 are the bound views and slot 6 is the id-only list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoodOptionalDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot used by updateRegistration(0,
        // good).
        super(bindingComponent, root, 1
                , (ExpandableListView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it carries no binding tag
        // afterwards.
        this.rootLayout.setTag(null);
        this.cancelIcon = (IconFontTextView) bindings[1];
        this.cancelIcon.setTag(null);
        this.goodPicView = (CircleImageView) bindings[2];
        this.goodPicView.setTag(null);
        this.goodNameView = (TextView) bindings[3];
        this.goodNameView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        this.cancelListener = new OnClickListener(this, 1);
        this.confirmListener = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the first executeBindings installs them under
        // bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x39, 0x29, 0x21,
                // 0x31, 0x24, 0x20), so this alone forces every branch to run.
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
        // Ids not listed here return false, so the caller can tell that this layout has no such
        // variable.
        if (324 == variableId) {
            setCallBack((IGoodDialogCallBack) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else if (103 == variableId) {
            setGood((GoodVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallBack(@Nullable IGoodDialogCallBack callBack) {
        this.callBack = callBack;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, because the callback is read only when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(324);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setGood(@Nullable GoodVo good) {
        // Moves observation from the previous GoodVo to the new one, or drops it for null, before
        // the field changes. Later property changes of this object then reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, good);
        this.good = good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodVo((GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodVo(GoodVo goodVo, int fieldId) {
        // Field 0 means the whole object changed and is treated like replacing it. Field 204 sets
        // 0x8, which only the enable branch (0x29) tests. Field 304 sets 0x10, which only the
        // button-text branch (0x31) tests. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodVoPicUrl = null;
        SpannableString goodVoPriceLabel = null;
        String goodVoSelectionDescription = null;
        SkinStateList skinSkinBtNextSelectorModule = null;
        boolean goodVoAllOptionalSelected = false;
        String goodVoGoodsName = null;
        int colorsWhite = 0;

        GoodVo goodVo = good;
        IGoodDialogCallBack callBack = this.callBack;
        Skin skin = this.skin;

        if ((dirtyFlags & 0x39L) != 0) {
            // For example, a field 204 change gives dirtyFlags 0x8: 0x8 & 0x29 is non-zero, so the
            // selection state is read again. 0x8 & 0x21 is zero, so the photo, name and price are
            // left alone.
            if ((dirtyFlags & 0x29L) != 0) {
                // With a null good the values keep their defaults: the button is disabled and
                // every text becomes null.
                if (goodVo != null) {
                    goodVoAllOptionalSelected = goodVo.isAllOptionalSelected();
                }
                if(goodVoAllOptionalSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // The white text colour is reapplied each time the enabled state is recomputed.
                colorsWhite = getColorFromResource(confirmButton, R.color.white);
            }
            // Photo, name and price share bits 0x21, so they update only on a new good, a
            // whole-object change or a full rebind.
            if ((dirtyFlags & 0x21L) != 0 && goodVo != null) {
                goodVoPicUrl = goodVo.getPicUrl();
                goodVoGoodsName = goodVo.getGoodsName();
                goodVoPriceLabel = goodVo.getPriceLabel();
            }
            if ((dirtyFlags & 0x31L) != 0 && goodVo != null) {
                goodVoSelectionDescription = goodVo.getSelectionDescription();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (skin != null) {
                    skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // Click listeners are installed only on a full rebind; after that they stay for the life
        // of the binding.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cancelIcon.setOnClickListener(this.cancelListener);
            this.confirmButton.setOnClickListener(this.confirmListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapters.setImgUrlWithPlaceholders(this.goodPicView, goodVoPicUrl, getDrawableFromResource(goodPicView, R.drawable.default_good), getDrawableFromResource(goodPicView, R.drawable.default_good));
            TextViewBindingAdapter.setText(this.goodNameView, goodVoGoodsName);
            TextViewBindingAdapter.setText(this.priceView, goodVoPriceLabel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The confirm button is enabled only when the GoodVo reports every optional item
            // selected.
            this.confirmButton.setEnabled(goodVoAllOptionalSelected);
            this.confirmButton.setTextColor(colorsWhite);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The button label is the GoodVo's selection description, so it changes as selections
            // change.
            TextViewBindingAdapter.setText(this.confirmButton, goodVoSelectionDescription);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only a new Skin or a full rebind reapplies the button background.
            ViewBindingAdapters.setSkinBg(this.confirmButton, skinSkinBtNextSelectorModule);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads good and callBack at click time, so the click reports the current good even if no
        // rebind has run yet.
        GoodVo good = this.good;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        IGoodDialogCallBack callBack = this.callBack;

        switch(sourceId) {
            case 1: {
                // With no callback set, the click does nothing.
                callBackJavaLangObjectNull = (callBack)!=(null);
                if (callBackJavaLangObjectNull) {
                    callBack.cancelOptionalSelection(good);
                }
                break;
            }
            case 2: {
                callBackJavaLangObjectNull = (callBack)!=(null);
                if (callBackJavaLangObjectNull) {
                    callBack.confirmOptionalSelection(good);
                }
                break;
            }
        }
    }
}
