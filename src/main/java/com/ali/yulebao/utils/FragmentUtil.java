/*
 * Tells whether a fragment or activity is usable. A fragment must be added, and its activity must
 * be non-null and not finishing.
 */
package com.ali.yulebao.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class FragmentUtil {
    public static boolean isFragmentActive(Fragment fragment) {
        return fragment != null && fragment.isAdded() && isActivityActive(fragment.getActivity());
    }

    public static boolean isActivityActive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
