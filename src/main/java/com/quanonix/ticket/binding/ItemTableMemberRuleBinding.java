/*
 * Declares the bindable growth-rule and position variables for the item_table_member_rule layout.
 * The setters are abstract and are filled in by a concrete binding, while the getters read the
 * protected fields. The static inflate and bind methods each end in DataBindingUtil with this
 * layout's resource id and cast the result to this type; the shorter overloads supply the default
 * binding component.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.quanonix.ticket.app.presenter.vModel.AccountGrowthRuleVo;

public abstract class ItemTableMemberRuleBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected AccountGrowthRuleVo growthRule;

    @Bindable
    protected int position;

    protected ItemTableMemberRuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    /**
     * The implementation stores the rule and schedules a rebind. The getter below returns whatever
     * was last stored, which is null until a rule is set.
     */
    public abstract void setGrowthRule(@Nullable AccountGrowthRuleVo vGrowthRule);

    @Nullable
    public AccountGrowthRuleVo getGrowthRule() {
        return growthRule;
    }
    public abstract void setPosition(int Position);

    public int getPosition() {
        return position;
    }

  /**
   * Overloads without a component pass DataBindingUtil's default component, so every inflate path
   * builds the same layout.
   */
  @NonNull public static ItemTableMemberRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull public static ItemTableMemberRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    return (ItemTableMemberRuleBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.item_table_member_rule, viewGroup, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull public static ItemTableMemberRuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull public static ItemTableMemberRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
    return (ItemTableMemberRuleBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.item_table_member_rule, null, false, component);
  }

  public static ItemTableMemberRuleBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemTableMemberRuleBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
    // The layout id tells the binding mapper which binding class to create for the view.
    return (ItemTableMemberRuleBinding)bind(component, view, com.quanonix.ticket.R.layout.item_table_member_rule);
  }
}
