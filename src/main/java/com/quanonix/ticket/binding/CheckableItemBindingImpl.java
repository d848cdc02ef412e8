/*
 * Binds one selectable row from a PriceValidityViewModel. It shows day text and price text, a
 * check icon whose glyph and colour follow the model's priceVisible flag, and a divider whose
 * visibility follows its daysVisible flag. The setters for model, clickListener and validTime set
 * bits 0x4, 0x8 and 0x10 and request a rebind. The two ObservableBoolean flags are tracked in
 * observable slots 0 and 1, and their changes set bits 0x1 and 0x2. executeBindings reads and
 * clears the mask once, re-registers the flags, derives the icon and divider values and writes
 * only the views whose guards match. Tapping the icon sends validTime to clickListener.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PriceValidityViewModel;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class CheckableItemBindingImpl extends LevelValidTimeItemBinding implements OnClickListener.Listener {

    /**
     * Neither included layouts nor id-only views exist, so all five views come from their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textTitle;
    @NonNull
    private final TextView textSubtitle;
    @NonNull
    private final IconFontTextView iconCheck;
    @NonNull
    private final View divider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // status bit map
    private long mDirtyFlags = -1L;

    public CheckableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views. The private constructor reads them by index: 0 root, 1
        // title, 2 subtitle, 3 check icon, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 holds model.priceVisible and 1 holds model.daysVisible,
        // both registered during executeBindings.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[1];
        this.textTitle.setTag(null);
        this.textSubtitle = (android.widget.TextView) bindings[2];
        this.textSubtitle.setTag(null);
        this.iconCheck = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[3];
        this.iconCheck.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // .dirtyFlags=32    hasPendingBinding=true
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. Every guard in executeBindings includes it (0x27,
            // 0x24, 0x25, 0x26 and 0x20), so one invalidation rebinds both texts, the icon, the
            // divider and the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (133 == variableId) {
            setModel((PriceValidityViewModel) variable);
        } else if (315 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (222 == variableId) {
            setValidTime((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PriceValidityViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x4 is part of the 0x24, 0x25 and 0x26 guards. A new model therefore refreshes
            // the texts, the icon and the divider, and it moves both observable slots to the new
            // model's flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // No view guard includes bit 0x8. The icon callback reads clickListener at tap time,
            // so the new listener applies on the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public void setValidTime(@Nullable Integer validTime) {
        this.validTime = validTime;
        synchronized (this) {
            // Like clickListener, validTime is read only when the icon is tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number tells which of the model's two flags changed. Unknown slots
                // return false.
                return onChangeItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 means any property of the observable changed
    private boolean onChangeItemChecked(androidx.databinding.ObservableBoolean ItemChecked, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so a toggle reaches this check and sets
        // bit 0x1. That bit falls inside the 0x25 guard and redraws the icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemEnabled(androidx.databinding.ObservableBoolean ItemEnabled, int fieldId) {
        // Bit 0x2 only matches the 0x26 guard, so toggling daysVisible rebinds the divider alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared in one locked step. A flag that flips during binding
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitleRootimplIconfontIcon = null;
        String itemSubtitleGetValuePriceRootimplIconfontInt = null;
        int itemTitleRootimplIconfontColorValue = 0;
        int itemTitleRootimplIconfontVisibility = 0;
        String itemTitleGetValueDescRootimplIconfontInt = null;
        boolean itemTitleGetImp = false;
        ObservableBoolean itemTitle = null;
        PriceValidityViewModel itemTitleRootimpl = this.model;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
        Integer validTime = this.validTime;

        // 0x27 joins every bit that needs the model: the two flags, the model itself and a full
        // refresh.
        if ((dirtyFlags & 0x27L) != 0) {
            // The texts depend only on the model reference (0x4) or a full refresh. With a null
            // model both strings stay null and the text views are cleared.
            if ((dirtyFlags & 0x24L) != 0 && itemTitleRootimpl != null) {
                // read model.day
                itemTitleGetValueDescRootimplIconfontInt = itemTitleRootimpl.getDayText();
                // read model.price
                itemSubtitleGetValuePriceRootimplIconfontInt = itemTitleRootimpl.getPriceText();
            }
            // The icon depends on priceVisible, so this block runs on bit 0x1, 0x4 or 0x20.
            if ((dirtyFlags & 0x25L) != 0) {
                // read model.itemChecked
                itemTitle = itemTitleRootimpl != null ? itemTitleRootimpl.priceVisible : null;
                // Re-registering on each pass keeps slot 0 tied to the current model's flag. A
                // null model empties the slot, and the value below falls back to false.
                updateRegistration(0, itemTitle);

                // read model.itemChecked.get()
                itemTitleGetImp = itemTitle != null ? itemTitle.get() : false;
                if ((dirtyFlags & 0x25L) != 0) {
                    if (itemTitleGetImp) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // read itemChecked ? @string/iconf_roundcheckfill : @string/iconf_round
                itemTitleRootimplIconfontIcon = itemTitleGetImp ? iconCheck.getResources().getString(R.string.iconf_roundcheckfill) : iconCheck.getResources().getString(R.string.iconf_round);
                // read itemChecked ? @color/iconf_trash_color : @color/fourth_text
                itemTitleRootimplIconfontColorValue = itemTitleGetImp ? getColorFromResource(iconCheck,  R.color.iconf_trash_color) : getColorFromResource(iconCheck,  R.color.fourth_text);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                // read model.itemEnabled
                itemTitle = itemTitleRootimpl != null ? itemTitleRootimpl.daysVisible : null;
                // itemTitle and itemTitleGetImp are reused here for daysVisible. The icon text and
                // colour must therefore be derived in the block above, before these reads
                // overwrite the locals.
                updateRegistration(1, itemTitle);

                // read model.itemEnabled.get()
                itemTitleGetImp = itemTitle != null ? itemTitle.get() : false;
                if ((dirtyFlags & 0x26L) != 0) {
                    if (itemTitleGetImp) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read itemEnabled ? View.GONE : View.VISIBLE
                itemTitleRootimplIconfontVisibility = itemTitleGetImp ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // The title gets getDayText and the subtitle gets getPriceText. Both are null when the
            // model is null.
            TextViewBindingAdapter.setText(this.textTitle, itemTitleGetValueDescRootimplIconfontInt);
            TextViewBindingAdapter.setText(this.textSubtitle, itemSubtitleGetValuePriceRootimplIconfontInt);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // If priceVisible is true, the icon shows iconf_roundcheckfill in iconf_trash_color.
            // If it is false or missing, the icon shows iconf_round in fourth_text.
            TextViewBindingAdapter.setText(this.iconCheck, itemTitleRootimplIconfontIcon);
            this.iconCheck.setTextColor(itemTitleRootimplIconfontColorValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, because the callback looks up its values at tap
            // time.
            this.iconCheck.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // daysVisible true hides the divider with View.GONE. False, or no model, leaves it
            // View.VISIBLE.
            this.divider.setVisibility(itemTitleRootimplIconfontVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // validTime
        Integer validTime = this.validTime;
        // clickListener
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // Without a listener the tap is ignored. A null validTime is passed through unchanged.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick((validTime));
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.itemChecked
        flag 1 (0x2L): model.itemEnabled
        flag 2 (0x4L): model
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): validTime
        flag 5 (0x20L): null
        flag 6 (0x40L): model.itemEnabled is false
        flag 7 (0x80L): model.itemEnabled is true
        flag 8 (0x100L): model.itemChecked is false (icon text)
        flag 9 (0x200L): model.itemChecked is true (icon text)
        flag 10 (0x400L): model.itemChecked is false (icon color)
        flag 11 (0x800L): model.itemChecked is true (icon color)
    flag mapping end*/
}
