/*
 * Declares the typed binding for the optional goods item layout: it exposes the PlusMinusView from
 * that layout as a public final field and holds one bindable value, a GoodVo, whose setter a
 * concrete subclass supplies. The static inflate and bind overloads create or look up the binding
 * for that layout resource and cast it to this type, falling back to DataBindingUtil's default
 * component.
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
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;

public abstract class OptionalGoodsItemBinding extends ViewDataBinding {
	/**
	 * Found by id when the layout is mapped and handed in through the constructor, so callers
	 * reach the counter control directly.
	 */
	@NonNull
	public final PlusMinusView plusMinusView;
	/**
	 * Null until setVo runs; getVo returns the stored value.
	 */
	@Bindable
	protected GoodVo vo;

	protected OptionalGoodsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, PlusMinusView plusMinusView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.plusMinusView = plusMinusView;
	}

	public abstract void setVo(@Nullable GoodVo vo);

	@Nullable
	public GoodVo getVo() {
		return this.vo;
	}

	@NonNull
	public static OptionalGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static OptionalGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		// With a parent, the root takes its layout parameters; attachToRoot decides whether it is
		// also added to it.
		return (OptionalGoodsItemBinding)DataBindingUtil.inflate(inflater, R.layout.optional_goods_item, root, attachToRoot, component);
	}

	@NonNull
	public static OptionalGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static OptionalGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		return (OptionalGoodsItemBinding)DataBindingUtil.inflate(inflater, R.layout.optional_goods_item, null, false, component);
	}

	public static OptionalGoodsItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static OptionalGoodsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		return (OptionalGoodsItemBinding)bind(component, view, R.layout.optional_goods_item);
	}
}
