/*
 * Keeps one goods row in step with a GoodVo and routes its counter clicks to a PlusMinusViewModel.
 * The two setters store their value, move the observer for their slot, set a dirty bit and ask for
 * a rebind, while observed changes on the goods set bits through onFieldChange. executeBindings
 * takes and clears those bits under the lock, calls only the goods getters the bits ask for, and
 * writes only the views whose masks match. The minus and plus clicks arrive as callback ids 1 and
 * 2 and read the presenter and goods as they are at click time.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanonix.ticket.R;

/**
 * Binds one goods row: image, texts, privilege mark, group dividers and a plus/minus counter whose
 * clicks go to the presenter.
 */
public class RecycleItemGoodsContentBindingImpl extends RecycleItemGoodsContentBinding  implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included layouts are declared, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the privilege mark; its visibility, background and both texts come from the goods
     * under mask 0xa.
     */
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.MarkView mboundView4;
    /**
     * Shown while the goods is not the last in its group; mboundView9 always takes the opposite
     * visibility.
     */
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Callback id 2, which the click switch sends to onPlusClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Callback id 1, which the click switch sends to onMinusClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // one bit per variable or observed field that needs rebinding
    private long mDirtyFlags = -1L;

    public RecycleItemGoodsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers bindings[0] through bindings[9], including the four views without public
        // fields: the root, the mark view and the two views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The views cast below must follow the parameter order of the base constructor, since the base
     * class stores them by position.
     */
    private RecycleItemGoodsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for presenter and 1 for goods.
        super(bindingComponent, root, 2
            , (com.quanonix.ticket.app.ui.widget.PlusMinusView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quanonix.ticket.common.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each held view's tag is cleared once the view is in a field, and setRootTag then ties
        // this binding to the root so it can be found from that view later.
        this.plusMinusView.setTag(null);
        this.descriptionView.setTag(null);
        this.nameView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.originalPriceView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Both callbacks are built before invalidateAll because the full-rebind pass attaches them
        // to the counter.
        mCallback3 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Narrows the initial all-ones flags to the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask tested in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The pass is only scheduled here, so several invalidations before it runs share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this reads true between a setter call and the next pass even
            // when that pass will write nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids not listed here return false and change nothing.
        if (131 == variableId) {
            // 131 is the same id setPresenter reports through notifyPropertyChanged; the cast
            // throws ClassCastException if the value has another type.
            setPresenter((com.quanonix.ticket.app.presenter.viewmodel.PlusMinusViewModel) variable);
        }
        else if (103 == variableId) {
            // 103 matches the id setGoods reports; a null value is accepted and resets the row to
            // its defaults on the next pass.
            setGoods((com.quanonix.ticket.app.presenter.vModel.GoodVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.quanonix.ticket.app.presenter.viewmodel.PlusMinusViewModel Presenter) {
        // Slot 0 observes the presenter, but no mask in executeBindings contains 0x1, so presenter
        // changes never redraw views. The clicks read mPresenter when they happen.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.quanonix.ticket.app.presenter.vModel.GoodVo Goods) {
        // Moves the slot 1 observer from the old goods to this one; with null the old observer is
        // only removed.
        updateRegistration(1, Goods);
        this.mGoods = Goods;
        synchronized(this) {
            // Example: a new goods leaves dirtyFlags at 0x2, and 0x2 & 0xe and 0x2 & 0xa are both
            // 0x2, so the count and every other goods view are redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter and slot 1 the goods, as registered by the setters; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.quanonix.ticket.app.presenter.viewmodel.PlusMinusViewModel) object, fieldId);
            case 1 :
                return onChangeGoods((com.quanonix.ticket.app.presenter.vModel.GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.quanonix.ticket.app.presenter.viewmodel.PlusMinusViewModel Presenter, int fieldId) {
        // Field id 0 marks the presenter dirty; every other id is left alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods(com.quanonix.ticket.app.presenter.vModel.GoodVo Goods, int fieldId) {
        // A whole-object change on the goods marks it as if it had been set again, so every goods
        // view is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Only field id 73 marks 0x4, which affects only the counter number; any other field id
        // other than 0 is ignored.
        if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once so the whole pass works from one pair of values even if a
        // setter runs meanwhile.
        com.quanonix.ticket.app.presenter.viewmodel.PlusMinusViewModel presenter = mPresenter;
        com.quanonix.ticket.app.presenter.vModel.GoodVo goods = mGoods;
        // These defaults are what a null goods yields: a count of 0, null texts and drawables, and
        // all three flags false.
        int goodsSelectionCountLabel = 0;
        boolean goodsIsLastInGroup = false;
        java.lang.String goodsPicUrl = null;
        java.lang.String goodsPrivText2 = null;
        boolean goodsIsHasPrivillege = false;
        android.text.SpannableString goodsFormatDescription = null;
        java.lang.String goodsOriginalPriceLabel = null;
        boolean goodsIsCardActivity = false;
        java.lang.String goodsGoodsName = null;
        java.lang.String goodsPrivText1 = null;
        android.graphics.drawable.Drawable goodsPrivilegeTagBg = null;
        android.text.SpannableString goodsPriceLabel = null;
        android.graphics.drawable.Drawable goodsIsCardActivityLoadDrawableMarkViewAndroidRDrawableBgPrivilegeLabelCardLoadDrawableMarkViewAndroidRDrawableBgPrivilegeLabelActivity = null;
        int goodsIsLastInGroupAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int goodsIsLastInGroupAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int goodsIsHasPrivillegeAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // 0xe is goods, field 73 or full rebind, so a field 73 change updates only the selection
        // count. Every other value uses 0xa.
        if ((dirtyFlags & 0xeL) != 0) {


                // With goods null the count stays 0 and is still pushed to the counter.
                if (goods != null) {
                    // read goods.selectionCountLabel
                    goodsSelectionCountLabel = goods.getSelectionCountLabel();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (goods != null) {
                    // read goods.isLastInGroup
                    goodsIsLastInGroup = goods.isLastInGroup();
                    // read goods.picUrl
                    goodsPicUrl = goods.getPicUrl();
                    // read goods.privText2
                    goodsPrivText2 = goods.getPrivText2();
                    // read goods.isHasPrivillege
                    goodsIsHasPrivillege = goods.isHasPrivillege();
                    // read goods.formatDescription
                    goodsFormatDescription = goods.getFormatDescription();
                    // read goods.originalPriceLabel
                    goodsOriginalPriceLabel = goods.getOriginalPriceLabel();
                    // read goods.isCardActivity
                    goodsIsCardActivity = goods.isCardActivity();
                    // read goods.goodsName
                    goodsGoodsName = goods.getGoodsName();
                    // read goods.privText1
                    goodsPrivText1 = goods.getPrivText1();
                    // read goods.privilegeTagBg
                    goodsPrivilegeTagBg = goods.getPrivilegeTagBg();
                    // read goods.priceLabel
                    goodsPriceLabel = goods.getPriceLabel();
                }
            // The bits set in these three branches are recorded after mDirtyFlags was cleared and
            // are not read again here.
            if((dirtyFlags & 0xaL) != 0) {
                if(goodsIsLastInGroup) {
                        dirtyFlags |= 0x20L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(goodsIsCardActivity) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(goodsIsHasPrivillege) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read goods.isLastInGroup ? View.GONE : View.VISIBLE
                goodsIsLastInGroupAndroidViewViewGONEAndroidViewViewVISIBLE = goodsIsLastInGroup ? android.view.View.GONE : android.view.View.VISIBLE;
                // read goods.isLastInGroup ? View.VISIBLE : View.GONE
                goodsIsLastInGroupAndroidViewViewVISIBLEAndroidViewViewGONE = goodsIsLastInGroup ? android.view.View.VISIBLE : android.view.View.GONE;
                // read goods.isCardActivity ? @drawable/bg_privilege_label_card : @drawable/bg_privilege_label_activity
                goodsIsCardActivityLoadDrawableMarkViewAndroidRDrawableBgPrivilegeLabelCardLoadDrawableMarkViewAndroidRDrawableBgPrivilegeLabelActivity = goodsIsCardActivity ? getDrawableFromResource(mboundView4, R.drawable.bg_privilege_label_card) : getDrawableFromResource(mboundView4, R.drawable.bg_privilege_label_activity);


                // read goods.isHasPrivillege ? View.VISIBLE : View.GONE
                goodsIsHasPrivillegeAndroidViewViewVISIBLEAndroidViewViewGONE = goodsIsHasPrivillege ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The click callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // The id 1 callback goes on the minus side and the id 2 callback on the plus side,
            // matching the cases in the click method.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setMinusClick(this.plusMinusView, mCallback3);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setPlusClick(this.plusMinusView, mCallback4);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a field 73 change leaves dirtyFlags at 0x4; 0x4 & 0xe is 0x4 while 0x4 &
            // 0xa and 0x4 & 0x8 are 0, so this is the only view written.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setNumber(this.plusMinusView, goodsSelectionCountLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Text goes through TextViewBindingAdapter, which may skip the write when the text has
            // not changed.
            TextViewBindingAdapter.setText(this.descriptionView, goodsFormatDescription);
            TextViewBindingAdapter.setText(this.nameView, goodsGoodsName);
            // The same default drawable is used for both placeholder arguments, including when
            // goods is null and the URL is null.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrlWithPlaceholders(this.imageView, goodsPicUrl, getDrawableFromResource(imageView, R.drawable.default_good), getDrawableFromResource(imageView, R.drawable.default_good));
            // The card drawable is used when isCardActivity is true and the activity drawable
            // otherwise, both loaded through the mark view; a null goods gets the activity one.
            ViewBindingAdapter.setBackground(this.mboundView4, goodsIsCardActivityLoadDrawableMarkViewAndroidRDrawableBgPrivilegeLabelCardLoadDrawableMarkViewAndroidRDrawableBgPrivilegeLabelActivity);
            // With goods null, isHasPrivillege reads false, so the mark view is hidden.
            this.mboundView4.setVisibility(goodsIsHasPrivillegeAndroidViewViewVISIBLEAndroidViewViewGONE);
            // These three setters receive nulls from a null goods, while the mark view is hidden
            // in that case.
            this.mboundView4.setMarkLeftBackground(goodsPrivilegeTagBg);
            this.mboundView4.setMarkText1(goodsPrivText1);
            this.mboundView4.setMarkText2(goodsPrivText2);
            // Example: isLastInGroup true gives mboundView8 GONE and mboundView9 VISIBLE, false
            // gives the reverse, so exactly one of the pair is shown.
            this.mboundView8.setVisibility(goodsIsLastInGroupAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundView9.setVisibility(goodsIsLastInGroupAndroidViewViewVISIBLEAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.originalPriceView, goodsOriginalPriceLabel);
            TextViewBindingAdapter.setText(this.priceView, goodsPriceLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches do nothing while the presenter is null. The goods value can still be null
        // when it is passed on.
        switch(sourceId) {
            // Id 2 is the plus callback attached through setPlusClick.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // goods
                com.quanonix.ticket.app.presenter.vModel.GoodVo goods = mGoods;
                // presenter
                com.quanonix.ticket.app.presenter.viewmodel.PlusMinusViewModel presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // The goods passed is mGoods at click time, not the value used by the last
                    // pass.
                    presenter.onPlusClick(goods);
                }
                break;
            }
            // Id 1 is the minus callback attached through setMinusClick.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // goods
                com.quanonix.ticket.app.presenter.vModel.GoodVo goods = mGoods;
                // presenter
                com.quanonix.ticket.app.presenter.viewmodel.PlusMinusViewModel presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onMinusClick(goods);
                }
                break;
            }
        }
    }
}
