/*
 * Lifecycle, saved-state, activity-result and back-press callbacks that a view-model receives;
 * ActivityViewModel implements every one.
 */
package com.quanonix.mvvm;

import android.content.Intent;
import android.os.Bundle;

/**
 * The basic methods that ViewModel should have.
 */

public interface BaseVM {
    void ensure();
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void destroy();
    Bundle onSaveInstanceState(Bundle bundle);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void clickBack();
}
