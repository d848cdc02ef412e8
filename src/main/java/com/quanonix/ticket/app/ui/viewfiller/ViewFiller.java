package com.quanonix.ticket.app.ui.viewfiller;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 数据填充器，用于给view填充数据
 */
public interface ViewFiller {
    /**
     * 填充，返回view
     */
    View fill(LayoutInflater inflater);
}
