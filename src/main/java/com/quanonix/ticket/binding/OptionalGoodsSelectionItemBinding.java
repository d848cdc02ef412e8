/*
 * Declares the typed binding for the optional goods selection row layout, with one bindable value:
 * a selection item type from the selection adapter. A concrete subclass supplies setItem, and
 * getItem returns whatever was last stored. The static inflate and bind overloads create or look
 * up the binding for that layout resource and cast it to this type, using DataBindingUtil's
 * default component when none is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter;

public abstract class OptionalGoodsSelectionItemBinding extends ViewDataBinding {
	/**
	 * Null until the subclass setter assigns it.
	 */
	@Bindable
	protected OptionalGoodSelectionAdapter.GoodSelectionItem item;

	/**
	 * Hands the number of observable slots the subclass will use straight to ViewDataBinding.
	 */
	protected OptionalGoodsSelectionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setItem(@Nullable OptionalGoodSelectionAdapter.GoodSelectionItem item);

	@Nullable
	public OptionalGoodSelectionAdapter.GoodSelectionItem getItem() {
		return this.item;
	}

	@NonNull
	public static OptionalGoodsSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static OptionalGoodsSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		return (OptionalGoodsSelectionItemBinding)DataBindingUtil.inflate(inflater, R.layout.optional_goods_selection_item, root, attachToRoot, component);
	}

	@NonNull
	public static OptionalGoodsSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static OptionalGoodsSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		// Detached inflation with no parent; the caller must add the returned root to a container.
		return (OptionalGoodsSelectionItemBinding)DataBindingUtil.inflate(inflater, R.layout.optional_goods_selection_item, null, false, component);
	}

	public static OptionalGoodsSelectionItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast assumes the view was inflated from the optional goods selection item layout.
	 */
	public static OptionalGoodsSelectionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		return (OptionalGoodsSelectionItemBinding)bind(component, view, R.layout.optional_goods_selection_item);
	}
}
