/*
 * Declares the abstract binding for the include_order_detail_codes layout, holding final
 * references to sixteen of its views plus three bindable variables: two click listeners and an
 * OrderViewModel. The static inflate and bind methods get an instance through DataBindingUtil for
 * that layout id and cast it to this type. Variables are assigned through abstract setters that a
 * subclass implements, while the getters only read the protected fields those setters fill.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;

public abstract class CodesBinding extends ViewDataBinding {

    /**
     * Each view reference is assigned once in the constructor and declared non-null, so callers
     * can use it as soon as inflate or bind returns.
     */
    @NonNull
    public final LinearLayout codesContainer;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final Button copyButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView seatText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button cancelButton;
    @Bindable
    protected android.view.View.OnClickListener primaryClickListener;
    @Bindable
    protected OrderViewModel model;

    @Nullable
    public android.view.View.OnClickListener getPrimaryClickListener() {
        return primaryClickListener;
    }
    /**
     * Implemented by a subclass; the getter above only reflects whatever that implementation
     * stores in the field, and returns null until then.
     */
    public abstract void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener);
    @Bindable
    protected android.view.View.OnClickListener secondaryClickListener;

    @Nullable
    public OrderViewModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable OrderViewModel Model);

    @Nullable
    public android.view.View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }
    public abstract void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener);



    /**
     * The view arguments come in a fixed order and each is stored in the field of the same name,
     * while _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected CodesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout codesContainer, TextView labelText, TextView valueText
        , Button copyButton, TextView dateText, TextView timeText
        , TextView seatText, TextView priceText, ImageView leftIcon
        , ImageView rightIcon, ImageView arrowIcon, TextView remarkText
        , ImageView qrCodeImage, ImageView shareIcon, TextView statusText
        , Button cancelButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codesContainer = codesContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.copyButton = copyButton;
        this.dateText = dateText;
        this.timeText = timeText;
        this.seatText = seatText;
        this.priceText = priceText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.arrowIcon = arrowIcon;
        this.remarkText = remarkText;
        this.qrCodeImage = qrCodeImage;
        this.shareIcon = shareIcon;
        this.statusText = statusText;
        this.cancelButton = cancelButton;
    }
    

    /**
     * Uses the default DataBindingComponent; attachToRoot follows LayoutInflater rules, so the
     * view is attached only when it is true and root is non-null.
     */
    @NonNull
    public static CodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds only if the layout id resolves to a subclass of this type; otherwise
        // ClassCastException is thrown.
        return (CodesBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_order_detail_codes, root, attachToRoot, component);
    }
    @NonNull
    public static CodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (CodesBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_order_detail_codes, null, false, component);
    }

    /**
     * For a view already inflated from this layout, this looks up or creates its binding using the
     * same layout id and the default component.
     */
    public static CodesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CodesBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (CodesBinding)bind(component, view, R.layout.include_order_detail_codes);
    }
    
}
