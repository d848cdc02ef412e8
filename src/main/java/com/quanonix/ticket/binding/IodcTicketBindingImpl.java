/*
 * Binds an OrderViewModel and two click listeners onto an order card that shows a ticket code and
 * a goods code, turning the model's pickup state into text, gray styling, code images and
 * visibility. Each setter stores its value, records a dirty bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads the model
 * once, derives every visibility, and writes all views whenever the model bit 0x4 or the
 * full-refresh bit 0x8 is set. Clicks on the copy and cancel buttons go through two
 * OnClickListener wrappers that look up the current listener field at click time, so swapping a
 * listener needs no view update.
 */
package com.quanonix.ticket.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two wrappers built in the constructor report clicks
 * back to _internalCallbackOnClick with their source id.
 */
public class IodcTicketBindingImpl extends CodesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are put at the fixed slots 19 to 21 of
        // the bindings array, after the slots used by the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iodc_tv_ticket, 19);
        sViewsWithIds.put(R.id.iodc_tv_ticket_code, 20);
        sViewsWithIds.put(R.id.iodc_tv_goods, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout ticketLayout;
    @Nullable
    private final android.view.View.OnClickListener codeClickListener;
    @Nullable
    private final android.view.View.OnClickListener ticketClickListener;
    @NonNull
    private final android.widget.TableLayout codeTable;
    @NonNull
    private final android.widget.TextView goodsCountView;
    @NonNull
    private final android.widget.TextView goodsNameView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.RelativeLayout codeLayout;

    /**
     * Bit set of pending work: 0x1 is the secondary listener, 0x2 the primary listener, 0x4 the
     * model and 0x8 a full refresh. It starts at -1, but invalidateAll in the constructor replaces
     * that with 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public IodcTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 22-element array whose indexes the private
        // constructor relies on, so the count must cover the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IodcTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 16 views to CodesBinding in the order its constructor expects. Each slot number
        // must match the layout and the sViewsWithIds entries, or the cast to the view type can
        // fail at inflation.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[15]
            );
        // Clears the tag each bound view carried for mapping, so it does not stay on the view.
        this.codesContainer.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.copyButton.setTag(null);
        this.timeText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.remarkText.setTag(null);
        this.qrCodeImage.setTag(null);
        this.shareIcon.setTag(null);
        this.statusText.setTag(null);
        this.ticketLayout = (android.widget.RelativeLayout) bindings[1];
        this.ticketLayout.setTag(null);
        this.codeTable = (android.widget.TableLayout) bindings[11];
        this.codeTable.setTag(null);
        this.goodsCountView = (android.widget.TextView) bindings[12];
        this.goodsCountView.setTag(null);
        this.goodsNameView = (android.widget.TextView) bindings[13];
        this.goodsNameView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[14];
        this.priceView.setTag(null);
        this.codeLayout = (android.widget.RelativeLayout) bindings[6];
        this.codeLayout.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        codeClickListener = new OnClickListener(this, 1);
        // Source id 1 routes to primaryClickListener and id 2 to secondaryClickListener in
        // _internalCallbackOnClick. executeBindings attaches id 2 to copyButton and id 1 to
        // cancelButton.
        ticketClickListener = new OnClickListener(this, 2);
        // Must come after the wrappers are created, because the 0x8 bit it sets makes the first
        // executeBindings attach them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. 0x8 alone is enough because
                // executeBindings treats it like a model change (mask 0xc) and also re-attaches
                // the click wrappers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, the listener bits included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 254, 251 and 285 select the two listeners and the model. A value of the wrong type
        // for its id throws ClassCastException at the cast, and any other id returns false without
        // changing anything.
        if (254 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (251 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (285 == variableId) {
            setModel((com.quanonix.ticket.app.presenter.vModel.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        // Only the field and the dirty bit change. The wrapper on copyButton reads this field when
        // clicked, so the new listener takes effect without any view being rewritten.
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        // Read by the cancel button's wrapper (source id 1) at click time; a null listener makes
        // that click do nothing.
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.quanonix.ticket.app.presenter.vModel.OrderViewModel Model) {
        // Bit 0x4 falls inside the 0xc mask, so the next executeBindings rereads every model
        // property and rewrites all views.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copies fix which listeners and model this pass uses, even if a setter runs
        // meanwhile.
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        OrderViewModel model = this.model;
        // Nonzero after setModel (0x4) or invalidateAll (0x8). A change to a listener alone gives
        // zero and skips every model read and view write.
        long modelDirtyFlags = dirtyFlags & 0xcL;
        boolean modelTicketInvalid;
        boolean modelHasTicketCode;
        boolean modelHasGoodsCode;
        boolean modelUseGoodsNumber;
        int shareIconVisibility;
        String codeLabel;
        int qrCodeVisibility;
        String modelRemark;
        String modelGoodsCount;
        CharSequence modelGoodsName;
        String modelStatusText;
        boolean modelTicketUsed;
        String modelGoodsCode;
        String modelTicketCode;
        int arrowVisibility;
        int goodsCodeVisibility;
        boolean modelGoodsUsed;
        int ticketCodeVisibility;
        if (modelDirtyFlags != 0L) {
            // A null model is treated as empty, with null texts and every flag false. Below, that
            // hides the codes container, both code rows, the arrow, the share icon and the QR
            // image, while the status text stays visible.
            if (model != null) {
                modelRemark = model.getNotice();
                modelGoodsCount = model.getGoodsCount();
                modelGoodsName = model.getGoodsDescription();
                modelTicketInvalid = model.isShowTimePassed();
                modelHasTicketCode = model.hasTicket();
                modelHasGoodsCode = model.hasGoods();
                modelGoodsUsed = model.isGoodsPickedUp();
                modelStatusText = model.getStatusLabel();
                modelUseGoodsNumber = model.hasFulfillCode();
                modelTicketUsed = model.isTicketPickedUp();
                modelGoodsCode = model.getPickUpCode();
                modelTicketCode = model.getConfirmationId();
            } else {
                modelRemark = null;
                modelGoodsCount = null;
                modelGoodsName = null;
                modelTicketInvalid = false;
                modelHasTicketCode = false;
                modelHasGoodsCode = false;
                modelGoodsUsed = false;
                modelStatusText = null;
                modelUseGoodsNumber = false;
                modelTicketUsed = false;
                modelGoodsCode = null;
                modelTicketCode = null;
            }
            if (modelDirtyFlags != 0L) {
                if (modelTicketInvalid) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (modelHasTicketCode) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x200000L | 0x200000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x100000L | 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (modelHasGoodsCode) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x8000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (modelGoodsUsed) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                // these bits also decide below whether the copy flag and the pickup number are read
                if (modelUseGoodsNumber) {
                    // In this branch, 0x800000 lets the copy flag be read from hasFulfillCode
                    // again, and 0x800000000 lets getFulfillCode be read into the label text.
                    dirtyFlags = dirtyFlags | 0x800000L | 0x800000000L | 0x8000000000L | 0x80000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x400000000L | 0x4000000000L | 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (modelTicketUsed) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                }
            }
            shareIconVisibility = modelTicketInvalid ? View.VISIBLE : View.GONE;
            ticketCodeVisibility = modelHasTicketCode ? View.VISIBLE : View.GONE;
            // These four visibilities use the flags exactly as read from the model. They are
            // computed before hasGoods is narrowed further down, so labelText and codeLayout
            // follow hasGoods itself.
            goodsCodeVisibility = modelHasGoodsCode ? View.VISIBLE : View.GONE;
            arrowVisibility = modelGoodsUsed ? View.VISIBLE : View.GONE;
            Resources resources;
            int labelId;
            if (modelUseGoodsNumber) {
                // The label for timeText depends on hasFulfillCode: true gives pickup_goods_num
                // and false gives pickup_goods_code.
                resources = this.timeText.getResources();
                labelId = R.string.pickup_goods_num;
            } else {
                resources = this.timeText.getResources();
                labelId = R.string.pickup_goods_code;
            }
            codeLabel = resources.getString(labelId);
            // qrCodeImage is visible exactly when isTicketPickedUp returned true.
            qrCodeVisibility = modelTicketUsed ? View.VISIBLE : View.GONE;
        } else {
            // With no model change, every derived value falls back to a default. 0 equals
            // View.VISIBLE, but no view is written in this case because the writes use the same
            // 0xc test.
            modelGoodsCode = null;
            modelTicketCode = null;
            modelTicketUsed = false;
            modelRemark = null;
            modelTicketInvalid = false;
            modelHasTicketCode = false;
            modelHasGoodsCode = false;
            modelUseGoodsNumber = false;
            modelGoodsUsed = false;
            modelGoodsCount = null;
            modelGoodsName = null;
            arrowVisibility = 0;
            modelStatusText = null;
            codeLabel = null;
            goodsCodeVisibility = 0;
            qrCodeVisibility = 0;
            shareIconVisibility = 0;
            ticketCodeVisibility = 0;
        }
        boolean modelCopyVisible;
        // Bit 0x800000 is set only if hasFulfillCode returned true earlier in this pass. So the
        // copy button shows only when both that call and this second call return true.
        if ((0x800000L & dirtyFlags) != 0L && model != null) {
            modelCopyVisible = model.hasFulfillCode();
        } else {
            modelCopyVisible = false;
        }
        long codeDirtyFlags = dirtyFlags & 0xcL;
        boolean ticketUsedOrInvalid;
        int statusVisibility;
        int cancelVisibility;
        int codesContainerVisibility;
        int codeTableVisibility;
        int codeImageVisibility;
        String codeImageContent;
        if (codeDirtyFlags != 0L) {
            // The code images encode the confirmation id when a ticket exists, and otherwise the
            // pickup code. For example, hasTicket false with hasGoods true gives getPickUpCode,
            // and a null model gives null.
            codeImageContent = modelHasTicketCode ? modelTicketCode : modelGoodsCode;
            if (modelTicketUsed) {
                ticketUsedOrInvalid = true;
            } else {
                ticketUsedOrInvalid = modelTicketInvalid;
            }
            boolean ticketInvalidOrUsed;
            if (modelTicketInvalid) {
                ticketInvalidOrUsed = true;
            } else {
                ticketInvalidOrUsed = modelTicketUsed;
            }
            boolean hasBothCodes;
            // True only when the order has both a ticket and goods. In that case both code images
            // hide and cancelButton shows instead.
            if (modelHasGoodsCode) {
                hasBothCodes = modelHasTicketCode;
            } else {
                hasBothCodes = false;
            }
            boolean hasAnyCode;
            // The codes container shows if the order has either a ticket or goods.
            if (modelHasTicketCode) {
                hasAnyCode = true;
            } else {
                hasAnyCode = modelHasGoodsCode;
            }
            // from here on the goods code only counts when shown by number
            if (!modelUseGoodsNumber) {
                modelHasGoodsCode = false;
            }
            if (codeDirtyFlags != 0L) {
                if (ticketUsedOrInvalid) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (ticketInvalidOrUsed) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (hasBothCodes) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (hasAnyCode) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (modelHasGoodsCode) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Status text hides once the ticket is used or its show time has passed. For example,
            // used false and passed true give GONE.
            statusVisibility = ticketInvalidOrUsed ? View.GONE : View.VISIBLE;
            codeImageVisibility = hasBothCodes ? View.GONE : View.VISIBLE;
            cancelVisibility = hasBothCodes ? View.VISIBLE : View.GONE;
            codesContainerVisibility = hasAnyCode ? View.VISIBLE : View.GONE;
            // After the narrowing above, the code table shows only when hasGoods and
            // hasFulfillCode were both true.
            codeTableVisibility = modelHasGoodsCode ? View.VISIBLE : View.GONE;
        } else {
            codesContainerVisibility = 0;
            ticketUsedOrInvalid = false;
            codeImageContent = null;
            cancelVisibility = 0;
            codeTableVisibility = 0;
            codeImageVisibility = 0;
            statusVisibility = 0;
        }
        // Reads the fulfil code only when the pickup-number branch set 0x800000000 and a model
        // exists; otherwise the value starts as null.
        String goodsCodeText = (0x800000000L & dirtyFlags) != 0L && model != null ? model.getFulfillCode() : null;
        long copyDirtyFlags = dirtyFlags & 0xcL;
        int copyVisibility;
        if (copyDirtyFlags != 0L) {
            if (!modelUseGoodsNumber) {
                modelCopyVisible = false;
            }
            // Without a fulfil number, labelText falls back to the pickup code. For example,
            // hasFulfillCode false shows getPickUpCode, while true shows getFulfillCode.
            if (!modelUseGoodsNumber) {
                goodsCodeText = modelGoodsCode;
            }
            if (copyDirtyFlags != 0L) {
                if (modelCopyVisible) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            copyVisibility = modelCopyVisible ? View.VISIBLE : View.GONE;
        } else {
            // The text is reset to null here; this matches the view writes also being skipped when
            // the model bits are clear.
            copyVisibility = 0;
            goodsCodeText = null;
        }
        long viewDirtyFlags = 0xcL & dirtyFlags;
        boolean grayCodeImage;
        if (viewDirtyFlags != 0L) {
            // Both code images turn gray when the ticket is used, its show time has passed, or the
            // goods were picked up.
            grayCodeImage = ticketUsedOrInvalid ? true : modelGoodsUsed;
        } else {
            grayCodeImage = false;
        }
        if (viewDirtyFlags != 0L) {
            // Model properties are read only here and are not observed, so a changed value inside
            // the same model appears only after setModel or invalidateAll.
            this.codesContainer.setVisibility(codesContainerVisibility);
            TextViewBindingAdapter.setText(this.labelText, goodsCodeText);
            this.labelText.setVisibility(goodsCodeVisibility);
            ViewBindingAdapters.setGrayText(this.labelText, modelGoodsUsed);
            TextViewBindingAdapter.setText(this.valueText, modelTicketCode);
            this.valueText.setVisibility(ticketCodeVisibility);
            ViewBindingAdapters.setGrayText(this.valueText, modelTicketUsed);
            this.copyButton.setVisibility(copyVisibility);
            TextViewBindingAdapter.setText(this.timeText, codeLabel);
            this.leftIcon.setVisibility(codeImageVisibility);
            // leftIcon and rightIcon receive the same content through two different adapters,
            // setBarcodeBitmap and setDecodedImage, and share one visibility and one gray state.
            ViewBindingAdapters.setBarcodeBitmap(this.leftIcon, codeImageContent);
            ViewBindingAdapters.setGrayImage(this.leftIcon, grayCodeImage);
            this.rightIcon.setVisibility(codeImageVisibility);
            ViewBindingAdapters.setDecodedImage(this.rightIcon, codeImageContent);
            ViewBindingAdapters.setGrayImage(this.rightIcon, grayCodeImage);
            this.arrowIcon.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.remarkText, modelRemark);
            this.qrCodeImage.setVisibility(qrCodeVisibility);
            this.shareIcon.setVisibility(shareIconVisibility);
            TextViewBindingAdapter.setText(this.statusText, modelStatusText);
            this.statusText.setVisibility(statusVisibility);
            // ticketLayout uses the same visibility as valueText, so the whole ticket-code row
            // hides when there is no ticket.
            this.ticketLayout.setVisibility(ticketCodeVisibility);
            this.codeTable.setVisibility(codeTableVisibility);
            TextViewBindingAdapter.setText(this.goodsCountView, modelGoodsCount);
            ViewBindingAdapters.setGrayText(this.goodsCountView, modelGoodsUsed);
            TextViewBindingAdapter.setText(this.goodsNameView, modelGoodsName);
            ViewBindingAdapters.setGrayText(this.goodsNameView, modelGoodsUsed);
            // priceView shows the pickup code and grays with the goods pickup state.
            TextViewBindingAdapter.setText(this.priceView, modelGoodsCode);
            ViewBindingAdapters.setGrayText(this.priceView, modelGoodsUsed);
            this.codeLayout.setVisibility(goodsCodeVisibility);
            this.cancelButton.setVisibility(cancelVisibility);
        }
        // The wrappers are attached only on a full refresh. They are final and read the current
        // listener when clicked, so the listener setters never need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.copyButton.setOnClickListener(this.ticketClickListener);
            this.cancelButton.setOnClickListener(this.codeClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A listener that is null at click time makes the click a no-op, and source ids other than
        // 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
                if (primaryClickListener != null) {
                    primaryClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
                if (secondaryClickListener != null) {
                    secondaryClickListener.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
