/*
 * Binds a MemberCardPayViewModel, a Skin and a count onto a root layout that holds a header, a
 * card item, a click item, gift and wait-to-pay includes, a ListView and a Button. Setters and
 * observed fields only set bits in dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and re-reads only the view-model fields whose mask matches. It
 * re-registers listeners on each observable it reads, then pushes the values into the views and
 * includes. Five click listeners come back through _internalCallbackOnClick, which calls the view
 * model only when one is set. The includes are invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ObservableFieldsVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardPayViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ActivityYunSelectPrivilegeBindingImpl extends MemberCardConfirmOrderBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray INCLUDED_IDS;
    @NonNull
    private final LinearLayout bottomLayout;
    @Nullable
    private final RecycleDiscoveryCardItemBinding cardItemInclude;
    @Nullable
    private final View.OnClickListener callback1;
    @Nullable
    private final View.OnClickListener callback2;
    @Nullable
    private final View.OnClickListener callback3;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback5;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Pending-change bits: 1 view model, 2 memberCard field, 4 payButtonText, 8 mobileText, 16
     * payToolAdapter, 32 the card object, 64 payToolPosition, 128 selectedPayTool, 256 titleBar,
     * 512 skin, 1024 count, 2048 full rebind; reads and writes are guarded by synchronized(this).
     */
    private long dirtyFlags;
    @Nullable
    private final IncludeHeaderCommonMvvm2Binding headerInclude;
    @NonNull
    private final ListView listView;
    @NonNull
    private final Button mboundView3;
    @Nullable
    private final OnClickItemBinding onClickItemInclude;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final SelectGiftBinding selectGiftInclude;
    @Nullable
    private final IncludeWaitToPayBinding waitToPayInclude;

    /**
     * Every listener created in the constructor lands here with its source id; each case reads the
     * view model at click time, so a click before setViewModel, or after it is set to null, does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MemberCardPayViewModel member;
        switch (sourceId) {
            // Source id 1 is the header's left click listener.
            case 1:
                member = this.viewModel;
                boolean viewModelNotNull = member != null;
                if (viewModelNotNull) {
                    member.clickBack();
                    return;
                }
                return;
            // Ids 2, 3 and 4 are the gift include's first, second and third click listeners.
            case 2:
                member = this.viewModel;
                viewModelNotNull = member != null;
                if (viewModelNotNull) {
                    member.showActivityDialog();
                    return;
                }
                return;
            case 3:
                member = this.viewModel;
                viewModelNotNull = member != null;
                if (viewModelNotNull) {
                    member.showActiveActivityIntro();
                    return;
                }
                return;
            case 4:
                member = this.viewModel;
                viewModelNotNull = member != null;
                if (viewModelNotNull) {
                    member.showRechargeActivityIntro();
                    return;
                }
                return;
            // Id 5 is the bottom button's listener.
            case 5:
                member = this.viewModel;
                viewModelNotNull = member != null;
                if (viewModelNotNull) {
                    member.submitPay();
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        // Included layouts per parent view index, with their binding slots and layout ids
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES = includes;
        // Each call lists include tags, binding slots and layout ids for one parent index. For
        // example, parent index 1 (contentLayout) holds the gift and wait-to-pay includes in slots
        // 8 and 9, which the private constructor reads back.
        includes.setIncludes(1, new String[]{"include_select_gift_activity", "include_wait_to_pay"}, new int[]{8, 9}, new int[]{R.layout.include_select_gift_activity, R.layout.include_wait_to_pay});
        includes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{5}, new int[]{R.layout.include_header_common_mvvm2});
        includes.setIncludes(2, new String[]{"recycle_discovery_card_item", "include_onclick_item"}, new int[]{6, 7}, new int[]{R.layout.recycle_discovery_card_item, R.layout.include_onclick_item});
        // With a null id map, mapBindings finds views only through their tags and the include
        // table.
        INCLUDED_IDS = null;
    }

    public ActivityYunSelectPrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 10-entry array indexed like the include table: 0 to 4 are tagged
        // views, 5 to 9 are include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, INCLUDED_IDS));
    }

    private ActivityYunSelectPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local observable slots, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9);
        // Starts with every bit set; invalidateAll below replaces this with 2048, which every mask
        // in executeBindings contains.
        this.dirtyFlags = -1;
        this.headerInclude = (IncludeHeaderCommonMvvm2Binding) bindings[5];
        setContainedBinding(this.headerInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags only served mapBindings in finding these views, so they are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.selectGiftInclude = (SelectGiftBinding) bindings[8];
        setContainedBinding(this.selectGiftInclude);
        this.waitToPayInclude = (IncludeWaitToPayBinding) bindings[9];
        setContainedBinding(this.waitToPayInclude);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.cardItemInclude = (RecycleDiscoveryCardItemBinding) bindings[6];
        setContainedBinding(this.cardItemInclude);
        this.onClickItemInclude = (OnClickItemBinding) bindings[7];
        setContainedBinding(this.onClickItemInclude);
        this.listView = (ListView) bindings[3];
        this.listView.setTag(null);
        this.mboundView3 = (Button) bindings[4];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Each listener carries the source id that selects its case in _internalCallbackOnClick.
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        this.callback5 = new OnClickListener(this, 5);
        this.callback3 = new OnClickListener(this, 3);
        this.callback4 = new OnClickListener(this, 4);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 2048 alone satisfies every mask tested in
            // executeBindings, so all values are re-read.
            this.dirtyFlags = 2048;
        }
        // The includes are invalidated too, so a full rebind of this layout also refreshes each of
        // them.
        this.headerInclude.invalidateAll();
        this.cardItemInclude.invalidateAll();
        this.onClickItemInclude.invalidateAll();
        this.selectGiftInclude.invalidateAll();
        this.waitToPayInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own pending bits answer first, without asking the includes.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, since executeBindings flushes all of them at
        // its end.
        if (this.headerInclude.hasPendingBindings() || this.cardItemInclude.hasPendingBindings() || this.onClickItemInclude.hasPendingBindings() || this.selectGiftInclude.hasPendingBindings() || this.waitToPayInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 131 selects the view model, 210 the skin and 160 the count. Any other id
        // returns false so the caller knows this layout has no such variable. A value of the wrong
        // type throws ClassCastException at the cast.
        if (131 == variableId) {
            setViewModel((MemberCardPayViewModel) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else if (160 != variableId) {
            return false;
        } else {
            setCount((Integer) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MemberCardPayViewModel ViewModel) {
        // Slot 0 now observes the new view model and stops observing any earlier one, so the old
        // object's changes no longer reach this binding.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is part of every view-model mask, so every value derived from the view model
            // is re-read.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        // The skin is never registered for observation, so changes inside it show only after
        // setSkin is called again.
        this.skin = Skin;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            // Bit 1024 feeds only the list's item layout id, through mask 3072 = 2048|1024.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.cardItemInclude.setLifecycleOwner(lifecycleOwner);
        this.onClickItemInclude.setLifecycleOwner(lifecycleOwner);
        this.selectGiftInclude.setLifecycleOwner(lifecycleOwner);
        this.waitToPayInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration in setViewModel and executeBindings;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MemberCardPayViewModel) object, fieldId);
            case 1:
                return onChangeMemberCardField((ObservableField) object, fieldId);
            case 2:
                return onChangeButtonText((ObservableField) object, fieldId);
            case 3:
                return onChangeSubtitle((ObservableField) object, fieldId);
            case 4:
                return onChangePayTools((ObservableField) object, fieldId);
            case 5:
                return onChangeMemberCard((MemberCardVo) object, fieldId);
            case 6:
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
            case 7:
                return onChangeCount((ObservableInt) object, fieldId);
            case 8:
                return onChangeBottomModel((HeaderVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(MemberCardPayViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the bit; changes reported for a single property of the view model
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemberCardField(ObservableField<MemberCardVo> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePayTools(ObservableField<AdapterData<PayToolVo>> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * The card object is observed in slot 5, so a notify on it re-reads payMoney, the fee
     * description and the fee flag even when the field still holds the same card.
     */
    private boolean onChangeMemberCard(MemberCardVo MemberCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedIndex(ObservableInt observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomModel(HeaderVo BottomModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberCardPayViewModel viewModel = this.viewModel;
        Skin skin = this.skin;
        Integer num = this.count;
        MemberCardVo memberCard;
        boolean hasMemberShipFee;
        ObservableFieldsVo selectGift;
        String subtitle;
        int itemHeight;
        HeaderVo header;
        String membershipFeeDesc;
        String payMoney;
        String buttonText;
        int listNotify;
        AdapterData<PayToolVo> payTools;
        // 2559 = 2048 plus bits 1 through 256, so it covers everything derived from the view
        // model; a change to only the skin (512) or the count (1024) skips this block and leaves
        // these values at null, false or 0. The later write masks do not include those bits, so
        // the defaults are never written.
        if ((dirtyFlags & 2559) != 0) {
            // 2083 = 2048|32|2|1: a full rebind, the card object, the card field or the view
            // model.
            if ((dirtyFlags & 2083) != 0) {
                ObservableField<MemberCardVo> memberCardField;
                if (viewModel != null) {
                    memberCardField = viewModel.memberCard;
                } else {
                    memberCardField = null;
                }
                // Moves slot 1 to the current field object; a null field just leaves the slot
                // unobserved.
                updateRegistration(1, memberCardField);
                if (memberCardField != null) {
                    memberCard = memberCardField.get();
                } else {
                    memberCard = null;
                }
                updateRegistration(5, memberCard);
                if (memberCard != null) {
                    hasMemberShipFee = memberCard.getHasMemberShipFee();
                    payMoney = memberCard.getPayMoney();
                    membershipFeeDesc = memberCard.getMembershipFeeDesc();
                } else {
                    payMoney = null;
                    membershipFeeDesc = null;
                    hasMemberShipFee = false;
                }
            } else {
                memberCard = null;
                payMoney = null;
                membershipFeeDesc = null;
                hasMemberShipFee = false;
            }
            // activityState is read without registration and its mask is 2049 = 2048|1, so only a
            // new view model or a full rebind pushes it to the gift include.
            selectGift = (dirtyFlags & 2049) != 0 && viewModel != null ? viewModel.activityState : null;
            // 2053 = 2048|4|1.
            if ((dirtyFlags & 2053) != 0) {
                ObservableField<String> buttonTextField;
                if (viewModel != null) {
                    buttonTextField = viewModel.payButtonText;
                } else {
                    buttonTextField = null;
                }
                updateRegistration(2, buttonTextField);
                if (buttonTextField != null) {
                    buttonText = buttonTextField.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            // 2057 = 2048|8|1.
            if ((dirtyFlags & 2057) != 0) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.mobileText;
                } else {
                    subtitleField = null;
                }
                updateRegistration(3, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // 2065 = 2048|16|1.
            if ((dirtyFlags & 2065) != 0) {
                ObservableField<AdapterData<PayToolVo>> payToolsField;
                if (viewModel != null) {
                    payToolsField = viewModel.payToolAdapter;
                } else {
                    payToolsField = null;
                }
                updateRegistration(4, payToolsField);
                if (payToolsField != null) {
                    payTools = payToolsField.get();
                } else {
                    payTools = null;
                }
            } else {
                payTools = null;
            }
            // 2113 = 2048|64|1; the payToolPosition value becomes the list's item height below, or
            // 0 when there is no view model.
            if ((dirtyFlags & 2113) != 0) {
                ObservableInt itemHeightField;
                if (viewModel != null) {
                    itemHeightField = viewModel.payToolPosition;
                } else {
                    itemHeightField = null;
                }
                updateRegistration(6, itemHeightField);
                if (itemHeightField != null) {
                    itemHeight = itemHeightField.get();
                } else {
                    itemHeight = 0;
                }
            } else {
                itemHeight = 0;
            }
            // 2177 = 2048|128|1; selectedPayTool's value, or 0, is passed to the list's notify
            // adapter below.
            if ((dirtyFlags & 2177) != 0) {
                ObservableInt listNotifyField;
                if (viewModel != null) {
                    listNotifyField = viewModel.selectedPayTool;
                } else {
                    listNotifyField = null;
                }
                updateRegistration(7, listNotifyField);
                if (listNotifyField != null) {
                    listNotify = listNotifyField.get();
                } else {
                    listNotify = 0;
                }
            } else {
                listNotify = 0;
            }
            // 2305 = 2048|256|1; titleBar is itself observed in slot 8, so a notify on it pushes
            // the header again.
            if ((dirtyFlags & 2305) != 0) {
                if (viewModel != null) {
                    header = viewModel.titleBar;
                } else {
                    header = null;
                }
                updateRegistration(8, header);
            } else {
                header = null;
            }
        } else {
            header = null;
            payMoney = null;
            membershipFeeDesc = null;
            memberCard = null;
            selectGift = null;
            subtitle = null;
            payTools = null;
            buttonText = null;
            hasMemberShipFee = false;
            listNotify = 0;
            itemHeight = 0;
        }
        SkinStateList skinBtNextSelectorModule;
        // 2560 = 2048|512: the skin changed or a full rebind; a null skin yields a null selector.
        if ((dirtyFlags & 2560) != 0 && skin != null) {
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        } else {
            skinBtNextSelectorModule = null;
        }
        int maskadapterViewLayoutId;
        if ((dirtyFlags & 3072) != 0) {
            // safeUnbox turns a null count into 0.
            maskadapterViewLayoutId = ViewDataBinding.safeUnbox(num);
        } else {
            maskadapterViewLayoutId = 0;
        }
        // Wiring that never changes runs only on a full rebind: click listeners and fixed values
        // for the includes.
        if ((dirtyFlags & 2048) != 0) {
            this.headerInclude.setLeftClickListener(this.callback1);
            this.selectGiftInclude.setFirstClickListener(this.callback2);
            this.selectGiftInclude.setSecondClickListener(this.callback3);
            this.selectGiftInclude.setThirdClickListener(this.callback4);
            this.cardItemInclude.setPosition(-1);
            // The click item's title comes from a string resource, not from the view model.
            this.onClickItemInclude.setTitle(getRoot().getResources().getString(R.string.mobile_number));
            this.onClickItemInclude.setItemCount(getColorFromResource(getRoot(), R.color.t1));
            this.onClickItemInclude.setChecked(false);
            this.mboundView3.setOnClickListener(this.callback5);
        }
        if ((dirtyFlags & 2560) != 0) {
            this.headerInclude.setSkin(skin);
            // The selector derived from the skin becomes the bottom button's background.
            ViewBindingAdapters.setSkinBg(this.mboundView3, skinBtNextSelectorModule);
        }
        if ((dirtyFlags & 2305) != 0) {
            this.headerInclude.setHeader(header);
        }
        if ((dirtyFlags & 2049) != 0) {
            this.selectGiftInclude.setViewModel(selectGift);
        }
        if ((dirtyFlags & 2083) != 0) {
            this.waitToPayInclude.setPayTitle(payMoney);
            // hasMemberShipFee is false whenever there is no card.
            this.waitToPayInclude.setVisible(hasMemberShipFee);
            this.waitToPayInclude.setPayDesc(membershipFeeDesc);
            this.cardItemInclude.setMemberCardVo(memberCard);
        }
        if ((dirtyFlags & 2057) != 0) {
            this.onClickItemInclude.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 2113) != 0) {
            ViewBindingAdapters.setItemHeight(this.listView, itemHeight);
        }
        if ((dirtyFlags & 3072) != 0) {
            // The count becomes the layout id that the list's adapter uses for its items.
            ListBindingAdapters.bindAdapterViewLayoutId(this.listView, maskadapterViewLayoutId);
        }
        if ((dirtyFlags & 2065) != 0) {
            ListBindingAdapters.bindAdapterViewListData(this.listView, payTools);
        }
        if ((dirtyFlags & 2177) != 0) {
            ListBindingAdapters.bindAdapterViewNotify(this.listView, listNotify);
        }
        if ((dirtyFlags & 2053) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, buttonText);
        }
        // The includes run last so the values set on them above take effect in this same pass.
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.cardItemInclude);
        executeBindingsOn(this.onClickItemInclude);
        executeBindingsOn(this.selectGiftInclude);
        executeBindingsOn(this.waitToPayInclude);
    }
}
