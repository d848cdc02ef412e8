/*
 * Base for data-bound fragments. onCreateView runs initBinding, initVM, initLogic and setup in
 * that order, expecting a hook to fill the public binding field, then returns the binding root and
 * keeps the toolbar view as the header. The fragment subscribes to app-wide skin changes in
 * onCreate and unsubscribes in onDestroy. It pushes the application's skin into the binding as
 * variable 210 on each refresh callback, and on resume when the application's skin object differs.
 * Page tracking pauses and resumes as the fragment is hidden and shown.
 */
package com.quanonix.ticket.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrerel.watlas.commonui.ext.watlasservice.ut.IUTFeature;
import com.norrerel.watlas.commonui.ext.watlasservice.ut.UTPageTracker;
import com.norrerel.watlas.commonui.ext.watlasservice.ut.UTServiceCallback;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.fragment.FragmentSelectCallback;
import com.quanonix.ticket.app.ui.fragment.HeaderFeature;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.base.TicketBaseFragment;
import com.quanonix.ticket.common.skin.SkinRefreshListener;

public class BaseFragment<VDB extends ViewDataBinding> extends TicketBaseFragment implements IUTFeature, FragmentSelectCallback, HeaderFeature, SkinRefreshListener<Skin> {
    public Skin skin;

    protected View layout;

    protected boolean selected;

    @Override
    public View getHeaderView() {
        return layout;
    }

    private UTServiceCallback utServiceCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TicketBaseApplication.getInstance().addRefreshSkinListener(this);
        utServiceCallback = new UTPageTracker(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initBinding();
        initVM();
        initLogic();
        setup();
        // If no hook set binding, the fragment returns no view and layout stays null, so
        // getHeaderView returns null.
        if (null != binding) {
            layout = binding.getRoot().findViewById(getToolBarId());
            return binding.getRoot();
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reference comparison: on the first resume skin is still null, so any non-null
        // application skin is bound here.
        if (skin != TicketBaseApplication.getInstance().skin) {
            skin = (Skin) TicketBaseApplication.getInstance().skin;
            reBindSkin();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            utServiceCallback.onPause();
        } else {
            utServiceCallback.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TicketBaseApplication.getInstance().removeRefreshSkinListener(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void reBindSkin() {
        if (binding != null) {
            // 210 is the variable id that generated bindings such as CinemaMapBindingImpl route to
            // setSkin. A binding without that variable returns false and ignores it.
            binding.setVariable(210, skin);
        }
    }

    /**
     * 换肤回调
     *
     * @param skin 皮肤
     */
    @Override
    public void refreshSkin(Skin skin) {
        this.skin = (Skin) TicketBaseApplication.getInstance().skin;
        reBindSkin();
    }

    protected void initBinding() {

    }

    protected void initVM() {

    }

    protected void initLogic() {

    }

    protected void setup() {

    }

    public int getToolBarId() {
        return R.id.toolbar;
    }

    @Override
    public int getToolBarHeight() {
        // Returns a dimension resource id, not a pixel height, so callers must resolve it through
        // Resources.
        return R.dimen.header_height;
    }

    public VDB binding;


    @Override
    public boolean shouldSkipPage() {
        return false;
    }

    @Override
    public String getUTPageName() {
        return null;
    }

    @Override
    public String getUTPrePageSpm() {
        return null;
    }


}
