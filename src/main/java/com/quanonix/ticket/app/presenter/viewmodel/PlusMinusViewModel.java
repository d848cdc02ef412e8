package com.quanonix.ticket.app.presenter.viewmodel;

import androidx.databinding.Observable;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

/**
 * Handles the plus and minus buttons of a goods row.
 */
public interface PlusMinusViewModel extends Observable {

    void onPlusClick(GoodVo goods);

    void onMinusClick(GoodVo goods);
}
