/*
 * Declares the base binding for the listitem_ticket_pos layout. It exposes sixteen view references
 * as public final fields so callers can set them directly, and it holds one bindable Skin. A
 * subclass's constructor supplies the views, and setSkin is left abstract for that subclass to
 * apply. The static inflate and bind overloads create or attach the binding, using
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.common.widget.TimerTextView;

public abstract class TicketPosItemBinding extends ViewDataBinding {

    /**
     * The only bindable input; every other view here is written by callers directly, not by the
     * binding.
     */
    @Bindable
    protected Skin skin;
    /**
     * Public and final, so callers may change the view's state but can never swap the reference.
     */
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView cinemaHallText;
    @NonNull
    public final TextView filmNameText;
    @NonNull
    public final TextView filmTimeText;
    @NonNull
    public final TextView goodsCinemaNameText;
    @NonNull
    public final TextView goodsPriceText;
    @NonNull
    public final TextView hasPosText;
    @NonNull
    public final IconFontTextView iconText;
    @NonNull
    public final LinearLayout countDownLayout;
    @NonNull
    public final LinearLayout mixLayout;
    @NonNull
    public final TextView mixPriceText;
    @NonNull
    public final TextView orderStatusText;
    @NonNull
    public final LinearLayout posLayout;
    @NonNull
    public final TextView posText;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TimerTextView countDownTimer;

    /**
     * The parameter order fixes which view lands in which field. A subclass must pass the views in
     * exactly this order, since several share the TextView type and a swap would still compile.
     */
    protected TicketPosItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView headerText,
                                   TextView ltpCinemaHallTv, TextView ltpFilmNameTicketcountTv, TextView ltpFilmTimeTv, TextView ltpGoodsCinemaNameTv,
                                   TextView ltpGoodsPriceTv, TextView ltpHasPosTv, IconFontTextView ltpIcon, LinearLayout ltpLlCountDownTime,
                                   LinearLayout ltpMixLayout, TextView ltpMixPriceTv, TextView ltpOrderStatusTv, LinearLayout ltpPosLayout,
                                   TextView ltpPosTv, LinearLayout ltpStatusLayout, TimerTextView ltpTtvCountDownTimer) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.cinemaHallText = ltpCinemaHallTv;
        // The film-name view is stored under filmNameText.
        this.filmNameText = ltpFilmNameTicketcountTv;
        this.filmTimeText = ltpFilmTimeTv;
        this.goodsCinemaNameText = ltpGoodsCinemaNameTv;
        this.goodsPriceText = ltpGoodsPriceTv;
        this.hasPosText = ltpHasPosTv;
        this.iconText = ltpIcon;
        // The countdown container, separate from the countDownTimer view itself.
        this.countDownLayout = ltpLlCountDownTime;
        this.mixLayout = ltpMixLayout;
        this.mixPriceText = ltpMixPriceTv;
        this.orderStatusText = ltpOrderStatusTv;
        this.posLayout = ltpPosLayout;
        this.posText = ltpPosTv;
        this.statusLayout = ltpStatusLayout;
        this.countDownTimer = ltpTtvCountDownTimer;
    }

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @NonNull
    public static TicketPosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TicketPosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding registered for listitem_ticket_pos is
        // not a subclass of this type.
        return (TicketPosItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_ticket_pos,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TicketPosItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TicketPosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is detached and gets no layout params from a
        // container.
        return (TicketPosItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_ticket_pos, null, false,
                bindingComponent);
    }

    public static TicketPosItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TicketPosItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for a view already inflated from listitem_ticket_pos.
        return (TicketPosItemBinding) bind(component, view, R.layout.listitem_ticket_pos);
    }

    /**
     * An implementation must store the skin and schedule a rebind for the selectors to be applied.
     */
    public abstract void setSkin(@Nullable Skin skin);
}
