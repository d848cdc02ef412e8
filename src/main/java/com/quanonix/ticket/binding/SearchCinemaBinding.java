/*
 * Declares the views of the activity_search_cinema layout, a search field with hint, icon and
 * bottom line above a cinema list, plus one bindable Skin. Subclasses receive the views in their
 * constructor and implement setSkin; getSkin returns whatever the setter stored. The static
 * inflate and bind overloads all route through DataBindingUtil with this layout, use the default
 * component when none is given, and cast the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public abstract class SearchCinemaBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final ImageView icSearch;
    @NonNull
    public final RelativeLayout layoutHint;
    @NonNull
    public final RelativeLayout layoutSearch;
    @NonNull
    public final LinearLayout layoutSearchCinema;
    @NonNull
    public final ListView listViewSearchCinema;
    @NonNull
    public final TextView titleText;

    /**
     * Written by the subclass setSkin; null is allowed.
     */
    @Bindable
    protected Skin skin;

    /**
     * The views arrive in this fixed order, and the subclass maps each one from its slot array.
     */
    protected SearchCinemaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View bottomLine
        , EditText editSearch
        , ImageView icSearch
        , RelativeLayout layoutHint
        , RelativeLayout layoutSearch
        , LinearLayout layoutSearchCinema
        , ListView listViewSearchCinema
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLine = bottomLine;
        this.editSearch = editSearch;
        this.icSearch = icSearch;
        this.layoutHint = layoutHint;
        this.layoutSearch = layoutSearch;
        this.layoutSearchCinema = layoutSearchCinema;
        this.listViewSearchCinema = listViewSearchCinema;
        this.titleText = titleText;
    }
    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @NonNull
    public static SearchCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return SearchCinemaBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing root without attaching still lets it supply the layout parameters of the
        // inflated view.
        return (SearchCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_cinema, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchCinemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, with no parent.
        return (SearchCinemaBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_cinema, null, false, bindingComponent);
    }
    public static SearchCinemaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchCinemaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view of this layout rather than inflating a new one.
        return (SearchCinemaBinding)bind(bindingComponent, view, R.layout.activity_search_cinema);
    }
}
