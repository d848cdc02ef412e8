/*
 * Declares the data-binding class for the goods list item layout, with final references to its
 * five views and three bindable variables: a goods object, its position and a click listener. The
 * getters return the stored variables, which stay null until set, while the setters are abstract,
 * so a concrete subclass must store each value and update the views. The static inflate and bind
 * methods build or attach a binding through DataBindingUtil, using the default binding component
 * when none is passed, and cast the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.widget.CircleImageView;

public abstract class GoodItemBinding extends ViewDataBinding {

	@Bindable
	protected GoodVo goodVo;

	@Bindable
	protected Integer position;

	@Bindable
	protected OnClickListener clickListener;

	@NonNull
	public final TextView mNameText;
	@NonNull
	public final TextView mPriceText;
	@NonNull
	public final CircleImageView mImage;
	@NonNull
	public final TextView mSubText;
	@NonNull
	public final TextView mTagText;

	/**
	 * The view references are assigned once here and never change; localFieldCount is passed
	 * unchanged to ViewDataBinding.
	 */
	protected GoodItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameText, TextView priceText, CircleImageView image, TextView subText, TextView tagText) {
		super(bindingComponent, root, localFieldCount);
		this.mNameText = nameText;
		this.mPriceText = priceText;
		this.mImage = image;
		this.mSubText = subText;
		this.mTagText = tagText;
	}

	@Nullable
	public GoodVo getGoodVo() {
		return goodVo;
	}

	@Nullable
	public Integer getPosition() {
		return position;
	}

	/**
	 * The subclass supplies these setters, which must keep the protected fields in step with the
	 * getters above.
	 */
	public abstract void setGoodVo(@Nullable GoodVo goodVo);
	public abstract void setPosition(@Nullable Integer position);
	public abstract void setClickListener(@Nullable OnClickListener clickListener);

	@Nullable
	public OnClickListener getClickListener() {
		return clickListener;
	}

	@NonNull
	public static GoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// When attachToRoot is true and root is non-null, the inflated view is also added to root.
		return (GoodItemBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_discovery_goods_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static GoodItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and does not attach, so the caller must add the root view to a
		// container itself.
		return (GoodItemBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_discovery_goods_item, null, false, bindingComponent);
	}

	public static GoodItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static GoodItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The view must be the root of this same layout for the cast to this type to succeed.
		return (GoodItemBinding)bind(bindingComponent, view, R.layout.recycle_discovery_goods_item);
	}
}
