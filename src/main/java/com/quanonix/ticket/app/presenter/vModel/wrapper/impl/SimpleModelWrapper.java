/*
 * Keeps a selected index and a model type as plain fields. The indexed object accessors hold no
 * storage: getRealObject returns null for any index, and setRealObject discards its argument.
 */
package com.quanonix.ticket.app.presenter.vModel.wrapper.impl;

import com.quanonix.ticket.app.presenter.vModel.wrapper.ModelWrapper;

public class SimpleModelWrapper implements ModelWrapper {

    /**
     * Four mode values, 0 to 3. Nothing in this class checks modelType against them, so any int
     * can be stored.
     */
    public final static int MODE_0 = 0;
    public final static int MODE_1 = 1;
    public final static int MODE_2 = 2;
    public final static int MODE_3 = 3;

    /**
     * Both fields are 0 until set. For modelType, 0 equals MODE_0.
     */
    int currentSelectIndex;
    int modelType;


    @Override
    public int getCurrentSelectIndex() {
        return currentSelectIndex;
    }

    @Override
    public void setCurrentSelectIndex(int currentSelectIndex) {
        this.currentSelectIndex = currentSelectIndex;
    }

    @Override
    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    @Override
    public int getModelType() {
        return modelType;
    }

    @Override
    public <T> T getRealObject(int index) {
        return null;
    }

    @Override
    public <T> void setRealObject(int index, T object) {
    }
}
