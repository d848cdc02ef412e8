/*
 * Binds one good in a summary list: name and price-and-count text from a SummaryGood, a remove
 * button, and a divider and spacer shown only when the good has no sub-selections. setSummaryItem
 * and setRemoveCallback store values, set dirty bits and request a rebind. executeBindings copies
 * and clears the bits under the lock and refreshes the views when the summary bit or the
 * invalidate-all bit is set. Remove-button clicks arrive in _internalCallbackOnClick, which reads
 * the callback and summary current at click time.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.app.ui.listener.IGoodRemoveCallBack;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

import java.util.List;

public class SelectedGoodSummaryItemBindingImpl extends GoodSummaryGroupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View divider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SelectedGoodSummaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 removeGoodBtn, 5 divider. Slots 2 to 4 hold the two text views and
        // the Space handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectedGoodSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconFontTextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Space) bindings[4]
            );
        this.removeGoodBtn.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.goodName.setTag(null);
        this.goodCount.setTag(null);
        this.spaceNum.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        // Runs after the listener is created, so the first pass, which always carries bit 0x4, has
        // a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 both satisfies mask 0x6 and is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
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
        // Id 60 routes to the remove callback and id 192 to the summary item. Any other id returns
        // false.
        if (60 == variableId) {
            setRemoveCallback((IGoodRemoveCallBack) variable);
        }
        else if (192 == variableId) {
            setSummaryItem((GoodSummaryAdapter.SummaryGood) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoveCallback(@Nullable IGoodRemoveCallBack RemoveCallback) {
        // Sets bit 0x1, which none of the view masks (0x6, 0x4) include. The new callback still
        // takes effect because the click handler reads removeCallback at click time.
        this.removeCallback = RemoveCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSummaryItem(@Nullable GoodSummaryAdapter.SummaryGood SummaryItem) {
        this.summaryItem = SummaryItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(192);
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
        // These defaults apply when summary is null: both texts stay null and subSelections counts
        // as null.
        String summaryNameView = null;
        int viewEmptySummuraySubSelections = 0;
        List summarySubSelections = null;
        IGoodRemoveCallBack removeCallBack = this.removeCallback;
        GoodSummaryAdapter.SummaryGood summary = this.summaryItem;
        String summaryPriceAndCount = null;
        boolean summarySubSelectionsNull = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null summary leaves all three values null. That clears both texts and makes
                // the divider and spacer visible.
                if (summary != null) {
                    // read summary.priceAndCount
                    summaryPriceAndCount = summary.priceAndCount;
                    // read summary.subSelections
                    summarySubSelections = summary.subSelections;
                    // read summary.goodsName
                    summaryNameView = summary.goodsName;
                }


                // read summary.subSelections == null
                summarySubSelectionsNull = summarySubSelections == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(summarySubSelectionsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read summary.subSelections == null ? View.VISIBLE : View.GONE
                viewEmptySummuraySubSelections = ((summarySubSelectionsNull) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation. One listener object is enough because each click
            // reads the current fields.
            this.removeGoodBtn.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: subSelections null gives View.VISIBLE for divider and spaceNum. Any
            // non-null list, even an empty one, gives View.GONE.
            this.divider.setVisibility(viewEmptySummuraySubSelections);
            TextViewBindingAdapter.setText(this.goodName, summaryNameView);
            TextViewBindingAdapter.setText(this.goodCount, summaryPriceAndCount);
            this.spaceNum.setVisibility(viewEmptySummuraySubSelections);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // removeCallBack
        IGoodRemoveCallBack removeCallBack = this.removeCallback;
        // removeCallBack != null
        boolean removeCallBackJavaLangObjectNull = false;
        // summary
        GoodSummaryAdapter.SummaryGood summary = this.summaryItem;



        // A click does nothing while no callback is set. If a callback exists, it receives the
        // summary even when that is null.
        removeCallBackJavaLangObjectNull = (removeCallBack) != (null);
        if (removeCallBackJavaLangObjectNull) {





            removeCallBack.remove(summary);
        }
    }
    /* flag mapping
        flag 0 (0x1L): removeCallBack
        flag 1 (0x2L): summary
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): summary.subSelections != null
        flag 4 (0x10L): summary.subSelections == null
    flag mapping end*/
}
