/*
 * Binds a ShowMoreVo to the "show more" row's dividers and content layout and forwards row clicks,
 * with the position, to a click listener. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind; executeBindings later takes and clears those bits
 * and only touches the views whose inputs changed. Visibility comes from ShowMoreVo.showOnlyBottom
 * and isShowLine, while the click listener and position are read live when the row is clicked
 * rather than bound to views.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ItemShowMoreBindingImpl extends ItemShowMoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only tv_discovery_more is looked up by id, landing at index 4 of the bindings array;
        // indices 0 to 3 are filled from views carrying binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_discovery_more, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final View topDivider;

    @NonNull
    private final LinearLayout moreLayout;

    @NonNull
    private final View bottomDivider;

    @Nullable
    private final android.view.View.OnClickListener clickHandler;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8 before the
     * first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ItemShowMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 is the number of views to collect from the layout, matching indices 0 through 4 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemShowMoreBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker once the view has been collected into its
        // field.
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.moreLayout = (LinearLayout) bindings[2];
        this.moreLayout.setTag(null);
        this.bottomDivider = (View) bindings[3];
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this handler; clicks on the root layout come back through
        // _internalCallbackOnClick.
        this.clickHandler = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, since 0x8 alone is enough
                // to refresh every view: it is tested by both the listener block and the 0xc
                // visibility block.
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
        // Each id routes to one setter; any other id returns false so the caller knows this layout
        // has no such variable.
        if (63 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (288 == variableId) {
            setPosition((Integer) variable);
        }
        else if (34 == variableId) {
            setShowMoreVo((ShowMoreVo) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // The rebind is only requested, so several setters called in a row are applied together in
        // one executeBindings pass.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    public void setShowMoreVo(@Nullable ShowMoreVo ShowMoreVo) {
        this.mShowMoreVo = ShowMoreVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, matching the 0 local fields passed to the base constructor, so
        // field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;
        Integer position = mPosition;
        ShowMoreVo showMoreVo = mShowMoreVo;
        int ViewVISIBLEViewGONE = 0;
        int showOnlyBottomViewVISIBLEViewGONE = 0;
        boolean showOnlyBottom = false;
        boolean isShowLine = false;
        int showMoreVoIsShowLineViewVISIBLEViewGONE = 0;

        // 0xc is the ShowMoreVo bit plus the full-invalidate bit; the listener and position bits
        // alone change no view.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null ShowMoreVo leaves both flags false, giving topDivider GONE, moreLayout
                // VISIBLE and bottomDivider GONE.
                if (showMoreVo != null) {
                    showOnlyBottom = showMoreVo.showOnlyBottom;
                    isShowLine = showMoreVo.isShowLine();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(showOnlyBottom) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowLine) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                showOnlyBottomViewVISIBLEViewGONE = showOnlyBottom ? View.VISIBLE : View.GONE;
                showMoreVoIsShowLineViewVISIBLEViewGONE = isShowLine ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xcL) != 0) {
                if(!showOnlyBottom) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // moreLayout is the inverse of bottomDivider: with showOnlyBottom true and
                // isShowLine false, moreLayout and topDivider are GONE and only bottomDivider
                // shows.
                ViewVISIBLEViewGONE = (!showOnlyBottom) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // clickHandler never changes, so it is attached only on a full invalidation.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.topDivider.setVisibility(showMoreVoIsShowLineViewVISIBLEViewGONE);
            this.moreLayout.setVisibility(ViewVISIBLEViewGONE);
            this.bottomDivider.setVisibility(showOnlyBottomViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickListener
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean presenterJavaLangObjectNull = false;
        // position
        Integer presenter = mPosition;



        // Nothing happens when no listener is set; otherwise the position stored at click time,
        // possibly null, is passed on.
        presenterJavaLangObjectNull = (clickListener) != (null);
        if (presenterJavaLangObjectNull) {












            clickListener.onClick(presenter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): position
        flag 2 (0x4L): showMoreVo
        flag 3 (0x8L): null (invalidateAll)
        flags 4-9 (0x10L-0x200L): branch markers for showMoreVo.showOnlyBottom and showMoreVo.isShowLine
    flag mapping end*/
}
