/*
 * Concrete binding that copies a PointVo into the points list-item views. A dirty-flag word,
 * guarded by synchronizing on the binding, records what must be redrawn. setVo and field-change
 * notifications set bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the
 * word, then rewrites every text and visibility when either bit was set. The constructor locates
 * seven views through mapBindings, hands five to MyPointsItemBinding, keeps a LinearLayout and a
 * divider itself, and calls invalidateAll so the first pass fills everything.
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

import com.quanonix.ticket.app.presenter.vModel.PointVo;

public class PointDetailBinding extends MyPointsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout lastLayout;
    @NonNull
    private final View divider;

    // property field ids
    private static final int PROPERTY_INDEX_VO = 0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PointDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array; indices 0 to 6 are each cast to a view in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private PointDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable field count: only vo, at PROPERTY_INDEX_VO, is registered for change
        // callbacks.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        this.pointsView.setTag(null);
        this.dateView.setTag(null);
        this.lastLayout = (LinearLayout) bindings[0];
        this.lastLayout.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.descriptionView.setTag(null);
        this.amountView.setTag(null);
        // Ties this binding to the root view so that a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping any 0x1 bit already set; both bits fall in the
            // 0x3 mask that executeBindings tests, so a full refresh still happens.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 85 is handled and is sent to setVo; any other id returns false so the
        // caller knows it was not taken.
        if (85 == variableId) {
            setVo((PointVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable PointVo vo) {
        // Moves the change listener from the old vo to the new one before the field is replaced,
        // so only the current vo can mark this binding dirty.
        updateRegistration(PROPERTY_INDEX_VO, vo);
        this.vo = vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case PROPERTY_INDEX_VO :
                return onChangeVo((PointVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(PointVo vo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks vo dirty and returns true; notifications with any other id are
            // ignored and return false.
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vo_isLast = false;
        String vo_month = null;
        String vo_description = null;
        boolean vo_monthEmpty = false;
        String vo_createdDate = null;
        int voIsLastVisibilityVisibilityGone = 0;
        int voMonthEmptyVisibilityGoneVisibilityVisible = 0;
        String vo_amount = null;
        PointVo vo = this.vo;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null vo the locals keep their defaults: the texts stay null and both
                // booleans stay false, so the divider and container end up VISIBLE.
                if (vo != null) {
                    // read vo.description
                    vo_description = vo.getDescription();
                    // read vo.month
                    vo_month = vo.getMonth();
                    // read vo.createdDate
                    vo_createdDate = vo.getCreatedDate();
                    // read vo.isLast
                    vo_isLast = vo.getIsLast();
                    // read vo.amount
                    vo_amount = vo.getAmount();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vo_isLast) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read vo.month.equals("")
                if (vo_month != null) {
                    // An empty month hides the container, while a null month leaves vo_monthEmpty
                    // false. For example, month "" gives GONE, and month null or any non-empty
                    // string gives VISIBLE.
                    vo_monthEmpty = vo_month.equals("");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vo_monthEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read vo.isLast ? GONE : VISIBLE
                voIsLastVisibilityVisibilityGone = (vo_isLast) ? (View.GONE) : (View.VISIBLE);
                // read vo.month.equals("") ? GONE : VISIBLE
                voMonthEmptyVisibilityGoneVisibilityVisible = (vo_monthEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The views take their values by this mapping: pointsView shows description, dateView
            // createdDate, descriptionView amount and amountView month.
            this.container.setVisibility(voMonthEmptyVisibilityGoneVisibilityVisible);
            TextViewBindingAdapter.setText(this.pointsView, vo_description);
            TextViewBindingAdapter.setText(this.dateView, vo_createdDate);
            this.divider.setVisibility(voIsLastVisibilityVisibilityGone);
            TextViewBindingAdapter.setText(this.descriptionView, vo_amount);
            TextViewBindingAdapter.setText(this.amountView, vo_month);
        }
    }
}
