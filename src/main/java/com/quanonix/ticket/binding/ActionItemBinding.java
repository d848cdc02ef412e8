/*
 * Binds a row of four views to four values: a flag that switches the action text and icon between
 * shown and gone, a title shown on the action text, a subtitle shown on the subtitle text, and a
 * click handler. Each setter stores its value in a field inherited from the parent binding, sets
 * one bit in mDirtyFlags, notifies that property id and asks for a rebind. executeBindings later
 * takes and clears the whole bit mask and updates only the views whose bits are set. Clicks on the
 * action text go through one listener built in the constructor, which forwards to whatever handler
 * is current when the click happens.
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

import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ActionItemBinding extends MemberCardIntroTitleBinding implements OnClickListener.Listener {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final TextView subtitleView;
	@NonNull
	private final TextView actionView;
	@NonNull
	private final IconFontTextView iconView;
	@Nullable
	private final View.OnClickListener clickListener7;
	/**
	 * Bits are 1 enabled, 2 title, 4 subtitle, 8 click handler and 16 full refresh; the starting
	 * value -1 marks everything pending until the constructor replaces it.
	 */
	private long mDirtyFlags = -1L;

	public ActionItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		// Four views are mapped; with no includes and no id table, index 0 is the root and indexes
		// 1 to 3 follow the order the constructor reads them in.
		this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
	}

	private ActionItemBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 0);
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleView = (TextView)bindings[1];
		this.subtitleView.setTag(null);
		this.actionView = (TextView)bindings[2];
		this.actionView.setTag(null);
		this.iconView = (IconFontTextView)bindings[3];
		this.iconView.setTag(null);
		setRootTag(root);
		// Source id 1 is ignored by _internalCallbackOnClick, which serves only this one listener.
		this.clickListener7 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs: bit 16 alone satisfies every mask in executeBindings (17,
			// 20, 16 and 18), so a full refresh rewrites all views.
			this.mDirtyFlags = 16L;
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
		if(140 == variableId) {
			// Unboxing cast: a null value here throws NullPointerException instead of clearing the
			// flag.
			setEnabled((boolean)variable);
		} else if(228 == variableId) {
			setTitle((String)variable);
		} else if(141 == variableId) {
			setSubtitle((String)variable);
		} else {
			if(263 != variableId) {
				return false;
			}

			setClickListener((View.OnClickListener)variable);
		}

		return true;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		notifyPropertyChanged(140);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized(this) {
			this.mDirtyFlags |= 2L;
		}

		notifyPropertyChanged(228);
		super.requestRebind();
	}

	@Override
	public void setSubtitle(@Nullable String subtitle) {
		this.subtitle = subtitle;
		synchronized(this) {
			this.mDirtyFlags |= 4L;
		}

		notifyPropertyChanged(141);
		super.requestRebind();
	}

	@Override
	public void setClickListener(@Nullable View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized(this) {
			this.mDirtyFlags |= 8L;
		}

		notifyPropertyChanged(263);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		boolean enabled = this.enabled;
		String title = this.title;
		String subtitle = this.subtitle;
		View.OnClickListener clickListener = this.clickListener;
		int enabledViewVISIBLEViewGONE = 0;
		// Mask 17 means enabled (1) or full refresh (16); enabled false yields 8, View.GONE, and
		// true yields 0, View.VISIBLE.
		if((dirtyFlags & 17L) != 0L) {
			if((dirtyFlags & 17L) != 0L) {
				if(enabled) {
					dirtyFlags |= 64L;
				} else {
					dirtyFlags |= 32L;
				}
			}

			// action and icon are only shown while enabled
			enabledViewVISIBLEViewGONE = enabled?0:8;
		}

		if((dirtyFlags & 20L) != 0L) {
			TextViewBindingAdapter.setText(this.subtitleView, subtitle);
		}

		// The forwarding listener is attached only on a full refresh; later handler changes set
		// bit 8 but need no reattach, because the listener reads the field on each click.
		if((16L & dirtyFlags) != 0L) {
			this.actionView.setOnClickListener(this.clickListener7);
		}

		if((18L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.actionView, title);
		}

		if((dirtyFlags & 17L) != 0L) {
			this.actionView.setVisibility(enabledViewVISIBLEViewGONE);
			this.iconView.setVisibility(enabledViewVISIBLEViewGONE);
		}

	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// Reads the field at click time, so a handler set after binding works at once; with no
		// handler the click is dropped.
		View.OnClickListener listener = this.clickListener;
		boolean clickListener1IfNotNull = listener != null;
		if(clickListener1IfNotNull) {
			listener.onClick(callbackArg_0);
		}

	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int i) {
		// Zero local fields were passed to the parent constructor, so no observable is registered
		// and there are no field changes to react to.
		return false;
	}
}
