/*
 * Fills the goods-info block from an OrderViewModel. The whole block shows only when the order has
 * goods, and the cinema-name row and the divider swap depending on whether a ticket exists.
 * setViewModel marks bit 0x1 and invalidateAll marks 0x2. executeBindings clears the bits under
 * the lock and, if either is set, reads four model properties and writes all four views together.
 * A null view model leaves every value at its default, which hides the block.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;

public class OrderGoodsInfoBindingImpl extends OrderGoodsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all four slots come from the bound views, matching the
        // count 4 passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout goodsInfoLayout;
    @NonNull
    private final android.widget.TextView goodsCountView;
    @NonNull
    private final android.view.View goodsDivider;
    @NonNull
    private final com.quanonix.ticket.common.widget.ExpandableTextView goodsDescription;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2, so the first pass
     * binds everything.
     */
    private long mDirtyFlags = -1L;

    public OrderGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.goodsInfoLayout = (android.widget.LinearLayout) bindings[0];
        this.goodsInfoLayout.setTag(null);
        this.goodsCountView = (android.widget.TextView) bindings[1];
        this.goodsCountView.setTag(null);
        this.goodsDivider = (android.view.View) bindings[2];
        this.goodsDivider.setTag(null);
        this.goodsDescription = (com.quanonix.ticket.common.widget.ExpandableTextView) bindings[3];
        this.goodsDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (285 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.vModel.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a setter racing with this
        // pass sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.OrderViewModel viewModel = this.viewModel;

        int viewModelHasTicketViewGONEViewVISIBLE = 0;
        int viewModelHasTicketViewVISIBLEViewGONE = 0;
        int viewModelHasGoodsViewVISIBLEViewGONE = 0;
        com.quanonix.ticket.app.ui.widget.Spanny viewModelGoodsDescription = null;
        java.lang.String viewModelCinemaName = null;
        boolean viewModelHasGoods = false;
        boolean viewModelHasTicket = false;
        // Mask 0x3 covers a view-model change and a full refresh; with neither bit set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasGoods
                    viewModelHasGoods = viewModel.hasGoods();
                    // read viewModel.hasTicket
                    viewModelHasTicket = viewModel.hasTicket();
                    // read viewModel.goodsDescription
                    viewModelGoodsDescription = viewModel.getGoodsDescription();
                    // read viewModel.cinemaName
                    viewModelCinemaName = viewModel.getCinemaName();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelHasGoods) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelHasTicket) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.hasGoods ? View.VISIBLE : View.GONE
                viewModelHasGoodsViewVISIBLEViewGONE = (viewModelHasGoods) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.hasTicket ? View.GONE : View.VISIBLE
                viewModelHasTicketViewGONEViewVISIBLE = (viewModelHasTicket) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read viewModel.hasTicket ? View.VISIBLE : View.GONE
                viewModelHasTicketViewVISIBLEViewGONE = (viewModelHasTicket) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, hasGoods true and hasTicket true give a visible block, a hidden cinema
            // name and a shown divider; hasTicket false flips the last two.
            this.goodsInfoLayout.setVisibility(viewModelHasGoodsViewVISIBLEViewGONE);
            // goodsCountView holds the cinema name and is shown only for orders without a ticket.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCountView, viewModelCinemaName);
            this.goodsCountView.setVisibility(viewModelHasTicketViewGONEViewVISIBLE);
            this.goodsDivider.setVisibility(viewModelHasTicketViewVISIBLEViewGONE);
            // The goods description is a Spanny, passed to the ExpandableTextView through the
            // setSpannyText adapter rather than through a plain setText.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSpannyText(this.goodsDescription, viewModelGoodsDescription);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
