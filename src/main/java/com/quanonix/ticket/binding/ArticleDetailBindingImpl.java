/*
 * Binds the article-detail screen's views to an ArticleDetailContract.View and a Skin. Setters and
 * property-change callbacks only OR bits into mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the lock and pushes only the affected values
 * into the comment input, submit text, icon text, comment list and the two included bindings
 * (header and retry panel). The view model and the refresh and header objects it returns are
 * observed in slots 0, 1 and 2, so their change events come back through onFieldChange. Clicks
 * arrive at _internalCallbackOnClick by numeric source id, and edits in the comment box flow back
 * to setComment through commentInverseListener.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.adapter.ArticleCommentListAdapter;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements OnClickListener.Listener so that each wrapped listener created in the constructor
 * calls _internalCallbackOnClick with its own id.
 */
public class ArticleDetailBindingImpl extends ActivityNewArticleDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    @Nullable
    private final FailRefreshBinding refreshBinding;
    @Nullable
    private final View.OnClickListener commentClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener startClickListener;
    /**
     * Runs when the comment EditText changes; the watcher is installed only on a full invalidate
     * in executeBindings. It copies the text into the view model and does nothing while no view
     * model is set.
     */
    private InverseBindingListener commentInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getComment()
            //         is vm.setComment((java.lang.String) callbackArg_0)
            // callbackArg_0
            String callbackArg0 = TextViewBindingAdapter.getTextString(commentInput);
            // vm
            ArticleDetailContract.View vm = ArticleDetailBindingImpl.this.mView;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setComment(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 root layout, 1 comment list, 2 comment input, 3 submit text, 4 icon text,
        // 5 and 6 the included header and retry bindings, 7 the bottom layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{5, 6}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 7);
    }

    public ArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the eight-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observable slots used later with updateRegistration: view model,
        // refresh state and header model.
        super(bindingComponent, root, 3
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[7]
                , (CommentListView) bindings[1]
                , (IconFontTextView) bindings[4]
        );
        this.commentInput.setTag(null);
        this.submitText.setTag(null);
        this.commentList.setTag(null);
        this.iconText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[5];
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(headerBinding);
        this.refreshBinding = (FailRefreshBinding) bindings[6];
        setContainedBinding(refreshBinding);
        // Stores this binding on the root so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        commentClickListener = new OnClickListener(this, 1);
        backClickListener = new OnClickListener(this, 2);
        closeClickListener = new OnClickListener(this, 3);
        startClickListener = new OnClickListener(this, 4);
        // invalidate all if stateful
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested on the incoming flags in
            // executeBindings contains 0x80, so this one bit rebinds everything.
            mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so a full rebind also refreshes the header and the
        // retry panel.
        headerBinding.invalidateAll();
        refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first, then each include, so pending work in
            // either include also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only two variable ids are handled; any other id returns false, telling the caller that
        // this binding has no such variable.
        if (131 == variableId) {
            setView((ArticleDetailContract.View) variable);
        } else if (variableId == 210) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable ArticleDetailContract.View vm) {
        // Moves slot 0 observation to the new object, whose property events then land in
        // onChangeArticleDetailVm.
        updateRegistration(0, vm);
        this.mView = vm;
        synchronized (this) {
            // Bit 0x1 drives every view-model-derived update, since each view-model mask (0x81,
            // 0x83, 0x91, 0xa1, 0xc5, 0x85) contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        // The skin is not registered as an observable. Changes inside the same Skin object only
        // show after another setSkin or a full invalidate, since 0x80 is also in the skin mask
        // 0x88.
        this.mSkin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        refreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the view model, 1 its refresh
        // state, 2 its header model. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleDetailVm((ArticleDetailContract.View) object, fieldId);
            case 1 :
                return onChangeRefreshVm((StateViewModel) object, fieldId);
            case 2 :
                return onChangeHeaderVm((CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }

    private boolean onChangeArticleDetailVm(ArticleDetailContract.View ArticleDetailVm, int fieldId) {
        // Field id 0 means the whole object changed. The two specific ids set narrower bits: 0x10,
        // checked only by mask 0x91 (pull enabled), and 0x20, checked only by mask 0xa1 (comment
        // text). That way, only that one view is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 323) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshVm(StateViewModel RefreshVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderVm(CommonHeaderContract.View HeaderVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 253) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change arriving mid-bind sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleDetailContract.View vm = this.mView;
        Skin skin = this.mSkin;
        boolean vmPullEnabled = false;
        ItemBinding vmItemView = null;
        ArticleDetailContract.Logic vmLogic = null;
        CommentListView.CommentListViewListener vmLoadMore = null;
        String vmHeaderVmLeftLabel = null;
        ArticleCommentListAdapter vmAdapter = null;
        StateViewModel vmRefresh = null;
        List<FilmCommentVo> vmComments = null;
        String vmComment = null;
        CommonHeaderContract.View vmHeaderVm = null;
        // skin == null
        boolean skinJavaLangObjectNull = false;
        // skin == null || skin.getSkinThemeColor() == null
        boolean skinThemeColorMissing = false;
        java.lang.Integer skinSkinThemeColor = null;
        int skinSkinThemeColorValue = 0;
        int iconTextColor = 0;
        int submitTextColor = 0;
        // 0xf7 is every low bit except 0x8, so a skin-only change (flags 0x8) skips all view-model
        // reads.
        if ((dirtyFlags & 0xf7L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (vm != null) {
                    // read vm.getItemView()
                    vmItemView = vm.getItemView();
                    // read vm.getLogic()
                    vmLogic = vm.getLogic();
                    // read vm.getAdapter()
                    vmAdapter = vm.getAdapter();
                    // read vm.getComments()
                    vmComments = vm.getComments();
                }
                // A null view model leaves vmLogic null, so the load-more listener is cleared
                // rather than left stale.
                if (vmLogic != null) {
                    // read vm.getLogic().getLoadMore()
                    vmLoadMore = vmLogic.getLoadMore();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (vm != null) {
                    // read vm.getRefresh()
                    vmRefresh = vm.getRefresh();
                }
                // Re-registers slot 1 to whatever refresh object the view model now returns,
                // including null, so refresh events come from the current instance.
                updateRegistration(1, vmRefresh);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (vm != null) {
                    // read vm.getPullEnabled()
                    vmPullEnabled = vm.getPullEnabled();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    // read vm.getComment()
                    vmComment = vm.getComment();
                }
            }
            if ((dirtyFlags & 0xc5L) != 0) {
                if (vm != null) {
                    // read vm.getHeaderVm()
                    vmHeaderVm = vm.getHeaderVm();
                }
                // Same for slot 2 and the header model, so events from it reach onChangeHeaderVm.
                updateRegistration(2, vmHeaderVm);
                if (vmHeaderVm != null) {
                    // read vm.getHeaderVm().getLeftLabel()
                    vmHeaderVmLeftLabel = vmHeaderVm.getLeftLabel();
                }
            }
        }
        // For the skin, 0x800 marks a null skin and 0x400 means its colour must be read. These
        // derived bits sit above the low byte, so they never collide with the stored flags.
        if ((dirtyFlags & 0x88L) != 0) {
            skinJavaLangObjectNull = (skin) == (null);
            if (skinJavaLangObjectNull) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (skin != null) {
                // read skin.getSkinThemeColor()
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorMissing = (skinSkinThemeColor) == (null);
        }
        // Example: setSkin with a Skin whose theme colour is non-null gives flags 0x8, then 0x400,
        // then 0x100|0x1000, so the colour is unboxed next and used for both texts. A null skin
        // instead gives 0x800, forces skinThemeColorMissing to true, and both texts take the
        // skinThemeColor resource.
        if ((dirtyFlags & 0x88L) != 0) {
            if (skinJavaLangObjectNull) {
                skinThemeColorMissing = true;
            }
            if (skinThemeColorMissing) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // safeUnbox would turn a null Integer into 0, but this branch only runs once the
            // colour was found non-null.
            skinSkinThemeColorValue = ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinSkinThemeColor);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // fall back to the skinThemeColor resource when the skin gives no colour
            iconTextColor = skinThemeColorMissing ? getColorFromResource(this.iconText, R.color.skinThemeColor) : skinSkinThemeColorValue;
            submitTextColor = skinThemeColorMissing ? getColorFromResource(this.submitText, R.color.skinThemeColor) : skinSkinThemeColorValue;
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Runs on a full invalidate or a comment property change.
            // TextViewBindingAdapter.setText skips text that has not changed, so the inverse
            // listener's write-back does not loop.
            TextViewBindingAdapter.setText(this.commentInput, vmComment);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners and the text watcher are attached only on a full invalidate (0x80), since
            // the same listener objects are reused for the binding's lifetime.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, commentInverseListener);
            this.submitText.setOnClickListener(commentClickListener);
            this.iconText.setOnClickListener(backClickListener);
            this.headerBinding.setLeftClickListener(closeClickListener);
            this.refreshBinding.setRetryListener(startClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.submitText.setTextColor(submitTextColor);
            this.iconText.setTextColor(iconTextColor);
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindingAdapters.setLoadMoreListener(this.commentList, vmLoadMore);
            // The list is rebound from the view model's item binding, comments and adapter only
            // when the view model itself changes. A change to pull enabled or the comment text
            // alone leaves it untouched.
            BindingCollectionAdapters.setAdapter(this.commentList, vmItemView, (java.lang.Integer) null, vmComments, vmAdapter, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ViewBindingAdapters.setPullEnabled(this.commentList, vmPullEnabled);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            TextViewBindingAdapter.setText(this.iconText, vmHeaderVmLeftLabel);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Mask 0x85 excludes 0x40, so a left-label change alone does not re-push the header
            // model.
            headerBinding.setHeader(vmHeaderVm);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            refreshBinding.setViewModel(vmRefresh);
        }
        // Includes run last, so they see the skin, header and refresh models just handed to them.
        executeBindingsOn(headerBinding);
        executeBindingsOn(refreshBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every branch rereads mView and its logic at click time and does nothing when either is
        // null.
        ArticleDetailContract.Logic androidxDatabindingViewDataBindingVmLogic = null;
        // vm
        ArticleDetailContract.View vm = this.mView;
        // vm.getLogic() != null
        boolean vmLogicJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        switch(sourceId) {
            // Submit sends the view model's current comment, which commentInverseListener keeps in
            // step with the input box, to the logic.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.getLogic()
                    androidxDatabindingViewDataBindingVmLogic = vm.getLogic();
                    // read vm.getLogic() != null
                    vmLogicJavaLangObjectNull = (androidxDatabindingViewDataBindingVmLogic) != (null);
                    if (vmLogicJavaLangObjectNull) {


                        // read vm.getComment()
                        androidxDatabindingViewDataBindingVmLogic.comment(vm.getComment());
                    }
                }
                break;
            }
            // Id 2 (icon text) calls back(); id 3 below (header left button) does the same.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.getLogic()
                    androidxDatabindingViewDataBindingVmLogic = vm.getLogic();
                    // read vm.getLogic() != null
                    vmLogicJavaLangObjectNull = (androidxDatabindingViewDataBindingVmLogic) != (null);
                    if (vmLogicJavaLangObjectNull) {


                        androidxDatabindingViewDataBindingVmLogic.back();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.getLogic()
                    androidxDatabindingViewDataBindingVmLogic = vm.getLogic();
                    // read vm.getLogic() != null
                    vmLogicJavaLangObjectNull = (androidxDatabindingViewDataBindingVmLogic) != (null);
                    if (vmLogicJavaLangObjectNull) {


                        androidxDatabindingViewDataBindingVmLogic.back();
                    }
                }
                break;
            }
            // The retry button of the included failure panel calls start().
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.getLogic()
                    androidxDatabindingViewDataBindingVmLogic = vm.getLogic();
                    // read vm.getLogic() != null
                    vmLogicJavaLangObjectNull = (androidxDatabindingViewDataBindingVmLogic) != (null);
                    if (vmLogicJavaLangObjectNull) {


                        androidxDatabindingViewDataBindingVmLogic.start();
                    }
                }
                break;
            }
        }
    }
}
