/*
 * Declares a wrapper contract that records a selected index and a model type, and gives indexed,
 * generically typed access to underlying objects.
 */
package com.quanonix.ticket.app.presenter.vModel.wrapper;

/**
 * 原始中间包装类
 */
public interface ModelWrapper {


    int getCurrentSelectIndex();

    void setCurrentSelectIndex(int currentSelectIndex);

    void setModelType(int modelType);

    int getModelType();

    <T> T getRealObject(int index);

    <T> void setRealObject(int index,T object);
}
