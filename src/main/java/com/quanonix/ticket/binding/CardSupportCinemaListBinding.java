/*
 * Gives typed access to the views and bindable values of the activity_card_support_cinema_list
 * layout. The static inflate and bind methods create or attach the layout through DataBindingUtil
 * and cast the result to this type. Callers then push a skin, a text and a click listener through
 * the abstract setters. The getters only return what the concrete setters last stored in the
 * protected fields, and reading them triggers no binding.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class CardSupportCinemaListBinding extends ViewDataBinding {
    /**
     * The one view of the layout exposed directly; it is assigned once in the constructor from the
     * view passed in.
     */
    @NonNull
    public final ListView listView;
    @Bindable
    protected Skin skin;
    @Bindable
    protected String text;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged, where it sizes how many observable
     * fields a subclass may register.
     */
    protected CardSupportCinemaListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * These setters are abstract, so the concrete binding must store the value and schedule the
     * view update; the matching getters only read the field.
     */
    public abstract void setSkin(@Nullable Skin skin);

    public abstract void setText(@Nullable String text);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static CardSupportCinemaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardSupportCinemaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (CardSupportCinemaListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_card_support_cinema_list, root, attachToRoot, component);
    }

    @NonNull
    public static CardSupportCinemaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardSupportCinemaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the returned root is attached nowhere and gets no layout
        // parameters from a container.
        return (CardSupportCinemaListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_card_support_cinema_list, null, false, component);
    }

    public static CardSupportCinemaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardSupportCinemaListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view instead of inflating; the cast assumes that view came
        // from activity_card_support_cinema_list.
        return (CardSupportCinemaListBinding) bind(component, view, R.layout.activity_card_support_cinema_list);
    }
}
