/*
 * Concrete binding for the optional goods item row, which reaches its views through a two-entry
 * map: index 0 is the root layout and index 1 the PlusMinusView, found by its id. setVo only
 * stores the value, with no dirty bit, notification or rebind request. executeBindings clears the
 * dirty mask without writing to any view, so the value passed in does not change what the row
 * shows.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;

public class OptionalGoodsItemBindingImpl extends OptionalGoodsItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	private long mDirtyFlags = -1L;

	public OptionalGoodsItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
		// Two slots: the root at index 0 and the id-mapped PlusMinusView at index 1.
		this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
	}

	private OptionalGoodsItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// The PlusMinusView goes to the parent constructor, which stores it as the public field;
		// one observable slot is reserved.
		super(component, root, 1, (PlusMinusView)bindings[1]);
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag(null);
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
		if(103 == variableId) {
			setVo((GoodVo)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setVo(@Nullable GoodVo vo) {
		this.vo = vo;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		switch(localFieldId) {
		case 0:
			// Local field 0 is the only slot handled; any other id returns false.
			changed = onChangeVo((GoodVo)object, fieldId);
		default:
			return changed;
		}
	}

	private boolean onChangeVo(GoodVo vo, int fieldId) {
		boolean changed = false;
		switch(fieldId) {
		// Only field id 0 sets dirty bit 1; any other field id returns false.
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
		synchronized(this) {
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}

	static {
		sViewsWithIds = new SparseIntArray();
		// Maps the id to binding index 1, the position the constructor reads the PlusMinusView
		// from.
		sViewsWithIds.put(R.id.agci_plus_minus, 1);
	}
}
