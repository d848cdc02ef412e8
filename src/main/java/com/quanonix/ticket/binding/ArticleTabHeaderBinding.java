/*
 * Declares the typed handle for the article_tab_header layout, exposing its BannerView and two
 * bindable values, an ArticleTabContract.View and a Skin. The static inflate and bind methods go
 * through DataBindingUtil or ViewDataBinding and cast the result to this type, so the binding
 * registered for that layout must extend this class. A subclass has to implement both setters,
 * which is where changed values lead to a rebind.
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
import com.quanonix.ticket.app.presenter.contract.ArticleTabContract;
import com.quanonix.ticket.common.widget.banner.BannerView;

public abstract class ArticleTabHeaderBinding extends ViewDataBinding {

  @NonNull
  public final BannerView bannerView;
  @Bindable
  protected ArticleTabContract.View view;
  @Bindable
  protected Skin skin;

  /**
   * localFieldCount goes straight to ViewDataBinding and sizes its table of observed objects; the
   * banner is the only view passed in.
   */
  protected ArticleTabHeaderBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount
      , BannerView bannerView) {
    super(bindingComponent, root, localFieldCount);
    this.bannerView = bannerView;
  }

  /**
   * Left to the subclass, which decides how a new skin reaches the views; getSkin only returns the
   * stored field.
   */
  public abstract void setSkin(@Nullable Skin Skin);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  public abstract void setView(@Nullable ArticleTabContract.View View);

  @Nullable
  public ArticleTabContract.View getView() {
    return view;
  }

  /**
   * Delegates with the default binding component; root and attachToRoot reach DataBindingUtil
   * unchanged.
   */
  @NonNull
  public static ArticleTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ArticleTabHeaderBinding) DataBindingUtil.inflate(inflater,
        R.layout.article_tab_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ArticleTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is detached and the caller
   * must add it to a container.
   */
  @NonNull
  public static ArticleTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ArticleTabHeaderBinding) DataBindingUtil.inflate(inflater,
        R.layout.article_tab_header, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static ArticleTabHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ArticleTabHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ArticleTabHeaderBinding) ViewDataBinding.bind(bindingComponent,
        view, R.layout.article_tab_header);
  }
}
