/*
 * Declares the binding type for the include_header_common layout. It holds final references to the
 * left and right icons, a divider, the header container and the title text, plus four bindable
 * values: left and right click listeners, a title and a skin. The setters are abstract so the
 * implementation can mark each value dirty, and the getters return the stored fields. The static
 * inflate and bind overloads delegate to DataBindingUtil, fill in the default component when none
 * is passed, and cast the result.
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
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class IncludeHeaderCommonBinding extends ViewDataBinding {
    @NonNull
    public final IconFontTextView leftIcon;
    @NonNull
    public final IconFontTextView rightIcon;
    /**
     * Has no binding expression; the implementation finds it by id.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Held here and read when a left-icon click arrives, rather than being set on the view
     * directly.
     */
    @Bindable
    protected View.OnClickListener mLeftClickListener;
    @Bindable
    protected View.OnClickListener mRightClickListener;
    /**
     * May be null. The implementation passes it to the title text as is.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected Skin mSkin;

    protected IncludeHeaderCommonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        IconFontTextView leftIcon, IconFontTextView rightIcon, View divider,
        LinearLayout headerLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }
    /**
     * The implementation sets a distinct dirty bit for each setter and requests a rebind.
     */
    public abstract void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener);
    public abstract void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener);
    public abstract void setTitle(@Nullable java.lang.String Title);
    public abstract void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin);
    @Nullable
    public android.view.View.OnClickListener getLeftClickListener() {
        return mLeftClickListener;
    }
    @Nullable
    public android.view.View.OnClickListener getRightClickListener() {
        return mRightClickListener;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static IncludeHeaderCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHeaderCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the layout does not map to a subclass of this type.
        return (IncludeHeaderCommonBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_common, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeHeaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHeaderCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, and nothing is attached.
        return (IncludeHeaderCommonBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_common, null, false, bindingComponent);
    }

    public static IncludeHeaderCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree of this layout that already exists.
        return (IncludeHeaderCommonBinding)bind(bindingComponent, view, R.layout.include_header_common);
    }
}
