/*
 * Binds a tab item from an observable TabItemContract.View: an icon-font glyph, a title from a
 * string resource, an image icon with normal and selected image paths, and a selected state shared
 * by all three views. setItem registers the item as observed field 0, so both a new item and
 * property changes on the current item set dirty bits, the latter through onChangeItem.
 * executeBindings copies and clears the bits, calls only the getters whose mask is hit and updates
 * only those views. Tapping the root hands the item's position to its logic.
 */
package com.quanonix.ticket.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.contract.TabItemContract;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class TabItemBindingImpl extends TabItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final IconFontTextView iconView;
    @NonNull
    private final TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    public TabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 iconView, 2 titleView, 3 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, is reserved for the item.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (IconFontTextView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask in executeBindings and is the only bit that
                // attaches the root click listener.
                mDirtyFlags = 0x80L;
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
        if (131 == variableId) {
            setItem((TabItemContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TabItemContract.View Item) {
        // Moves the change observer from the previous item to this one before storing it. A null
        // item just drops the registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered in setItem. A true result tells the base class the
        // binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TabItemContract.View) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TabItemContract.View Item, int fieldId) {
        // fieldId 0 means the whole item changed and sets 0x1. Each other id sets one bit and,
        // through the masks, refreshes only its own view: 28 sets 0x2 (icon text, mask 0x83), 260
        // sets 0x4 (selected, 0x85), 41 sets 0x8 (title, 0x89), 146 sets 0x10 (tab icon, 0x91),
        // and 301 or 56 set 0x20 or 0x40 (image paths, 0xe1). Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            mDirtyFlags = 0;
        }
        String itemIconTextRes = null;
        boolean itemSelected = false;
        int itemTitleTextRes = 0;
        String itemImageSelectedPath = null;
        Drawable itemTabIcon = null;
        String itemImageNormalPath = null;
        // The false, 0 and null defaults remain when item is null or a group is skipped.
        TabItemContract.View item = mItem;



        // Mask 0xff covers all eight bits. The inner masks then pick which getters actually run.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {

                        if (item != null) {
                            // read item.selected
                            itemSelected = item.isSelected();
                        }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                        if (item != null) {
                            // read item.titleTextRes
                            itemTitleTextRes = item.getTitleTextRes();
                        }
            }
            // Both paths are read together because setTagSkin takes them as a pair. Example: a
            // change with id 56 gives flags 0x40, which hits only 0xe1, so just these two getters
            // run and the other views stay as they are.
            if ((dirtyFlags & 0xe1L) != 0) {

                        if (item != null) {
                            // read item.imageSelectedPath
                            itemImageSelectedPath = item.getImageSelectedPath();
                            // read item.imageNormalPath
                            itemImageNormalPath = item.getImageNormalPath();
                        }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                        if (item != null) {
                            // read item.iconTextRes
                            itemIconTextRes = item.getIconTextRes();
                        }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                        if (item != null) {
                            // read item.tabIcon
                            itemTabIcon = item.getTabIcon();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on full invalidation. The listener reads mItem at click time, so it
            // never needs re-attaching.
            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.iconView, itemIconTextRes);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The same selected value goes to the glyph, the title and the image, so they switch
            // state together.
            ViewBindingAdapters.setViewSelected(this.iconView, itemSelected);
            ViewBindingAdapters.setViewSelected(this.titleView, itemSelected);
            ViewBindingAdapters.setViewSelected(this.icon, itemSelected);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.titleView.setText(itemTitleTextRes);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, itemTabIcon);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // Hands both image paths to the icon together with the current item's values,
            // refreshed whenever either path or the item changes.
            ViewBindingAdapters.setTagSkin(this.icon, itemImageNormalPath, itemImageSelectedPath);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item.logic
        TabItemContract.Logic itemLogic = null;
        // item
        TabItemContract.View item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.logic != null
        boolean itemLogicJavaLangObjectNull = false;



        // Nothing happens unless both the item and its logic are non-null. sourceId is never
        // checked, since this binding creates only one listener.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemLogic = item.getLogic();

            itemLogicJavaLangObjectNull = (itemLogic) != (null);
            if (itemLogicJavaLangObjectNull) {



                // The position is read from the item at click time, not when it was bound.
                itemLogic.onSelect(item.getPos());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.iconTextRes
        flag 2 (0x4L): item.selected
        flag 3 (0x8L): item.titleTextRes
        flag 4 (0x10L): item.tabIcon
        flag 5 (0x20L), flag 6 (0x40L): item image paths
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
