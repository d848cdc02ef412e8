/*
 * Holds the wrapped model in mo for every view model and makes them observable for data binding
 * and Serializable.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BaseVo<M> extends BaseObservable implements Serializable {

    protected M mo;

    public BaseVo(M mo) {
        this.mo = mo;
    }

}
