/*
 * Hosts a single web-container fragment for the "/watlas/h5" route. onCreate applies an optional
 * landscape orientation and inflates the layout. It then copies url, spm and title_config from the
 * launching intent into the argument bundle and lets WindvaneFragmentFactory choose the fragment
 * class from the URL. The created fragment is kept in currentFragment, and the activity relays
 * back presses, activity results and events to it.
 */
package com.norrerel.watlas.commonui.webview.single;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrerel.watlas.commonui.AppResources;
import com.norrerel.watlas.commonui.framework.activity.WatlasNoTitleNoEmptyActivity;
import com.norrerel.watlas.commonui.framework.fragment.WatlasFragment;
import com.norrerel.watlas.commonui.webview.BaseWindvaneFragment;
import com.norrerel.watlas.commonui.webview.WindvaneFragmentFactory;
import com.norrerel.watlas.widget.framework.activityevent.IEventFragment;

@Route(path = "/watlas/h5")
public class WindvaneActivity extends WatlasNoTitleNoEmptyActivity {

    private WatlasFragment currentFragment;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is applied before setContentView, and only the exact value "landscape"
        // changes it; any other value keeps the default.
        applyOrientationExtra();
        setContentView(AppResources.Layout.activity_windvane);
        loadUrlFragment();
    }

    private void applyOrientationExtra() {
        if (getIntent() != null && getIntent().hasExtra("orientation")) {
            final String orientation = getIntent().getStringExtra("orientation");
            if ("landscape".equals(orientation)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * 解析传递过来的URL信息
     */
    private void loadUrlFragment() {
        String url = getIntent().getStringExtra("url");
        String spm = getIntent().getStringExtra("spm");
        // When extras are present, the bundle is the intent's own extras, so every other extra
        // also reaches the fragment as an argument.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("url", url);
        bundle.putString("spm", spm);
        bundle.putString("title_config", getIntent().getStringExtra("title_config"));
        currentFragment = createFragment(url, bundle);
        // replace swaps out any fragment already in the container, so a recreated activity also
        // gets a freshly built fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(AppResources.Id.browser_fragment_layout, currentFragment)
                .commit();
    }

    /**
     * Subclasses can override this to supply a different fragment for the same bundle.
     */
    protected WatlasFragment createFragment(final String url, final Bundle bundle) {
        return WindvaneFragmentFactory
                .newFragment(this, url, bundle);
    }

    @Override
    public void onBackPressed() {
        if (currentFragment != null) {
            if (currentFragment instanceof BaseWindvaneFragment) {
                // If a BaseWindvaneFragment reports that it handled the back press, the activity
                // stays open; otherwise normal back handling runs.
                if (((BaseWindvaneFragment)currentFragment).onBackPressed()) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        utCallback.onH5ContainerResume(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            // Every result is forwarded to the current fragment after the activity's own handling.
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getExitAnimation() {
        return AppResources.Anim.slide_out_right;
    }

    @Override
    protected int getEnterAnimation() {
        return AppResources.Anim.slide_in_right;
    }

    @Override
    public void onEvent(Intent intent) {
        super.onEvent(intent);

        if (isFinishing() || intent == null) {
            return;
        }

        if (currentFragment != null && currentFragment instanceof IEventFragment) {
            ((IEventFragment)currentFragment).onEvent(intent);
        }
    }
}
