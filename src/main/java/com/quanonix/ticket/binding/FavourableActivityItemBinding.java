/*
 * Defines the binding type for the recycle_favourable_activity_item layout. It exposes three views
 * (end description, rounded title image and title text) as public final fields. It also holds
 * three bindable values: an ActivityInfoVo, a position and a click listener. Static factories
 * inflate or bind the layout through DataBindingUtil and cast the result. The setters are left to
 * FavourableActivityItemBindingImpl, which marks them dirty and schedules a rebind.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

public abstract class FavourableActivityItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.quanonix.ticket.app.presenter.vModel.ActivityInfoVo mActivityInfoVo;
    /**
     * Returned to the click listener when the row is tapped; null until set.
     */
    @androidx.databinding.Bindable
    protected java.lang.Integer mPosition;
    /**
     * Row taps are ignored while this is null.
     */
    @androidx.databinding.Bindable
    protected com.quanonix.mvvm.adapter.listener.OnClickListener mClickListener;
    /**
     * Filled from ActivityInfoVo.getEndDesc whenever the activity data is rebound, so text written
     * here directly is replaced on that pass.
     */
    @NonNull
    public final android.widget.TextView endDesc;
    /**
     * The subclass loads the ActivityInfoVo title image URL into it, passing
     * default_empty_activity for both drawable arguments.
     */
    @NonNull
    public final com.quanonix.ticket.common.widget.RoundedImageView titleImage;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The three views arrive already found by the subclass's mapBindings call, in the order
     * endDesc, titleImage, titleText.
     */
    protected FavourableActivityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView endDesc
        , com.quanonix.ticket.common.widget.RoundedImageView titleImage
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.endDesc = endDesc;
        this.titleImage = titleImage;
        this.titleText = titleText;
    }
    public static @NonNull FavourableActivityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull FavourableActivityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FavourableActivityItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_favourable_activity_item, root, attachToRoot, component);
    }
    public static @NonNull FavourableActivityItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the root's layout params are not applied, and the caller must attach the
     * view.
     */
    public static @NonNull FavourableActivityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FavourableActivityItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_favourable_activity_item, null, false, component);
    }
    public static FavourableActivityItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static FavourableActivityItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FavourableActivityItemBinding)bind(component, view, R.layout.recycle_favourable_activity_item);
    }
    @Nullable
    public com.quanonix.ticket.app.presenter.vModel.ActivityInfoVo getActivityInfoVo() {
        return mActivityInfoVo;
    }
    public abstract void setActivityInfoVo(@Nullable com.quanonix.ticket.app.presenter.vModel.ActivityInfoVo ActivityInfoVo);
    public abstract void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener);
    public abstract void setPosition(@Nullable java.lang.Integer Position) ;

    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

}
