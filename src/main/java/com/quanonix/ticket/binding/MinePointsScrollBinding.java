/*
 * Binds the points screen to MyPointsViewModel. View-model data goes into a ScrollListView, a
 * TextView and a fail/refresh include, while title, subtitle, skin and the view model pass on to
 * the header include. Setters and observable callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-registers observers on the loading state
 * and points text, and updates only the views whose masks match. Three click listeners share
 * _internalCallbackOnClick, which picks the view-model action by source id.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MyPointsViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.presenter.vModel.PointVo;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.generated.callback.OnClickListener;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MinePointsScrollBinding extends MinePointsBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final FailRefreshBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    // Bits: 0x1 vm, 0x2 loading state, 0x4 points text, 0x8 header binding,
    // 0x10 subtitle, 0x20 title, 0x40 skin, 0x80 full rebind.
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear under the lock so a change made during binding is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        MyPointsViewModel vm = this.vm;
        String title = this.title;
        Skin skin = this.skin;
        long subtitleDirty = 0x90L & dirtyFlags;
        StateViewModel loadingState;
        String pointsText;
        List<PointVo> points;
        ItemBinding itemBinding;
        // 0x87 means a new vm, a new loading state, a points-text change or a full rebind: the
        // bits that require reading the view model.
        if ((0x87L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x83L) != 0L) {
                if (vm != null) {
                    loadingState = vm.loadingState;
                } else {
                    loadingState = null;
                }
                // Slot 1 follows the current loading state; onChangeHeaderVm turns its
                // whole-object changes into bit 0x2.
                this.updateRegistration(1, loadingState);
            } else {
                loadingState = null;
            }
            // The list and item binding are plain fields: they are read only for a new vm or a
            // full rebind, and they are not observed.
            if ((dirtyFlags & 0x81L) != 0L && vm != null) {
                points = vm.points;
                itemBinding = vm.itemBinding;
            } else {
                points = null;
                itemBinding = null;
            }
            if ((dirtyFlags & 0x85L) != 0L) {
                ObservableField<String> pointsTextField;
                if (vm != null) {
                    pointsTextField = vm.pointsText;
                } else {
                    pointsTextField = null;
                }
                // Slot 2 observes the pointsText field, so a new value on it marks 0x4.
                this.updateRegistration(2, pointsTextField);
                if (pointsTextField != null) {
                    pointsText = pointsTextField.get();
                } else {
                    pointsText = null;
                }
            } else {
                pointsText = null;
            }
        } else {
            loadingState = null;
            pointsText = null;
            itemBinding = null;
            points = null;
        }
        // Title, subtitle and skin are this binding's own variables and go straight to the header.
        long titleDirty = 0xa0L & dirtyFlags;
        long skinDirty = dirtyFlags & 0xc0L;
        if ((dirtyFlags & 0x81L) != 0L) {
            // Re-sets the list adapter with the current item layout and points; this runs only for
            // a new vm or a full rebind.
            BindingCollectionAdapters.setAdapter(this.listView, itemBinding, (Integer) null, points,
                    (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null,
                    (BindingListViewAdapter.ItemIsEnabled) null);
            this.headerBinding.setVm(vm);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            // The vm's pointsText is shown in the TextView held as emptyText; with no vm or no
            // field, it receives null.
            TextViewBindingAdapter.setText(this.emptyText, pointsText);
        }
        if (subtitleDirty != 0L) {
            this.headerBinding.setSubtitle(subtitle);
        }
        if (titleDirty != 0L) {
            this.headerBinding.setTitle(title);
        }
        if (skinDirty != 0L) {
            this.headerBinding.setSkin(skin);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((0x80L & dirtyFlags) != 0L) {
            this.mboundView1.setRetryListener(this.mCallback4);
            this.mboundView2.setOnClickListener(this.mCallback2);
            this.mboundView3.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            // 0x83 means a new vm or a new loading state object.
            this.mboundView1.setViewModel(loadingState);
        }
        // Run the includes now so their own pending updates land in this pass.
        this.executeBindingsOn(this.headerBinding);
        this.executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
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
        this.headerBinding.invalidateAll();
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVm((MyPointsViewModel) object, fieldId);
            case 1:
                return this.onChangeHeaderVm((StateViewModel) object, fieldId);
            case 2:
                return this.onChangeEnsureText((ObservableField) object, fieldId);
            case 3:
                return this.onChangeHeaderEnsure((MvvmHeaderEnsureBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-object change (fieldId 0) of the vm marks 0x1; its property-specific ids are
     * ignored.
     */
    private boolean onChangeVm(MyPointsViewModel vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeaderVm(StateViewModel loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnsureText(ObservableField<String> pointsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeaderEnsure(MvvmHeaderEnsureBackBinding header, int fieldId) {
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
        if (118 == variableId) {
            this.setSubtitle((String) variable);
        } else if (131 == variableId) {
            this.setVm((MyPointsViewModel) variable);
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
        this.skin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable MyPointsViewModel myPointsViewModel) {
        this.updateRegistration(0, myPointsViewModel);
        this.vm = myPointsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    public MinePointsScrollBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills nine slots from the binding tags, the include table and the id map.
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private MinePointsScrollBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots: 0 root RelativeLayout, 1 and 2 LinearLayouts, 3 and 4 TextViews, 5
        // ScrollListView, 6 header include, 7 fail include, 8 ScrollView located by id.
        super(component, root, 4, (ScrollListView) bindings[5], (TextView) bindings[3], (ScrollView) bindings[8], (MvvmHeaderEnsureBackBinding) bindings[6]);
        // All bits are set until invalidateAll below replaces them with 0x80.
        this.mDirtyFlags = -1L;
        // Clear the binding tags used to locate these views; the scroll view, found by id, is left
        // as it is.
        this.listView.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[0];
        this.mboundView5.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[1];
        this.mboundView11.setTag(null);
        this.mboundView1 = (FailRefreshBinding) bindings[7];
        this.setContainedBinding(this.mboundView1);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Source id 2 runs ensure, 3 runs refresh and 1 runs showExplanation, matching the switch
        // in _internalCallbackOnClick.
        this.mCallback3 = new OnClickListener(this, 2);
        this.mCallback4 = new OnClickListener(this, 3);
        this.mCallback2 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Every branch does nothing while vm is null, and unknown ids fall through to the default.
        switch (sourceId) {
            case 1: {
                MyPointsViewModel vm = this.vm;
                if (vm != null) {
                    vm.showExplanation();
                }
                break;
            }
            case 2: {
                MyPointsViewModel vm = this.vm;
                if (vm != null) {
                    vm.ensure();
                }
                break;
            }
            case 3: {
                MyPointsViewModel vm = this.vm;
                if (vm != null) {
                    vm.refresh();
                }
                break;
            }
            default:
                break;
        }
    }

    static {
        // Nine slots. Index 0 (the root) includes the header into slot 6, and index 1 (a
        // LinearLayout) includes the fail/refresh layout into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_ensure_back"}, new int[]{6},
                new int[]{R.layout.include_mvvm_header_ensure_back});
        sIncludes.setIncludes(1, new String[]{"include_mvvm_faill_refresh"}, new int[]{7},
                new int[]{R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amp_scroll_view, 8);
    }
}
