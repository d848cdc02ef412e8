/*
 * Shows the shop as a web page embedded in this fragment, under a header driven by a
 * MallCinemaViewModel. On view creation it builds the shop URL and wraps it in arguments,
 * including a flag to hide the title bar. A WatlasFragment made by WindvaneFragmentFactory from
 * these arguments is placed into browser_fragment_layout. Activity results, resume and pause are
 * forwarded to that embedded fragment whenever it exists. Tab selection only updates the cinema
 * label and does not reload the page.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrerel.watlas.commonui.framework.fragment.WatlasFragment;
import com.norrerel.watlas.commonui.webview.WindvaneFragmentFactory;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.viewmodel.MallCinemaViewModel;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.binding.MallWebBinding;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.log.FastSimpleLog;

public class MallWebFragment extends BaseFragment<MallWebBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private MallCinemaViewModel fMallVM;
    /**
     * Null until initWindVaneFragment runs; the lifecycle forwards below check for null before
     * using it.
     */
    private WatlasFragment fragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fMallVM = new MallCinemaViewModel();
        fMallVM.setActivity(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_web, container, false);


        if (binding != null) {
            layout = binding.getRoot().findViewById(getToolBarId());
        }

        binding.headerSelectCinema.leftLabelView.setTextViewWidthForAnimator(AppHelper.getInstance().dipToPx(60, TicketApplication.getInstance()));

        // Runs on every onCreateView, so each new view puts a fresh web fragment into the
        // container.
        initWindVaneFragment();

        binding.setViewModel(fMallVM);
        return binding.getRoot();
    }

    private void initWindVaneFragment() {

        String url = H5UrlBuilder.getPosShopUrl();

        // Logs the URL so the loaded page address can be traced.
        FastSimpleLog.logMessage("getPosShopUrl="+ url);

        Bundle fragmentArguments = new Bundle();
        fragmentArguments.putString("url", url);
        // Both values are strings, so the flag is the text "true" rather than a boolean.
        fragmentArguments.putString("hideTitleBar", "true");


        fragment = createFragmentContent(url, fragmentArguments);
        // Uses the activity's fragment manager and replaces any fragment already in
        // browser_fragment_layout; commit only schedules the change, so the fragment is attached
        // later.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.browser_fragment_layout, fragment).commit();
    }

    private WatlasFragment createFragmentContent(String url, Bundle args) {

        // The factory gets the activity, the URL and the same arguments bundle, which also holds
        // the URL.
        WatlasFragment contentFragment = WindvaneFragmentFactory.newFragment(getActivity(), url, args);

        return contentFragment;


    }

    public void onTabChoosed() {
        // Only the header label changes; the embedded page keeps its current content.
        fMallVM.updateCinemaLabel();
    }

    @Override
    public void onRefresh() {
        // Goes to the view model only; the embedded page is not reloaded here.
        fMallVM.refreshData(false, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // The view model gets the result first, then the embedded fragment.
        fMallVM.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // The null check covers results that arrive before the web fragment exists.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        binding.headerSelectCinema.leftLabelView.startAnimator();
        if (fragment != null) {
            // Runs after this fragment's own resume and after the header animation starts.
            fragment.onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.headerSelectCinema.leftLabelView.cancelAnimator();
        if (fragment != null) {
            // Runs after the header animation is cancelled.
            fragment.onPause();
        }
    }

    @Override
    public int getToolBarId() {
        // Uses the same fm_header id as MallFragment, so fragment_mall_web must hold a view with
        // that id.
        return R.id.fm_header;
    }

    @Override
    public boolean shouldSkipPage() {
        return true;
    }
}
