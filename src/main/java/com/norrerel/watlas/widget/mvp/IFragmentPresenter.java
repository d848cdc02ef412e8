/*
 * Extends the attach and detach pair of IPresenter with one callback that takes no arguments.
 */
package com.norrerel.watlas.widget.mvp;

public interface IFragmentPresenter<V extends IView> extends IPresenter<V> {
  void onFragmentViewCreated();
}
