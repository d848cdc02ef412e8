/*
 * Binds a presenter to a view of type V through attachView and releases it through detachView.
 */
package com.norrerel.watlas.widget.mvp;

public interface IPresenter<V extends IView> {
  void attachView(V view);

  void detachView();
}
