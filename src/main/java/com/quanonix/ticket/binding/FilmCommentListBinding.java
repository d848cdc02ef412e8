/*
 * Binds a comment-list screen to a BaseCommentViewModel: a LinearLayout root holding a
 * CommentListView and two included layouts, a header and a fail-refresh panel. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the list, the header, the
 * fail panel, and the toast and loading-dialog adapters on the root. Observables read from the
 * view model are registered in slots 0 to 7, and onFieldChange maps each slot back to its dirty
 * bit. Clicks on the header's left button and on the retry button come back through
 * _internalCallbackOnClick and call the view model that is current at that moment.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.BaseCommentViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements the click-listener callback so both listeners built in the constructor route to one
 * switch on their source id.
 */
public class FilmCommentListBinding extends ActivityMessageCommonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mainLayout;
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    @Nullable
    private final FailRefreshBinding failRefreshBinding;
    @Nullable
    private final View.OnClickListener retryClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    /**
     * Pending-change bits: 0x1 is the view model, 0x2 to 0x80 are the observables in slots 1 to 7,
     * 0x100 is skin, 0x200 is count, 0x400 is a change of property 106 on the empty state, and
     * 0x800 is full invalidation. The field starts at all ones, and invalidateAll in the
     * constructor sets it to 0x800.
     */
    private long mDirtyFlags = -1L;

    static {
        // Both included layouts sit under view index 0, the root, and are placed at indices 2 and
        // 3 of the mapped bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{2, 3},
                new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }

    public FilmCommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into four slots: the root layout, the comment list, then the two
        // includes described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilmCommentListBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // 8 is the number of observable slots used by updateRegistration and onFieldChange;
        // bindings[1] is the CommentListView passed up as commentList.
        super(bindingComponent, root, 8
                , (CommentListView) bindings[1]
        );
        this.commentList.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        setContainedBinding(this.headerBinding);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.failRefreshBinding = (FailRefreshBinding) bindings[3];
        setContainedBinding(this.failRefreshBinding);
        setRootTag(root);
        // The source ids select the branch in _internalCallbackOnClick: 2 calls initToolbar and 1
        // calls clickBack.
        this.retryClickListener = new OnClickListener(this, 2);
        this.backClickListener = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings applies every value,
        // including the two click listeners that are bound only under bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x800 is part of every mask in executeBindings that
            // tests stored bits, so this bit alone forces every binding step.
            mDirtyFlags = 0x800L;
        }
        this.headerBinding.invalidateAll();
        this.failRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Counts as pending if this binding still has bits set or if either included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (failRefreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each numeric id to its setter; these are the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((BaseCommentViewModel) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else if (105 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseCommentViewModel viewModel) {
        // Slot 0 watches the view model itself. A whole-object change there sets bit 0x1, which is
        // part of every view-model mask, so every derived value is read again.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // Skin only feeds the header: mask 0x900 is the only step that tests bit 0x100, and
            // the outer 0xcff gate keeps a skin change from triggering any view-model reads.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            // Bit 0x200 is tested only through mask 0xa00, so a new count only rebinds the list's
            // layout id.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.failRefreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit, numbered by the updateRegistration calls in
        // executeBindings: slot 1 holds hasMore, 2 loading, 3 comments, 4 hint, 5 summary, 6
        // emptyState and 7 toolbar. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BaseCommentViewModel) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeEmpty((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeComments((ObservableField<AdapterData<FilmCommentVo>>) object, fieldId);
            case 4:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeEmptyText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeLoadState((StateViewModel) object, fieldId);
            case 7:
                return onChangeHeader((HeaderVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BaseCommentViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed; other property ids on the view model are not
        // handled and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(ObservableBoolean empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComments(ObservableField<AdapterData<FilmCommentVo>> comments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyText(ObservableField<String> emptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadState(StateViewModel LoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(HeaderVo Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseCommentViewModel viewModel = this.viewModel;
        Skin skin = this.skin;
        String commentListViewModelHint = null;
        AdapterData<FilmCommentVo> commentsGetComments = null;
        boolean viewModelLoadingGet = false;
        ObservableField<String> viewModelSummary = null;
        String viewModelSummaryGet = null;
        boolean viewModelHasMoreGet = false;
        Integer count = this.count;
        StateViewModel viewModelEmptyState = null;
        int viewModelIsEmpty = 0;
        ObservableBoolean viewModelHasMore = null;
        boolean stateViewModelEmptyEmpty = false;
        int colorStyle = 0;
        CommentListView.CommentListViewListener viewModelCommentListener = null;
        ObservableBoolean viewModelLoading = null;
        ObservableField<AdapterData<FilmCommentVo>> viewModelComments = null;
        HeaderVo viewModelToolbar = null;
        int countViewLayoutId = 0;
        ObservableField<String> viewModelHint = null;
        boolean stateViewModelLoadStateIsFailed = false;
        boolean commentListVisible = false;
        // 0xcff covers the view-model bits and full invalidation but not skin (0x100) or count
        // (0x200), so those two changes skip every view-model read below.
        if ((dirtyFlags & 0xcffL) != 0) {
            if ((dirtyFlags & 0x803L) != 0) {
                if (viewModel != null) {
                    viewModelHasMore = viewModel.hasMore;
                }
                // Registering on each pass keeps slot 1 on the current hasMore object, whose
                // changes set bit 0x2; without a view model the slot is given null.
                updateRegistration(1, viewModelHasMore);


                if (viewModelHasMore != null) {
                    viewModelHasMoreGet = viewModelHasMore.get();
                }
            }
            // Loading and summary share one mask because the loading dialog needs both, so a
            // change in slot 2 or slot 5 refreshes the dialog.
            if ((dirtyFlags & 0x825L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                    viewModelSummary = viewModel.summary;
                }
                updateRegistration(2, viewModelLoading);
                updateRegistration(5, viewModelSummary);


                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if (viewModelSummary != null) {
                    viewModelSummaryGet = viewModelSummary.get();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (viewModel != null) {
                    viewModelComments = viewModel.comments;
                }
                updateRegistration(3, viewModelComments);


                if (viewModelComments != null) {
                    commentsGetComments = viewModelComments.get();
                }
            }
            // The load-more listener is not observable, so it is refreshed only when the view
            // model itself changes or on full invalidation.
            if ((dirtyFlags & 0x801L) != 0) {

                if (viewModel != null) {
                    viewModelCommentListener = viewModel.commentListener;
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (viewModel != null) {
                    viewModelHint = viewModel.hint;
                }
                updateRegistration(4, viewModelHint);


                if (viewModelHint != null) {
                    commentListViewModelHint = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0xc41L) != 0) {
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateRegistration(6, viewModelEmptyState);
                // Set to 1 when there is no empty-state object; that case later counts as visible
                // without reading any flag.
                viewModelIsEmpty = viewModelEmptyState == null ? 1 : 0;
                // Local bit 0x1000 marks that a state object exists and its empty flag must be
                // read below; 0x2000 marks the null case.
                if ((dirtyFlags & 0xc41L) != 0) {
                    if (viewModelIsEmpty != 0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (viewModel != null) {
                    viewModelToolbar = viewModel.toolbar;
                }
                // Only registered here; the HeaderVo itself is handed whole to the header binding
                // further down.
                updateRegistration(7, viewModelToolbar);
            }
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // safeUnbox turns a null count into 0 before it is used as the list's layout id.
            countViewLayoutId = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModelEmptyState != null) {
                stateViewModelEmptyEmpty = viewModelEmptyState.empty;
            }
            // Example: empty true gives false here and the list is hidden; empty false gives true
            // and the list shows.
            stateViewModelLoadStateIsFailed = !stateViewModelEmptyEmpty;
        }
        if ((dirtyFlags & 0xc41L) != 0) {
            // the list is shown when there is no state model or the state model is not empty
            commentListVisible = viewModelIsEmpty != 0 ? true : stateViewModelLoadStateIsFailed;
            if ((dirtyFlags & 0xc41L) != 0) {
                if (commentListVisible) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, a non-null state whose empty
            // flag is true gives false and then 8.
            colorStyle = commentListVisible ? 0 : 8;
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            ListBindingAdapters.bindAdapterViewLayoutId(this.commentList, countViewLayoutId);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            ListBindingAdapters.bindAdapterViewListData(this.commentList, commentsGetComments);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            ViewBindingAdapters.setPullEnabled(this.commentList, viewModelHasMoreGet);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            ViewBindingAdapters.setLoadMoreListener(this.commentList, viewModelCommentListener);
        }
        if ((dirtyFlags & 0xc41L) != 0) {
            this.commentList.setVisibility(colorStyle);
        }
        // Both click listeners are final fields, so they are bound only on full invalidation.
        if ((dirtyFlags & 0x800L) != 0) {
            this.headerBinding.setLeftClickListener(backClickListener
            );
            this.failRefreshBinding.setRetryListener(retryClickListener
            );
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.headerBinding.setHeader(viewModelToolbar);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // The hint string goes to a toast adapter on the root and is rebound whenever slot 4
            // or the view model changes.
            ViewBindingAdapters.showToast(this.mainLayout, commentListViewModelHint);
        }
        if ((dirtyFlags & 0x825L) != 0) {
            ViewBindingAdapters.setLoadingDialog(this.mainLayout, viewModelLoadingGet, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // The fail-refresh panel receives the same emptyState object that decides the list's
            // visibility.
            this.failRefreshBinding.setViewModel(viewModelEmptyState);
        }
        // Runs the included bindings after their variables were set above, so they show this
        // pass's values.
        executeBindingsOn(headerBinding);
        executeBindingsOn(failRefreshBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time; if none is set, the click does nothing.
        switch (sourceId) {
            case 1: {
                BaseCommentViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                BaseCommentViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.initToolbar();
                }
                break;
            }
        }
    }
}
