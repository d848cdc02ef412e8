/*
 * Connects a message-list screen to its MyMessageViewModel. The views are a header include, a
 * fail-and-retry include, a content LinearLayout, a ListView of messages and an empty-text
 * TextView. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the view-model parts
 * whose bits are set, re-registers observers on them and pushes the values into the views and both
 * includes. Registration slots 0 to 3 route each observed object back through onFieldChange, and
 * the retry click reaches the view model's refresh.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.binding.NavigationBindingAdapters;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MyMessageViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.presenter.vModel.MessageVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements OnClickListener.Listener so the click listener built in the constructor calls back
 * into _internalCallbackOnClick.
 */
public class MessageListBinding extends ActivityMineMessagesBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final MvvmHeaderBackBinding mboundView0;
    @Nullable
    private final FailRefreshBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // Bits: 0x1 view model, 0x2 loading state, 0x4 activity result, 0x8 empty flag,
    // 0x10 title, 0x20 skin, 0x40 loading state's empty property, 0x80 full rebind.
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback1;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear the flags in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyMessageViewModel viewModel = this.mViewModel;
        String title = this.mTitle;
        Skin skin = this.mSkin;
        // 0 is View.VISIBLE, used for the empty text when the list is empty.
        int visible = 0;
        StateViewModel loadingState;
        ActivityResult activityResult;
        ItemBinding itemBinding;
        List<MessageVo> messages;
        int contentVisibility;
        int emptyTextVisibility;
        // 0xcf covers every bit that needs the view model read. If none is set, the locals keep
        // their defaults, and all the guarded updates below are skipped because their masks are
        // subsets of 0xcf.
        if ((0xcfL & dirtyFlags) != 0L) {
            // 0xc3 means a new view model, a new loading state, a change to its empty property, or
            // a full rebind.
            long loadingDirty = dirtyFlags & 0xc3L;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                } else {
                    loadingState = null;
                }
                // Slot 1 now observes the current loading state, or nothing if it is null, so its
                // changes come back through onChangeLoadingState.
                this.updateRegistration(1, loadingState);
                boolean loadingEmpty;
                if (loadingState != null) {
                    // A null loading state counts as not empty, which leaves the content visible.
                    loadingEmpty = loadingState.empty;
                } else {
                    loadingEmpty = false;
                }
                if (loadingDirty != 0L) {
                    if (loadingEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // An empty loading state hides the content: true gives 8 (View.GONE), false gives
                // 0 (View.VISIBLE).
                if (loadingEmpty) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                loadingState = null;
                contentVisibility = 0;
            }
            // 0x85 means a new view model, a change to the activityResult field, or a full rebind.
            if ((dirtyFlags & 0x85L) != 0L) {
                ObservableField<ActivityResult> activityResultField;
                if (viewModel != null) {
                    activityResultField = viewModel.activityResult;
                } else {
                    activityResultField = null;
                }
                // Slot 2 observes the activityResult field itself, so setting a new value on it
                // marks bit 0x4.
                this.updateRegistration(2, activityResultField);
                if (activityResultField != null) {
                    activityResult = activityResultField.get();
                } else {
                    activityResult = null;
                }
            } else {
                activityResult = null;
            }
            // The item binding and message list are plain fields: they are read only for a new
            // view model or a full rebind, and they are not observed.
            if ((dirtyFlags & 0x81L) != 0L && viewModel != null) {
                itemBinding = viewModel.itemBinding;
                messages = viewModel.messages;
            } else {
                itemBinding = null;
                messages = null;
            }
            // 0x89 means a new view model, a change to its empty flag, or a full rebind.
            long emptyDirty = dirtyFlags & 0x89L;
            if (emptyDirty != 0L) {
                ObservableBoolean empty;
                if (viewModel != null) {
                    empty = viewModel.empty;
                } else {
                    empty = null;
                }
                // Slot 3 observes the view model's empty flag.
                this.updateRegistration(3, empty);
                boolean isEmpty;
                if (empty != null) {
                    isEmpty = empty.get();
                } else {
                    isEmpty = false;
                }
                if (emptyDirty != 0L) {
                    if (isEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // This is the inverse of the content rule: isEmpty true gives 0 and shows the
                // empty text, false gives 8 and hides it.
                emptyTextVisibility = !isEmpty ? 8 : visible;
            } else {
                emptyTextVisibility = 0;
            }
        } else {
            activityResult = null;
            loadingState = null;
            itemBinding = null;
            messages = null;
            emptyTextVisibility = 0;
            contentVisibility = 0;
        }
        // Title and skin are this binding's own variables, not view-model data, so only their own
        // bits or a full rebind push them.
        long titleDirty = 0x90L & dirtyFlags;
        long skinDirty = dirtyFlags & 0xa0L;
        if ((dirtyFlags & 0x89L) != 0L) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            // Re-sets the ListView adapter with the current item layout and list; this runs only
            // for a new view model or a full rebind.
            BindingCollectionAdapters.setAdapter(this.messagesList, itemBinding, (Integer) null, messages,
                    (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null,
                    (BindingListViewAdapter.ItemIsEnabled) null);
            // The header gets the same view model instance under the same mask.
            this.mboundView0.setVm(viewModel);
        }
        if (titleDirty != 0L) {
            this.mboundView0.setText(title);
        }
        if (skinDirty != 0L) {
            this.mboundView0.setSkin(skin);
        }
        if ((0x80L & dirtyFlags) != 0L) {
            // The listener never changes, so it is attached only on a full rebind.
            this.mboundView1.setRetryListener(this.mCallback1);
        }
        if ((0x83L & dirtyFlags) != 0L) {
            // 0x83 means a new view model or a new loading state object; a change to only the
            // empty property (0x40) does not resend it.
            this.mboundView1.setViewModel(loadingState);
        }
        if ((dirtyFlags & 0xc3L) != 0L) {
            this.mboundView2.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            // Called with the field's current value whenever the view model or its activityResult
            // field changes.
            NavigationBindingAdapters.finishWithResult(this.mboundView2, activityResult);
        }
        // Run the included bindings now so their own pending changes land in this same pass.
        this.executeBindingsOn(this.mboundView0);
        this.executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.mboundView0.invalidateAll();
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((MyMessageViewModel) object, fieldId);
            case 1:
                return this.onChangeLoadingState((StateViewModel) object, fieldId);
            case 2:
                return this.onChangeActivityResult((ObservableField) object, fieldId);
            case 3:
                return this.onChangeEmpty((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change reported for the whole object, marks bit 0x1; the view model's
     * property-specific changes are ignored here.
     */
    private boolean onChangeViewModel(MyMessageViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 (whole object) marks 0x2, and fieldId 106 marks 0x40, the bit executeBindings
     * reads together with loadingState.empty; any other id is ignored.
     */
    private boolean onChangeLoadingState(StateViewModel loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 106) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x4 only for a whole-object change of the field, which a new value on it reports.
     */
    private boolean onChangeActivityResult(ObservableField<ActivityResult> activityResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8 only for a whole-object change, which a new value on the flag reports.
     */
    private boolean onChangeEmpty(ObservableBoolean empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (131 == variableId) {
            this.setViewModel((MyMessageViewModel) variable);
        } else if (224 == variableId) {
            this.setTitle((String) variable);
        } else if (210 == variableId) {
            this.setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MyMessageViewModel myMessageViewModel) {
        this.updateRegistration(0, myMessageViewModel);
        this.mViewModel = myMessageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * mapBindings fills a six-slot array from the tagged views and the include table; the private
     * constructor unpacks it.
     */
    public MessageListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots: 0 root layout, 1 content LinearLayout, 2 ListView, 3 empty TextView, 4 header
        // include, 5 fail include. The 4 is the number of observable slots, 0 to 3.
        super(component, root, 4, (TextView) bindings[3], (ListView) bindings[2], (RelativeLayout) bindings[0]);
        // All bits are set until invalidateAll below replaces them with 0x80.
        this.mDirtyFlags = -1L;
        // Clear the binding tags that mapBindings used to locate these views.
        this.emptyText.setTag(null);
        this.messagesList.setTag(null);
        this.toolbarLayout.setTag(null);
        this.mboundView0 = (MvvmHeaderBackBinding) bindings[4];
        this.setContainedBinding(this.mboundView0);
        this.mboundView1 = (FailRefreshBinding) bindings[5];
        this.setContainedBinding(this.mboundView1);
        this.mboundView2 = (LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives for this listener.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        MyMessageViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    static {
        // Six slots; the root (index 0) holds two includes, placed into slots 4 and 5 with their
        // layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back", "include_mvvm_faill_refresh"}, new int[]{4, 5},
                new int[]{R.layout.include_mvvm_header_back, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }
}
