/*
 * Exposes the article detail layout's scroll view and icon view, holds the skin, title and click
 * listener that a concrete subclass pushes into those views, and offers static factories that
 * either inflate the layout or attach to a view already inflated from it. The getters return
 * whatever was last stored. The abstract setters are where the subclass records the change and
 * schedules a rebind, so values should go through them rather than straight into the protected
 * fields.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.InterceptedScrollView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class ArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final InterceptedScrollView scrollView;

  @NonNull
  public final IconFontTextView iconView;

  @Bindable
  protected Skin skin;

  @Bindable
  protected String title;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ArticleDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, InterceptedScrollView scrollView, IconFontTextView iconView) {
    // The base class receives the root and the count of observed local fields first; the two view
    // references are final, so they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.iconView = iconView;
  }

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setSkin(@Nullable Skin skin);

  public abstract void setTitle(@Nullable String title);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set
    // for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ArticleDetailBinding)DataBindingUtil.inflate(inflater, R.layout.discovery_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the layout is inflated detached, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ArticleDetailBinding)DataBindingUtil.inflate(inflater, R.layout.discovery_article_detail, null, false, component);
  }

  public static ArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ArticleDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from the article detail layout instead of inflating a new
    // one.
    return (ArticleDetailBinding)bind(component, view, R.layout.discovery_article_detail);
  }
}
