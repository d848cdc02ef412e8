/*
 * Connects the member card intro layout to a member card, two listeners, texts, counts and an
 * adapter, and delegates the title row to an included MemberCardIntroTitleBinding. Setters store a
 * value, set one bit in mDirtyFlags and request a rebind. The member card is also registered as an
 * observed field, so its own change notifications mark it dirty through onFieldChange.
 * executeBindings clears the bits under the lock, updates only the views whose bits are set,
 * pushes values into the included binding, and ends by running that binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach the included binding as well.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class MemberCardIntroBinding extends MemberCardCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) holds one include, the title item layout, and its binding is placed at
        // index 6 of an 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0
                , new String[]{"member_card_intro_title_item"}
                , new int[]{6}
                , new int[]{R.layout.member_card_intro_title_item});
        sViewsWithIds = new SparseIntArray();
        // The rights title view has an id but no expressions; index 7 is handed to the superclass
        // as titleView.
        sViewsWithIds.put(R.id.i_rights_title, 7);
    }

    /**
     * Pending-change bits are 0x1 memberCard, 0x8 clickListener, 0x10 badgeCount, 0x20 adapter,
     * 0x40 subtitle, 0x80 title, 0x100 rightClickListener, 0x400 count and 0x800 full rebind.
     * Starting at -1 keeps everything pending until invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final MemberCardIntroTitleBinding introTitleItem;
    @NonNull
    private final LinearLayout rightsLayout;
    @NonNull
    private final ListView rightsList;
    @NonNull
    private final LinearLayout vipLayout;
    @NonNull
    private final TextView vipText;
    @NonNull
    private final IconFontTextView vipIcon;

    public MemberCardIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MemberCardIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for memberCard.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.introTitleItem = (MemberCardIntroTitleBinding) bindings[6];
        // Marks the included binding as contained, so it runs from this binding's executeBindings
        // rather than on its own.
        setContainedBinding(this.introTitleItem);
        this.rightsLayout = (LinearLayout) bindings[1];
        this.rightsLayout.setTag(null);
        this.rightsList = (ListView) bindings[2];
        this.rightsList.setTag(null);
        this.vipLayout = (LinearLayout) bindings[3];
        this.vipLayout.setTag(null);
        this.vipText = (TextView) bindings[4];
        this.vipText.setTag(null);
        this.vipIcon = (IconFontTextView) bindings[5];
        this.vipIcon.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x800, so this one bit refreshes all views;
            // the included binding keeps its own flags and is invalidated separately.
            mDirtyFlags = 0x800L;
        }
        introTitleItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because it is only executed from this
        // binding's executeBindings.
        if (introTitleItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unmatched ids return false, so a caller setting variables generically can tell they were
        // not taken.
        if (142 == variableId) {
            setMemberCard((MemberCardVo) variable);
        } else if (21 == variableId) {
            setEnabled((Boolean) variable);
        } else if (220 == variableId) {
            setHeadText((String) variable);
        } else if (239 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (305 == variableId) {
            setBadgeCount((Integer) variable);
        } else if (111 == variableId) {
            setAdapter((AdapterData) variable);
        } else if (199 == variableId) {
            setSubtitle((String) variable);
        } else if (74 == variableId) {
            setTitle((String) variable);
        } else if (17 == variableId) {
            setRightClickListener((View.OnClickListener) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else if (160 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMemberCard(@Nullable MemberCardVo MemberCard) {
        // Moves the observer in slot 0 to the new card, or drops it for null, so changes on the
        // previous card no longer reach onFieldChange.
        updateRegistration(0, MemberCard);
        this.memberCard = MemberCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // Stores the value without a dirty bit or rebind; executeBindings does not read enabled,
        // headText or skin.
        this.enabled = Enabled;
    }

    @Override
    public void setHeadText(@Nullable String HeadText) {
        this.headText = HeadText;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(@Nullable Integer BadgeCount) {
        this.badgeCount = BadgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable AdapterData Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setRightClickListener(@Nullable View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.skin = Skin;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.introTitleItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMemberCard((MemberCardVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMemberCard(MemberCardVo MemberCard, int fieldId) {
        // Only a notification with field id 0 from the card marks it dirty; returning true tells
        // the base class to schedule a rebind.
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
            // Snapshotting and clearing under the lock means setter calls made during this pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard = this.memberCard;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Integer badgeCount = this.badgeCount;
        AdapterData adapter = this.adapter;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        java.lang.Integer count = this.count;
        // safeUnbox maps a null badgeCount to 0, and that 0 is what setTextResource receives.
        int badgeCountValue = (dirtyFlags & 0x810L) != 0 ? ViewDataBinding.safeUnbox(badgeCount) : 0;

        int vipLayoutVisibility;
        // Example: setSubtitle(null) sets 0x40, so this block runs with subtitleNull true;
        // vipLayout becomes GONE and vipText is set to null, and bit 0x2000 or 0x1000 records
        // which case was taken.
        if ((dirtyFlags & 0x840L) != 0) {
            boolean subtitleNull = subtitle == null;
            if ((dirtyFlags & 0x840L) != 0) {
                if (subtitleNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // the vip row is hidden when there is no subtitle
            vipLayoutVisibility = subtitleNull ? View.GONE : View.VISIBLE;
        } else {
            // This value is never applied, because setVisibility below is guarded by the same
            // 0x840 mask.
            vipLayoutVisibility = 0;
        }

        // Each mask pairs one property bit with 0x800; for example, 0x880 means the title or a
        // full rebind, and 0xc00 means the count or a full rebind.
        long titleDirty = dirtyFlags & 0x880L;
        long rightClickDirty = dirtyFlags & 0x900L;
        long countDirty = dirtyFlags & 0xc00L;
        // A null count becomes 0 before it reaches bindAdapterViewLayoutId.
        int countValue = countDirty != 0 ? ViewDataBinding.safeUnbox(count) : 0;

        if (titleDirty != 0) {
            // Setting values on the included binding only schedules its work; executeBindingsOn at
            // the end applies it.
            this.introTitleItem.setTitle(title);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // These constant values are pushed only on a full rebind, since no setter changes
            // them.
            this.introTitleItem.setEnabled(true);
            this.introTitleItem.setSubtitle(getRoot().getResources().getString(R.string.can_use_cinema));
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.introTitleItem.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // Runs when memberCard is replaced or reports a change (both set 0x1), and on a full
            // rebind.
            ViewBindingAdapters.setRights(this.rightsLayout, memberCard);
        }
        if (countDirty != 0) {
            ListBindingAdapters.bindAdapterViewLayoutId(this.rightsList, countValue);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            ListBindingAdapters.bindAdapterViewListData(this.rightsList, adapter);
        }
        if (rightClickDirty != 0) {
            this.vipLayout.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.vipLayout.setVisibility(vipLayoutVisibility);
            TextViewBindingAdapter.setText(this.vipText, subtitle);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            ViewBindingAdapters.setTextResource(this.vipIcon, badgeCountValue);
        }
        // Runs the included binding's pending work after every value above has been pushed into
        // it, so parent and child update in the same pass.
        executeBindingsOn(introTitleItem);
    }
}
