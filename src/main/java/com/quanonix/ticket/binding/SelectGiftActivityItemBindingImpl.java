/*
 * Turns a CardAcitivityVo into a title, a tag, header and bottom-divider visibility and a checked
 * icon, and sends select and delete taps to their listeners with the current position. Each setter
 * ORs one bit into mDirtyFlags and requests a rebind: 0x1 for the activity, 0x4 for the select
 * listener, 0x8 for the position and 0x10 for the delete listener. Change notifications from the
 * observed activity or its selected flag set 0x1 or 0x2, and invalidateAll sets 0x20.
 * executeBindings snapshots and clears the flags under the lock, then updates only the views whose
 * inputs are covered by the bits that were set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardAcitivityVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class SelectGiftActivityItemBindingImpl extends SelectGiftActivityItemBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final View topDivider;

  @NonNull
  private final LinearLayout topBar;

  @NonNull
  private final View topLine;

  @NonNull
  private final IconFontTextView checkIcon;

  @NonNull
  private final TextView tagText;

  @NonNull
  private final LinearLayout selectButton;

  @NonNull
  private final LinearLayout deleteButton;

  @NonNull
  private final View bottomDivider;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces them with 0x20.
   */
  private long mDirtyFlags = -1L;

  /**
   * Created once per binding and reused across passes. They hold no listener themselves; the
   * current listener and position are looked up in _internalCallbackOnClick at tap time.
   */
  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback1;

  public SelectGiftActivityItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View view) {
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  private SelectGiftActivityItemBindingImpl(DataBindingComponent dataBindingComponent, View view,
      Object[] bindings) {
    // Reserves two observable local fields: slot 0 for the CardAcitivityVo and slot 1 for its
    // selected flag, matching the cases in onFieldChange.
    super(dataBindingComponent, view, 2, (android.widget.TextView) bindings[3]
        );
    this.titleText.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.topDivider = (android.view.View) bindings[1];
    this.topDivider.setTag(null);
    this.topBar = (android.widget.LinearLayout) bindings[2];
    this.topBar.setTag(null);
    this.topLine = (android.view.View) bindings[4];
    this.topLine.setTag(null);
    this.checkIcon = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[5];
    this.checkIcon.setTag(null);
    this.tagText = (android.widget.TextView) bindings[6];
    this.tagText.setTag(null);
    this.deleteButton = (android.widget.LinearLayout) bindings[7];
    this.deleteButton.setTag(null);
    this.selectButton = (android.widget.LinearLayout) bindings[8];
    this.selectButton.setTag(null);
    this.bottomDivider = (android.view.View) bindings[9];
    this.bottomDivider.setTag(null);
    setRootTag(view);
    // Created before invalidateAll, so the first pass, which sees bit 0x20, can attach them to the
    // buttons.
    mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
    mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
    // Maps the four accepted variable ids to their setters. Any other id returns false without
    // changing anything.
    if (33 == variableId) {
      setCardActivity((CardAcitivityVo) variable);
    }
    else if (315 == variableId) {
      setSelectListener((OnClickListener) variable);
    }
    else if (222 == variableId) {
      setPosition((Integer) variable);
    }
    else if (219 == variableId) {
      setDeleteListener((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setCardActivity(@Nullable CardAcitivityVo CardActivity) {
    // Registers the new activity as local field 0, so its later change notifications reach
    // onChangeCardActivity.
    updateRegistration(0, CardActivity);
    this.cardActivity = CardActivity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setSelectListener(@Nullable OnClickListener SelectListener) {
    this.selectListener = SelectListener;
    synchronized(this) {
      // Bit 0x4 is not part of any mask in executeBindings, so a new select listener changes no
      // view. Bits 0x8 and 0x10 below work the same way.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(315);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(222);
    super.requestRebind();
  }

  @Override
  public void setDeleteListener(@Nullable OnClickListener DeleteListener) {
    this.deleteListener = DeleteListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCardActivity((CardAcitivityVo) object, fieldId);
      case 1 :
        return onChangeCardActivitySelected((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardActivity(CardAcitivityVo CardActivity, int fieldId) {
    // Only fieldId 0 is acted on. Any other id returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardActivitySelected(ObservableBoolean CardActivitySelected, int fieldId) {
    // A change of the selected ObservableBoolean sets bit 0x2, which reaches only the check icon
    // through the 0x23 mask.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardActivityActivityTag = null;
    boolean cardActivityIsFirst = false;
    java.lang.String cardActivityIsActiveCardActivityTitleTextAndroidResourcesGetString = null;
    com.quanonix.ticket.app.presenter.vModel.CardAcitivityVo cardActivity = this.cardActivity;
    com.quanonix.mvvm.adapter.listener.OnClickListener selectListener = this.selectListener;
    int cardActivityIsLastViewGONEViewVISIBLE = 0;
    java.lang.Integer position = this.position;
    boolean cardActivityIsActiveCardActivity = false;
    com.quanonix.mvvm.adapter.listener.OnClickListener deleteListener = this.deleteListener;
    int cardActivityIsFirstViewVISIBLEViewGONE = 0;
    boolean cardActivitySelectedGet = false;
    boolean cardActivityIsLast = false;

    // 0x23 covers a new activity, a change of its selected flag and a full invalidate. The inner
    // 0x21 test narrows this to the cases where the activity's own properties must be read again.
    if ((dirtyFlags & 0x23L) != 0) {

        if ((dirtyFlags & 0x21L) != 0) {

                // With a null activity all three flags stay false and the tag stays null. The
                // header views then become GONE, the bottom divider VISIBLE, and the title uses
                // the recharge_card_gift_activity string.
                if (cardActivity != null) {
                    // read cardActivity.isFirst
                    cardActivityIsFirst = cardActivity.isFirst();
                    // read cardActivity.activityTag
                    cardActivityActivityTag = cardActivity.getActivityTag();
                    // read cardActivity.isLast
                    cardActivityIsLast = cardActivity.isLast();
                    // read cardActivity.isActiveCardActivity
                    cardActivityIsActiveCardActivity = cardActivity.isActiveCardActivity();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(cardActivityIsFirst) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(cardActivityIsLast) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(cardActivityIsActiveCardActivity) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read cardActivity.isFirst ? View.VISIBLE : View.GONE
                cardActivityIsFirstViewVISIBLEViewGONE = ((cardActivityIsFirst) ? (View.VISIBLE) : (View.GONE));
                // read cardActivity.isLast ? View.GONE : View.VISIBLE
                cardActivityIsLastViewGONEViewVISIBLE = ((cardActivityIsLast) ? (View.GONE) : (View.VISIBLE));
                // read cardActivity.isActiveCardActivity ? titleText.getResources().getString(R.string.active_card_gift_activity) : titleText.getResources().getString(R.string.recharge_card_gift_activity)
                cardActivityIsActiveCardActivityTitleTextAndroidResourcesGetString = ((cardActivityIsActiveCardActivity) ? (titleText.getResources().getString(R.string.active_card_gift_activity)) : (titleText.getResources().getString(R.string.recharge_card_gift_activity)));
        }
        {
            // Reads the selected field again on each pass and registers it as slot 1, so the field
            // held by the current activity is the one observed. A null activity or null field
            // leaves the icon unselected.
            androidx.databinding.ObservableBoolean CardAcitivityVocardActivitySelected = null;
            if (cardActivity != null) {
                // read cardActivity.selected
                CardAcitivityVocardActivitySelected = cardActivity.selected;
            }
            updateRegistration(1, CardAcitivityVocardActivitySelected);


            if (CardAcitivityVocardActivitySelected != null) {
                // read cardActivity.selected.get()
                cardActivitySelectedGet = CardAcitivityVocardActivitySelected.get();
            }
        }
    }
    // Text and visibility depend only on the activity's own properties, so they are skipped when
    // bit 0x2 is the only one set.
    if ((dirtyFlags & 0x21L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, cardActivityIsActiveCardActivityTitleTextAndroidResourcesGetString);
        // For example, an item with isFirst and isLast both true shows the top divider, bar and
        // line and hides the bottom divider. An item with both false hides the top three and shows
        // the bottom divider.
        this.topDivider.setVisibility(cardActivityIsFirstViewVISIBLEViewGONE);
        this.topBar.setVisibility(cardActivityIsFirstViewVISIBLEViewGONE);
        this.topLine.setVisibility(cardActivityIsFirstViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.tagText, cardActivityActivityTag);
        this.bottomDivider.setVisibility(cardActivityIsLastViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        // Runs for any of the three bits, so a newly set activity's selected state also reaches
        // the icon, not just later toggles.
        com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setIconFontSelected(this.checkIcon, cardActivitySelectedGet);
    }
    // Click listeners are attached only on a full invalidate, because the callbacks look up the
    // current listener themselves.
    if ((dirtyFlags & 0x20L) != 0) {

        this.deleteButton.setOnClickListener(mCallback1);
        this.selectButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // deleteListener != null
        boolean deleteListenerJavaLangObjectNull = false;
        // position
        java.lang.Integer position = this.position;
        // deleteListener
        com.quanonix.mvvm.adapter.listener.OnClickListener deleteListener = this.deleteListener;


        // Without a delete listener the tap does nothing. Position is passed as stored and is null
        // if setPosition was never called.
        deleteListenerJavaLangObjectNull = (deleteListener) != (null);
        if (deleteListenerJavaLangObjectNull) {



            deleteListener.onClick(position);
        }
        break;
      }
      case 2: {
        // position
        java.lang.Integer position = this.position;
        // selectListener
        com.quanonix.mvvm.adapter.listener.OnClickListener selectListener = this.selectListener;
        // selectListener != null
        boolean selectListenerJavaLangObjectNull = false;


        // Same null guard for the select path. Both branches read position at tap time, so a row
        // whose position was updated reports the latest value.
        selectListenerJavaLangObjectNull = (selectListener) != (null);
        if (selectListenerJavaLangObjectNull) {



            selectListener.onClick(position);
        }
        break;
      }
    }
  }
}
