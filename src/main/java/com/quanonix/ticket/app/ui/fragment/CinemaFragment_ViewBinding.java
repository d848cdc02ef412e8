/*
 * Binds CinemaFragment's annotated view fields to views in its inflated layout and routes clicks
 * on four of those views to the fragment's handler methods. The constructor looks up each view by
 * id and fills the fragment's package-visible fields directly. ButterKnife's Utils fails with a
 * message naming the field if a view is missing or has the wrong type. The four clickable views
 * are also kept here so that unbind can clear both the fragment's fields and the listeners, and
 * unbind may run only once.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;

public class CinemaFragment_ViewBinding implements Unbinder {
    private CinemaFragment target;

    /**
     * The four view fields are only used so that unbind can remove the click listeners set in the
     * constructor.
     */
    private View viewSearchBtn;

    private View viewLayoutLocation;

    private View viewScreenBtn;

    private View viewRefreshBtn;

    @UiThread
    public CinemaFragment_ViewBinding(final CinemaFragment target, View source) {
        this.target = target;

        // Reused in turn for each view that gets both a field and a click listener.
        View view;
        target.btnLocation = Utils.findRequiredViewAsType(source, R.id.btn_location, "field 'btnLocation'", TextView.class);
        // The description string goes into the exception message if the id is not found in the
        // layout.
        view = Utils.findRequiredView(source, R.id.btn_cinema_search, "field 'btnCinemaSearch' and method 'onClickSearchBtn'");
        target.btnCinemaSearch = Utils.castView(view, R.id.btn_cinema_search, "field 'btnCinemaSearch'", IconFontTextView.class);
        viewSearchBtn = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSearchBtn();
            }
        });
        // Views without click handlers are looked up and cast to their type in one step.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ifrErrorMessage = Utils.findRequiredViewAsType(source, R.id.ifr_error_message, "field 'ifrErrorMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
        target.ifrRefreshBt = Utils.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'", Button.class);
        viewRefreshBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRefreshBtn();
            }
        });
        target.ifrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'", LinearLayout.class);
        target.listviewCinema = Utils.findRequiredViewAsType(source, R.id.listview_cinema, "field 'listviewCinema'", ListView.class);
        target.layoutCinemaList = Utils.findRequiredViewAsType(source, R.id.layout_cinema_list, "field 'layoutCinemaList'", LinearLayout.class);
        // A tap anywhere on the location row goes to onClickLocationBtn.
        view = Utils.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onClickLocationBtn'");
        target.layoutLocation = Utils.castView(view, R.id.layout_location, "field 'layoutLocation'", LinearLayout.class);
        viewLayoutLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLocationBtn();
            }
        });
        target.ifrErrorImg = Utils.findRequiredViewAsType(source, R.id.ifr_error_img, "field 'ifrErrorImg'", ImageView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
        view = Utils.findRequiredView(source, R.id.btn_cinema_screen, "field 'btnCinemaScreen' and method 'onClickScreenBtn'");
        target.btnCinemaScreen = Utils.castView(view, R.id.btn_cinema_screen, "field 'btnCinemaScreen'", IconFontTextView.class);
        viewScreenBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickScreenBtn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CinemaFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call fails at the check above.
        this.target = null;

        // Nulls every view field the constructor filled, twelve in all, so the fragment holds no
        // views once its view is destroyed.
        target.btnLocation = null;
        target.btnCinemaSearch = null;
        target.toolbar = null;
        target.ifrErrorMessage = null;
        target.ifrRefreshBt = null;
        target.ifrRefreshLayout = null;
        target.listviewCinema = null;
        target.layoutCinemaList = null;
        target.layoutLocation = null;
        target.ifrErrorImg = null;
        target.bannerView = null;
        target.btnCinemaScreen = null;

        // Each anonymous listener holds the fragment, so it is removed from its view before the
        // reference to that view is dropped.
        viewSearchBtn.setOnClickListener(null);
        viewSearchBtn = null;
        viewRefreshBtn.setOnClickListener(null);
        viewRefreshBtn = null;
        viewLayoutLocation.setOnClickListener(null);
        viewLayoutLocation = null;
        viewScreenBtn.setOnClickListener(null);
        viewScreenBtn = null;
    }
}
