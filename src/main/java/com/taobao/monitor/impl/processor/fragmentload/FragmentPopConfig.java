package com.taobao.monitor.impl.processor.fragmentload;

import androidx.fragment.app.Fragment;

/**
 * Decides which fragment switches are recorded: only fragments that are shown to the user.
 */
class FragmentPopConfig {

    static final FragmentPopConfig instance = new FragmentPopConfig();

    boolean needPopFragment(Fragment fragment) {
        // Both must hold. For example, a hidden fragment, or one whose user visible hint is false,
        // is not recorded.
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }
}
