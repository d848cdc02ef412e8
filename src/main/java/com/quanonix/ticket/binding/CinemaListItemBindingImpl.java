/*
 * Binds one selectable cinema row from a CinemaVo, a boxed selected index and two click listeners.
 * Each setter stores its value, sets its own bit in mDirtyFlags, announces the change and requests
 * a rebind. The CinemaVo is also registered as observed field 0, so a change to any of its
 * properties sets the same bit through onFieldChange. executeBindings takes and clears the flags
 * under the object lock and refreshes only the views that depend on the set bits. Taps on the row
 * and on the action button reach _internalCallbackOnClick with source ids 1 and 2 and go to the
 * select and click listeners with the current selected index.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class CinemaListItemBindingImpl extends CinemaListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tv_seat_flag view id to binding slot 14, so mapBindings places that view by its id
     * rather than by a binding tag. It becomes the base class's seatFlagView and is not updated by
     * executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_seat_flag, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final com.norrerel.watlas.widget.widget.IconFontTextView seatIcon;
    @NonNull
    private final android.widget.TextView activityTagView;
    @NonNull
    private final android.widget.Button actionButton;
    @NonNull
    private final com.norrerel.watlas.widget.widget.IconFontTextView favoriteIcon;
    @NonNull
    private final android.widget.TextView selectedView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView numberView;
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.TextView distanceView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    /**
     * There are 15 slots: indices 0–13 hold tagged views, and 14 holds the id-mapped seat flag
     * view.
     */
    public CinemaListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CinemaListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the CinemaVo. Slot 0 is the RelativeLayout
        // kept as itemLayout, while slot 1 is the LinearLayout passed up as rootLayout, and the
        // listener with source id 1 is attached to that rootLayout.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[14], (com.quanonix.ticket.app.ui.widget.HallTypeView) bindings[9]);
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.seatIcon = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[10];
        this.seatIcon.setTag(null);
        this.activityTagView = (android.widget.TextView) bindings[11];
        this.activityTagView.setTag(null);
        this.actionButton = (android.widget.Button) bindings[12];
        this.actionButton.setTag(null);
        this.favoriteIcon = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[13];
        this.favoriteIcon.setTag(null);
        this.selectedView = (android.widget.TextView) bindings[2];
        this.selectedView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.numberView = (android.widget.TextView) bindings[4];
        this.numberView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[5];
        this.addressView.setTag(null);
        this.distanceView = (android.widget.TextView) bindings[6];
        this.distanceView.setTag(null);
        this.goodableView.setTag(null);
        this.refundableView.setTag(null);
        this.hallTypeView.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        itemClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // 0x10 is the invalidate-all bit. It is part of masks 0x19 and 0x11 and is tested alone
        // for attaching the listeners, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 320, 131, 97 and 46 are the ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (320 == variableId) {
            setSelectListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (131 == variableId) {
            setCinema((com.quanonix.ticket.app.presenter.vModel.CinemaVo) variable);
        } else if (97 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (46 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener SelectListener) {
        // Bit 0x2 is tested by none of the update blocks in executeBindings, because the select
        // listener is read only when a tap arrives.
        this.mSelectListener = SelectListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }

    @Override
    public void setCinema(@Nullable com.quanonix.ticket.app.presenter.vModel.CinemaVo Cinema) {
        // updateRegistration moves observation from the previous CinemaVo to this one, so later
        // property changes on the old object no longer mark the row dirty.
        updateRegistration(0, Cinema);
        this.mCinema = Cinema;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        // Bit 0x8 appears only in mask 0x19, so a new index recomputes just the number text.
        this.mSelectedIndex = SelectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the CinemaVo; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCinema((com.quanonix.ticket.app.presenter.vModel.CinemaVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCinema(com.quanonix.ticket.app.presenter.vModel.CinemaVo Cinema, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized (this) {
                // A change to any property marks the same bit 0x1 as setCinema, so every view
                // derived from the cinema is refreshed; a specific property id returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes that arrive during the update
        // schedule a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxdatabindingViewDataBindingSafeUnboxSelectedIndex = 0;
        com.quanonix.mvvm.adapter.listener.OnClickListener selectedListener = mSelectListener;
        int caseisFavoriteIconinvisible = 0;
        java.lang.String cinemaDistance = null;
        com.quanonix.ticket.app.presenter.vModel.CinemaVo cinema = mCinema;
        int caseshasSelectedInvisible = 0;
        java.lang.Integer selectedIndex = mSelectedIndex;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;
        boolean cinemaHasSelected = false;
        boolean casecheckActivityTagNotNullActivityTag = false;
        java.lang.String cinemaActivityTag = null;
        java.lang.String cinemaGetNumberStrSelectedIndex = null;
        java.util.List<java.lang.String> cinemaTypeTagList = null;
        java.lang.String cinemaName = null;
        int casecheckActivityTagNotNullActivityTagI = 0;
        boolean cinemaIsRefundable = false;
        java.lang.String cinemaAddress = null;
        boolean cinemaIsGoodable = false;
        int caseisGoodableInvisible = 0;
        int caseisRefundableVisible = 0;
        boolean cinemaIsFavorite = false;

        // 0x19 is cinema (0x1), selectedIndex (0x8) or invalidate-all (0x10). For example,
        // setSelectedIndex(3) sets only 0x8, so the 0x11 block below is skipped and only
        // cinema.getNumberStr(3) is recomputed.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                // With a null cinema every derived boolean stays false. The selected, favorite,
                // goodable and refundable views then become GONE, the seat icon takes color t3,
                // and all texts and the tag list are null.
                if (cinema != null) {
                    // read cinema.distance
                    cinemaDistance = cinema.getDistance();
                    // read cinema.hasSelected
                    cinemaHasSelected = cinema.hasSelected();
                    // read cinema.checkActivityTagNotNull
                    casecheckActivityTagNotNullActivityTag = cinema.checkActivityTagNotNull();
                    // read cinema.address
                    cinemaAddress = cinema.getAddress();
                    // read cinema.isFavorite
                    cinemaIsFavorite = cinema.isFavorite();
                    // read cinema.typeTagList
                    cinemaTypeTagList = cinema.getTypeTagList();
                    // read cinema.isRefundable
                    cinemaIsRefundable = cinema.isRefundable();
                    // read cinema.activityTag
                    cinemaActivityTag = cinema.getActivityTag();
                    // read cinema.name
                    cinemaName = cinema.getName();
                    // read cinema.isGoodable
                    cinemaIsGoodable = cinema.isGoodable();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (cinemaHasSelected) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (casecheckActivityTagNotNullActivityTag) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (cinemaIsFavorite) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (cinemaIsRefundable) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (cinemaIsGoodable) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read cinema.hasSelected ? View.VISIBLE : View.GONE
                caseshasSelectedInvisible = cinemaHasSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                // read cinema.checkActivityTagNotNull ? @color/c4 : @color/t3
                casecheckActivityTagNotNullActivityTagI = casecheckActivityTagNotNullActivityTag ? getColorFromResource(seatIcon, R.color.c4) : getColorFromResource(seatIcon, R.color.t3);
                // read cinema.isFavorite ? View.VISIBLE : View.GONE
                caseisFavoriteIconinvisible = cinemaIsFavorite ? android.view.View.VISIBLE : android.view.View.GONE;
                // read cinema.isRefundable ? View.VISIBLE : View.GONE
                caseisRefundableVisible = cinemaIsRefundable ? android.view.View.VISIBLE : android.view.View.GONE;
                // read cinema.isGoodable ? View.VISIBLE : View.GONE
                caseisGoodableInvisible = cinemaIsGoodable ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            // read androidx.databinding.ViewDataBinding#safeUnbox(selectedIndex)
            androidxdatabindingViewDataBindingSafeUnboxSelectedIndex = androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex);


            // safeUnbox turns a null selectedIndex into 0, so getNumberStr(0) is called when no
            // index is set. With no cinema the number text is set to null.
            if (cinema != null) {
                // read cinema.getNumberStr(selectedIndex)
                cinemaGetNumberStrSelectedIndex = cinema.getNumberStr(androidxdatabindingViewDataBindingSafeUnboxSelectedIndex);
            }
        }

        // The listeners are attached only on the invalidate-all bit. They read mSelectedIndex and
        // the listener fields when a tap arrives, so later setter calls need no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            rootLayout.setOnClickListener(itemClickListener);
            actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            seatIcon.setTextColor(casecheckActivityTagNotNullActivityTagI);
            TextViewBindingAdapter.setText(activityTagView, cinemaActivityTag);
            favoriteIcon.setVisibility(caseisFavoriteIconinvisible);
            selectedView.setVisibility(caseshasSelectedInvisible);
            TextViewBindingAdapter.setText(nameView, cinemaName);
            TextViewBindingAdapter.setText(addressView, cinemaAddress);
            TextViewBindingAdapter.setText(distanceView, cinemaDistance);
            goodableView.setVisibility(caseisGoodableInvisible);
            refundableView.setVisibility(caseisRefundableVisible);
            // setSpecialHallTags receives the cinema's type tag list as it is, or null when no
            // cinema is set.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSpecialHallTags(hallTypeView, cinemaTypeTagList);
        }
        // The number text depends on both the cinema and the index, so it is rewritten when either
        // changes or on a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(numberView, cinemaGetNumberStrSelectedIndex);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given in the constructor: 1 is a tap on rootLayout and 2 a tap on the
        // action button.
        switch (sourceId) {
            case 1: {
                // localize variables
                // selectedIndex
                java.lang.Integer selectedIndex = mSelectedIndex;
                // selectedListener != null
                boolean selectedListenerJavaLangObjectNull = false;
                // selectedListener
                com.quanonix.mvvm.adapter.listener.OnClickListener selectedListener = mSelectListener;

                selectedListenerJavaLangObjectNull = (selectedListener) != (null);
                if (selectedListenerJavaLangObjectNull) {


                    selectedListener.onClick(selectedIndex);
                }
                break;
            }
            case 2: {
                // localize variables
                // selectedIndex
                java.lang.Integer selectedIndex = mSelectedIndex;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(selectedIndex);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): cinema
        flag 1 (0x2L): selectListener
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): selectedIndex
        flag 4 (0x10L): null
        flag 5 (0x20L): cinema.hasSelected() false
        flag 6 (0x40L): cinema.hasSelected() true
        flag 7 (0x80L): cinema.checkActivityTagNotNull() false
        flag 8 (0x100L): cinema.checkActivityTagNotNull() true
        flag 9 (0x200L): cinema.isFavorite() false
        flag 10 (0x400L): cinema.isFavorite() true
        flag 11 (0x800L): cinema.isGoodable() false
        flag 12 (0x1000L): cinema.isGoodable() true
        flag 13 (0x2000L): cinema.isRefundable() false
        flag 14 (0x4000L): cinema.isRefundable() true
    flag mapping end*/
}
