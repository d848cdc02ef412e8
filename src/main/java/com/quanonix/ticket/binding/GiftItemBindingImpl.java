/*
 * Fills one gift row from a MerchandiseVo: setItem stores the item, subscribes to its change
 * notifications and marks a dirty bit. executeBindings later copies the name, description,
 * formatted points, thumbnail and two visibility states onto six views. The setter, the change
 * callback and the binder all share mDirtyFlags, which is guarded by synchronized(this) and
 * cleared at the start of each pass. Bit 0x1 means the item changed and bit 0x2 means a full
 * refresh; either one refreshes every view.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

public class GiftItemBindingImpl extends GiftItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public GiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the seven tagged views by index: 0 is the root, 1 the image, 2 the
        // name, and 3 to 6 the unnamed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each setTag(null) removes the lookup tag mapBindings used to find that view; setRootTag
        // then ties this binding to the root view.
        this.giftImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.giftName.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so a row shows its defaults even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with just the full-refresh bit; the 0x3
                // mask in executeBindings still treats this as refreshing everything.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller can try elsewhere; a value of the wrong type
        // throws ClassCastException at the cast.
        if (192 == variableId) {
            setItem((com.quanonix.ticket.app.presenter.vModel.MerchandiseVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quanonix.ticket.app.presenter.vModel.MerchandiseVo Item) {
        // Moves the change subscription under local slot 0 from the previous item to this one, so
        // onFieldChange only hears from the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quanonix.ticket.app.presenter.vModel.MerchandiseVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quanonix.ticket.app.presenter.vModel.MerchandiseVo Item, int fieldId) {
        // Field id 0 signals that the whole object changed; a notification for a single property
        // id returns false and leaves the views as they are.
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
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.MerchandiseVo item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemThumbnailImg = null;
        android.text.Spanned itemFormatedPoints = null;
        boolean itemIsLast = false;
        boolean itemIsSoldOut = false;
        java.lang.String itemDesc = null;
        int itemIsSoldOutViewVisibleViewGone = 0;
        int itemIsLastViewGoneViewVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and both booleans stay false, so the
                // texts are emptied, view 5 is hidden and view 6 stays visible.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.thumbnailImg
                    itemThumbnailImg = item.getThumbnailImg();
                    // read item.formatedPoints
                    itemFormatedPoints = item.getFormatedPoints();
                    // read item.isLast
                    itemIsLast = item.getIsLast();
                    // read item.isSoldOut
                    itemIsSoldOut = item.isSoldOut();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSoldOut) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.isSoldOut ? View.VISIBLE : View.GONE
                itemIsSoldOutViewVisibleViewGone = ((itemIsSoldOut) ? (View.VISIBLE) : (View.GONE));
                // read item.isLast ? View.GONE : View.VISIBLE
                itemIsLastViewGoneViewVisible = ((itemIsLast) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: setItem with an item that is both sold out and last sets 0x1; 0x1 & 0x3 is
        // nonzero, so view 5 becomes VISIBLE and view 6 GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The gift_default drawable is passed for both drawable arguments, so the same image
            // appears in either placeholder case the adapter handles.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrlWithPlaceholders(this.giftImage, itemThumbnailImg, getDrawableFromResource(giftImage, R.drawable.gift_default), getDrawableFromResource(giftImage, R.drawable.gift_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDesc);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSpanned(this.mboundView4, itemFormatedPoints);
            this.mboundView5.setVisibility(itemIsSoldOutViewVisibleViewGone);
            this.mboundView6.setVisibility(itemIsLastViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSoldOut ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.isSoldOut ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isLast ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.isLast ? View.GONE : View.VISIBLE
    flag mapping end*/
}
