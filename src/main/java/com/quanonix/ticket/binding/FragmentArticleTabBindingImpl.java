/*
 * Keeps the article tab screen in step with its inputs: a vm of type ArticleTabContract.View and a
 * Skin are read and pushed into the comment list and into two included bindings, a header and a
 * fail/refresh view. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and runs only the branches whose masks they
 * hit. Three observer slots follow the vm, its refresh object and its header vm, and they are
 * re-pointed whenever those objects are fetched again. Clicks from the two includes come back
 * through _internalCallbackOnClick and are passed to the vm's logic.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.ArticleTabContract;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleExPair;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.generated.callback.OnClickListener;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Data binding for the article tab layout: a comment list plus an included common header and an
 * included fail/refresh layout, fed by an ArticleTabContract.View and a Skin.
 */
public class FragmentArticleTabBindingImpl extends FragmentArticleTabBinding implements OnClickListener.Listener {

    /**
     * Four binding slots; the static block registers both includes on the root view, which is slot
     * 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Null because no view is looked up by id alone; every bound view is reached through a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bits: 1 vm, 2 refresh, 4 header vm, 8 skin, 16/32/64 vm properties, 128 everything
    private long mDirtyFlags;
    /**
     * Fail/refresh include taken from slot 3; it receives the vm's refresh state and the retry
     * callback.
     */
    @Nullable
    private final FailRefreshBinding mboundView21;
    /**
     * Header include taken from slot 2; it receives the header vm, the skin and the left-click
     * callback.
     */
    @Nullable
    private final HeaderCommonMvvmBinding mboundView3;
    /**
     * Root LinearLayout from slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Click source 1, wired to the header's left click, which ends in logic.selectCinema().
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Click source 2, wired as the retry listener, which ends in logic.start().
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        // The slot array {2, 3} pairs each include tag with its binding slot in the same order as
        // the layout ids, and the casts in the private constructor rely on that pairing.
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm", "include_mvvm_faill_refresh"}, new int[]{2, 3},
                new int[]{R.layout.include_header_common_mvvm, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }

    public FragmentArticleTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 root LinearLayout, 1 comment list, 2 header include,
        // 3 fail/refresh include, matching the include indexes registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentArticleTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Three local observable fields are tracked: 0 the vm, 1 its refresh state, 2 its header
        // vm, matching the onFieldChange cases.
        super(bindingComponent, root, 3, (CommentListView) objArr[1]);
        // All bits set so the first executeBindings applies every binding before invalidateAll
        // narrows the flags to 128.
        this.mDirtyFlags = -1;
        // Clearing the tag drops the marker that mapBindings used to locate this view.
        this.commentList.setTag(null);
        this.mboundView3 = (HeaderCommonMvvmBinding) objArr[2];
        // Registering the include as contained ties it to this binding's rebinding.
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (LinearLayout) objArr[0];
        this.mboundView5.setTag(null);
        this.mboundView21 = (FailRefreshBinding) objArr[3];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Callbacks must exist before this, because the 128 pass hands them to the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 forces every branch in executeBindings, including the one-time click listener
            // wiring on the includes.
            this.mDirtyFlags = 128;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // they stay stale.
        this.mboundView3.invalidateAll();
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either include also counts, so checking this binding alone reveals
            // stale includes too.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 131 is the vm variable id and 210 the skin id; any other id is rejected with false.
        if (131 == variableId) {
            setVm((ArticleTabContract.View) variable);
        } else if (210 != variableId) {
            return false;
        } else {
            setSkin((Skin) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ArticleTabContract.View Vm) {
        // Slot 0 is re-registered so property changes on the new vm reach onChangeView; a null vm
        // simply drops the observer.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 1 is part of every vm mask (131, 193, 129, 177, 133), so a new vm re-reads all
            // of its values.
            this.mDirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable 131 changed.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            // Bit 8 appears only in masks 247's complement and 136, so a skin change just re-sends
            // the skin to the header.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded explicitly so both includes use the same lifecycle owner as this binding.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeView((ArticleTabContract.View) object, fieldId);
            case 1:
                return onChangeRefresh((StateViewModel) object, fieldId);
            case 2:
                return onChangeHeaderVm((CommonHeaderContract.View) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 means the whole vm changed; 152, 167 and 323 each map to one bit so executeBindings
     * refreshes only what depends on that property.
     */
    private boolean onChangeView(ArticleTabContract.View Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 167) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 323) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    private boolean onChangeRefresh(StateViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) counts; property changes on the refresh object
        // return false here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHeaderVm(CommonHeaderContract.View Vm, int fieldId) {
        // Only a whole-object change sets bit 4, which reaches mask 133 and re-sends the header vm
        // to the include.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        CommentListView.CommentListViewListener commentListViewListener1;
        boolean z;
        ItemBinding listItem;
        List<ArticleExPair> list;
        CommonHeaderContract.View view;
        StateViewModel stateViewModel;
        // Flags are read and cleared under the lock so changes arriving during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ArticleTabContract.View Vm = this.mVm;
        // Stays null unless mask 129 is hit, so the load-more listener is rebuilt only with a new
        // vm or a full rebind.
        ArticleTabContract.Logic logic = null;
        Skin skin = this.mSkin;
        // 247 is every bit except skin (8); a skin-only change skips reading the vm.
        if ((247 & j) != 0) {
            StateViewModel ViewModel = null;
            // 131 = 128|2|1: refresh state is re-fetched when the vm, the refresh object or
            // everything changes, and observation follows the new object.
            if ((j & 131) != 0) {
                if (Vm != null) {
                    stateViewModel = Vm.getRefresh();
                } else {
                    stateViewModel = null;
                }
                ViewModel = stateViewModel;
                // A null refresh object clears slot 1, so the old one is no longer observed.
                updateRegistration(1, ViewModel);
            }
            boolean z2 = false;
            // 193 = 128|64|1, so pull-enabled is re-read when its property bit or the vm changes.
            if ((193 & j) != 0) {
                if (Vm != null) {
                    z2 = Vm.isPullEnabled();
                }
            }
            // 129 = 128|1; a null vm or a null logic yields a null load-more listener.
            if ((129 & j) != 0) {
                if (Vm != null) {
                    logic = Vm.getLogic();
                }
                if (logic != null) {
                    commentListViewListener1 = logic.getLoadMoreListener();
                } else {
                    commentListViewListener1 = null;
                }
            } else {
                commentListViewListener1 = null;
            }
            // 177 = 128|32|16|1; articles and item layout are read together because the adapter
            // takes both at once.
            if ((177 & j) == 0 || Vm == null) {
                // Reached when no list bit is set or the vm is null; in the null-vm case with a
                // list bit set, the adapter below still runs and gets a null list and item
                // binding.
                z = z2;
                stateViewModel = ViewModel;
                list = null;
                listItem = null;
            } else {
                list = Vm.getArticles();
                listItem = Vm.getListItem();
                z = z2;
                stateViewModel = ViewModel;
            }
        } else {
            // Skin-only pass (j == 8): these defaults are never used, because no later mask except
            // 136 contains bit 8.
            listItem = null;
            list = null;
            commentListViewListener1 = null;
            z = false;
            stateViewModel = null;
        }
        // 133 = 128|4|1; the header vm is fetched and re-observed in slot 2 whenever it or the vm
        // changes.
        if ((j & 133) != 0) {
            if (Vm != null) {
                view = Vm.getHeaderVm();
            } else {
                view = null;
            }
            updateRegistration(2, view);
        } else {
            // Unused in this case, since setHeader runs only under the same mask.
            view = null;
        }
        // 136 = 128|8: skin is pushed to the header only on a skin change or full rebind.
        long j2 = j & 136;
        // Example: property 323 fires, so j is 64; 64 & 247 enters the vm block, 64 & 193 reads
        // isPullEnabled, and only setPullEnabled runs below.
        if ((j & 193) != 0) {
            ViewBindingAdapters.setPullEnabled(this.commentList, z);
        }
        if ((j & 129) != 0) {
            ViewBindingAdapters.setLoadMoreListener(this.commentList, commentListViewListener1);
        }
        if ((177 & j) != 0) {
            // Only the item binding and the list are supplied; the other adapter options are null
            // or 0.
            BindingCollectionAdapters.setAdapter(this.commentList, listItem, (Integer) null, list, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((j & 133) != 0) {
            this.mboundView3.setHeader(view);
        }
        // The callbacks are fixed objects, so they are handed over only on a full rebind, and each
        // invalidateAll hands them over again.
        if ((j & 128) != 0) {
            this.mboundView3.setLeftClickListener(this.mCallback1);
            this.mboundView21.setRetryListener(this.mCallback2);
        }
        if (j2 != 0) {
            this.mboundView3.setSkin(skin);
        }
        if ((131 & j) != 0) {
            // A null vm sends a null refresh state to the include.
            this.mboundView21.setViewModel(stateViewModel);
        }
        // Pending changes in the includes run after their inputs are set here, so they bind with
        // the latest values.
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView21);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        // Source 1 is the header's left click and 2 is the retry; each does nothing when the vm or
        // its logic is null, and other ids are ignored.
        if (sourceId == 1) {
            ArticleTabContract.View Vm = this.mVm;
            if (Vm == null) {
                z = false;
            }
            if (z) {
                // Logic is fetched at click time, so it reflects the current vm rather than the
                // value seen at the last rebind.
                ArticleTabContract.Logic logic = Vm.getLogic();
                if (logic == null) {
                    z = false;
                }
                if (z) {
                    logic.selectCinema();
                }
            }
        } else if (sourceId == 2) {
            ArticleTabContract.View Vm2 = this.mVm;
            if (Vm2 == null) {
                z = false;
            }
            if (z) {
                ArticleTabContract.Logic vM2 = Vm2.getLogic();
                if (vM2 == null) {
                    z = false;
                }
                if (z) {
                    vM2.start();
                }
            }
        }
    }
}
