package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.IndexableListView;

/**
 * Binding for the activity_select_city layout.
 */
public abstract class ActivitySelectCityBinding extends ViewDataBinding {

    /**
     * Bindable state for the select-city layout, read by the generated subclass when it rebinds.
     */
    @Bindable
    protected com.quanonix.ticket.app.base.Skin mSkin;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final RelativeLayout layoutSearch;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final ImageView imageClear;
    @NonNull
    public final ListView listviewCity;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final IndexableListView listviewIndexable;

    /**
     * Stores the views taken from the subclass's binding slots; they are final and never
     * reassigned.
     */
    protected ActivitySelectCityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editSearch, RelativeLayout layoutSearch, RelativeLayout layoutContent, ImageView imageClear, ListView listviewCity, View viewDivider, IndexableListView listviewIndexable) {
        super(bindingComponent, root, localFieldCount);
        this.editSearch = editSearch;
        this.layoutSearch = layoutSearch;
        this.layoutContent = layoutContent;
        this.imageClear = imageClear;
        this.listviewCity = listviewCity;
        this.viewDivider = viewDivider;
        this.listviewIndexable = listviewIndexable;
    }
    public abstract void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin);
    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return this.mSkin;
    }

    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return this.mTitle;
    }

    /**
     * One listener is shared by all clickable views in this layout; the getter returns whatever
     * was last set, possibly null.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Inflates and binds the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent A view group that can be used to generate LayoutParams for the views.
     * @param attachToParent Whether to immediately add the new view hierarchy to the provided
     *                       parent.
     * @return The newly created binding.
     * @see #inflate(LayoutInflater, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, which may be null when none is set.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent A view group that can be used to generate LayoutParams for the views.
     * @param attachToParent Whether to immediately add the new view hierarchy to the provided
     *                       parent.
     * @param bindingComponent The DataBindingComponent to use with this binding.
     * @return The newly created binding.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only while activity_select_city generates this binding class.
        return (ActivitySelectCityBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_city, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates and binds the layout without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The newly created binding.
     * @see #inflate(LayoutInflater, DataBindingComponent)
     */
    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use with this binding.
     * @return The newly created binding.
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, so the caller must attach the root itself.
        return (ActivitySelectCityBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_city, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view.
     *
     * @param view the root view of the view hierarchy (starting point).
     * @return The binding for the view.
     */
    public static ActivitySelectCityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view.
     *
     * @param view The root view of the view hierarchy (starting point).
     * @param bindingComponent   The DataBindingComponent to use with this binding.
     * @return The binding for the view.
     */
    public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails if the given view is not this layout's root, since bind checks the tag.
        return (ActivitySelectCityBinding)bind(bindingComponent, view, R.layout.activity_select_city);
    }
}
