/*
 * Binds a MallCinemaViewModel and a Skin to a root LinearLayout that holds an included
 * cinema-selection header and a FrameLayout. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * re-reads only the view-model fields whose bits are set. It re-registers listeners on those
 * fields and pushes the values into the header, a toast adapter and a loading-dialog adapter. Bit
 * 0x100, set by invalidateAll, is part of every mask, so a full invalidation refreshes everything.
 * Header clicks come back through _internalCallbackOnClick, which calls selectCinema on the
 * current view model.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

/**
 * Implements the click Listener so the OnClickListener built in the constructor, with source id 1,
 * can route header clicks back into this binding.
 */
public class BrowserFragmentBinding extends MallWebBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: index 0 is the root LinearLayout, 1 the included header
        // and 2 the FrameLayout. The include_header_select_cinema layout sits under slot 0 and is
        // stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_header_select_cinema"},
            new int[] {1},
            new int[] {R.layout.include_header_select_cinema});
        sViewsWithIds = new android.util.SparseIntArray();
        // The FrameLayout is located by its view id rather than by a binding tag, and it lands in
        // slot 2.
        sViewsWithIds.put(R.id.browser_fragment_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mcallback;

    public BrowserFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-element array from the two tables above; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrowserFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable fields and matches cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[2]
            , (com.quanonix.ticket.binding.SelectCinemaHeaderBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed by mapBindings to find the view, so it is cleared; setRootTag
        // then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mcallback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Runs last, after mcallback exists, because the first pass hands mcallback to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Dropping other pending bits loses nothing
                // because 0x100 is in every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // The header is invalidated too; its own pending work runs at the end of executeBindings.
        headerSelectCinema.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or if the header still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSelectCinema.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 131, 203 and 210 return false, meaning the variable does not belong to
        // this layout.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.MallCinemaViewModel) variable);
        }
        else if (203 == variableId) {
            setParams((java.util.HashMap) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.MallCinemaViewModel ViewModel) {
        // Watches the view model itself as local field 1, so a whole-object change (field id 0)
        // later sets bit 0x2 through onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask, so a new view model causes refreshing,
            // titleText, toastMessage and headerView to be re-read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setParams(@Nullable java.util.HashMap Params) {
        // Only the field changes here: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mParams.
        this.mParams = Params;
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x80 reaches only the 0x180 mask. A skin change alone therefore re-applies the
            // skin to the header and skips every view-model read.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header is given the same lifecycle owner.
        headerSelectCinema.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id used in updateRegistration to the bit it sets. Ids 0 to 5 are
        // handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.quanonix.ticket.binding.SelectCinemaHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.MallCinemaViewModel) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHeaderView((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.quanonix.ticket.binding.SelectCinemaHeaderBinding Header, int fieldId) {
        // Field id 0 means the whole object changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.MallCinemaViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 holds viewModel.refreshing, so its change sets 0x4, which is part of the 0x116
     * loading-dialog mask.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * executeBindings registers local field 3 for viewModel.toastMessage, so this sets 0x8, which
     * is part of the toast mask 0x10a.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * executeBindings registers local field 4 for viewModel.titleText, so this sets 0x10, which is
     * part of the loading-dialog mask 0x116.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 holds viewModel.headerView; bit 0x20 feeds the 0x122 mask that passes it to
     * the header.
     */
    private boolean onChangeHeaderView(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.viewmodel.MallCinemaViewModel viewModel = this.mViewModel;
        com.quanonix.ticket.app.base.Skin skin = this.mSkin;
        androidx.databinding.ObservableBoolean loadingRefresh = null;
        boolean loadingLoading = false;
        androidx.databinding.ObservableField<java.lang.String> titleTitleText = null;
        java.lang.String titleTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toastMessage = null;
        java.lang.String toastMessageToastMessage = null;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View headerView = null;

        // 0x13e gathers every bit that needs a view-model read, so a pass triggered only by the
        // skin (0x80) skips this whole block.
        if ((dirtyFlags & 0x13eL) != 0) {


                // For example, a refreshing change sets 0x4, and 0x4 & 0x116 is nonzero. Both
                // refreshing and titleText are then re-read, because both feed one adapter call.
                if ((dirtyFlags & 0x116L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refreshing
                            loadingRefresh = viewModel.refreshing;
                            // read viewModel.titleText
                            titleTitleText = viewModel.titleText;
                        }
                    // Registration follows every read, including a null one, so listeners move to
                    // the current fields; passing null drops the earlier listener.
                    updateRegistration(2, loadingRefresh);
                    updateRegistration(4, titleTitleText);


                        // With no view model or a null field, the defaults false and null are
                        // passed on.
                        if (loadingRefresh != null) {
                            // read viewModel.refreshing.get()
                            loadingLoading = loadingRefresh.get();
                        }
                        if (titleTitleText != null) {
                            // read viewModel.titleText.get()
                            titleTitleTextGet = titleTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x10aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toastMessage
                            toastMessage = viewModel.toastMessage;
                        }
                    updateRegistration(3, toastMessage);


                        if (toastMessage != null) {
                            // read viewModel.toastMessage.get()
                            toastMessageToastMessage = toastMessage.get();
                        }
                }
                // headerView is only handed over, not unwrapped, so it is registered as local
                // field 5 without a get().
                if ((dirtyFlags & 0x122L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headerView
                            headerView = viewModel.headerView;
                        }
                    updateRegistration(5, headerView);

                }
        }
        // Only a full invalidation attaches mcallback to the header.
        if ((dirtyFlags & 0x100L) != 0) {

            this.headerSelectCinema.setClickListener(mcallback);
        }
        // Runs for a full invalidation or a setSkin call.
        if ((dirtyFlags & 0x180L) != 0) {

            this.headerSelectCinema.setSkin(skin);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.headerSelectCinema.setHeader(headerView);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Receives null when the view model or its toastMessage is absent.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.showToast(this.rootLayout, toastMessageToastMessage);
        }
        if ((dirtyFlags & 0x116L) != 0) {

            // The refreshing flag and the title text travel together in one call.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setLoadingDialog(this.rootLayout, loadingLoading, titleTitleTextGet);
        }
        // Runs the header's pending bindings now, so the values just pushed into it take effect in
        // this same pass.
        executeBindingsOn(headerSelectCinema);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quanonix.ticket.app.presenter.viewmodel.MallCinemaViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectCinema();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
