package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

/**
 * Envelope handed to H5 pages as JSON: the data part.
 */
public class DataBaseVo<T> implements Serializable {

    /**
     * The field name is the JSON key, so renaming it changes what H5 reads.
     */
    public T data;
}
