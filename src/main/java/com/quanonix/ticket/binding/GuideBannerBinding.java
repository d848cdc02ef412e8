/*
 * Binds a guide screen with a view pager to a GuideVm, whose only use is the start button: a click
 * calls navigateAfterGuide on the current view model. Setting the view model marks dirty bit 0x1
 * and requests a rebind, but executeBindings acts only on bit 0x2 from invalidateAll, which
 * attaches the click listener. The listener reads the view model at click time, so swapping the
 * view model needs no view update.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.GuideVm;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class GuideBannerBinding extends ActivityAppGuideLottieBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager and the round layout are found by id and put into slots 2 and 3; slot 0 is the
        // root and slot 1 the tagged start button.
        sViewsWithIds.put(R.id.aagl_view_pager, 2);
        sViewsWithIds.put(R.id.aagl_guide_round_layout, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    /**
     * 0x1 marks a view model change and 0x2 a full refresh; invalidateAll in the constructor
     * replaces the all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public GuideBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GuideBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, for the observed view model.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (LinearLayout) bindings[3]
            , (ViewPager) bindings[2]
            );
        this.startButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 131 is the only one accepted; any other id returns false.
        if (131 == variableId) {
            setViewModel((GuideVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideVm ViewModel) {
        // Observed under local id 0, so whole-object change notifications reach onChangeViewModel
        // and set 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GuideVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GuideVm ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideVm viewModel = this.mViewModel;

        // Only the full-refresh bit attaches the listener; a view model change marks 0x1, but that
        // needs no view change here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.startButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GuideVm viewModel = this.mViewModel;

        // A click before any view model is set is ignored; sourceId is not checked because
        // clickCallback is the only source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateAfterGuide();
        }
    }
}
