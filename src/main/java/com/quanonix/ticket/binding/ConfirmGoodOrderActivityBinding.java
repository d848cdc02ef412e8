/*
 * Holds the views of the order confirmation layout as public final fields and declares ten
 * bindable values, covering a view model, skin, texts, prices, an address, an enabled flag and
 * click listeners. Their setters are abstract and their getters only return the stored field.
 * Callers get an instance through the static inflate overloads or bind. Each overload hands the
 * fixed confirmation layout to the data binding library and casts the result to this type. Because
 * the only constructor is protected and takes every view, any concrete subclass must supply all of
 * them when it is built.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class ConfirmGoodOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  /**
   * This is the binding of an included layout, not a plain view. The constructor registers it with
   * setContainedBinding, so this binding becomes its container.
   */
  @NonNull
  public final IncludeHeaderBackBinding includedToolbar;

  @NonNull
  public final IconFontTextView arrowIcon;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final View couponDivider;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final IconFontTextView deliveryIcon;

  @NonNull
  public final View deliveryDivider;

  @NonNull
  public final LinearLayout seatLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View timeDivider;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final IconFontTextView seatIcon;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final IconFontTextView remarkIcon;

  @NonNull
  public final IconFontTextView payIcon;

  @NonNull
  public final LinearLayout movieLayout;

  @NonNull
  public final TextView movieText;

  @NonNull
  public final IconFontTextView movieIcon;

  @NonNull
  public final IconFontTextView cinemaIcon;

  @NonNull
  public final RelativeLayout cinemaLayout;

  @NonNull
  public final TextView cinemaText;

  @NonNull
  public final TextView cinemaNameText;

  @NonNull
  public final RelativeLayout hallLayout;

  @NonNull
  public final TextView hallText;

  @NonNull
  public final TextView hallTimeText;

  @NonNull
  public final TextView ticketCountText;

  @NonNull
  public final TextView ticketPriceText;

  @NonNull
  public final View ticketDivider;

  /**
   * Like includedToolbar, this is an included layout's binding of type PopPayDetailDialogBinding,
   * and it is registered as contained in the constructor.
   */
  @NonNull
  public final PopPayDetailDialogBinding errorView;

  @NonNull
  public final LinearLayout payMethodLayout;

  @NonNull
  public final IconFontTextView payMethodIcon;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView payButtonText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final IconFontTextView closeIcon;

  @NonNull
  public final IconFontTextView shareIcon;

  /**
   * The backing field for the view model variable. It is protected so the abstract setter's
   * implementation can write it, and getViewModel returns it as stored, which is null unless it
   * has been set.
   */
  @Bindable
  protected OrderConfirmViewModel mViewModel;

  @Bindable
  protected Skin mSkin;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Code that unboxes getEnabled()
   * directly throws NullPointerException while it is unset.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mTotalPrice;

  @Bindable
  protected String mAddress;

  /**
   * This is stored separately from mClickListener and mBackClickListener, so each listener can be
   * set or cleared on its own.
   */
  @Bindable
  protected View.OnClickListener mSubmitClickListener;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * The base class takes the binding component, the root view and the count of observed local
   * fields. Every view follows in field declaration order, and a subclass must pass them in
   * exactly this order or fields receive the wrong views.
   */
  protected ConfirmGoodOrderActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View dividerView, Button submitButton, TextView priceText,
      LinearLayout addressLayout, TextView addressText, TextView nameText,
      IncludeHeaderBackBinding includedToolbar, IconFontTextView arrowIcon,
      LinearLayout couponLayout, View couponDivider, TextView couponText, LinearLayout payLayout,
      LinearLayout deliveryLayout, IconFontTextView deliveryIcon, View deliveryDivider,
      LinearLayout seatLayout, LinearLayout timeLayout, TextView timeText, View timeDivider,
      TextView seatText, IconFontTextView seatIcon, TextView totalText, View totalDivider,
      TextView remarkText, IconFontTextView remarkIcon, IconFontTextView payIcon,
      LinearLayout movieLayout, TextView movieText, IconFontTextView movieIcon,
      IconFontTextView cinemaIcon, RelativeLayout cinemaLayout, TextView cinemaText,
      TextView cinemaNameText, RelativeLayout hallLayout, TextView hallText,
      TextView hallTimeText, TextView ticketCountText, TextView ticketPriceText,
      View ticketDivider, PopPayDetailDialogBinding errorView,
      LinearLayout payMethodLayout, IconFontTextView payMethodIcon, LinearLayout feeLayout,
      TextView feeText, ImageView qrImage, TextView statusText, TextView orderNoText,
      RelativeLayout bottomBar, TextView payButtonText, TextView countdownText,
      IconFontTextView closeIcon, IconFontTextView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.submitButton = submitButton;
    this.priceText = priceText;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.nameText = nameText;
    this.includedToolbar = includedToolbar;
    // Records this binding as the container of the included toolbar's binding. It runs right after
    // the field is assigned, so the argument is the same object the field now holds.
    setContainedBinding(this.includedToolbar);
    this.arrowIcon = arrowIcon;
    this.couponLayout = couponLayout;
    this.couponDivider = couponDivider;
    this.couponText = couponText;
    this.payLayout = payLayout;
    this.deliveryLayout = deliveryLayout;
    this.deliveryIcon = deliveryIcon;
    this.deliveryDivider = deliveryDivider;
    this.seatLayout = seatLayout;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.timeDivider = timeDivider;
    this.seatText = seatText;
    this.seatIcon = seatIcon;
    this.totalText = totalText;
    this.totalDivider = totalDivider;
    this.remarkText = remarkText;
    this.remarkIcon = remarkIcon;
    this.payIcon = payIcon;
    this.movieLayout = movieLayout;
    this.movieText = movieText;
    this.movieIcon = movieIcon;
    this.cinemaIcon = cinemaIcon;
    this.cinemaLayout = cinemaLayout;
    this.cinemaText = cinemaText;
    this.cinemaNameText = cinemaNameText;
    this.hallLayout = hallLayout;
    this.hallText = hallText;
    this.hallTimeText = hallTimeText;
    this.ticketCountText = ticketCountText;
    this.ticketPriceText = ticketPriceText;
    this.ticketDivider = ticketDivider;
    this.errorView = errorView;
    // Same container registration for the included errorView binding.
    setContainedBinding(this.errorView);
    this.payMethodLayout = payMethodLayout;
    this.payMethodIcon = payMethodIcon;
    this.feeLayout = feeLayout;
    this.feeText = feeText;
    this.qrImage = qrImage;
    this.statusText = statusText;
    this.orderNoText = orderNoText;
    this.bottomBar = bottomBar;
    this.payButtonText = payButtonText;
    this.countdownText = countdownText;
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
  }

  /**
   * Abstract, so the subclass decides how a new view model reaches the views. The getter below
   * never triggers any update.
   */
  public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

  @Nullable
  public OrderConfirmViewModel getViewModel() {
    return mViewModel;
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

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Takes a nullable Boolean, so callers may clear the value as well as set true or false.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  /**
   * The setters for submit and back listeners are independent. Setting one leaves mClickListener
   * and the other unchanged here.
   */
  public abstract void setSubmitClickListener(@Nullable View.OnClickListener submitClickListener);

  @Nullable
  public View.OnClickListener getSubmitClickListener() {
    return mSubmitClickListener;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  /**
   * Uses the library's default binding component and otherwise behaves like the four-argument
   * overload below.
   */
  @NonNull
  public static ConfirmGoodOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the confirmation layout into root, attaching only when attachToRoot is true, then
   * casts the binding the library creates for it. A layout whose binding is another type would
   * throw ClassCastException at this cast.
   */
  @NonNull
  public static ConfirmGoodOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ConfirmGoodOrderActivityBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_confirm_good_order, root, attachToRoot, _bindingComponent);
  }

  /**
   * A shorthand for the detached inflate with the default binding component.
   */
  @NonNull
  public static ConfirmGoodOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned root view has no parent until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ConfirmGoodOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ConfirmGoodOrderActivityBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_confirm_good_order, null, false, _bindingComponent);
  }

  /**
   * For a view that is already inflated from this layout, using the default component.
   */
  public static ConfirmGoodOrderActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmGoodOrderActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The base class looks up or creates the binding for view under this layout id. The cast then
    // narrows it to this type.
    return (ConfirmGoodOrderActivityBinding)bind(_bindingComponent, view, R.layout.activity_confirm_good_order);
  }
}
