/*
 * Connects SelectGenderActivity to its views. The two-argument constructor finds listview_options
 * under the given root and forwards each item click to onOptionItemSelected; the one-argument form
 * uses the window's decor view as that root. unbind removes the listener and drops both
 * references.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class SelectGenderActivity_ViewBinding implements Unbinder {
  private SelectGenderActivity target;

  private View optionsView;

  @UiThread
  public SelectGenderActivity_ViewBinding(SelectGenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGenderActivity_ViewBinding(final SelectGenderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.listview_options, "method 'onOptionItemSelected'");
    optionsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onOptionItemSelected(parent, itemView, position, id);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) optionsView).setOnItemClickListener(null);
    optionsView = null;
  }
}
