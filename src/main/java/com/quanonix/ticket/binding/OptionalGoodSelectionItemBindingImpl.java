/*
 * Binds one selectable goods row: it shows an item's goods name, a divider that follows
 * item.showDivider, and a check icon whose glyph and colour follow item.isSelected(). Setting the
 * item, or a change reported by the observed item, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the affected
 * views. A tap on the row or on the icon goes through one of two numbered click callbacks into
 * _internalCallbackOnClick, which asks the item's category to run selectMatching with that item.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class OptionalGoodSelectionItemBindingImpl extends OptionalGoodsSelectionItemBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no extra view ids, so mapBindings finds only the five tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // dirty flags: 0x1 item, 0x2 item property 260, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout clickableLayout;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final IconFontTextView checkIcon;
    @NonNull
    private final View divider;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback141;
    @Nullable
    private final View.OnClickListener mCallback142;

    /**
     * The count 5 passed to mapBindings matches the five views read from bindings[0] through
     * bindings[4] below.
     */
    public OptionalGoodSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private OptionalGoodSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used for the item at position 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been located, leaving the tag free for other
        // uses.
        this.rootLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.checkIcon = (IconFontTextView) bindings[3];
        this.checkIcon.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new OnClickListener(this, 1);
        mCallback142 = new OnClickListener(this, 2);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings attaches
        // the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough for a full refresh, because every mask tested in
            // executeBindings (0x4, 0x5, 0x7) includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until executeBindings swaps the flags
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 192 is accepted; any other id returns false so the caller knows the
        // value was not taken.
        if (192 == variableId) {
            setItem((OptionalGoodSelectionAdapter.GoodSelectionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OptionalGoodSelectionAdapter.GoodSelectionItem item) {
        // Registering the new item in slot 0 replaces the previously observed object, so later
        // property changes arrive in onFieldChange with position 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            // Bit 0x1 falls inside both the 0x5 and 0x7 masks, so a new item refreshes the name,
            // the divider and the check icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int position, Object object, int bindingIndex) {
        switch (position) {
            case 0 :
                return onChangeSelection((OptionalGoodSelectionAdapter.GoodSelectionItem) object, bindingIndex);
        }
        return false;
    }

    private boolean onChangeSelection(OptionalGoodSelectionAdapter.GoodSelectionItem item, int fieldId) {
        // A fieldId of 0 (a whole-object change) sets 0x1 and refreshes every view. Field 260 sets
        // only 0x2, which is inside 0x7 but not 0x5, so only the check icon is redrawn. Any other
        // field returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 260) {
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
            // The flags are copied and zeroed in one locked step, so a change that arrives while
            // views are being written sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionalGoodSelectionAdapter.GoodSelectionItem item = this.item;
        String itemGoodsName = null;
        boolean itemIsSelected = false;
        int itemShowDividerViewGONEViewVISIBLE;
        int checkIconTextColor;
        String checkIconText;

        if ((dirtyFlags & 0x7L) != 0) {
            // The name and divider are read only when the item was replaced or everything is
            // invalidated (bits 0x1 or 0x4).
            if ((dirtyFlags & 0x5L) != 0) {
                boolean itemShowDivider;
                if (item != null) {
                    // read item.showDivider
                    itemShowDivider = item.showDivider;
                    // read item.goodsName
                    itemGoodsName = item.goodsName;
                }
                else {
                    // With no item, the label is cleared and the divider is hidden (GONE).
                    itemGoodsName = null;
                    itemShowDivider = false;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemShowDivider) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read itemShowDivider ? View.VISIBLE : View.GONE
                itemShowDividerViewGONEViewVISIBLE = itemShowDivider ? View.VISIBLE : View.GONE;
            }
            else {
                // This value is never written to a view, because the divider update below is
                // guarded by the same 0x5 mask.
                itemShowDividerViewGONEViewVISIBLE = 0;
            }
            // Selection is read for any dirty bit, including a 0x2 change alone; a null item
            // leaves it false.
            if (item != null) {
                // read item.isSelected()
                itemIsSelected = item.isSelected();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemIsSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
            // read itemIsSelected ? @color/blue : @color/bt_error_press
            checkIconTextColor = itemIsSelected ? getColorFromResource(checkIcon, R.color.blue)
                    : getColorFromResource(checkIcon, R.color.bt_error_press);
            // read itemIsSelected ? @string/iconf_roundcheckfill : @string/iconf_round
            checkIconText = itemIsSelected ? checkIcon.getResources().getString(R.string.iconf_roundcheckfill)
                    : checkIcon.getResources().getString(R.string.iconf_round);
        }
        else {
            // These placeholders are not applied, because the icon update below checks the same
            // 0x7 mask.
            checkIconText = null;
            checkIconTextColor = 0;
            itemShowDividerViewGONEViewVISIBLE = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind; the callback objects are final, so
            // they never need to be set again.
            this.clickableLayout.setOnClickListener(mCallback141);
            this.checkIcon.setOnClickListener(mCallback142);
        }
        // Example: a field 260 change leaves only 0x2 set, so 0x5 tests zero and the label and
        // divider keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, itemGoodsName);
            this.divider.setVisibility(itemShowDividerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.checkIcon, itemCategoryText(checkIconText));
            this.checkIcon.setTextColor(checkIconTextColor);
        }
    }

    /**
     * Returns its argument unchanged, so the icon shows the glyph string resolved above.
     */
    private static String itemCategoryText(String text) {
        return text;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both ids do the same thing. The item is read at click time, so the currently bound item
        // is used, and nothing happens if the item or its category is null.
        switch (sourceId) {
            case 1: {
                OptionalGoodSelectionAdapter.GoodSelectionItem item = this.item;
                if (item != null) {
                    // item.category
                    OptionalGoodSelectionAdapter.CategoryGroup itemCategory = item.category;
                    if (itemCategory != null) {
                        itemCategory.selectMatching(item);
                    }
                }
                break;
            }
            case 2: {
                OptionalGoodSelectionAdapter.GoodSelectionItem item = this.item;
                if (item != null) {
                    // item.category
                    OptionalGoodSelectionAdapter.CategoryGroup itemCategory = item.category;
                    if (itemCategory != null) {
                        itemCategory.selectMatching(item);
                    }
                }
                break;
            }
        }
    }
}
