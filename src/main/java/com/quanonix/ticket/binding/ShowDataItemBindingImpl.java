/*
 * Keeps a bit mask of changed variables and requests a rebind whenever a setter or the observed
 * DateSchedulesVo reports a change. In executeBindings it copies the date tag, the selection state
 * and the privilege visibility into the row's views. The mask is read and cleared under the object
 * lock, so changes made during binding start a fresh pass. Clicks on the first TextView go through
 * mCallback0 into _internalCallbackOnClick, which forwards the current index to the bound
 * listener.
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

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ShowDataItemBindingImpl extends ShowDataItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final DividerLinearLayout mboundView3;
    @Nullable
    private final View.OnClickListener mCallback0;
    /**
     * One bit per pending change: 1 for dateSchedules, 4 for index, 8 for clickListener and 16 for
     * full invalidation; 0 means nothing is pending.
     */
    private long mDirtyFlags;

    public ShowDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array indexed 0 to 3, which the
        // private constructor casts into its view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShowDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DividerLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        super.setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Makes the first executeBindings pass set every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 16 alone passes both the 16 and the 17 checks
                // in executeBindings, so every view is refreshed.
                mDirtyFlags = 16L;
        }
        super.requestRebind();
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, so the caller can tell the variable was not consumed.
        if (299 == variableId) {
            setDateSchedules((DateSchedulesVo) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else if (288 == variableId) {
            setIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDateSchedules(@Nullable DateSchedulesVo DateSchedules) {
        // Puts the new object in observation slot 0, so its property changes reach onFieldChange
        // and replace the previous registration.
        updateRegistration(0, DateSchedules);
        this.mDateSchedules = DateSchedules;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
            this.mSkin = Skin;
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        // No view shows the index, so flag 4 changes no view; the click callback reads mIndex at
        // the moment of the click.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDateSchedulesChanged((DateSchedulesVo) object, fieldId);
        }
        return false;
    }
    private boolean onDateSchedulesChanged(DateSchedulesVo DateSchedules, int fieldId) {
        // Field id 0 counts as a change of the whole object and marks the date views dirty; any
        // other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes the snapshot and the reset one step, so a setter that runs during
            // this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateSchedulesVo dateSchedules = mDateSchedules;
        Integer index = mIndex;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;

        boolean dateSchedulesHasPrivilege = false;
        java.lang.String dateSchedulesDateTag = null;
        java.lang.Boolean dateSchedulesSelected = null;
        boolean dateSchedulesSelectedUnboxed = false;
        int dateSchedulesHasPrivilegeViewVISIBLEViewGONE = 0;

        // 17 is 1 plus 16, so this recomputes when dateSchedules changed or everything was
        // invalidated. With dateSchedules null, the tag and the selection stay null and privilege
        // stays false, so the text is cleared and the second TextView is GONE.
        if ((dirtyFlags & 17L) != 0) {


            if (dateSchedules != null) {
                // read dateSchedules.hasPrivilege()
                dateSchedulesHasPrivilege = dateSchedules.hasPrivilege();
                // read dateSchedules.dateTag
                dateSchedulesDateTag = dateSchedules.getDateTag();
                // read dateSchedules.selected
                dateSchedulesSelected = dateSchedules.selected;
            }
            if((dirtyFlags & 17L) != 0) {
                if(dateSchedulesHasPrivilege) {
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 32L;
                }
            }

                // read dateSchedules.hasPrivilege() ? View.VISIBLE : View.GONE
                dateSchedulesHasPrivilegeViewVISIBLEViewGONE = ((dateSchedulesHasPrivilege) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // safeUnbox turns a null selection into false, so setDividerBottom receives false
                // when selected is unset.
                dateSchedulesSelectedUnboxed = ViewDataBinding.safeUnbox(dateSchedulesSelected);
        }
        if ((dirtyFlags & 16L) != 0) {
            // Attached only on full invalidation, since mCallback0 never changes and reads the
            // current listener by itself.
            this.mboundView1.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 17L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dateSchedulesDateTag);
            // bindSelected gets the boxed Boolean, which may be null, while the divider uses the
            // unboxed value.
            com.quanonix.mvvm.binding.NavigationBindingAdapters.bindSelected(this.mboundView1, dateSchedulesSelected);
            this.mboundView2.setVisibility(dateSchedulesHasPrivilegeViewVISIBLEViewGONE);
            this.mboundView3.setDividerBottom(dateSchedulesSelectedUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // index
        Integer index = mIndex;
        // clickListener
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;


        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A click before any listener is bound is ignored; index may still be null and is passed
        // on as is.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(index);
        }
    }
}
