/*
 * WindvaneFragment variant that supplies no title bar, because createTitleBar returns null.
 */
package com.norrerel.watlas.commonui.webview.single;

import android.view.LayoutInflater;
import android.view.View;

public class WindvaneNoTitleBarFragment extends WindvaneFragment {
    @Override
    protected View createTitleBar(final LayoutInflater inflater) {
        return null;
    }
}
