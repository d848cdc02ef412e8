/*
 * Implements MemberRightBinding for one rights row: the rights object fills the icon, name and
 * description, and a detail button appears only when the object reports hasRightDetail.
 * mDirtyFlags records what changed (0x1 rights object, 0x2 position, 0x4 click listener, 0x8 full
 * rebind), and executeBindings turns those bits into view updates. Clicks on the detail button
 * pass through one generated OnClickListener back into _internalCallbackOnClick, which forwards
 * the row position to the current clickListener.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.AccountLevelRightsVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class MemberRightBindingImpl extends MemberRightBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created once in the constructor with source id 1 and reused on every bind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final IconFontTextView mboundView4;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MemberRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MemberRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the icon, 3 the description and 2 the name; index 0 is the root row and 4 the
        // detail button.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (IconFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.memcIcon.setTag(null);
        this.memcDesc.setTag(null);
        this.memcName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; it drives the listener hookup and, through mask 0x9,
            // every view derived from the rights object.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 110, 83 and 71 route to the three setters and any other id returns false; a null
        // value for 83 throws NullPointerException when unboxed.
        if (110 == variableId) {
            setRightsVo((AccountLevelRightsVo) variable);
        } else if (83 == variableId) {
            setPosition((Integer) variable);
        } else if (71 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRightsVo(@Nullable AccountLevelRightsVo RightsVo) {
        // Slot 0 holds the rights object so its whole-object notifications come back through
        // onFieldChange; null only drops the registration.
        updateRegistration(0, RightsVo);
        this.rightsVo = RightsVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Bit 0x2 drives no view update in executeBindings; position is read only when a click
        // arrives.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        // Bit 0x4 likewise drives no view update, because the click callback looks up
        // clickListener at click time.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRightsVo((AccountLevelRightsVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRightsVo(AccountLevelRightsVo RightsVo, int fieldId) {
        // fieldId 0 is the whole-object notification; changes to single properties are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Flags are taken and cleared under the lock, so a change made during this pass sets new
        // bits and schedules another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rightsVo.getRightsName()
        String accountLevelRightsVoRightsName = null;
        // rightsVo.getRightsTypeIcon()
        int accountLevelRightsVoRightsTypeIconGone = 0;
        // rightsVo.hasRightDetail ? View.VISIBLE : View.GONE
        int memberRightRightDetailVISIBLEMemberRightRightDetailGONE = 0;
        // rightsVo.hasRightDetail
        boolean accountLevelRightsVoHasRightDetail = false;
        // rightsVo
        AccountLevelRightsVo rightsVo = this.rightsVo;
        // rightsVo.getRightsDesc()
        String accountLevelRightsVoRightsDesc = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null rights object leaves the name and description null, the icon resource 0 and
            // the detail button GONE.
            if (rightsVo != null) {
                accountLevelRightsVoRightsName = rightsVo.getRightsName();
                accountLevelRightsVoHasRightDetail = rightsVo.hasRightDetail;
                accountLevelRightsVoRightsDesc = rightsVo.getRightsDesc();
                accountLevelRightsVoRightsTypeIconGone = rightsVo.getRightsTypeIcon();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (accountLevelRightsVoHasRightDetail) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: hasRightDetail true gives VISIBLE; false gives GONE, which also removes the
            // button from the layout.
            memberRightRightDetailVISIBLEMemberRightRightDetailGONE = (accountLevelRightsVoHasRightDetail) ? (View.VISIBLE) : (View.GONE);
        }
        // The listener is attached only on a full rebind, since it reads position and
        // clickListener when clicked and never needs re-attaching.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView4.setVisibility(memberRightRightDetailVISIBLEMemberRightRightDetailGONE);
            ViewBindingAdapters.setImgResource(this.memcIcon, accountLevelRightsVoRightsTypeIconGone);
            TextViewBindingAdapter.setText(this.memcDesc, accountLevelRightsVoRightsDesc);
            TextViewBindingAdapter.setText(this.memcName, accountLevelRightsVoRightsName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int _internal_callback_sourceId, View callbackArg_0) {
        // position
        int position = this.position;
        // clickListener
        com.quanonix.mvvm.adapter.listener.OnClickListener callback = this.clickListener;
        // clickListener != null
        boolean clickListener1JavaLangObjectNull = false;


        // Both values are read at click time; the source id is not checked, as 1 is the only
        // callback, and with no listener set the click does nothing.
        clickListener1JavaLangObjectNull = (callback != null);
        if (clickListener1JavaLangObjectNull) {


            // Passes the bound row position, not the clicked view, to the listener.
            callback.onClick(position);
        }
    }
}
