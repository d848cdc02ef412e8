/*
 * Declares the binding for the date item layout R.layout.item_show_date. It holds that layout's
 * three views and the skin, text and click listener variables, with abstract setters for a
 * subclass to implement and getters that return the stored fields. The static inflate and bind
 * methods create or attach a binding through DataBindingUtil, and the overloads without a
 * component use the default one.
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

public abstract class ShowDateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dateContainer;
    @NonNull
    public final View dateBackground;
    @NonNull
    public final TextView dateText;
    /**
     * Protected so the implementing class can assign them in its setters; the getters read them
     * directly and never trigger a rebind.
     */
    @Bindable
    protected Skin mSkin;
    @Bindable
    protected String mText;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The subclass constructor looks the views up, and this constructor only stores them.
     */
    protected ShowDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dateContainer, View dateBackground, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.dateContainer = dateContainer;
        this.dateBackground = dateBackground;
        this.dateText = dateText;
    }
    public abstract void setSkin(@Nullable Skin Skin);
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ShowDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ShowDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_show_date, root, attachToRoot, component);
    }
    @NonNull
    
    public static ShowDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ShowDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_show_date, null, false, component);
    }
    
    public static ShowDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from item_show_date; the cast assumes that layout's binding is
     * of this type.
     */
    public static ShowDateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ShowDateBinding) bind(component, view, R.layout.item_show_date);
    }
}
