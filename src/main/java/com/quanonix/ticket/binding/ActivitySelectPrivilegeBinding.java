/*
 * Declares the typed binding for the privilege selection screen. It holds six views taken from the
 * layout (a confirm button, a container and four lists) and nine bindable variables: title,
 * subtitle, title and tab colours, text size, minimum and maximum counts, skin and view model. The
 * constructor only stores the views it is handed. Each variable is written through an abstract
 * setter that a subclass implements and read back through a getter on the protected field. The
 * static factories inflate or bind R.layout.activity_select_privilege through DataBindingUtil, and
 * the short overloads supply the default component.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.PrivilegeSelectViewModel;

public abstract class ActivitySelectPrivilegeBinding extends ViewDataBinding {
    /**
     * View fields are final and set once in the constructor, so each keeps pointing at the view it
     * was built with for the life of the binding.
     */
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LinearLayout privilegeLayout;
    @NonNull
    public final RecyclerView privilegeList;
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final RecyclerView couponList;
    @NonNull
    public final RecyclerView historyList;

    /**
     * Every count, colour and size is a boxed Integer, so it can be null; code that unboxes a
     * getter result must check for null first or it will throw NullPointerException.
     */
    @Bindable
    protected Integer mTextSize;
    @Bindable
    protected Integer mTitleColor;
    @Bindable
    protected Skin mSkin;
    @Bindable
    protected PrivilegeSelectViewModel mViewModel;
    @Bindable
    protected Integer mTabColor;
    /**
     * Title and subtitle are plain strings with no change tracking of their own; a new value
     * reaches the views only through its setter.
     */
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected Integer mMaxCount;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Integer mMinCount;

    /**
     * The four RecyclerView arguments share one type, so passing them in a different order still
     * compiles but attaches each field to the wrong list.
     */
    protected ActivitySelectPrivilegeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button confirmButton
        , LinearLayout privilegeLayout
        , RecyclerView privilegeList
        , RecyclerView cardList
        , RecyclerView couponList
        , RecyclerView historyList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.privilegeLayout = privilegeLayout;
        this.privilegeList = privilegeList;
        this.cardList = cardList;
        this.couponList = couponList;
        this.historyList = historyList;
    }
    /**
     * Setter and getter pairs below follow one pattern: the subclass setter fills the protected
     * field and the getter returns it unchanged.
     */
    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    public abstract void setTextSize(@Nullable Integer textSize);

    @Nullable
    public Integer getTextSize() {
        return mTextSize;
    }

    public abstract void setViewModel(@Nullable PrivilegeSelectViewModel viewModel);

    @Nullable
    public PrivilegeSelectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTitleColor(@Nullable Integer titleColor);

    @Nullable
    public Integer getTitleColor() {
        return mTitleColor;
    }

    public abstract void setTabColor(@Nullable Integer tabColor);

    @Nullable
    public Integer getTabColor() {
        return mTabColor;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Minimum and maximum are independent variables; nothing here checks that the minimum stays at
     * or below the maximum.
     */
    public abstract void setMaxCount(@Nullable Integer maxCount);

    @Nullable
    public Integer getMaxCount() {
        return mMaxCount;
    }

    public abstract void setMinCount(@Nullable Integer minCount);

    @Nullable
    public Integer getMinCount() {
        return mMinCount;
    }

    @NonNull
    public static ActivitySelectPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component set through DataBindingUtil and forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates this layout under the given parent and casts the result; the cast only holds if
        // the layout's binding is this type.
        return (ActivitySelectPrivilegeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_privilege, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so the root comes back detached and the caller must add it to a
        // view tree.
        return (ActivitySelectPrivilegeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_privilege, null, false, component);
    }
    public static ActivitySelectPrivilegeBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectPrivilegeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ActivitySelectPrivilegeBinding)bind(component, view, R.layout.activity_select_privilege);
    }
}
