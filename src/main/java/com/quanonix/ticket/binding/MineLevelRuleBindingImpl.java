/*
 * Fills the level-rule screen from an AccountLevelRuleViewModel. It watches the view model's
 * observable fields and copies their values into four text views, feeds both lists their data and
 * item layout ids, and hands titleBar to the included header. Each setter or observed change sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose mask overlaps them. Header left-clicks return through
 * _internalCallbackOnClick to the view model.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.AccountLevelRuleViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.vModel.AccountGrowthRuleVo;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelRuleVo;
import com.quanonix.ticket.app.presenter.vModel.AccountRightInfo;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class MineLevelRuleBindingImpl extends MineLevelRuleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight views are mapped. Index 0, the root, contains the include_header_common_mvvm2
        // layout, whose binding is placed at index 7 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{7}, new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bit map: 0x1 view model, 0x2 levelRule field, 0x4 ruleTitle, 0x8 level value, 0x10 header
     * binding, 0x20 rightInfoAdapter, 0x40 explainTitle, 0x80 growthRuleAdapter, 0x100 titleBar,
     * 0x200 headerColor, 0x400 footerColor, 0x800 full invalidate. The field starts as -1L, all
     * bits set, until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public MineLevelRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an eight-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineLevelRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching local field ids 0 to 8 in onFieldChange.
        // Index 5 is growthDescText, 1 memberDescText, 6 rightsList and 3 growthRuleList.
        super(bindingComponent, root, 9
            , (IncludeHeaderCommonMvvm2Binding) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ScrollListView) bindings[6]
            , (ScrollListView) bindings[3]
            );
        // These views have already been located by mapping, so their mapping tags are cleared.
        this.growthDescText.setTag(null);
        this.memberDescText.setTag(null);
        this.rightsList.setTag(null);
        this.growthRuleList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives when the header's left view is
        // clicked.
        this.mCallback = new OnClickListener(this, 1);
        // Sets bit 0x800, so the first pass recomputes every view, including the left click
        // listener that is only set under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits. Nothing is lost, because
                // 0x800 is part of every mask in executeBindings.
                mDirtyFlags = 0x800L;
        }
        // The included header is invalidated too, so its own views are redone when
        // executeBindingsOn runs at the end of the pass.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the three handled here returns false, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((AccountLevelRuleViewModel) variable);
        }
        else if (9 == variableId) {
            setHeaderColor((Integer) variable);
        }
        else if (68 == variableId) {
            setFooterColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountLevelRuleViewModel ViewModel) {
        // Moves observable slot 0 to the new view model, or drops it on null, so whole-object
        // changes of the new model reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask that reads the view model (0x80b, 0x805, 0x821, 0x841,
            // 0x881, 0x901), so every field taken from it is re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 131, the same id setVariable routes here;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setHeaderColor(@Nullable Integer HeaderColor) {
        this.headerColor = HeaderColor;
        synchronized(this) {
            // 0x200 feeds only the 0xa00 mask, so a header color change re-sets the item layout id
            // of rightsList and nothing else.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFooterColor(@Nullable Integer FooterColor) {
        this.footerColor = FooterColor;
        synchronized(this) {
            // 0x400 feeds only the 0xc00 mask, which re-sets the item layout id of growthRuleList.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and each handler sets
        // that slot's bit. Returning true makes the base class request a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccountLevelRuleViewModel) object, fieldId);
            case 1 :
                return onChangeLevelField((ObservableField) object, fieldId);
            case 2 :
                return onChangeTitleField((ObservableField) object, fieldId);
            case 3 :
                return onChangeLevelVo((AccountLevelRuleVo) object, fieldId);
            case 4 :
                return onChangeHeaderBinding((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 5 :
                return onChangeRightsField((ObservableField) object, fieldId);
            case 6 :
                return onChangeSubtitleField((ObservableField) object, fieldId);
            case 7 :
                return onChangeGrowthField((ObservableField) object, fieldId);
            case 8 :
                return onChangeHeaderViewModel((HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccountLevelRuleViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the slot dirty. Notifications for a
        // single property return false and cause no rebind; the other handlers follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                    return true;
                }
               return false;
            }
    private boolean onChangeLevelField(ObservableField<AccountLevelRuleVo> LevelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                    return true;
                }
               return false;
            }
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                    return true;
                }
               return false;
            }
    /**
     * 0x8 is set when the AccountLevelRuleVo held in levelRule reports a whole change, so both
     * description texts are read again.
     */
    private boolean onChangeLevelVo(AccountLevelRuleVo LevelVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                    return true;
                }
               return false;
            }
    /**
     * Sets 0x10, which no mask in executeBindings contains, so the resulting pass only runs the
     * included header's own bindings.
     */
    private boolean onChangeHeaderBinding(IncludeHeaderCommonMvvm2Binding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                    return true;
                }
               return false;
            }
    private boolean onChangeRightsField(ObservableField<AdapterData<AccountRightInfo>> RightsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                    return true;
                }
               return false;
            }
    private boolean onChangeSubtitleField(ObservableField<String> SubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                    return true;
                }
               return false;
            }
    private boolean onChangeGrowthField(ObservableField<AdapterData<AccountGrowthRuleVo>> GrowthField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                    return true;
                }
               return false;
            }
    /**
     * 0x100 selects the 0x901 mask, which re-reads titleBar and passes it to the header again.
     */
    private boolean onChangeHeaderViewModel(HeaderVo HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                    return true;
                }
               return false;
            }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // new bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works on one set of values.
        AccountLevelRuleViewModel viewModel = this.viewModel;
        Integer headerColor = this.headerColor;
        int jitFooterColorViewDataBindingMiscInverseFooterColor = 0;
        Integer footerColor = this.footerColor;
        String levelGrowthDesc = null;
        String levelMemberDesc = null;
        String titleStringGet = null;
        AdapterData<AccountRightInfo> rightsFieldGet = null;
        HeaderVo headerViewModel = null;
        AdapterData<AccountGrowthRuleVo> growthFieldGet = null;
        String subtitleStringGet = null;

        // 0x9ef joins every view-model bit except 0x10, plus 0x800. If only a color changed, the
        // view model is not read at all.
        if ((dirtyFlags & 0x9efL) != 0) {


                // Example: levelRule.set fires slot 1 and sets 0x2, and 0x2 & 0x80b is non-zero.
                // This block then re-reads levelRule, re-registers slots 1 and 3 and pulls both
                // descriptions, while the other blocks are skipped.
                if ((dirtyFlags & 0x80bL) != 0) {
                    AccountLevelRuleVo levelVo = null;
                    ObservableField<AccountLevelRuleVo> levelField = null;

                        if (viewModel != null) {
                            levelField = viewModel.levelRule;
                        }
                        // Re-registering on each pass keeps slot 1 pointed at the current view
                        // model's field. With a null view model the slot is dropped and both texts
                        // end up null.
                        updateRegistration(1, levelField);


                        if (levelField != null) {
                            levelVo = levelField.get();
                        }
                        // Slot 3 watches the stored value object itself, so a whole change inside
                        // that AccountLevelRuleVo also refreshes the descriptions.
                        updateRegistration(3, levelVo);


                        if (levelVo != null) {
                            levelGrowthDesc = levelVo.getGrowthDesc();
                            levelMemberDesc = levelVo.getMemberDesc();
                        }
                }

                if ((dirtyFlags & 0x805L) != 0) {
                    ObservableField<String> titleField = null;

                        if (viewModel != null) {
                            titleField = viewModel.ruleTitle;
                        }
                        updateRegistration(2, titleField);


                        if (titleField != null) {
                            titleStringGet = titleField.get();
                        }
                }

                if ((dirtyFlags & 0x821L) != 0) {
                    ObservableField<AdapterData<AccountRightInfo>> rightsField = null;

                        if (viewModel != null) {
                            rightsField = viewModel.rightInfoAdapter;
                        }
                        updateRegistration(5, rightsField);


                        if (rightsField != null) {
                            rightsFieldGet = rightsField.get();
                        }
                }

                if ((dirtyFlags & 0x841L) != 0) {
                    ObservableField<String> subtitleField = null;

                        if (viewModel != null) {
                            subtitleField = viewModel.explainTitle;
                        }
                        updateRegistration(6, subtitleField);


                        if (subtitleField != null) {
                            subtitleStringGet = subtitleField.get();
                        }
                }

                if ((dirtyFlags & 0x881L) != 0) {
                    ObservableField<AdapterData<AccountGrowthRuleVo>> growthField = null;

                        if (viewModel != null) {
                            growthField = viewModel.growthRuleAdapter;
                        }
                        updateRegistration(7, growthField);


                        if (growthField != null) {
                            growthFieldGet = growthField.get();
                        }
                }
                // titleBar is read directly rather than through get(); slot 8 watches the HeaderVo
                // it holds.
                if ((dirtyFlags & 0x901L) != 0) {
                    if (viewModel != null) {
                        headerViewModel = viewModel.titleBar;
                    }
                    updateRegistration(8, headerViewModel);
                }
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // safeUnbox turns a null color into 0, so the list receives 0 instead of failing on
            // unboxing. headerColor goes to rightsList's item layout id, footerColor to
            // growthRuleList's.
            jitFooterColorViewDataBindingMiscInverseFooterColor = ViewDataBinding.safeUnbox(headerColor);
        }
        int jitFooterColorViewDataBindingMiscInverseFooterColor_1 = 0;
        if ((dirtyFlags & 0xc00L) != 0) {
            jitFooterColorViewDataBindingMiscInverseFooterColor_1 = ViewDataBinding.safeUnbox(footerColor);
        }
        // The click listener never changes, so it is set only on a full invalidate, first during
        // construction.
        if ((dirtyFlags & 0x800L) != 0) {

            this.includeHeader.setLeftClickListener(mCallback);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.includeHeader.setHeader(headerViewModel);
        }
        if ((dirtyFlags & 0x80bL) != 0) {

            TextViewBindingAdapter.setText(this.growthDescText, levelGrowthDesc);
            TextViewBindingAdapter.setText(this.memberDescText, levelMemberDesc);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // When both bits are dirty, the item layout id is applied before the list data.
            ListBindingAdapters.bindAdapterViewLayoutId(this.rightsList, jitFooterColorViewDataBindingMiscInverseFooterColor);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            ListBindingAdapters.bindAdapterViewListData(this.rightsList, rightsFieldGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            ListBindingAdapters.bindAdapterViewLayoutId(this.growthRuleList, jitFooterColorViewDataBindingMiscInverseFooterColor_1);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            ListBindingAdapters.bindAdapterViewListData(this.growthRuleList, growthFieldGet);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleStringGet);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, subtitleStringGet);
        }
        // Runs the included header's pending bindings after setHeader and setLeftClickListener
        // above, so it binds the values set in this pass.
        executeBindingsOn(includeHeader);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so the click goes to whichever model is current;
        // with none set, the click does nothing. sourceId is not checked, since 1 is the only
        // callback id created.
        AccountLevelRuleViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel)!=(null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickBack();
        }
    }
}
