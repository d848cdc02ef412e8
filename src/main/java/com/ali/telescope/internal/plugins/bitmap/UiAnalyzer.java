package com.ali.telescope.internal.plugins.bitmap;

import android.view.View;

/**
 * Checks one view of a page.
 */
public interface UiAnalyzer {
    void analysis(View view);
}
