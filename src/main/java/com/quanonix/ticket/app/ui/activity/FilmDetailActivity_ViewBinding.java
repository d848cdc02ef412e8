/*
 * Connects FilmDetailActivity to its inflated layout. The constructor resolves each required view
 * by id, casts it to the type the activity field expects and stores it there, then wires eight
 * views to debounced click handlers and the comment list to an item click handler. Field and
 * listener lookups are interleaved, so a missing id throws with some fields already set and some
 * listeners attached. unbind nulls every activity field and detaches all nine listeners, and may
 * be called only once per binding.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.app.ui.widget.CustomScrollView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;

/**
 * 电影详情: binds the page's views and routes its clicks and comment item clicks to the activity.
 */
public class FilmDetailActivity_ViewBinding implements Unbinder {

  /**
   * Activity being bound; unbind nulls it first, which also makes a second unbind throw.
   */
  private FilmDetailActivity target;

  /**
   * view1 to view9 hold the views that carry listeners so unbind can detach them; view1 and view2
   * are also stored on the activity.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  @UiThread
  public FilmDetailActivity_ViewBinding(FilmDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmDetailActivity_ViewBinding(final FilmDetailActivity target, View source) {
    this.target = target;

    // The quoted string only labels the field in the exception thrown when the view is missing or
    // not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(
        source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // Presence-only lookup: the view is checked to exist but not cast to a narrower type.
    target.lineHeaderBottom = Utils.findRequiredView(source, R.id.line_header_bottom, "field 'lineHeaderBottom'");
    target.layoutHeader = Utils.findRequiredViewAsType(
        source, R.id.layout_header, "field 'layoutHeader'", LinearLayout.class);
    target.tvHeaderName = Utils.findRequiredViewAsType(
        source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
    target.tvHeaderFilmEnName = Utils.findRequiredViewAsType(
        source, R.id.tv_header_film_en_name, "field 'tvHeaderFilmEnName'", TextView.class);
    target.btnHeaderLeft = Utils.findRequiredViewAsType(
        source, R.id.btn_header_left, "field 'btnHeaderLeft'", IconFontTextView.class);
    // Custom widget types such as CustomScrollView and TitleMarkView are checked at lookup, so
    // swapping the widget in the layout requires the field type to change as well.
    target.scrollviewDetail = Utils.findRequiredViewAsType(
        source, R.id.scrollview_detail, "field 'scrollviewDetail'", CustomScrollView.class);
    target.tvFilmVersion = Utils.findRequiredViewAsType(
        source, R.id.tv_film_version, "field 'tvFilmVersion'", TitleMarkView.class);
    target.tvShowDate = Utils.findRequiredViewAsType(
        source, R.id.tv_show_date, "field 'tvShowDate'", TextView.class);
    target.layoutShowDate = Utils.findRequiredViewAsType(
        source, R.id.layout_show_date, "field 'layoutShowDate'", LinearLayout.class);
    target.layoutFilmDetailContentInfo = Utils.findRequiredViewAsType(
        source, R.id.layout_film_detail_content_info, "field 'layoutFilmDetailContentInfo'", RelativeLayout.class);
    target.layoutIntroduction = Utils.findRequiredViewAsType(
        source, R.id.layout_introduction, "field 'layoutIntroduction'", RelativeLayout.class);
    target.ivFilm = Utils.findRequiredViewAsType(
        source, R.id.iv_film, "field 'ivFilm'", ImageView.class);
    target.rlActivityFilmDetail = Utils.findRequiredViewAsType(
        source, R.id.rl_activity_film_detail, "field 'rlActivityFilmDetail'", RelativeLayout.class);
    target.tvFilmName = Utils.findRequiredViewAsType(
        source, R.id.tv_film_name, "field 'tvFilmName'", TextView.class);
    target.tvFilmClassifyIcon = Utils.findRequiredViewAsType(
        source, R.id.fdhi_tv_film_classify_icon, "field 'tvFilmClassifyIcon'", TextView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(
        source, R.id.tv_english_name, "field 'tvEnglishName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(
        source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(
        source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(
        source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.ifdbiTvWantSeeCount = Utils.findRequiredViewAsType(
        source, R.id.ifdbi_tv_want_see_count, "field 'ifdbiTvWantSeeCount'", TextView.class);
    target.rbFilmRating = Utils.findRequiredViewAsType(
        source, R.id.rb_film_rating, "field 'rbFilmRating'", RatingBar.class);
    target.tvRating = Utils.findRequiredViewAsType(
        source, R.id.tv_rating, "field 'tvRating'", TextView.class);
    target.layoutRating = Utils.findRequiredViewAsType(
        source, R.id.layout_rating, "field 'layoutRating'", LinearLayout.class);
    // Plain lookup then checked cast, because the actor info layout is needed both as a
    // LinearLayout field and as a click target.
    view1 = Utils.findRequiredView(source, R.id.layout_actor_info, "field 'layoutActorInfo' and method 'onClickActorInfo'");
    target.layoutActorInfo = Utils.castView(view1, R.id.layout_actor_info, "field 'layoutActorInfo'", LinearLayout.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so repeat taps arriving before the listener re-enables itself open the actor
        // info only once.
        target.onClickActorInfo();
      }
    });
    // Presence-only lookup, like lineHeaderBottom.
    target.lineActorInfoBottom = Utils.findRequiredView(source, R.id.line_actor_info_bottom, "field 'lineActorInfoBottom'");
    target.tvDirector = Utils.findRequiredViewAsType(
        source, R.id.tv_director, "field 'tvDirector'", TextView.class);
    target.tvLeadingRoles = Utils.findRequiredViewAsType(
        source, R.id.tv_leading_roles, "field 'tvLeadingRoles'", TextView.class);
    target.layoutStgimgs = Utils.findRequiredViewAsType(
        source, R.id.layout_stgimgs, "field 'layoutStgimgs'", LinearLayout.class);
    target.tvStgimgsNumber = Utils.findRequiredViewAsType(
        source, R.id.tv_stgimgs_number, "field 'tvStgimgsNumber'", TextView.class);
    target.layoutFilmStills = Utils.findRequiredViewAsType(
        source, R.id.layout_film_stills, "field 'layoutFilmStills'", LinearLayout.class);
    target.afdEmptyShow = Utils.findRequiredViewAsType(
        source, R.id.afd_empty_show, "field 'afdEmptyShow'", LinearLayout.class);
    // The whole refresh layout is clickable and stored as a field, so taps anywhere in it call
    // onClickRefreshBtn.
    view2 = Utils.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout' and method 'onClickRefreshBtn'");
    target.ifrRefreshLayout = Utils.castView(view2, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'", LinearLayout.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefreshBtn();
      }
    });
    target.ifrErrorMessage = Utils.findRequiredViewAsType(
        source, R.id.ifr_error_message, "field 'ifrErrorMessage'", TextView.class);
    // From here on, views are looked up only for their listeners and are not written to activity
    // fields.
    view3 = Utils.findRequiredView(source, R.id.btn_buy_ticket, "method 'onClickBuyTicketBtn'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyTicketBtn();
      }
    });
    view4 = Utils.findRequiredView(source, R.id.btn_film_write_comment, "method 'onClickWriteCommentBtn'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWriteCommentBtn();
      }
    });
    view5 = Utils.findRequiredView(source, R.id.goDetail, "method 'onClickStgimgsDetailBtn'");
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStgimgsDetailBtn();
      }
    });
    // The want-see row and the edit-comment row both call the same onClick and pass the tapped
    // view, so the activity must tell them apart by the view, for example by its id.
    view6 = Utils.findRequiredView(source, R.id.afd_ll_want_see, "method 'onClick'");
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7 = Utils.findRequiredView(source, R.id.afd_ll_edit_film_comment, "method 'onClick'");
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The footer text opens more comments through onClickMoreComment.
    view8 = Utils.findRequiredView(source, R.id.footer_text, "method 'onClickMoreComment'");
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreComment();
      }
    });
    // The comment list must be an AdapterView, otherwise the cast throws.
    view9 = Utils.findRequiredView(source, R.id.relatedList, "method 'onCommentItemSelected'");
    ((AdapterView<?>) view9).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes the list, the tapped row, its position and its row id through unchanged, so
        // position and id follow the list adapter's numbering.
        target.onCommentItemSelected(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field, so a repeated unbind throws before any
    // field is touched.
    FilmDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no bound views, and later use of these fields fails with a
    // NullPointerException rather than acting on a detached view.
    target.toolbar = null;
    target.lineHeaderBottom = null;
    target.layoutHeader = null;
    target.tvHeaderName = null;
    target.tvHeaderFilmEnName = null;
    target.btnHeaderLeft = null;
    target.scrollviewDetail = null;
    target.tvFilmVersion = null;
    target.tvShowDate = null;
    target.layoutShowDate = null;
    target.layoutFilmDetailContentInfo = null;
    target.layoutIntroduction = null;
    target.ivFilm = null;
    target.rlActivityFilmDetail = null;
    target.tvFilmName = null;
    target.tvFilmClassifyIcon = null;
    target.tvEnglishName = null;
    target.tvType = null;
    target.tvCountry = null;
    target.tvDuration = null;
    target.ifdbiTvWantSeeCount = null;
    target.rbFilmRating = null;
    target.tvRating = null;
    target.layoutRating = null;
    target.layoutActorInfo = null;
    target.lineActorInfoBottom = null;
    target.tvDirector = null;
    target.tvLeadingRoles = null;
    target.layoutStgimgs = null;
    target.tvStgimgsNumber = null;
    target.layoutFilmStills = null;
    target.afdEmptyShow = null;
    target.ifrRefreshLayout = null;
    target.ifrErrorMessage = null;

    // Each listener is an anonymous class holding the activity, so clearing it breaks the link
    // from the view back to the activity; this needs every view field to have been set by a
    // completed constructor.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    ((AdapterView<?>) view9).setOnItemClickListener(null);
    // The comment list's item listener is cleared through the same AdapterView cast used when it
    // was set, before the reference is dropped.
    view9 = null;
  }
}
