/*
 * Defines the binding contract for the activity_refund_ticket layout. It exposes one title
 * TextView and three bindable values: skin, question type and click listener. Their setters are
 * abstract, so a concrete subclass decides how a new value is stored and scheduled for rebinding.
 * Every static inflate and bind method targets the same layout resource, and each uses the default
 * binding component when none is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class ActivityRefundTicketBinding extends ViewDataBinding {
    /**
     * The three protected fields are written by subclass setters and read back by the getters
     * below. A getter returns whatever the last setter stored, or null before any call.
     */
    @Bindable
    protected Skin skin;
    @Bindable
    protected String questionType;
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final TextView tvTitle;

    protected ActivityRefundTicketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * The shown subclass stores the value, sets a dirty bit and requests a rebind, so views change
     * only when the pending bindings run.
     */
    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    public abstract void setQuestionType(@Nullable String questionType);

    @Nullable
    public String getQuestionType() {
        return questionType;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityRefundTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. The two paths differ
        // only in which component supplies binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefundTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRefundTicketBinding) DataBindingUtil.inflate(inflater, R.layout.activity_refund_ticket, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRefundTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefundTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return (ActivityRefundTicketBinding) DataBindingUtil.inflate(inflater, R.layout.activity_refund_ticket,
                null, false, bindingComponent);
    }

    public static ActivityRefundTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRefundTicketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view instead of inflating one. The layout id tells the data
        // binding library which binding to build for that view.
        return (ActivityRefundTicketBinding)bind(bindingComponent, view, R.layout.activity_refund_ticket);
    }
}
