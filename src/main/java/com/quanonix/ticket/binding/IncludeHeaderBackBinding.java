/*
 * Abstract binding for the include_header_back layout. It exposes the back icon, a divider, a
 * title TextView and a RelativeLayout root as public final views, and it holds three bindable
 * values: a title, a back click listener and a Skin. The constructor only stores the views, and
 * the subclass implements the setters and applies the values. The inflate overloads create the
 * layout through DataBindingUtil and the bind overloads attach to an existing view, both using the
 * default DataBindingComponent when none is passed.
 */
package com.quanonix.ticket.binding;

import android.view.View;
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
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class IncludeHeaderBackBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IconFontTextView iconBack;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener backClickListener;
    @Bindable
    protected Skin skin;

    /**
     * The implementing class supplies the views already cast; this constructor does not check them
     * or set any bound value.
     */
    protected IncludeHeaderBackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , IconFontTextView iconBack
        , View divider
        , TextView titleView
        , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount
          );
        this.iconBack = iconBack;
        this.divider = divider;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return title;
    }
    /**
     * The setter is abstract like the others so the implementation can mark its dirty state and
     * request a rebind; the getter returns the listener exactly as stored.
     */
    public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);
    @Nullable
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }
    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return skin;
    }
    public static @NonNull IncludeHeaderBackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull IncludeHeaderBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root itself.
        return (IncludeHeaderBackBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_back, null, false, bindingComponent);
    }
    public static @NonNull IncludeHeaderBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull IncludeHeaderBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing attachToRoot true adds the new layout to root as well as returning its binding.
        return (IncludeHeaderBackBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_back, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderBackBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderBackBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Looks up a binding for view against the include_header_back layout id and casts the
        // result to this type.
        return (IncludeHeaderBackBinding)bind(bindingComponent, view, R.layout.include_header_back);
    }
}
