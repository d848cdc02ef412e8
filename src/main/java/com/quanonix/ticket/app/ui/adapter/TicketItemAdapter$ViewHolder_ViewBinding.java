/*
 * Connects a ticket-row ViewHolder to its five views by id in the constructor, and clears those
 * fields again in unbind, after which this binding cannot be used.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class TicketItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TicketItemAdapter.ViewHolder target;

  @UiThread
  public TicketItemAdapter$ViewHolder_ViewBinding(TicketItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id or the view is not a TextView, so every
    // field is non-null once construction succeeds.
    target.ldPrivilegeTag = Utils.findRequiredViewAsType(source, R.id.ld_privilege_tag, "field 'ldPrivilegeTag'", TextView.class);
    target.ldActivityTag = Utils.findRequiredViewAsType(source, R.id.ld_activity_tag, "field 'ldActivityTag'", TextView.class);
    target.ldPriceTv = Utils.findRequiredViewAsType(source, R.id.ld_price_tv, "field 'ldPriceTv'", TextView.class);
    target.fees = Utils.findRequiredViewAsType(source, R.id.fees, "field 'fees'", TextView.class);
    target.lcdActivityTag = Utils.findRequiredViewAsType(source, R.id.lcd_activity_tag, "field 'lcdActivityTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketItemAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ldPrivilegeTag = null;
    target.ldActivityTag = null;
    target.ldPriceTv = null;
    target.fees = null;
    target.lcdActivityTag = null;
  }
}
