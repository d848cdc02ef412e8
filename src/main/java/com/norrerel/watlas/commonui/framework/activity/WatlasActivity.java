/*
 * Wraps every screen in a vertical layout, with the title bar on top and below it a content holder
 * that fills the rest. setContentView is redirected into that holder, so subclasses lay out only
 * their own content. A progress dialog manager is created on first use.
 */
package com.norrerel.watlas.commonui.framework.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.customui.IWatlasCustomUiCreator;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.WatlasTitleBarConfig;
import com.norrerel.watlas.commonui.titlebar.WatlasTitleBarFactory;
import com.norrerel.watlas.util.BundleUtil;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;

/**
 * Base activity with the framework's title bar above the content. The title bar is built in
 * onCreate (by the app's custom UI creator, else the default colourful one) from the
 * "schemeConfig" extra, and handed to onTitleBarCreated.
 */
public class WatlasActivity extends WatlasNoTitleNoEmptyActivity {

    protected IWatlasTitleBar titleBar;
    private com.norrerel.watlas.widget.framework.dialog.WatlasDialogManager dialogManager;

    private LinearLayout rootView;
    private FrameLayout contentHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent or missing extras gives null, which is passed on to the config parser
        // and the title bar creators.
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        BaseSchemeConfig schemeConfig = BundleUtil.getBundleValue(extras, "schemeConfig", BaseSchemeConfig.class);
        WatlasTitleBarConfig config = BaseSchemeConfig.sParseTitleBarConfig(schemeConfig);
        IWatlasCustomUiCreator creator = Watlas.getInstance().getCustomUiCreator();
        if (creator != null) {
            // The app's creator may return null, which falls through to the default title bar
            // below.
            titleBar = creator.createTitleBar(this, null, config, extras);
        }
        if (titleBar == null) {
            titleBar = WatlasTitleBarFactory.createColorfulTitleBar(this, null, config, extras);
        }
        rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);
        // The title bar is cast to View, so any creator must return an object that is a View.
        rootView.addView((View) titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentHolder = new FrameLayout(this);
        // Height 0 with weight 1 lets the holder take all the height left under the title bar.
        rootView.addView(contentHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // super is required here: this class's own setContentView would try to put the root inside
        // its own child holder.
        super.setContentView(rootView);
        // Called last, after the layout is attached, so the hook can adjust the title bar and the
        // subclass can then set content.
        onTitleBarCreated(titleBar);
    }

    protected void onTitleBarCreated(IWatlasTitleBar titleBar) {
    }

    @Override
    public void setContentView(int layoutResID) {
        // contentHolder exists only after onCreate above, so subclasses must call these after
        // super.onCreate; each call replaces the previous content.
        contentHolder.removeAllViews();
        getLayoutInflater().inflate(layoutResID, contentHolder, true);
    }

    @Override
    public void setContentView(View view) {
        contentHolder.removeAllViews();
        contentHolder.addView(view);
    }

    /**
     * Shows the framework's progress dialog for this screen.
     */
    public void showProgressDialog(CharSequence message) {
        // Created lazily on first use and reused for later dialogs.
        if (dialogManager == null) {
            dialogManager = new com.norrerel.watlas.widget.framework.dialog.WatlasDialogManager(this);
        }
        dialogManager.showProgressDialog(message);
    }
}
