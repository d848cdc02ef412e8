/*
 * Abstract binding for the activity_problem_commit_success layout. It holds the root layout, a
 * button, three text views and the included back-header binding, plus bindable skin, title and
 * click listener fields whose setters a subclass provides. All static inflate and bind overloads
 * funnel into DataBindingUtil with that layout id and cast the result to this type; the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.quanonix.ticket.binding;

import android.view.View;
import android.widget.Button;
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

public abstract class CommitSuccessBinding extends ViewDataBinding{

    /**
     * Bindable fields behind the getters below; each getter returns the last value written, or
     * null before any write.
     */
    @Bindable
    protected Skin mSkin;
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull public final RelativeLayout root;
    @NonNull public final Button button;
    @NonNull public final IncludeHeaderBackBinding includeHeader;
    @NonNull public final TextView tipText;
    @NonNull public final TextView feedbackTipText;
    @NonNull public final IconFontTextView iconText;
    protected CommitSuccessBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RelativeLayout root
        , Button button
        , IncludeHeaderBackBinding includeHeader
        , TextView tipText
        , TextView feedbackTipText
        , IconFontTextView iconText
    ) {
        // localFieldCount is passed up unchanged and is the number of observable slots the
        // subclass uses.
        super(bindingComponent, root_, localFieldCount);
        this.root = root;
        this.button = button;
        this.includeHeader = includeHeader;
        // The included header is marked as contained in this binding as soon as it is stored.
        setContainedBinding(this.includeHeader);
        this.tipText = tipText;
        this.feedbackTipText = feedbackTipText;
        this.iconText = iconText;
    }
    public abstract void setSkin(@Nullable Skin Skin);
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static CommitSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form does the inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommitSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (CommitSuccessBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_problem_commit_success, root, attachToRoot, component);
    }
    @NonNull
    public static CommitSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommitSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return (CommitSuccessBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_problem_commit_success, null, false, component);
    }
    public static CommitSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommitSuccessBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Binds an already inflated view; the cast assumes the view came from
        // activity_problem_commit_success.
        return (CommitSuccessBinding)bind(component, view, R.layout.activity_problem_commit_success);
    }

}
