/*
 * Abstract data-binding holder for the include_header_film_skin layout. It keeps four inflated
 * views as final fields and one bindable Skin, whose setter a generated subclass implements. The
 * static inflate and bind factories are the only entry points, and they all resolve the same
 * layout resource, using the default DataBindingComponent when none is given.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;

public abstract class IncludeHeaderFilmSkinBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeTextViewEx titleView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * The sole bindable variable; the concrete setSkin stores it here and getSkin returns it
   * unchanged.
   */
  @Bindable
  protected Skin mSkin;

  /**
   * A subclass passes the views it found in the inflated tree; the final fields bind this holder
   * to that tree.
   */
  protected IncludeHeaderFilmSkinBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MarqueeTextViewEx titleView, ImageView icon, LinearLayout leftLayout,
      LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.icon = icon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  /**
   * Abstract: the subclass stores the skin and schedules the view updates that apply it.
   */
  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  /**
   * Default component; attachToRoot true adds the inflated layout to root as its child.
   */
  @NonNull
  public static IncludeHeaderFilmSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderFilmSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (IncludeHeaderFilmSkinBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_film_skin, root, attachToRoot, component);
  }

  /**
   * Detached inflation with a null parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static IncludeHeaderFilmSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderFilmSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (IncludeHeaderFilmSkinBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_film_skin, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating a new one.
   */
  public static IncludeHeaderFilmSkinBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static IncludeHeaderFilmSkinBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base bind which generated binding to build, and the result is cast
    // to this type.
    return (IncludeHeaderFilmSkinBinding)bind(component, view, R.layout.include_header_film_skin);
  }
}
