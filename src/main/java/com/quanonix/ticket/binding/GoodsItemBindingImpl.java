/*
 * Fills the goods_item views from a GoodVo and forwards plus and minus taps to a
 * GoodSelectionPresenter. Setters and observable callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * goodVo, and writes only the views whose bits are set. The goodVo is registered as observable
 * slot 0, so its change notifications come back through onFieldChange. Taps go through two
 * OnClickListener wrappers whose ids choose selectGood or deselectGood on the listener current at
 * tap time.
 */
package com.quanonix.ticket.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class GoodsItemBindingImpl extends GoodsItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the info RelativeLayout's id to slot 8 of the nine-entry array that mapBindings fills,
   * which is the slot the constructor reads rootLayout from.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.gi_good_info_rl, 8);
  }
  // views
  @NonNull
  private final TextView formatDescription;

  @NonNull
  private final LinearLayout goodInfo;

  @NonNull
  private final MarkView privilegeMark;

  @Nullable
  private final View.OnClickListener addClickListener;

  @Nullable
  private final View.OnClickListener minusClickListener;

  /**
   * Bits: 0x1 means goodVo was replaced or wholly changed, 0x2 the listener was set, 0x4 goodVo
   * field 73 changed, and 0x8 a full invalidation. The -1 start value is overwritten by the
   * invalidateAll call in the constructor.
   */
  private long dirtyFlags = -1L;

  public GoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  private GoodsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indexes must match mapBindings' array: 6 is the plus-minus view, 8 the info layout, 2
    // the name, 1 the picture, 5 the original price and 4 the price. The 1 is the observable slot
    // count, used by goodVo.
    super(bindingComponent, root, 1
        , (com.quanonix.ticket.app.ui.widget.PlusMinusView) bindings[6]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (com.quanonix.ticket.common.widget.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears each view's tag now that mapBindings has located it.
    this.plusMinus.setTag(null);
    this.goodsName.setTag(null);
    this.picture.setTag(null);
    this.goodInfo = (android.widget.LinearLayout) bindings[0];
    this.goodInfo.setTag(null);
    this.formatDescription = (android.widget.TextView) bindings[3];
    this.formatDescription.setTag(null);
    this.privilegeMark = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[7];
    this.privilegeMark.setTag(null);
    this.originalPrice.setTag(null);
    this.price.setTag(null);
    setRootTag(root);
    // listeners
    this.addClickListener = new OnClickListener(this, 2);
    this.minusClickListener = new OnClickListener(this, 1);
    // Ensures the first executeBindings writes every view, including the click wrappers that only
    // the 0x8 bit installs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x8 is part of every mask in executeBindings (0x8, 0xd, 0x9), so
      // this bit alone rebinds all views.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the listener and 103 the goodVo, the same ids passed to notifyPropertyChanged. Any
    // other id returns false, so the caller knows this layout has no such variable.
    if (2 == variableId) {
      setListener((GoodSelectionPresenter) variable);
    }
    else if (103 == variableId) {
      setGoodVo((GoodVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable GoodSelectionPresenter Listener) {
    this.listener = Listener;
    synchronized(this) {
      // No mask in executeBindings includes 0x2. Taps read this.listener when they happen, so a
      // new listener takes effect without touching any view.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setGoodVo(@Nullable GoodVo GoodVo) {
    // Registering before storing moves the change observer from the old GoodVo to the new one, so
    // notifications from a replaced object stop reaching onFieldChange.
    updateRegistration(0, GoodVo);
    this.goodVo = GoodVo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onGoodVoChange((GoodVo) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets 0x1 like a new goodVo, which re-reads all its values. Field 73 sets only 0x4,
   * which refreshes just the plus-minus number. Other ids return false and cause no rebind.
   */
  private boolean onGoodVoChange(GoodVo GoodVo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      case 73: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means that bits set by a setter during this pass are kept
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String goodVoPicUrl = null;
    GoodSelectionPresenter listener = this.listener;
    android.graphics.drawable.Drawable goodVoCardActivityBooleanPrivilegeActivityLabelPrivilegeCardLabelGoodVoHasPrivillegeBooleanPrivilegeMarkBackgroundGoodVoHasPrivillegeBooleanVISIBLEGONE = null;
    GoodVo goodVo = this.goodVo;
    java.lang.String goodVoPrivText2 = null;
    SpannableString goodVoPriceLabel = null;
    java.lang.String goodVoOriginalPriceLabel = null;
    SpannableString goodVoFormatDescription = null;
    java.lang.String goodVoGoodsName = null;
    boolean goodVoCardActivity = false;
    boolean goodVoHasPrivillege = false;
    int goodVoHasPrivillegeBooleanVISIBLEGONE = 0;
    java.lang.String goodVoPrivText1 = null;
    int goodVoSelectionCountLabel = 0;
    android.graphics.drawable.Drawable bgPrivilegeTagC = null;

    // 0xd covers goodVo (0x1), field 73 (0x4) and full invalidation (0x8). The narrower 0x9 block
    // skips the case where only field 73 changed, so such a change reads only the selection count.
    if ((dirtyFlags & 0xdL) != 0) {

      // Example: cardActivity true with hasPrivillege true gives the card label background with
      // the mark VISIBLE. Both false give the activity label background with the mark GONE.
      if ((dirtyFlags & 0x9L) != 0) {

        // With a null goodVo every value keeps its default above: null texts and url, the
        // privilege mark GONE on the activity background, and a count of 0.
        if (goodVo != null) {
          // read goodVo.cardActivity
          goodVoCardActivity = goodVo.isCardActivity();
          // read goodVo.picUrl
          goodVoPicUrl = goodVo.getPicUrl();
          // read goodVo.privText2
          goodVoPrivText2 = goodVo.getPrivText2();
          // read goodVo.hasPrivillege
          goodVoHasPrivillege = goodVo.isHasPrivillege();
          // read goodVo.formatDescription
          goodVoFormatDescription = goodVo.getFormatDescription();
          // read goodVo.originalPriceLabel
          goodVoOriginalPriceLabel = goodVo.getOriginalPriceLabel();
          // read goodVo.goodsName
          goodVoGoodsName = goodVo.getGoodsName();
          // read goodVo.privText1
          goodVoPrivText1 = goodVo.getPrivText1();
          // read goodVo.privilegeTagBg
          bgPrivilegeTagC = goodVo.getPrivilegeTagBg();
          // read goodVo.priceLabel
          goodVoPriceLabel = goodVo.getPriceLabel();
        }
      if((dirtyFlags & 0x9L) != 0) {
        if(goodVoCardActivity) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(goodVoHasPrivillege) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


        // read goodVo.cardActivity ? bg_privilege_label_card : bg_privilege_label_activity
        goodVoCardActivityBooleanPrivilegeActivityLabelPrivilegeCardLabelGoodVoHasPrivillegeBooleanPrivilegeMarkBackgroundGoodVoHasPrivillegeBooleanVISIBLEGONE = goodVoCardActivity ? getDrawableFromResource(privilegeMark, R.drawable.bg_privilege_label_card) : getDrawableFromResource(privilegeMark, R.drawable.bg_privilege_label_activity);
        // read goodVo.hasPrivillege ? View.VISIBLE : View.GONE
        goodVoHasPrivillegeBooleanVISIBLEGONE = (goodVoHasPrivillege) ? View.VISIBLE : View.GONE;
      }
        // Read for the 0x4 case too, so a change to field 73 refreshes the count without
        // re-reading the other goodVo values.
        if (goodVo != null) {
          // read goodVo.selectionCountLabel
          goodVoSelectionCountLabel = goodVo.getSelectionCountLabel();
        }
    }
    // batch finished

    if ((dirtyFlags & 0x8L) != 0) {

      // Installed only on full invalidation. Both wrappers are final and fixed at construction, so
      // no variable change ever needs to reinstall them.
      com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setMinusClick(this.plusMinus, (android.view.View.OnClickListener)minusClickListener);
      com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setPlusClick(this.plusMinus, (android.view.View.OnClickListener)addClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setNumber(this.plusMinus, goodVoSelectionCountLabel);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.goodsName, goodVoGoodsName);
      com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrlWithPlaceholders(this.picture, goodVoPicUrl, getDrawableFromResource(picture, R.drawable.default_good), getDrawableFromResource(picture, R.drawable.default_good));
      TextViewBindingAdapter.setText(this.formatDescription, goodVoFormatDescription);
      // The background and visibility come from the ternaries computed in the 0x9 block, so they
      // change together with the texts whenever goodVo is replaced.
      ViewBindingAdapter.setBackground(this.privilegeMark, goodVoCardActivityBooleanPrivilegeActivityLabelPrivilegeCardLabelGoodVoHasPrivillegeBooleanPrivilegeMarkBackgroundGoodVoHasPrivillegeBooleanVISIBLEGONE);
      this.privilegeMark.setVisibility(goodVoHasPrivillegeBooleanVISIBLEGONE);
      this.privilegeMark.setMarkLeftBackground(bgPrivilegeTagC);
      this.privilegeMark.setMarkText1(goodVoPrivText1);
      this.privilegeMark.setMarkText2(goodVoPrivText2);
      TextViewBindingAdapter.setText(this.originalPrice, goodVoOriginalPriceLabel);
      TextViewBindingAdapter.setText(this.price, goodVoPriceLabel);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listener
    com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter listener123 = null;
    // goodVo
    com.quanonix.ticket.app.presenter.vModel.GoodVo goodVo123 = goodVo;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    switch(sourceId) {
      // sourceId 1 comes from minusClickListener, and the good is passed as captured, null
      // included.
      case 1: {
        // listener
        listener123 = listener;


        listenerJavaLangObjectNull = (listener123) != (null);
        // A null listener makes the tap a no-op.
        if (listenerJavaLangObjectNull) {




          listener123.deselectGood(goodVo123);
        }
        break;
      }
      // sourceId 2 comes from addClickListener and mirrors case 1 with selectGood.
      case 2: {
        // listener
        listener123 = listener;


        listenerJavaLangObjectNull = (listener123) != (null);
        if (listenerJavaLangObjectNull) {




          listener123.selectGood(goodVo123);
        }
        break;
      }
    }
  }
}
