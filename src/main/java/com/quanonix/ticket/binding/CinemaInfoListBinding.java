/*
 * Keeps the cinema info views in step with their variables through dirty bits. Most setters store
 * a value, set a bit in mDirtyFlags and request a rebind; executeBindings later snapshots and
 * clears the bits and updates only the views whose mask is hit. The bound CinemaVo and its
 * special-offer ObservableField are observed as local fields 1 and 0, so their change
 * notifications set the same bits through onFieldChange. A click on the root goes through one
 * callback that looks up the cinema listener only when the click happens. mDirtyFlags is read and
 * written under the instance lock.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class CinemaInfoListBinding extends CinemaInfoBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_jiantou, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final ScrollListView listView;

    public CinemaInfoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views by their layout index, and the private constructor
        // picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CinemaInfoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for the special-offer field and 1 for the CinemaVo,
        // which is what onFieldChange expects.
        super(bindingComponent, root, 2
            , (IconFontTextView) bindings[5]
            , (com.quanonix.ticket.app.ui.widget.TagCloudView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        this.listView = (ScrollListView) bindings[4];
        this.listView.setTag(null);
        this.tagCloud.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // A full first pass gives every view its initial value before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every mask that executeBindings tests, so
                // one pass rewrites all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails at the cast, and a null
        // tagColor or showTags throws when it is unboxed.
        if (79 == variableId) {
            setVo((CinemaVo) variable);
        }
        else if (151 == variableId) {
            setTagColor((int) variable);
        }
        else if (145 == variableId) {
            setShowTags((boolean) variable);
        }
        else if (84 == variableId) {
            setCinemaClickListener((android.view.View.OnClickListener) variable);
        }
        else if (190 == variableId) {
            setListItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else if (91 == variableId) {
            setTagList((AdapterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable CinemaVo Vo) {
        // Moves the observation of slot 1 to the new CinemaVo, so from now on only that object's
        // changes reach onChangeVo.
        updateRegistration(1, Vo);
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setTagColor(int TagColor) {
        this.mTagColor = TagColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setShowTags(boolean ShowTags) {
        this.mShowTags = ShowTags;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setCinemaClickListener(@Nullable android.view.View.OnClickListener CinemaClickListener) {
        this.mCinemaClickListener = CinemaClickListener;
        synchronized(this) {
            // No mask tests bit 0x10: the click callback reads this field at click time, so no
            // view needs updating.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(@Nullable android.view.View.OnClickListener ListItemClickListener) {
        // The value is only stored: no bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mListItemClickListener = ListItemClickListener;
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        // The value is only stored; no view update reads the skin.
        this.mSkin = Skin;
    }
    @Override
    public void setTagList(@Nullable AdapterData<String> TagList) {
        this.mTagList = TagList;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateRegistration: 0 is the offer field and 1 is the CinemaVo.
        // Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVoSpecialOffer((ObservableField) object, fieldId);
            case 1 :
                return onChangeVo((CinemaVo) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeVoSpecialOffer(ObservableField<CinemaSpecialOfferListVo> VoSpecialOffer, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other property id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVo(CinemaVo Vo, int fieldId) {
        // fieldId 0 sets bit 0x2, the same bit setVo sets, so name, address and offers are all
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs meanwhile marks a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.quanonix.ticket.app.presenter.vModel.CinemaVo vo = this.mVo;
        int tagColor = this.mTagColor;
        boolean showTags = this.mShowTags;
        android.view.View.OnClickListener cinemaClickListener = this.mCinemaClickListener;
        AdapterData<java.lang.String> tagList = this.mTagList;
        java.lang.String voName = null;
        int listViewVisibility = 0;
        java.lang.String voAddress;
        int rootVisibility;
        int tagCloudVisibility;
        CinemaSpecialOfferListVo specialOffer;

        // Mask 0x103 covers everything derived from the CinemaVo. Example: a change on the offer
        // field sets only 0x1, so this block recomputes the offer, but the 0x102 branch below is
        // skipped and name and address keep their values.
        if ((dirtyFlags & 0x103L) != 0) {
            ObservableField<CinemaSpecialOfferListVo> specialOfferField;
            if (vo != null) {
                specialOfferField = vo.getCinemaSpecialOfferListVo();
            }
            else {
                specialOfferField = null;
            }
            // Registering slot 0 again on each pass follows the offer field of the current
            // CinemaVo; passing null drops the old observation.
            updateRegistration(0, specialOfferField);
            if (specialOfferField != null) {
                specialOffer = specialOfferField.get();
            }
            else {
                specialOffer = null;
            }
            boolean specialOfferIsNull = specialOffer == null;
            // The 0x1000 and 0x800 bits only record which branch was taken in the local copy; no
            // later mask tests them.
            if ((dirtyFlags & 0x103L) != 0) {
                if (specialOfferIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // tags are hidden when the cinema has no special offers
            tagCloudVisibility = specialOfferIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x102L) != 0) {
                if (vo != null) {
                    voName = vo.getName();
                    voAddress = vo.getAddress();
                }
                else {
                    // voName keeps its initial null, so a null CinemaVo clears both TextViews.
                    voAddress = null;
                }
                boolean voIsNull = vo == null;
                if ((dirtyFlags & 0x102L) != 0) {
                    if (voIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // the whole item is hidden without a cinema
                rootVisibility = voIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            else {
                // These are placeholders only: the writes below use the same 0x102 mask, so these
                // values never reach a view.
                voName = null;
                voAddress = null;
                rootVisibility = 0;
            }
        }
        else {
            voName = null;
            specialOffer = null;
            voAddress = null;
            rootVisibility = 0;
            tagCloudVisibility = 0;
        }
        // Example: setShowTags(false) sets 0x8 and makes the list GONE; true leaves the value at
        // 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x108L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                if (showTags) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if (!showTags) {
                listViewVisibility = android.view.View.GONE;
            }
        }
        // The callback is attached only on a full invalidation, because it finds the current
        // listener by itself.
        if ((dirtyFlags & 0x100L) != 0) {

            this.rootLayout.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.rootLayout.setVisibility(rootVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, voAddress);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.listView.setVisibility(listViewVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            com.quanonix.mvvm.adapter.ListBindingAdapters.bindAdapterViewLayoutId(this.listView, tagColor);
        }
        // Bit 0x80 from setTagList hands the list, which may be null, to the list view's data
        // adapter.
        if ((dirtyFlags & 0x180L) != 0) {

            com.quanonix.mvvm.adapter.ListBindingAdapters.bindAdapterViewListData(this.listView, tagList);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.tagCloud.setVisibility(tagCloudVisibility);
            // Visibility and tags come from one snapshot of the offer, so a null offer hides the
            // cloud and passes null to setCinemaTags in the same pass.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setCinemaTags(this.tagCloud, specialOffer);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener cinemaClickListener = this.mCinemaClickListener;
        // cinemaClickListener != null
        boolean cinemaClickListenerJavaLangObjectNull = false;



        // The listener is looked up at click time, and with no listener the click is dropped.
        // sourceId is ignored because only one callback exists.
        cinemaClickListenerJavaLangObjectNull = (cinemaClickListener) != (null);
        if (cinemaClickListenerJavaLangObjectNull) {




            cinemaClickListener.onClick(callbackArg_0);
        }
    }
    @Nullable
    private final View.OnClickListener mCallback13;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vo.specialOffer
        flag 1 (0x2L): Vo
        flag 2 (0x4L): tagColor
        flag 3 (0x8L): showTags
        flag 4 (0x10L): cinemaClickListener
        flag 7 (0x80L): tagList
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): Vo != null
        flag 10 (0x400L): Vo == null
        flag 11 (0x800L): Vo.specialOffer.get() != null
        flag 12 (0x1000L): Vo.specialOffer.get() == null
        flag 13 (0x2000L): !showTags
        flag 14 (0x4000L): showTags
    flag mapping end*/
}
