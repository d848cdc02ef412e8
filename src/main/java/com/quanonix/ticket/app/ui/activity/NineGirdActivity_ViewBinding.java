/*
 * Links the grid view in the activity's layout to onGridItemClick through an item click listener,
 * and removes it in unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredView gets the method name for its error message.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class NineGirdActivity_ViewBinding implements Unbinder {
  private NineGirdActivity target;

  private View gridViewFilmStills;

  @UiThread
  public NineGirdActivity_ViewBinding(NineGirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NineGirdActivity_ViewBinding(final NineGirdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gridview_film_stills, "method 'onGridItemClick'");
    gridViewFilmStills = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onGridItemClick(parent, itemView, position, id);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) gridViewFilmStills).setOnItemClickListener(null);
    gridViewFilmStills = null;
  }
}
