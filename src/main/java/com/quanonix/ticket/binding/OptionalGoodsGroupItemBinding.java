/*
 * Declares the typed binding for the optional goods group row layout, with one bindable value: a
 * category group taken from the selection adapter. A concrete subclass implements setItem and
 * updates the views. The static inflate and bind overloads create or look up the binding for that
 * layout and cast it to this type, using DataBindingUtil's default component when none is given.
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

public abstract class OptionalGoodsGroupItemBinding extends ViewDataBinding {
	/**
	 * Null until setItem is called; getItem returns it as stored.
	 */
	@Bindable
	protected OptionalGoodSelectionAdapter.CategoryGroup item;

	/**
	 * _localFieldCount is the number of observable slots the subclass uses;
	 * OptionalGoodsGroupItemBindingImpl passes 1, the slot that watches the item.
	 */
	protected OptionalGoodsGroupItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setItem(@Nullable OptionalGoodSelectionAdapter.CategoryGroup item);

	@Nullable
	public OptionalGoodSelectionAdapter.CategoryGroup getItem() {
		return this.item;
	}

	@NonNull
	public static OptionalGoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static OptionalGoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		return (OptionalGoodsGroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.optional_goods_group_item, root, attachToRoot, component);
	}

	@NonNull
	public static OptionalGoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static OptionalGoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		// Inflates detached, with no parent; the caller must attach the returned root view.
		return (OptionalGoodsGroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.optional_goods_group_item, null, false, component);
	}

	public static OptionalGoodsGroupItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static OptionalGoodsGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		return (OptionalGoodsGroupItemBinding)bind(component, view, R.layout.optional_goods_group_item);
	}
}
