/*
 * Supplies the listitem_ticket_pos binding that applies a Skin's button selectors to the header
 * text view. A static table maps view ids to slots in the array that mapBindings fills. The
 * constructor hands those slots to the base class in its fixed parameter order. setSkin marks bit
 * 1 dirty and requests a rebind. executeBindings then passes both selectors from the skin, or null
 * when there is none, to SkinBindingAdapter.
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
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.common.widget.TimerTextView;

public class TicketPosItemSkinBinding extends TicketPosItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 1 marks the skin as changed and bit 2 a full invalidate; the mask 3 in executeBindings
     * covers both.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the header, which has no entry and is found by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ltp_icon, 2);
        sViewsWithIds.put(R.id.ltp_mix_layout, 3);
        sViewsWithIds.put(R.id.ltp_film_name_ticketcount_tv, 4);
        sViewsWithIds.put(R.id.ltp_film_time_tv, 5);
        sViewsWithIds.put(R.id.ltp_cinema_hall_tv, 6);
        sViewsWithIds.put(R.id.ltp_has_pos_tv, 7);
        sViewsWithIds.put(R.id.ltp_ll_count_down_time, 8);
        sViewsWithIds.put(R.id.ltp_ttv_count_down_timer, 9);
        sViewsWithIds.put(R.id.ltp_pos_layout, 10);
        sViewsWithIds.put(R.id.ltp_pos_tv, 11);
        sViewsWithIds.put(R.id.ltp_goods_cinema_name_tv, 12);
        sViewsWithIds.put(R.id.ltp_goods_price_tv, 13);
        sViewsWithIds.put(R.id.ltp_status_layout, 14);
        sViewsWithIds.put(R.id.ltp_mix_price_tv, 15);
        sViewsWithIds.put(R.id.ltp_order_status_tv, 16);
    }

    public TicketPosItemSkinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the tagged header and the fifteen id-mapped views from the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TicketPosItemSkinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the base constructor's order, for example slot 6
        // (ltp_cinema_hall_tv) becomes cinemaHallText and slot 2 (ltp_icon) becomes iconText.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[7],
                (IconFontTextView) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[3], (TextView) bindings[15],
                (TextView) bindings[16], (LinearLayout) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[14],
                (TimerTextView) bindings[9]);
        // Only the tag-located views have their tags cleared; the id-mapped views were found
        // without tags.
        headerText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with a null skin, so both adapters receive null selectors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 2 still passes the mask 3, so the selectors are reapplied.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 210: skin
        if (210 == variableId) {
            // A non-Skin value throws ClassCastException. Any other id leaves state untouched and
            // returns false.
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Skin skin = this.skin;

        SkinStateList btnBuyColorSelector = null;
        SkinStateList btnDefaultSelector = null;
        // Both bits lead to the same work, so a single mask decides whether anything runs.
        long skinDirty = (dirtyFlags & 3L);
        if (skinDirty != 0) {
            // With a null skin both selectors stay null and are still passed on to the adapters.
            if (skin != null) {
                btnBuyColorSelector = skin.getSkinBtnBuyColorSelectorModule();
                btnDefaultSelector = skin.getSkinBtnDefaultSelectorModule();
            }
        }
        if (skinDirty != 0) {
            // Both selectors target the same view and run in this order, default first and buy
            // colour second.
            SkinBindingAdapter.applyDefaultSelector(this.headerText, btnDefaultSelector);
            SkinBindingAdapter.applyBuyColorSelector(this.headerText, btnBuyColorSelector);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
