/*
 * Abstract binding for the two-text-button header layout: it keeps the six views a subclass passes
 * in and six bindable inputs. These are left and right text, their click listeners, a title and a
 * skin, each with a getter that returns the stored field. Setters are abstract, leaving change
 * tracking and view updates to the implementing class. The static inflate and bind methods all
 * target R.layout.include_header_two_text_button, and overloads without a component use
 * DataBindingUtil's default one.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class TwoTextButtonHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View leftDivider;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final IconFontTextView leftIcon;
    @NonNull
    public final View rightDivider;
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final TextView rightTextView;
    /**
     * These protected fields hold what an implementation last stored; each getter returns its
     * field as is.
     */
    @Bindable
    protected String leftText;
    @Bindable
    protected View.OnClickListener leftClickListener;
    @Bindable
    protected View.OnClickListener rightClickListener;
    @Bindable
    protected String rightText;
    @Bindable
    protected String title;
    @Bindable
    protected Skin skin;
    /**
     * The subclass constructor maps the views from the layout before passing them here. The local
     * field count is the number of observable inputs it may register.
     */
    protected TwoTextButtonHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View leftDivider, RelativeLayout headerLayout, IconFontTextView leftIcon, View rightDivider
        , TextView leftTextView, TextView rightTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftDivider = leftDivider;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.rightDivider = rightDivider;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
    }
    public abstract void setLeftText(@Nullable String leftText);
    @Nullable
    public String getLeftText() {
        return leftText;
    }
    public abstract void setLeftClickListener(@Nullable View.OnClickListener leftClickListener);
    @Nullable
    public View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }
    public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);
    @Nullable
    public View.OnClickListener getRightClickListener() {
        return rightClickListener;
    }
    public abstract void setRightText(@Nullable String rightText);
    @Nullable
    public String getRightText() {
        return rightText;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return title;
    }
    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return skin;
    }
    @NonNull
    public static TwoTextButtonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TwoTextButtonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_two_text_button, root, attachToRoot, component);
    }
    @NonNull
    public static TwoTextButtonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TwoTextButtonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the returned root has no container
        // layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_two_text_button, null, false, component);
    }
    public static TwoTextButtonHeaderBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TwoTextButtonHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast narrows the library's generic binding result to this type.
        return (TwoTextButtonHeaderBinding)bind(component, view, R.layout.include_header_two_text_button);
    }
}
