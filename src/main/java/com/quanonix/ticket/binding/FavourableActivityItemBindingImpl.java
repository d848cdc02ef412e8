/*
 * Binds one favourable-activity row: the end description, title image and title text come from the
 * ActivityInfoVo. A root click goes through a callback object to _internalCallbackOnClick, which
 * passes the current position to the click listener. Setters mark bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock, then refreshes the three
 * views when the ActivityInfoVo bit or the full-refresh bit is set.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

public class FavourableActivityItemBindingImpl extends FavourableActivityItemBinding  implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds just the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 ActivityInfoVo, 0x2 click listener, 0x4 position, 0x8 full refresh; -1 starts with
     * all of them set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRootClickListener;

    public FavourableActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title image, 2 title text, 3 end description, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavourableActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.quanonix.ticket.common.widget.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.endDesc.setTag(null);
        this.titleImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since 0x8 alone makes both update blocks in executeBindings
                // run.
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
        // BR ids for clickListener, activityInfoVo and position; an unknown id returns false.
        if (258 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setActivityInfoVo((com.quanonix.ticket.app.presenter.vModel.ActivityInfoVo) variable);
        }
        else if (205 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Neither the listener nor the position is shown in a view, so bits 0x2 and 0x4
            // trigger no view update; both values are read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    @Override
    public void setActivityInfoVo(@Nullable com.quanonix.ticket.app.presenter.vModel.ActivityInfoVo ActivityInfoVo) {
        // Moves observation slot 0 to the new ActivityInfoVo, so its change notifications arrive
        // in onFieldChange.
        updateRegistration(0, ActivityInfoVo);
        this.mActivityInfoVo = ActivityInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityInfoVo((com.quanonix.ticket.app.presenter.vModel.ActivityInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityInfoVo(com.quanonix.ticket.app.presenter.vModel.ActivityInfoVo ActivityInfoVo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the all-properties id, marks the row dirty; single-property
            // notifications return false and redraw nothing.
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
            // Clearing under the same lock the setters use keeps a bit set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.mClickListener;
        com.quanonix.ticket.app.presenter.vModel.ActivityInfoVo activityInfoVo = this.mActivityInfoVo;
        java.lang.Integer position = this.mPosition;

        com.quanonix.ticket.app.ui.widget.Spanny activityInfoVoEndDesc = null;
        java.lang.String activityInfoVoTitleImgUrl = null;
        java.lang.String activityInfoVoTitle = null;

        // Example: flags 0x1 after setActivityInfoVo pass this mask (0x1 & 0x9 = 0x1), while flags
        // 0x4 after setPosition give 0 and skip it. A null ActivityInfoVo leaves all three values
        // null, and those nulls are handed to the views.
        if ((dirtyFlags & 0x9L) != 0) {
            if (activityInfoVo != null) {
                // read activityInfoVo.titleImgUrl
                activityInfoVoTitleImgUrl = activityInfoVo.getTitleImgUrl();
                // read activityInfoVo.title
                activityInfoVoTitle = activityInfoVo.getTitle();
                // read activityInfoVo.endDesc
                activityInfoVoEndDesc = activityInfoVo.getEndDesc();
            }
        }
        // Set on the first pass and after invalidateAll, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mRootClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDesc, activityInfoVoEndDesc);
            // The same default_empty_activity drawable is given for both drawable arguments of the
            // image adapter.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrlWithPlaceholders(this.titleImage, activityInfoVoTitleImgUrl, getDrawableFromResource(this.titleImage, R.drawable.default_empty_activity), getDrawableFromResource(this.titleImage, R.drawable.default_empty_activity));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityInfoVoTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = this.mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.mClickListener;

        // Position is forwarded as is, possibly null; with no listener the click does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(position);
        }
    }
}
