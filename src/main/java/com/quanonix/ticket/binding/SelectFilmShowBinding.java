/*
 * Abstract binding base for the activity_select_film_show layout: it holds final references to the
 * layout's views and the included CinemaInfoBinding. It also declares bindable variables whose
 * values the getters read back. A concrete subclass implements every setter and chooses how each
 * one triggers a rebind. The static inflate and bind methods create or attach a binding through
 * DataBindingUtil, using the default component when none is given.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;
import com.quanonix.ticket.app.ui.widget.gallery.RoundedGallery;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class SelectFilmShowBinding extends ViewDataBinding {
  @Bindable
  protected Integer mFilmIndex;

  @Bindable
  protected Integer mFilterCount;

  @Bindable
  protected Integer mDefaultIndex;

  @Bindable
  protected View.OnClickListener mLeftClickListener;

  @Bindable
  protected View.OnClickListener mRightClickListener;

  @Bindable
  protected AdapterView.OnItemSelectedListener mItemSelectedListener;

  @Bindable
  protected Skin mSkin;

  @Bindable
  protected String mTitle;

  @Bindable
  protected SchedulePageViewModel mViewModel;

  @Bindable
  protected Integer mSelectedColor;

  @Bindable
  protected Integer mPageIndex;

  @Bindable
  protected Integer mErrorCount;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final IconFontTextView searchIcon;

  @NonNull
  public final IconFontTextView backIcon;

  @NonNull
  public final RecyclerView cinemaRecycler;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final DividerLinearLayout dividerLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final CinemaInfoBinding failRefresh;

  @NonNull
  public final LinearLayout filmContainer;

  @NonNull
  public final RecyclerView filmRecycler;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final View overlay;

  @NonNull
  public final RoundedGallery posterGallery;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View topDivider;

  /**
   * Parameters come in a different order from the field assignments below, so a subclass must pass
   * views in exactly this parameter order; a swapped pair of the same type, such as two Views or
   * two LinearLayouts, would compile but bind the wrong view.
   */
  protected SelectFilmShowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, LinearLayout bottomLayout, RecyclerView cinemaRecycler,
      View bottomDivider, View divider, TextView subtitleText, LinearLayout contentLayout,
      RecyclerView filmRecycler, RoundedGallery posterGallery, DividerLinearLayout dividerLayout,
      IconFontTextView searchIcon, RelativeLayout toolbar, CinemaInfoBinding failRefresh,
      LinearLayout emptyLayout, LinearLayout filmContainer, View overlay, LinearLayout footerLayout,
      RatingBar ratingBar, ListView listView, LinearLayout headerLayout, IconFontTextView backIcon,
      TextView titleText, View shadowView, View topDivider) {
    // The local field count is passed on unchanged and sets how many observable slots the subclass
    // can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.searchIcon = searchIcon;
    this.backIcon = backIcon;
    this.cinemaRecycler = cinemaRecycler;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.dividerLayout = dividerLayout;
    this.emptyLayout = emptyLayout;
    this.failRefresh = failRefresh;
    // Registering the included retry binding makes it a child of this binding, which the retry
    // layout needs in order to be tracked together with its parent.
    setContainedBinding(this.failRefresh);
    this.filmContainer = filmContainer;
    this.filmRecycler = filmRecycler;
    this.ratingBar = ratingBar;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.overlay = overlay;
    this.posterGallery = posterGallery;
    this.shadowView = shadowView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
  }

  /**
   * Each abstract setter pairs with a getter that returns the protected field, so a getter only
   * reflects a value if the subclass setter stores it there.
   */
  public abstract void setFilmIndex(@Nullable Integer filmIndex);

  @Nullable
  public Integer getFilmIndex() {
    return mFilmIndex;
  }

  public abstract void setFilterCount(@Nullable Integer filterCount);

  @Nullable
  public Integer getFilterCount() {
    return mFilterCount;
  }

  public abstract void setDefaultIndex(@Nullable Integer defaultIndex);

  @Nullable
  public Integer getDefaultIndex() {
    return mDefaultIndex;
  }

  public abstract void setLeftClickListener(@Nullable View.OnClickListener leftClickListener);

  @Nullable
  public View.OnClickListener getLeftClickListener() {
    return mLeftClickListener;
  }

  public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

  @Nullable
  public View.OnClickListener getRightClickListener() {
    return mRightClickListener;
  }

  public abstract void setItemSelectedListener(
      @Nullable AdapterView.OnItemSelectedListener itemSelectedListener);

  @Nullable
  public AdapterView.OnItemSelectedListener getItemSelectedListener() {
    return mItemSelectedListener;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable SchedulePageViewModel viewModel);

  @Nullable
  public SchedulePageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelectedColor(@Nullable Integer selectedColor);

  @Nullable
  public Integer getSelectedColor() {
    return mSelectedColor;
  }

  public abstract void setPageIndex(@Nullable Integer pageIndex);

  @Nullable
  public Integer getPageIndex() {
    return mPageIndex;
  }

  public abstract void setErrorCount(@Nullable Integer errorCount);

  @Nullable
  public Integer getErrorCount() {
    return mErrorCount;
  }

  /**
   * Inflates with no parent and no attach, using the default component set on DataBindingUtil.
   */
  @NonNull
  public static SelectFilmShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectFilmShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The cast assumes the activity_select_film_show layout maps to a subclass of this type; any
    // other result fails here with a ClassCastException.
    return (SelectFilmShowBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_film_show, null, false, component);
  }

  /**
   * Use this overload when a parent is needed for correct layout parameters; attachToRoot decides
   * whether the root view is added to it.
   */
  @NonNull
  public static SelectFilmShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectFilmShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SelectFilmShowBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_film_show, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, for example one obtained from a
   * manual inflate.
   */
  public static SelectFilmShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectFilmShowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id passed here tells the lookup which binding class to build for the given view.
    return (SelectFilmShowBinding)bind(component, view, R.layout.activity_select_film_show);
  }
}
