/*
 * Gives activities a fixed create order. It saves the state bundle, runs onPreCreate before the
 * parent's onCreate, then runs initView, initData and initListeners after it; each of these is an
 * empty hook for subclasses.
 */
package com.quanonix.ticket.app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public class BaseActivityMVVM<VDB extends ViewDataBinding> extends TicketActivity<VDB> {
    protected Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        onPreCreate();
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListeners();
    }

    protected void onPreCreate() {

    }

    protected void initData() {

    }

    protected void initView() {

    }

    protected void initListeners() {

    }
}
