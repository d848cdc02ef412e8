/*
 * Abstract data-binding holder for the include_header_film_detail layout. It keeps five inflated
 * views as final fields and three bindable variables: title, subtitle and click listener. A
 * generated subclass implements their setters. The static inflate and bind factories are the only
 * ways to obtain it, and all of them target the same layout resource with the default
 * DataBindingComponent when none is supplied.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class IncludeHeaderFilmDetailBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView backIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Bindable so the concrete setter can notify observers; getTitle simply returns the last stored
   * value.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Held as a field rather than set straight on a view, so a subclass can look it up when a click
   * happens.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Called only by a subclass with the views it found; the fields are final, so each binding
   * serves one view tree.
   */
  protected IncludeHeaderFilmDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView backIcon, View divider, RelativeLayout headerLayout,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Abstract: the subclass stores the text and decides which view shows it on the next binding
   * pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * The subclass decides how the listener reaches the views, for example by forwarding clicks
   * through a callback that reads this field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the inflated header to root.
   */
  @NonNull
  public static IncludeHeaderFilmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderFilmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (IncludeHeaderFilmDetailBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_film_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and no attachment, so the caller must add the root view
   * itself.
   */
  @NonNull
  public static IncludeHeaderFilmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderFilmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (IncludeHeaderFilmDetailBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_film_detail, null, false, component);
  }

  /**
   * Wraps an existing view of this layout without inflating again.
   */
  public static IncludeHeaderFilmDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static IncludeHeaderFilmDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects the generated binding that the base bind builds for the view.
    return (IncludeHeaderFilmDetailBinding)bind(component, view, R.layout.include_header_film_detail);
  }
}
