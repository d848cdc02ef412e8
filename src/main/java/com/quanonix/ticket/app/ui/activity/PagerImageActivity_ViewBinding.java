/*
 * Hooks the activity's image ViewPager to onStillPageChange through a page change listener that
 * ignores scroll events and forwards only page selections. The listener is kept in a field so
 * unbind can remove that same instance and then clear both the view and listener references.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class PagerImageActivity_ViewBinding implements Unbinder {
  private PagerImageActivity target;

  private View viewPagerFilmStillList;

  /**
   * Kept so unbind removes exactly the listener that was added.
   */
  private ViewPager.OnPageChangeListener viewPagerFilmStillListPageChangeListener;

  @UiThread
  public PagerImageActivity_ViewBinding(PagerImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PagerImageActivity_ViewBinding(final PagerImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.viewpager_film_still_list, "method 'onStillPageChange'");
    viewPagerFilmStillList = view;
    // Only onPageSelected forwards to the activity; the two scroll callbacks are left empty.
    viewPagerFilmStillListPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onStillPageChange(position);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerFilmStillListPageChangeListener);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if already unbound, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((ViewPager) viewPagerFilmStillList).removeOnPageChangeListener(viewPagerFilmStillListPageChangeListener);
    viewPagerFilmStillListPageChangeListener = null;
    viewPagerFilmStillList = null;
  }
}
