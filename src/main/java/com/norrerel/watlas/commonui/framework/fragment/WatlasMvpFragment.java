/*
 * Ties a presenter to the fragment's lifecycle. createPresenter builds it in onCreate and it is
 * attached to this view; a null result stops creation with IllegalStateException. onDestroy
 * detaches it after the superclass teardown.
 */
package com.norrerel.watlas.commonui.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.norrerel.watlas.widget.mvp.IFragmentPresenter;
import com.norrerel.watlas.widget.mvp.IView;

public abstract class WatlasMvpFragment<P extends IFragmentPresenter> extends WatlasFragment implements IView{

    protected P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (null == presenter) {
            throw new IllegalStateException("error, failed to create presenter");
        }
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    public abstract P createPresenter();

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Default content view is null; subclasses override this to supply their layout.
        return null;
    }
}
