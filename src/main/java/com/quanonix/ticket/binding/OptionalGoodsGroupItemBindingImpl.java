/*
 * Shows a category group's name in one text view and its price in the other. setItem registers the
 * item as observable slot 0, stores it, sets dirty bit 1 and requests a rebind. A change
 * notification from the item with field id 0 sets the same bit through onFieldChange and
 * onChangeItem. executeBindings takes and clears the mask and rewrites both texts whenever bit 1
 * or the full-refresh bit 2 is set.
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

import com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter;

public class OptionalGoodsGroupItemBindingImpl extends OptionalGoodsGroupItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final TextView nameView;
	@NonNull
	private final TextView descriptionView;
	/**
	 * Bit 1 is the item and bit 2 a full refresh; -1 keeps everything pending until the
	 * constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public OptionalGoodsGroupItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
	}

	private OptionalGoodsGroupItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 1);
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.nameView = (TextView)bindings[1];
		this.nameView.setTag(null);
		this.descriptionView = (TextView)bindings[2];
		this.descriptionView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 2L;
		}

		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if(325 == variableId) {
			setItem((OptionalGoodSelectionAdapter.CategoryGroup)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setItem(@Nullable OptionalGoodSelectionAdapter.CategoryGroup item) {
		// Moves the change listener from the previous item to this one under slot 0, so only the
		// current item's notifications mark the row dirty.
		updateRegistration(0, item);
		this.item = item;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		notifyPropertyChanged(325);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Slot 0 is the only registered slot; any other local field id returns false.
		switch(localFieldId) {
		case 0:
			changed = onChangeItem((OptionalGoodSelectionAdapter.CategoryGroup)object, fieldId);
		default:
			return changed;
		}
	}

	private boolean onChangeItem(OptionalGoodSelectionAdapter.CategoryGroup item, int fieldId) {
		boolean changed = false;
		switch(fieldId) {
		// Only field id 0 marks the row dirty; notifications carrying any other property id are
		// ignored and return false.
		case 0:
			synchronized(this) {
				this.mDirtyFlags |= 1L;
				changed = true;
			}

			return changed;
		default:
			return changed;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		OptionalGoodSelectionAdapter.CategoryGroup item = this.item;
		String name = null;
		String description = null;
		// Mask 3 means item (1) or full refresh (2). With a null item, name and description stay
		// null and both views are given null text instead of keeping the old values.
		if((3L & dirtyFlags) != 0L) {
			if(item != null) {
				name = item.categoryName;
				description = item.categoryPrice;
			}
		}

		if((3L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.nameView, name);
			TextViewBindingAdapter.setText(this.descriptionView, description);
		}

	}
}
