/*
 * Binds one film schedule row by keeping references to its views and tracking which inputs changed
 * as bits in mDirtyFlags. On each binding pass it reads the schedule once and pushes text,
 * visibility, enabled state and backgrounds into the views. Setters and the schedule's change
 * notifications only set bits and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock. Listener and position never reach a view: the lineLayout click
 * callback reads them when fired and passes the position to the listener.
 */
package com.quanonix.ticket.binding;

import android.graphics.drawable.Drawable;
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

import com.quanonix.mvvm.binding.NavigationBindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

/**
 * The binding is the target of its own click callback, so a click on lineLayout comes back to
 * _internalCallbackOnClick.
 */
public class FilmScheduleItemBindingImpl extends FilmScheduleItemBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.MarkView markViewCard;
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.MarkView markViewActivity;
    @NonNull
    private final View divider;
    @NonNull
    private final com.norrerel.watlas.widget.widget.IconFontTextView iconfontTime;
    @NonNull
    private final View divider2;
    @NonNull
    private final android.widget.LinearLayout lineLayout;
    @NonNull
    private final android.widget.TextView showTimeText;
    @NonNull
    private final android.widget.TextView endTimeText;
    @NonNull
    private final android.widget.TextView langVersionText;
    @NonNull
    private final android.widget.TextView hallNameText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public FilmScheduleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 14 slots, one per bound view; the
        // private constructor then picks each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FilmScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateRegistration(0, ...) in setSchedule and read back as
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[11]
            , (TextView) bindings[9]
            );
        // Each view's tag is cleared once mapBindings has used it to find that view.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.markViewCard = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[10];
        this.markViewCard.setTag(null);
        this.markViewActivity = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[12];
        this.markViewActivity.setTag(null);
        this.divider = (View) bindings[13];
        this.divider.setTag(null);
        this.iconfontTime = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[2];
        this.iconfontTime.setTag(null);
        this.divider2 = (View) bindings[3];
        this.divider2.setTag(null);
        this.lineLayout = (android.widget.LinearLayout) bindings[4];
        this.lineLayout.setTag(null);
        this.showTimeText = (android.widget.TextView) bindings[5];
        this.showTimeText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[6];
        this.endTimeText.setTag(null);
        this.langVersionText = (android.widget.TextView) bindings[7];
        this.langVersionText.setTag(null);
        this.hallNameText = (android.widget.TextView) bindings[8];
        this.hallNameText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mClickCallback = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // invalidate target
        invalidateAll();
    }

    /**
     * Replaces every pending bit with only 0x8, which executeBindings treats as a full refresh: it
     * passes the 0x9 check for the schedule views and the 0x8 check that attaches the click
     * callback. Pending 0x2 and 0x4 bits are overwritten, and no view reads them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass instead of running it now, so several changes in a row are applied
        // together.
        requestRebind();
    }

    /**
     * True while any bit is set, including the listener (0x2) and position (0x4) bits that change
     * no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; the ids match those each setter passes to
     * notifyPropertyChanged. An unknown id stores nothing and returns false, and a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (315 == variableId) {
            setListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (288 == variableId) {
            setPosition((Integer) variable);
        }
        else if (163 == variableId) {
            setSchedule((ScheduleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but executeBindings checks only 0x9 and 0x8, so no view changes; the new
     * listener takes effect at the next click because the callback reads this field then.
     */
    @Override
    public void setListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    /**
     * Works like setListener with bit 0x4: after setPosition(3), a later click calls
     * listener.onClick(3).
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    /**
     * Registers the new schedule in slot 0 before storing it, so its change notifications reach
     * onFieldChange and the previous schedule's registration is replaced. Bit 0x1 then makes the
     * next pass rebind every schedule-driven view.
     */
    @Override
    public void setSchedule(@Nullable ScheduleVo Schedule) {
        updateRegistration(0, Schedule);
        this.schedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists; returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((ScheduleVo) object, fieldId);
        }
        return false;
    }
    /**
     * Any other field id returns false, so a single-property notification from the schedule does
     * not refresh the row; only whole-object changes or a new setSchedule do.
     */
    private boolean onChangeSchedule(ScheduleVo Schedule, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits a setter sets during this pass
        // trigger the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the bound fields into locals so a setter call mid-pass cannot mix old and new
        // values.
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.listener;
        java.lang.Integer position = this.position;
        ScheduleVo schedule = this.schedule;
        java.lang.String scheduleCardPrice = null;
        int containerVisibility = 0;
        java.lang.String scheduleIconfontDate = null;
        int dividerVisibility = 0;
        int mboundView1Visibility = 0;
        java.lang.String scheduleHallName = null;
        int iconfontTimeVisibility = 0;
        java.lang.String scheduleFilmLangAndVersion = null;
        java.lang.String scheduleShowShowTime = null;
        int lineEndDrawable = 0;
        Drawable schedulePrivilegeTagBg = null;
        java.lang.String schedulePrivilegeShortTag = null;
        int markViewCardVisibility = 0;
        int lineStartDrawable = 0;
        SpannableString scheduleShowDisplayPrice = null;
        int scheduleIconfontColor = 0;
        java.lang.String scheduleShowEndTime = null;
        java.lang.String schedulePrivilegeTag = null;
        Drawable markViewActivityBackground = null;
        boolean textEnabled = false;

        // Bit 0x1 (schedule set or changed) or 0x8 (full refresh) recomputes every schedule-driven
        // value; the listener and position bits alone skip this block.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean scheduleIsCardActivity = false;
                boolean scheduleIsLast = false;
                java.lang.Boolean scheduleIsShowIconfontDate = null;
                java.lang.Integer scheduleLineEndDrawable = null;
                boolean scheduleShowCardPrice = false;
                java.lang.Integer scheduleLineStartDrawable = null;
                int schedulePrivilegeCount = 0;
                java.lang.Boolean scheduleIsShowStartDrawable = null;
                boolean scheduleIsStopSold = false;

                // With a null schedule every read is skipped, giving no text, container,
                // markViewCard and iconfontTime GONE, divider VISIBLE, mboundView1 INVISIBLE and
                // all text enabled.
                if (schedule != null) {
                    // read schedule.isCardActivity()
                    scheduleIsCardActivity = schedule.isCardActivity();
                    // read schedule.hallName
                    scheduleHallName = schedule.getHallName();
                    // read schedule.isLast()
                    scheduleIsLast = schedule.isLast();
                    // read schedule.filmLangAndVersion
                    scheduleFilmLangAndVersion = schedule.getFilmLangAndVersion();
                    // read schedule.showShowTime
                    scheduleShowShowTime = schedule.getShowShowTime();
                    // read schedule.isShowIconfontDate()
                    scheduleIsShowIconfontDate = schedule.isShowIconfontDate();
                    // read schedule.lineEndDrawable
                    scheduleLineEndDrawable = schedule.getLineEndDrawable();
                    // read schedule.privilegeTagBg
                    schedulePrivilegeTagBg = schedule.getPrivilegeTagBg();
                    // read schedule.privilegeShortTag
                    schedulePrivilegeShortTag = schedule.getPrivilegeShortTag();
                    // read schedule.showCardPrice()
                    scheduleShowCardPrice = schedule.showCardPrice();
                    // read schedule.lineStartDrawable
                    scheduleLineStartDrawable = schedule.getLineStartDrawable();
                    // read schedule.privilegeCount
                    schedulePrivilegeCount = schedule.getPrivilegeCount();
                    // read schedule.showDisplayPrice
                    scheduleShowDisplayPrice = schedule.getShowDisplayPrice();
                    // read schedule.iconfontColor
                    scheduleIconfontColor = schedule.getIconfontColor();
                    // read schedule.showEndTime
                    scheduleShowEndTime = schedule.getShowEndTime();
                    // read schedule.isShowStartDrawable()
                    scheduleIsShowStartDrawable = schedule.isShowStartDrawable();
                    // read schedule.isStopSold()
                    scheduleIsStopSold = schedule.isStopSold();
                    // read schedule.cardPrice
                    scheduleCardPrice = schedule.getCardPrice();
                    // read schedule.privilegeTag
                    schedulePrivilegeTag = schedule.getPrivilegeTag();
                    // read schedule.iconfontDate
                    scheduleIconfontDate = schedule.getIconfontDate();
                }
            // These branches only add bits to the local copy of the flags; mDirtyFlags is
            // untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                if(scheduleIsCardActivity) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(scheduleIsLast) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(scheduleShowCardPrice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // The activity mark's background depends only on isCardActivity: the card drawable
                // when true, otherwise the activity drawable, which is also used for a null
                // schedule.
                if (scheduleIsCardActivity) {
                    // read @drawable/bg_privilege_label_card
                    markViewActivityBackground = ViewDataBinding.getDrawableFromResource(markViewActivity, R.drawable.bg_privilege_label_card);
                } else {
                    // read @drawable/bg_privilege_label_activity
                    markViewActivityBackground = ViewDataBinding.getDrawableFromResource(markViewActivity, R.drawable.bg_privilege_label_activity);
                }
                // INVISIBLE hides the last row's divider but keeps its space, where GONE would
                // remove it from layout.
                dividerVisibility = scheduleIsLast ? View.INVISIBLE : View.VISIBLE;
                // safeUnbox turns a null Boolean into false and a null Integer into 0, so a
                // schedule returning null hides the date icon and passes 0 as the line resource
                // id.
                boolean showIconfontDate = ViewDataBinding.safeUnbox(scheduleIsShowIconfontDate);
                lineEndDrawable = ViewDataBinding.safeUnbox(scheduleLineEndDrawable);
                markViewCardVisibility = scheduleShowCardPrice ? View.VISIBLE : View.GONE;
                lineStartDrawable = ViewDataBinding.safeUnbox(scheduleLineStartDrawable);
                // Only a positive count shows the privilege container: 2 gives VISIBLE, while 0 or
                // a negative count gives GONE.
                boolean hasPrivilege = schedulePrivilegeCount > 0;
                boolean showStartDrawable = ViewDataBinding.safeUnbox(scheduleIsShowStartDrawable);
                // A stopped-sale schedule disables all five text views below.
                textEnabled = !scheduleIsStopSold;
            if ((dirtyFlags & 0x9L) != 0) {
                if(showIconfontDate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(hasPrivilege) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(showStartDrawable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                iconfontTimeVisibility = showIconfontDate ? View.VISIBLE : View.GONE;
                containerVisibility = hasPrivilege ? View.VISIBLE : View.GONE;
                // The start line view becomes INVISIBLE rather than GONE, so its space stays
                // reserved.
                mboundView1Visibility = showStartDrawable ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Writes the values computed above under the same 0x9 condition, so views change only
            // when the schedule or a full refresh requires it.
            this.container.setVisibility(containerVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            NavigationBindingAdapters.bindBackground(this.mboundView1, lineStartDrawable);
            this.markViewCard.setVisibility(markViewCardVisibility);
            // markViewCard carries only the card price; its visibility comes from showCardPrice,
            // not from whether a price exists.
            this.markViewCard.setMarkText2(scheduleCardPrice);
            ViewBindingAdapter.setBackground(this.markViewActivity, markViewActivityBackground);
            // markViewActivity combines a left background, the short tag and the full tag on top
            // of the card or activity background chosen above.
            this.markViewActivity.setMarkLeftBackground(schedulePrivilegeTagBg);
            this.markViewActivity.setMarkText1(schedulePrivilegeShortTag);
            this.markViewActivity.setMarkText2(schedulePrivilegeTag);
            this.divider.setVisibility(dividerVisibility);
            // When isShowIconfontDate is false the date text and color are still set, but the view
            // is GONE.
            TextViewBindingAdapter.setText(this.iconfontTime, scheduleIconfontDate);
            this.iconfontTime.setTextColor(scheduleIconfontColor);
            this.iconfontTime.setVisibility(iconfontTimeVisibility);
            NavigationBindingAdapters.bindBackground(this.divider2, lineEndDrawable);
            this.showTimeText.setEnabled(textEnabled);
            TextViewBindingAdapter.setText(this.showTimeText, scheduleShowShowTime);
            this.endTimeText.setEnabled(textEnabled);
            TextViewBindingAdapter.setText(this.endTimeText, scheduleShowEndTime);
            this.langVersionText.setEnabled(textEnabled);
            TextViewBindingAdapter.setText(this.langVersionText, scheduleFilmLangAndVersion);
            this.hallNameText.setEnabled(textEnabled);
            TextViewBindingAdapter.setText(this.hallNameText, scheduleHallName);
            this.titleText.setEnabled(textEnabled);
            // titleText receives the display price as a SpannableString, so its spans are kept.
            TextViewBindingAdapter.setText(this.titleText, scheduleShowDisplayPrice);
        }
        // The callback is attached only on a full refresh, after construction or a later
        // invalidateAll. It needs no re-attaching because it reads listener and position when
        // fired.
        if ((dirtyFlags & 0x8L) != 0) {
            this.lineLayout.setOnClickListener(mClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.listener;
        // position
        java.lang.Integer position = this.position;


        // sourceId is not checked because lineLayout is the only view wired to this callback.
        boolean listenerDoContainer = false;

        // A click before any listener is set does nothing; position may still be null and is
        // forwarded as it is.
        listenerDoContainer = (listener) != (null);
        if (listenerDoContainer) {
            listener.onClick(position);
        }
    }
}
