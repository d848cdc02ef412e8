/*
 * Connects FilmFragment's fields and handler methods to the views under a given root view, and
 * later disconnects them. The constructor looks up each view by id, stores it in the fragment's
 * field, and attaches click or item-click listeners that call the fragment's methods. Clickable
 * views are also kept in this object's own fields so unbind can remove their listeners. The hot
 * film list and grid share one item handler, as do the coming list and grid. Unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;

public class FilmFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FilmFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View layoutLocationView;

  private View btnFilmHotView;

  private View btnFilmComingView;

  private View ifrRefreshBtView;

  /**
   * The four list and grid views are held as plain View and cast to AdapterView when item
   * listeners are set or removed.
   */
  private View listviewHotFilmView;

  private View gridviewHotFilmView;

  private View listviewCommingFilmView;

  private View gridviewCommingFilmView;

  /**
   * Must run on the UI thread, as it touches views and attaches listeners.
   */
  @UiThread
  public FilmFragment_ViewBinding(final FilmFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the id is missing from source or the view is not a
    // MarqueeTextViewEx.
    target.btnLocation = Utils.findRequiredViewAsType(source, R.id.btn_location, "field 'btnLocation'", MarqueeTextViewEx.class);
    // One lookup serves both a field and a click method, so the error description names both.
    view = Utils.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onClickLocationBtn'");
    target.layoutLocation = Utils.castView(view, R.id.layout_location, "field 'layoutLocation'", LinearLayout.class);
    layoutLocationView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap should reach
    // onClickLocationBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocationBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_film_hot, "field 'btnFilmHot' and method 'onClickHotFilmBtn'");
    target.btnFilmHot = Utils.castView(view, R.id.btn_film_hot, "field 'btnFilmHot'", TextView.class);
    btnFilmHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHotFilmBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_film_coming, "field 'btnFilmComing' and method 'onClickComingFilmBtn'");
    target.btnFilmComing = Utils.castView(view, R.id.btn_film_coming, "field 'btnFilmComing'", TextView.class);
    btnFilmComingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComingFilmBtn();
      }
    });
    // Views with no click handler are only looked up, type-checked and stored.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.ifrErrorMessage = Utils.findRequiredViewAsType(source, R.id.ifr_error_message, "field 'ifrErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = Utils.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'", Button.class);
    ifrRefreshBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefreshBtn();
      }
    });
    target.ifrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'", LinearLayout.class);
    target.ifrErrorImg = Utils.findRequiredViewAsType(source, R.id.ifr_error_img, "field 'ifrErrorImg'", ImageView.class);
    // These views bind a method only, so FilmFragment gets no field for them and this object keeps
    // the sole reference.
    view = Utils.findRequiredView(source, R.id.listview_hot_film, "method 'onHotFilmItemSelected'");
    listviewHotFilmView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes parent, clicked row view, position and row id unchanged to the fragment.
        target.onHotFilmItemSelected(p0, p1, p2, p3);
      }
    });
    // The grid shares the list's handler, so a hot film click behaves the same in either layout.
    view = Utils.findRequiredView(source, R.id.gridview_hot_film, "method 'onHotFilmItemSelected'");
    gridviewHotFilmView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onHotFilmItemSelected(p0, p1, p2, p3);
      }
    });
    // Coming list and grid both go to onCommingFilmItemSelected, mirroring the hot film pair.
    view = Utils.findRequiredView(source, R.id.listview_comming_film, "method 'onCommingFilmItemSelected'");
    listviewCommingFilmView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCommingFilmItemSelected(p0, p1, p2, p3);
      }
    });
    // Its id spells coming correctly, unlike the list's listview_comming_film; both ids must exist
    // in the layout.
    view = Utils.findRequiredView(source, R.id.gridview_coming_film, "method 'onCommingFilmItemSelected'");
    gridviewCommingFilmView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCommingFilmItemSelected(p0, p1, p2, p3);
      }
    });
  }

  /**
   * Marked CallSuper, so an override must call this method to clear these bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilmFragment target = this.target;
    // Guards against a second unbind, which would otherwise clear already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the guard above.
    this.target = null;

    // Clears only the fields the constructor set; the four adapter views never had fragment
    // fields.
    target.btnLocation = null;
    target.layoutLocation = null;
    target.btnFilmHot = null;
    target.btnFilmComing = null;
    target.toolbar = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.ifrErrorImg = null;

    // Listener removal matters because each anonymous listener holds the fragment, which the view
    // would otherwise keep alive.
    layoutLocationView.setOnClickListener(null);
    layoutLocationView = null;
    btnFilmHotView.setOnClickListener(null);
    btnFilmHotView = null;
    btnFilmComingView.setOnClickListener(null);
    btnFilmComingView = null;
    ifrRefreshBtView.setOnClickListener(null);
    ifrRefreshBtView = null;
    ((AdapterView<?>) listviewHotFilmView).setOnItemClickListener(null);
    listviewHotFilmView = null;
    ((AdapterView<?>) gridviewHotFilmView).setOnItemClickListener(null);
    gridviewHotFilmView = null;
    ((AdapterView<?>) listviewCommingFilmView).setOnItemClickListener(null);
    listviewCommingFilmView = null;
    ((AdapterView<?>) gridviewCommingFilmView).setOnItemClickListener(null);
    gridviewCommingFilmView = null;
  }
}
