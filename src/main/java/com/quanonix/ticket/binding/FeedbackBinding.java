/*
 * Abstract binding for the activity_problem_feedback layout. It holds the root layout, the
 * included back-header binding, four radio buttons and a radio group, plus bindable title,
 * FeedbackViewModel and skin fields whose setters a subclass provides. The getters return those
 * protected fields as last written, or null before any write. The static inflate and bind
 * overloads route to DataBindingUtil with that layout id, using the default component when none is
 * given, and cast the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class FeedbackBinding extends ViewDataBinding{

    @Bindable
    protected String mTitle;
    @Bindable
    protected com.quanonix.ticket.app.presenter.viewmodel.FeedbackViewModel mViewModel;
    @Bindable
    protected Skin mSkin;
    /**
     * Each view reference is final and set once in the constructor from its arguments.
     */
    @NonNull public final LinearLayout root;
    @NonNull public final MvvmHeaderBackBinding includeHeader;
    @NonNull public final RadioButton radioFirst;
    @NonNull public final RadioButton radioSecond;
    @NonNull public final RadioButton radioThird;
    @NonNull public final RadioButton radioFourth;
    @NonNull public final RadioGroup radioGroup;
    protected FeedbackBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout root
        , MvvmHeaderBackBinding includeHeader
        , RadioButton radioFirst
        , RadioButton radioSecond
        , RadioButton radioThird
        , RadioButton radioFourth
        , RadioGroup radioGroup
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.root = root;
        this.includeHeader = includeHeader;
        // The included header is marked as contained in this binding as soon as it is stored.
        setContainedBinding(this.includeHeader);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioGroup = radioGroup;
    }
    /**
     * The setters are abstract; the getters only return the protected fields and never trigger
     * binding.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.FeedbackViewModel ViewModel);
    @Nullable
    public com.quanonix.ticket.app.presenter.viewmodel.FeedbackViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setSkin(@Nullable Skin Skin);
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates into root and attaches only when attachToRoot is true; the result is cast to
        // this type.
        return (FeedbackBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_problem_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // No parent and not attached, so the caller adds the root view to a hierarchy.
        return (FeedbackBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_problem_feedback, null, false, component);
    }
    public static FeedbackBinding bind(@NonNull android.view.View view) {
        // Uses the default component; the two-argument bind does the lookup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeedbackBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_problem_feedback.
        return (FeedbackBinding)bind(component, view, R.layout.activity_problem_feedback);
    }

}
