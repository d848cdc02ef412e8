/*
 * Declares the typed view references and bindable variables of the include_mvvm_cinema_info
 * layout, and leaves each setter abstract so a concrete binding decides how a new value reaches
 * the views. Callers get an instance through the static inflate and bind factories, which all end
 * in DataBindingUtil with that layout id and cast the result to this type. The getters only read
 * back the protected fields that the setters store. Variables should be changed through the
 * setters rather than the fields, because only a setter can mark the binding dirty and schedule a
 * rebind.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class CinemaInfoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final IconFontTextView iconText;
    @NonNull
    public final TagCloudView tagCloud;
    // variables
    @Bindable
    protected CinemaVo mVo;
    @Bindable
    protected View.OnClickListener mListItemClickListener;
    @Bindable
    protected View.OnClickListener mCinemaClickListener;
    @Bindable
    protected boolean mShowTags;
    @Bindable
    protected int mTagColor;
    @Bindable
    protected AdapterData<String> mTagList;
    @Bindable
    protected Skin mSkin;
/**
 * Takes views that the subclass has already located from the layout; localFieldCount is how many
 * observable objects the subclass may register for change callbacks.
 */
protected CinemaInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, IconFontTextView iconText, TagCloudView tagCloud
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.iconText = iconText;
        this.tagCloud = tagCloud;
    }
    public abstract void setVo(@Nullable CinemaVo Vo);
    public abstract void setListItemClickListener(@Nullable View.OnClickListener ListItemClickListener);
    public abstract void setCinemaClickListener(@Nullable View.OnClickListener CinemaClickListener);
    public abstract void setShowTags(boolean ShowTags);
    public abstract void setTagColor(int TagColor);
    public abstract void setTagList(@Nullable AdapterData<String> TagList);
    public abstract void setSkin(@Nullable Skin Skin);
    @Nullable
    public CinemaVo getVo() {
        return mVo;
    }
    @Nullable
    public View.OnClickListener getListItemClickListener() {
        return mListItemClickListener;
    }
    @Nullable
    public View.OnClickListener getCinemaClickListener() {
        return mCinemaClickListener;
    }
    public boolean isShowTags() {
        return mShowTags;
    }
    public int getTagColor() {
        return mTagColor;
    }
    @Nullable
    public AdapterData<String> getTagList() {
        return mTagList;
    }
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }
    @NonNull
    public static CinemaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component, so every
        // factory ends in the same call path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static CinemaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CinemaInfoBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_cinema_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CinemaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CinemaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy, and the root gets no layout params from a container.
        return (CinemaInfoBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_cinema_info, null, false, bindingComponent);
    }
    public static CinemaInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CinemaInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the cast expects a view inflated from
        // include_mvvm_cinema_info.
        return (CinemaInfoBinding)bind(bindingComponent, view, R.layout.include_mvvm_cinema_info);
    }
}
