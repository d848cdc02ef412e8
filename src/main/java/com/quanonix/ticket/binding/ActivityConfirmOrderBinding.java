/*
 * Wraps the activity_confirm_order layout for Android data binding. It exposes its views as public
 * final fields and holds the bindable variables, whose setters a subclass must supply. Views come
 * in through the constructor, and two of them are nested bindings that it registers as contained
 * bindings there. Callers obtain an instance through the static inflate or bind factories, which
 * delegate to DataBindingUtil with this layout's resource id and then set the variables through
 * the abstract setters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel;
import com.norrerel.watlas.widget.widget.IconFontTextView;

/**
 * Abstract because every variable setter below is abstract, so a concrete subclass decides how
 * each value is stored and how the views are refreshed from it.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {

    @Bindable
    protected OrderConfirmViewModel viewModel;

    @Bindable
    protected Skin skin;

    @Bindable
    protected String title;

    @Bindable
    protected android.view.View.OnClickListener onBackClick;

    @Bindable
    protected String priceLabel;

    @Bindable
    protected String actionText;

    @Bindable
    protected String hint;

    /**
     * A boxed Boolean rather than boolean, so null (never set) is a separate state from false, and
     * code that unboxes it must check for null first.
     */
    @Bindable
    protected Boolean enabled;

    @Bindable
    protected android.view.View.OnClickListener onSubmitClick;

    @Bindable
    protected android.view.View.OnClickListener onPayClick;

    /**
     * View references are non-null and final: each is assigned exactly once in the constructor and
     * cannot be swapped later, so a layout change means changing the field, the constructor
     * parameter and its assignment together.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final View bottomDivider;

    /**
     * This field holds a nested binding object rather than a View; the constructor registers it
     * with setContainedBinding.
     */
    @NonNull
    public final PopPayDetailDialogBinding passengerInfo;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView discountText;

    /**
     * Like passengerInfo, this field holds a nested binding that the constructor registers as
     * contained.
     */
    @NonNull
    public final IncludeHeaderBackBinding insuranceView;

    @NonNull
    public final IconFontTextView backIcon;

    @NonNull
    public final LinearLayout seatLayout;

    @NonNull
    public final TextView seatText;

    @NonNull
    public final LinearLayout contactLayout;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final LinearLayout passengerLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final IconFontTextView arrowIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final IconFontTextView closeIcon;

    @NonNull
    public final IconFontTextView helpIcon;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final TextView totalPriceText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final IconFontTextView editIcon;

    @NonNull
    public final LinearLayout trainLayout;

    @NonNull
    public final TextView trainText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView originText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView destinationText;

    @NonNull
    public final TextView refundText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout footerBar;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView footerPriceText;

    @NonNull
    public final IconFontTextView shareIcon;

    /**
     * Parameter order must match the order in which a subclass passes the views, since many
     * parameters share a type (TextView, LinearLayout) and a swap would compile but bind the wrong
     * view. _localFieldCount tells ViewDataBinding how many observable local fields to track.
     */
    protected ActivityConfirmOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View topDivider, LinearLayout addressLayout, View bottomDivider,
        PopPayDetailDialogBinding passengerInfo, Button submitButton, TextView priceText, TextView totalText,
        LinearLayout couponLayout, TextView couponText,
        TextView discountText, IncludeHeaderBackBinding insuranceView, IconFontTextView backIcon, LinearLayout seatLayout, TextView seatText,
        LinearLayout contactLayout, LinearLayout payLayout, View footerDivider, LinearLayout timeLayout, LinearLayout passengerLayout,
        TextView nameText, TextView idText, TextView phoneText, TextView emailText, IconFontTextView arrowIcon,
        TextView dateText, IconFontTextView closeIcon, IconFontTextView helpIcon, RelativeLayout bottomBar, TextView totalPriceText, TextView tipText,
        RelativeLayout titleBar, TextView titleText, TextView confirmText, IconFontTextView editIcon, LinearLayout trainLayout,
        TextView trainText, TextView statusText, TextView noticeText, View divider, TextView levelText, TextView remarkText, TextView originText, ImageView logoImage, TextView destinationText, TextView refundText, TextView subtitleText, RelativeLayout footerBar, TextView footerText, TextView footerPriceText,
        IconFontTextView shareIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.addressLayout = addressLayout;
        this.bottomDivider = bottomDivider;
        this.passengerInfo = passengerInfo;
        // Registering the nested binding with setContainedBinding links it to this binding as its
        // parent, so it is driven along with this binding's own pending bindings instead of being
        // left to run on its own.
        setContainedBinding(this.passengerInfo);
        this.submitButton = submitButton;
        this.priceText = priceText;
        this.totalText = totalText;
        this.couponLayout = couponLayout;
        this.couponText = couponText;
        this.discountText = discountText;
        this.insuranceView = insuranceView;
        // Same registration for the second nested binding; without it this binding would not drive
        // that one.
        setContainedBinding(this.insuranceView);
        this.backIcon = backIcon;
        this.seatLayout = seatLayout;
        this.seatText = seatText;
        this.contactLayout = contactLayout;
        this.payLayout = payLayout;
        this.footerDivider = footerDivider;
        this.timeLayout = timeLayout;
        this.passengerLayout = passengerLayout;
        this.nameText = nameText;
        this.idText = idText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.arrowIcon = arrowIcon;
        this.dateText = dateText;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.bottomBar = bottomBar;
        this.totalPriceText = totalPriceText;
        this.tipText = tipText;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.editIcon = editIcon;
        this.trainLayout = trainLayout;
        this.trainText = trainText;
        this.statusText = statusText;
        this.noticeText = noticeText;
        this.divider = divider;
        this.levelText = levelText;
        this.remarkText = remarkText;
        this.originText = originText;
        this.logoImage = logoImage;
        this.destinationText = destinationText;
        this.refundText = refundText;
        this.subtitleText = subtitleText;
        this.footerBar = footerBar;
        this.footerText = footerText;
        this.footerPriceText = footerPriceText;
        this.shareIcon = shareIcon;
    }

    /**
     * Returns whatever the subclass's setter last stored, or null if setViewModel was never
     * called.
     */
    @Nullable
    public OrderConfirmViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the value into viewModel so that getViewModel reflects it; the same
     * pairing holds for every setter below.
     */
    public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public android.view.View.OnClickListener getOnBackClick() {
        return onBackClick;
    }

    public abstract void setOnBackClick(@Nullable android.view.View.OnClickListener onBackClick);

    @Nullable
    public String getPriceLabel() {
        return priceLabel;
    }

    public abstract void setPriceLabel(@Nullable String priceLabel);

    @Nullable
    public String getActionText() {
        return actionText;
    }

    public abstract void setActionText(@Nullable String actionText);

    @Nullable
    public String getHint() {
        return hint;
    }

    public abstract void setHint(@Nullable String hint);

    /**
     * May return null, so callers should compare with Boolean.TRUE or null-check before unboxing.
     */
    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public android.view.View.OnClickListener getOnSubmitClick() {
        return onSubmitClick;
    }

    public abstract void setOnSubmitClick(@Nullable android.view.View.OnClickListener onSubmitClick);

    @Nullable
    public android.view.View.OnClickListener getOnPayClick() {
        return onPayClick;
    }

    public abstract void setOnPayClick(@Nullable android.view.View.OnClickListener onPayClick);

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil; attachToRoot decides
     * whether the inflated view is added to root or only measured against its layout params.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // All inflate overloads end in DataBindingUtil.inflate with this layout id, which builds
        // the concrete subclass and casts it to this type.
        return DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: default component and no parent, so the view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, no parent layout params are applied to the root
        // view, so the caller attaches it, for example through setContentView.
        return DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_confirm_order, null, false, bindingComponent);
    }

    /**
     * Binds to a view that is already inflated, using the default component, instead of inflating
     * a new one.
     */
    public static ActivityConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited static bind looks up the binding for this layout id on the given view and
        // casts it, so the view must have been inflated from activity_confirm_order.
        return (ActivityConfirmOrderBinding)bind(bindingComponent, view, com.quanonix.ticket.R.layout.activity_confirm_order);
    }
}
