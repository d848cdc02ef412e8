/*
 * Binds a photo thumbnail row through four variables: the photo, two click listeners and a
 * position. Each setter stores its field, sets its own dirty bit and requests a rebind.
 * executeBindings pushes only the image URL and one visibility, and on a full pass it attaches two
 * click callbacks. Those callbacks read the listener and position fields at click time through
 * _internalCallbackOnClick, so replacing either takes effect without touching the views. No
 * variable is observed, so edits inside a PhotoStillVo only show after setPhoto is called again.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoStillItemBindingImpl extends ItemPhotoStillMvvmBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.quanonix.ticket.common.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public PhotoStillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 is the FrameLayout root, 1 the CircleImageView,
        // and 2 the ImageView whose visibility follows showPlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoStillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here is subscribed for change notifications.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanonix.ticket.common.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 are the source ids handed back to _internalCallbackOnClick, which
        // uses them to pick the listener.
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the full pass it triggers attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and the only bit that attaches the click callbacks.
                mDirtyFlags = 0x10L;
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
        // Ids 8, 14, 240 and 19 select photo, onPhotoClick, position and onDeleteClick
        // respectively; any other id returns false.
        if (8 == variableId) {
            setPhoto((com.quanonix.ticket.app.presenter.vModel.PhotoStillVo) variable);
        }
        else if (14 == variableId) {
            setOnPhotoClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (240 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setOnDeleteClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable com.quanonix.ticket.app.presenter.vModel.PhotoStillVo Photo) {
        // Stored without a change subscription, which matches onFieldChange returning false for
        // every slot.
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnPhotoClick(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener OnPhotoClick) {
        this.mOnPhotoClick = OnPhotoClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Example: setPosition(3) sets bit 0x4. The next pass tests 0x4 & 0x11 and 0x4 & 0x10,
        // both zero, so no view changes, yet the next tap on the CircleImageView passes 3 to
        // onPhotoClick.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setOnDeleteClick(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener OnDeleteClick) {
        this.mOnDeleteClick = OnDeleteClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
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
        com.quanonix.ticket.app.presenter.vModel.PhotoStillVo photo = mPhoto;
        com.quanonix.mvvm.adapter.listener.OnClickListener itemClickListener = mOnPhotoClick;
        java.lang.Integer position = mPosition;
        com.quanonix.mvvm.adapter.listener.OnClickListener longClickListener = mOnDeleteClick;
        boolean photoShowPlay = false;
        java.lang.String photoImageUrl = null;
        int photoShowPlayViewVisibleViewGone = 0;

        // Bit 0x1 or 0x10 recomputes the photo state; a null photo leaves the URL null and
        // showPlay false, which hides view 2.
        if ((dirtyFlags & 0x11L) != 0) {



                if (photo != null) {
                    // read photo.showPlay
                    photoShowPlay = photo.showPlay;
                    // read photo.imageUrl
                    photoImageUrl = photo.imageUrl;
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(photoShowPlay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read photo.showPlay ? View.VISIBLE : View.GONE
                photoShowPlayViewVisibleViewGone = ((photoShowPlay) ? (View.VISIBLE) : (View.GONE));
        }
        // The listeners are attached once; later listener changes need no reattachment because the
        // callbacks look them up on each click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrl(this.mboundView1, photoImageUrl);
            this.mboundView2.setVisibility(photoShowPlayViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A tap on the CircleImageView arrives as source 1 and goes to mOnPhotoClick; a tap on
        // view 2 arrives as source 2 and goes to mOnDeleteClick; any other id does nothing.
        switch(sourceId) {
            // The fields are copied to locals first, so the null check and the call see the same
            // listener even if a setter runs in between.
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.quanonix.mvvm.adapter.listener.OnClickListener itemClickListener = mOnPhotoClick;



                // A null listener makes the tap a no-op; the position is passed as stored and may
                // itself be null.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onClick(position);
                }
                break;
            }
            // Same pattern as source 1, but routed to mOnDeleteClick.
            case 2: {
                // localize variables for thread safety
                // longClickListener
                com.quanonix.mvvm.adapter.listener.OnClickListener longClickListener = mOnDeleteClick;
                // position
                java.lang.Integer position = mPosition;
                // longClickListener != null
                boolean longClickListenerJavaLangObjectNull = false;



                longClickListenerJavaLangObjectNull = (longClickListener) != (null);
                if (longClickListenerJavaLangObjectNull) {




                    longClickListener.onClick(position);
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback2;
    /**
     * Created in the constructor and attached to the views only on a full-refresh pass.
     */
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): onPhotoClick
        flag 2 (0x4L): position
        flag 3 (0x8L): onDeleteClick
        flag 4 (0x10L): null
        flag 5 (0x20L): photo.showPlay ? View.VISIBLE : View.GONE
        flag 6 (0x40L): photo.showPlay ? View.VISIBLE : View.GONE
    flag mapping end*/
}
