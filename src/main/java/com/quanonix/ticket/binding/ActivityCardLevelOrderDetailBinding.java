/*
 * Declares the typed binding for the card level order detail layout: public final references to
 * its views and to the included back-header binding, plus three bindable values (a title, an order
 * view model and a skin) whose setters a concrete subclass supplies. The constructor receives
 * every view already resolved and only stores them. The static inflate and bind methods all go
 * through DataBindingUtil or ViewDataBinding for the same layout resource and cast the result to
 * this type; overloads without a component pass DataBindingUtil's default component.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.CardLevelOrderViewModel;
import com.quanonix.ticket.common.widget.TimerTextView;

public abstract class ActivityCardLevelOrderDetailBinding extends ViewDataBinding {
	@NonNull
	public final TextView labelView;
	@NonNull
	public final TextView valueView;
	@NonNull
	public final TextView headerView;
	@NonNull
	public final LinearLayout headerLayout;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final TimerTextView countdownView;
	@NonNull
	public final Button confirmButton;
	@NonNull
	public final Button cancelButton;
	@NonNull
	public final TextView amountView;
	@NonNull
	public final TextView dateView;
	@NonNull
	public final TextView statusView;
	@NonNull
	public final TextView typeView;
	@NonNull
	public final LinearLayout footerLayout;
	/**
	 * Holds the binding of the included header layout, not a plain view; it is linked to this
	 * binding in the constructor.
	 */
	@NonNull
	public final MvvmHeaderBackBinding toolbar;
	@NonNull
	public final TableLayout detailTable;
	@NonNull
	public final TextView noteView;
	/**
	 * These bindable fields stay null until the subclass setters assign them; the getters below
	 * return them exactly as stored.
	 */
	@Bindable
	protected String title;
	@Bindable
	protected CardLevelOrderViewModel viewModel;
	@Bindable
	protected Skin skin;

	protected ActivityCardLevelOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView labelView, TextView valueView, TextView headerView, LinearLayout headerLayout, LinearLayout contentLayout, TimerTextView countdownView, Button confirmButton, Button cancelButton, TextView amountView, TextView dateView, TextView statusView, TextView typeView, LinearLayout footerLayout, MvvmHeaderBackBinding toolbar, TableLayout detailTable, TextView noteView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.labelView = labelView;
		this.valueView = valueView;
		this.headerView = headerView;
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.countdownView = countdownView;
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		this.amountView = amountView;
		this.dateView = dateView;
		this.statusView = statusView;
		this.typeView = typeView;
		this.footerLayout = footerLayout;
		this.toolbar = toolbar;
		// Marks the included header binding as contained by this one, so the two are treated as
		// parent and child when pending bindings run.
		this.setContainedBinding(this.toolbar);
		this.detailTable = detailTable;
		this.noteView = noteView;
	}

	/**
	 * Abstract: the concrete binding decides how the value reaches the views; this class only
	 * reads it back through getViewModel.
	 */
	public abstract void setViewModel(@Nullable CardLevelOrderViewModel viewModel);

	@Nullable
	public String getTitle() {
		return this.title;
	}

	@Nullable
	public CardLevelOrderViewModel getViewModel() {
		return this.viewModel;
	}

	@Nullable
	public Skin getSkin() {
		return this.skin;
	}

	public abstract void setSkin(@Nullable Skin skin);

	public abstract void setTitle(@Nullable String title);

	@NonNull
	public static ActivityCardLevelOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityCardLevelOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		return (ActivityCardLevelOrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_card_level_order_detail, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityCardLevelOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityCardLevelOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		// No parent and no attaching: the caller must add the returned root view to a container
		// itself.
		return (ActivityCardLevelOrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_card_level_order_detail, null, false, component);
	}

	/**
	 * For a view already inflated from this layout; the cast assumes the binding found for it
	 * belongs to activity_card_level_order_detail.
	 */
	public static ActivityCardLevelOrderDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityCardLevelOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		return (ActivityCardLevelOrderDetailBinding)bind(component, view, R.layout.activity_card_level_order_detail);
	}
}
