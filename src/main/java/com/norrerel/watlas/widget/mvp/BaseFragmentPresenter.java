package com.norrerel.watlas.widget.mvp;

/**
 * Base presenter for fragment which provides a onFragmentViewCreated()
 * @see IFragmentPresenter
 *
 */

public class BaseFragmentPresenter<V extends IView> extends WeakViewPresenter<V>  implements IFragmentPresenter<V> {

    /**
     * Subclasses override onFragmentViewCreated only when they need that callback; the default
     * does nothing.
     */
    public BaseFragmentPresenter() {
        super();
    }

    @Override public void onFragmentViewCreated() {
        // nothing
    }

}
