/*
 * Abstract data-binding holder for the include_header_film layout. It keeps six inflated views as
 * final fields and one bindable Skin, whose setter a generated subclass implements. Instances come
 * only from the static inflate and bind factories, which all resolve the same layout resource and
 * use the default DataBindingComponent when none is given.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class IncludeHeaderFilmBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final MarqueeTextViewEx locationText;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The only bindable variable here; protected so the concrete setSkin can store it before
   * requesting a rebind.
   */
  @Bindable
  protected Skin mSkin;

  /**
   * The subclass supplies each view it located in the inflated tree; the final fields keep the
   * binding tied to that single tree.
   */
  protected IncludeHeaderFilmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, Button secondaryButton,
      IconFontTextView iconText, MarqueeTextViewEx locationText, LinearLayout locationLayout,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconText = iconText;
    this.locationText = locationText;
    this.locationLayout = locationLayout;
    this.containerLayout = containerLayout;
  }

  /**
   * Abstract so the subclass can store the skin, mark it dirty and schedule a rebind, while
   * getSkin just returns the stored field.
   */
  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated header is added to root as its
   * child.
   */
  @NonNull
  public static IncludeHeaderFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (IncludeHeaderFilmBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_film, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must place the returned root view into a hierarchy.
   */
  @NonNull
  public static IncludeHeaderFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (IncludeHeaderFilmBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_film, null, false, component);
  }

  /**
   * Binds a view already inflated from include_header_film rather than inflating a fresh copy.
   */
  public static IncludeHeaderFilmBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static IncludeHeaderFilmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passing the layout id lets the base bind create the generated binding that matches this
    // layout.
    return (IncludeHeaderFilmBinding)bind(component, view, R.layout.include_header_film);
  }
}
