/*
 * A base activity that connects a data-binding object to the shared Skin. onCreate binds a
 * back-click listener that finishes the activity, and reBindSkin pushes the current skin into the
 * binding. Both do nothing unless a subclass has assigned binding, and the listener is bound only
 * if binding is set by the time this onCreate runs.
 */
package com.quanonix.ticket.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.common.base.TicketBaseActivity;

public class TicketActivity<VDB extends ViewDataBinding> extends TicketBaseActivity<Skin> {

    public VDB binding;
    public View.OnClickListener onClickBackListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClickBack creates the listener once and caches it, so later calls reuse the same
        // instance. Binding variable id 80 receives it only when getVm() returns null.
        onClickBackListener = getClickBack();
        if (binding != null
                && onClickBackListener != null && getVm() == null) {
            binding.setVariable(80, onClickBackListener);
        }
    }

    @Override
    public void reBindSkin() {
        if (binding != null) {
            // Variable id 210 receives the skin field inherited from TicketBaseActivity.
            binding.setVariable(210, skin);
        }
    }

    public View.OnClickListener getClickBack() {
        if (onClickBackListener == null) {
            onClickBackListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };
        }
        return onClickBackListener;
    }
}
