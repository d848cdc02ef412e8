/*
 * Declares typed view references and five bindable header variables for the activity_cinema_detail
 * layout, plus static factories that inflate that layout or attach to an already inflated view.
 * CinemaDetailBindingImpl in this document implements the abstract setters. There, each setter
 * stores its value in one of the protected fields below, marks it dirty and requests a rebind. The
 * binding pass then forwards the values into an included header binding rather than to any view
 * listed here.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class CinemaDetailBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor. CinemaDetailBindingImpl fills it from slot 10 of
   * the view array mapped from the layout, so it stays valid for the binding's lifetime.
   */
  @NonNull
  public final IconFontTextView icAddressArrowRight;

  @NonNull
  public final IconFontTextView icLocation;

  @NonNull
  public final IconFontTextView icPhone;

  @NonNull
  public final IconFontTextView icPhoneArrowRight;

  /**
   * The layout containers below come from fixed slots in the mapped array. layoutContent is the
   * only one taken from a low slot (2) rather than from the id table.
   */
  @NonNull
  public final LinearLayout layoutAnnouncement;

  @NonNull
  public final LinearLayout layoutCinemaAddress;

  @NonNull
  public final LinearLayout layoutCinemaInfo;

  @NonNull
  public final LinearLayout layoutCinemaPhone;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRefundRule;

  @NonNull
  public final LinearLayout layoutSpecial;

  @NonNull
  public final LinearLayout layoutSpecialOffer;

  @NonNull
  public final TextView tvCinemaAddress;

  /**
   * Filled from the view whose id is tv_cinema_announcement_header_one (slot 16), so the field
   * name and the layout id differ.
   */
  @NonNull
  public final TextView tvCinemaAnnouncementHeader;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefundRule;

  @NonNull
  public final HallTypeView viewHallType;

  /**
   * The binding pass forwards this value to the included header's left listener, and only when its
   * dirty bit or the full-rebind bit is set.
   */
  @Bindable
  protected View.OnClickListener mTitleClickListener;

  /**
   * Forwarded to the header's right listener on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mRightClickListener;

  /**
   * Forwarded to the header's setRightText on the next binding pass.
   */
  @Bindable
  protected String mRightText;

  /**
   * Forwarded to the header through setLeftText, so the title appears in the header's left text
   * slot.
   */
  @Bindable
  protected String mTitle;

  /**
   * Forwarded to the header's setSkin. Nothing in this layout's own views reads it directly.
   */
  @Bindable
  protected Skin mSkin;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * CinemaDetailBindingImpl passes 0. Views are matched by position, so two same-typed arguments
   * swapped in the call would be stored under each other's names without any error.
   */
  protected CinemaDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView icAddressArrowRight, IconFontTextView icLocation,
      IconFontTextView icPhone, IconFontTextView icPhoneArrowRight,
      LinearLayout layoutAnnouncement, LinearLayout layoutCinemaAddress,
      LinearLayout layoutCinemaInfo, LinearLayout layoutCinemaPhone,
      LinearLayout layoutContent, LinearLayout layoutRefundRule, LinearLayout layoutSpecial,
      LinearLayout layoutSpecialOffer, TextView tvCinemaAddress,
      TextView tvCinemaAnnouncementHeader, TextView tvCinemaName, TextView tvPhone,
      TextView tvRefundRule, HallTypeView viewHallType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAddressArrowRight = icAddressArrowRight;
    this.icLocation = icLocation;
    this.icPhone = icPhone;
    this.icPhoneArrowRight = icPhoneArrowRight;
    this.layoutAnnouncement = layoutAnnouncement;
    this.layoutCinemaAddress = layoutCinemaAddress;
    this.layoutCinemaInfo = layoutCinemaInfo;
    this.layoutCinemaPhone = layoutCinemaPhone;
    this.layoutContent = layoutContent;
    this.layoutRefundRule = layoutRefundRule;
    this.layoutSpecial = layoutSpecial;
    this.layoutSpecialOffer = layoutSpecialOffer;
    this.tvCinemaAddress = tvCinemaAddress;
    this.tvCinemaAnnouncementHeader = tvCinemaAnnouncementHeader;
    this.tvCinemaName = tvCinemaName;
    this.tvPhone = tvPhone;
    this.tvRefundRule = tvRefundRule;
    this.viewHallType = viewHallType;
  }

  /**
   * Returns the last value passed to setSkin or setVariable. It is null until one of them runs,
   * because the field has no initial value.
   */
  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @Nullable
  public View.OnClickListener getTitleClickListener() {
    return mTitleClickListener;
  }

  @Nullable
  public View.OnClickListener getRightClickListener() {
    return mRightClickListener;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the component registered as default with DataBindingUtil. With attachToRoot false, root
   * only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static CinemaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument variant, and both pass the same layout
   * id.
   */
  @NonNull
  public static CinemaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_cinema_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against a
   * container and the caller must add the view itself.
   */
  @NonNull
  public static CinemaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CinemaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_cinema_detail, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of creating a new hierarchy.
   */
  public static CinemaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CinemaDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast to this class.
    return (CinemaDetailBinding)bind(component, view, R.layout.activity_cinema_detail);
  }

  /**
   * Abstract so the implementing subclass can pair each store with its own dirty-bit tracking and
   * rebind request.
   */
  public abstract void setSkin(@Nullable Skin skin);

  public abstract void setRightText(@Nullable String rightText);

  public abstract void setTitleClickListener(@Nullable View.OnClickListener titleClickListener);

  public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

  public abstract void setTitle(@Nullable String title);
}
