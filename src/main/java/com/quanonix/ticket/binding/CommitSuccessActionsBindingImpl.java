/*
 * Binds a screen of a title, a subtitle, two buttons, a clickable actions container and an
 * included header to a PointConsumeViewModel and a Skin. Setters and property-change callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later takes the mask under a
 * lock, reads only the values the set bits call for, and writes them to the views and the header
 * binding. The view model is observed through slot 0 and its titleBar object through slot 1. All
 * five click listeners feed _internalCallbackOnClick, which picks a view model action by source
 * id.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class CommitSuccessActionsBindingImpl extends PointOrderStatusBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Declares one include under the root view (index 0), the header layout, whose binding lands
     * at index 6 of the seven-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {6},
            new int[] {R.layout.include_header_common_mvvm2});
        // Null means no extra views are mapped by id alone, so indexes 0 to 5 are the bound views
        // the private constructor unpacks.
        VIEWS_WITH_IDS = null;
    }
    // 0x1: view model, 0x2: header view model, 0x4: skin, 0x8: rebind everything
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final LinearLayout actionsLayout;
    @NonNull
    private final Button primaryButton;
    @NonNull
    private final Button secondaryButton;
    // includes
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    /**
     * Each of the five listener fields wraps this binding with a fixed source id, so a click comes
     * back into _internalCallbackOnClick; they are built once and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    /**
     * mapBindings walks root and returns the seven-slot array, with the header binding at index 6,
     * that the private constructor casts and stores.
     */
    public CommitSuccessActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private CommitSuccessActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding uses: slot 0 for the view model and
        // slot 1 for its titleBar.
        super(bindingComponent, root, 2
        );
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[6];
        setContainedBinding(headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each unpacked view has its tag cleared, and setRootTag then tags the root so the binding
        // can be found from its view.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionsLayout = (LinearLayout) bindings[3];
        this.actionsLayout.setTag(null);
        this.primaryButton = (Button) bindings[4];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[5];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        // Source ids are 1 for the header's left listener, 2 for its right listener, 3 for the
        // actions container, 4 for the primary button and 5 for the secondary button;
        // _internalCallbackOnClick switches on these same numbers.
        secondaryClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 5);
        backClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        actionClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        closeClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings pass sees 0x8 and wires every view; until this
        // call dirtyFlags holds -1, with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask tested in
                // executeBindings (0xb, 0xc, 0x8, 0x9) includes it.
                dirtyFlags = 0x8L;
        }
        // The header is invalidated as well, so its own bindings rerun when this binding does.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the header has work of its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setters; any other id returns false so the caller
        // learns this layout has no such variable, and a value of the wrong type fails its cast
        // with ClassCastException.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel) variable);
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
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel ViewModel) {
        // Moves slot-0 observation to the new view model, so its property changes arrive in
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.ViewModel = ViewModel;
        synchronized(this) {
            // Example: with no other bits set, 0x1 matches masks 0xb and 0x9 in executeBindings,
            // refreshing both texts and the header data, while the 0xc skin branches are skipped.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Unlike the view model, the skin gets no slot registration, so its contents are read
        // again only after setSkin or invalidateAll.
        this.Skin = Skin;
        synchronized(this) {
            // 0x4 matches only the 0xc branches: the button backgrounds and the header skin.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included header observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 its titleBar, registered in executeBindings; true
        // tells the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTips((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel ViewModel, int fieldId) {
        // Only a report with field id 0 dirties the view; any other field id returns false and is
        // dropped.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTips(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 matches only the 0xb branches: the titleBar is read again, re-registered and
                // handed to the header, while the title and subtitle (mask 0x9) stay as they are.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass adds fresh
            // bits for the next pass instead of being wiped by a later clear.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel viewModel = this.ViewModel;
        com.quanonix.ticket.app.base.Skin skin = this.Skin;
        java.lang.String viewModelSuccessMessage = null;
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo viewModelTips = null;
        com.quanonix.ticket.common.skin.SkinStateList SkinBtNextSelectorModuleSkinStateList = null;

        if ((dirtyFlags & 0xbL) != 0) {

            // The texts are read only for 0x1 or 0x8; with a null view model both stay null and
            // null is passed to both text views.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {

                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.successMessage
                    viewModelSuccessMessage = viewModel.successMessage;
            }

                // Read on any 0xb bit, so a pass with only 0x2 set still hands the header the
                // current titleBar.
                if (viewModel != null) {
                    // read viewModel.tips
                    viewModelTips = viewModel.titleBar;
                }
            // Re-points slot 1 at whatever titleBar the view model now holds, so a replaced
            // titleBar object becomes the one observed.
            updateRegistration(1, viewModelTips);

        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null skin leaves the state list null, and that null still goes to setSkinBg
                // for both buttons.
                if (skin != null) {
                    // read skin.btNextSelectorModule
                    SkinBtNextSelectorModuleSkinStateList = skin.getSkinBtNextSelectorModule();
                }
        }
        // The listeners never change, so they are attached only on a full rebind (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            this.headerBinding.setLeftClickListener(this.closeClickListener);
            this.headerBinding.setRightClickListener(this.backClickListener);
            this.actionsLayout.setOnClickListener(this.actionClickListener);
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerBinding.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.primaryButton, SkinBtNextSelectorModuleSkinStateList);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.secondaryButton, SkinBtNextSelectorModuleSkinStateList);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.headerBinding.setHeader(viewModelTips);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSuccessMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDescription);
        }
        // Runs the header's own pending bindings now, after its skin, header data and listeners
        // were set above.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor; every case does nothing when no
        // view model is set, and ids 2 and 5 both lead to openHome.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel viewModel = this.ViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel viewModel = this.ViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openHome();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel viewModel = this.ViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openCouponPage();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel viewModel = this.ViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openTicketOrders();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel viewModel = this.ViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openHome();
                }
                break;
            }
        }
    }

}
