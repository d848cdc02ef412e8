/*
 * Binds the member card goods selection screen. It maps the inflated layout into views and
 * included bindings, watches a GoodSelectViewModel and several of its observable fields, and
 * pushes their values into texts, visibilities and the included header, footer and retry layouts.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and refreshes just the views whose
 * masks match. Clicks on the wired views come back through numbered OnClickListener callbacks and
 * go to the GoodSelectionPresenter, if one is set.
 */
package com.quanonix.ticket.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.viewmodel.GoodSelectViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.countdown.CountdownState;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * GoodsListBinding2 supplies mButton, mViewModel, mPresenter, mSkin and the two included bindings
 * used below; implementing the listener interface lets one callback method serve all five click
 * sources.
 */
public class MemberCardPayBinding extends GoodsListBinding2 implements OnClickListener.Listener {

    /**
     * Says which layouts are included and into which binding slots: index 0 is the root and index
     * 1 the time-count container, matching the slots 11 to 13 cast in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to slots 14 to 19, so mapBindings can place
     * them in the object array handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View skinView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final IconFontTextView iconView;
    @NonNull
    private final RelativeLayout timeCountLayout;
    @Nullable
    private final View.OnClickListener iconClickListener;
    @Nullable
    private final View.OnClickListener titleClickListener;
    /**
     * One bit per watched source or property, as set by the setters and onFieldChange. The -1
     * start value is overwritten when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout headerBackLayout;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView amountLabelView;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView footerView;
    @Nullable
    private final FailRefreshBinding includeTimeCountBinding;
    @NonNull
    private final RelativeLayout summaryContainer;
    @Nullable
    private final View.OnClickListener cancelClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener payClickListener;

    static {
        // 20 is the slot count also passed to mapBindings in the public constructor, so the two
        // numbers have to stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{11}, new int[]{com.quanonix.ticket.R.layout.include_mvvm_header_back});
        sIncludes.setIncludes(1, new String[]{"include_time_count_layout_mvvm", "include_mvvm_faill_refresh"}, new int[]{12, 13}, new int[]{com.quanonix.ticket.R.layout.include_time_count_layout_mvvm, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.apl_pos_list_expandableListView, 14);
        sViewsWithIds.put(com.quanonix.ticket.R.id.apl_line_footer_bottom, 15);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aglm_pos_buy_lay, 16);
        sViewsWithIds.put(com.quanonix.ticket.R.id.summary_container, 17);
        sViewsWithIds.put(com.quanonix.ticket.R.id.summaryView, 18);
        sViewsWithIds.put(com.quanonix.ticket.R.id.selected_goods, 19);
    }

    public MemberCardPayBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and returns an array whose slot i holds the view or
        // included binding for index i; the private constructor then casts each slot to its known
        // type.
        this(component, view, mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }

    private MemberCardPayBinding(DataBindingComponent component, View view, Object[] objects) {
        // The 8 is the number of local observable sources, matching ids 0 to 7 in onFieldChange.
        super(component, view, 8,
                (Button) objects[7],
                (LinearLayout) objects[16],
                (View) objects[15],
                (MvvmHeaderBackBinding) objects[11],
                (ExpandableListView) objects[14],
                (TimeCountMvvmBinding) objects[12],
                (ExpandableListView) objects[19],
                (LinearLayout) objects[17],
                (LinearLayout) objects[18]);
        // mButton comes from slot 7 through the superclass; this call and the ones below reset
        // each mapped view's tag to null once mapping is done.
        this.mButton.setTag(null);
        this.headerBackLayout = (RelativeLayout) objects[0];
        this.headerBackLayout.setTag(null);
        this.timeCountLayout = (RelativeLayout) objects[1];
        this.timeCountLayout.setTag(null);
        this.titleView = (TextView) objects[10];
        this.titleView.setTag(null);
        // Slot 13 is the second layout included under the time-count container, cast to
        // FailRefreshBinding; setContainedBinding makes it a child of this binding.
        this.includeTimeCountBinding = (FailRefreshBinding) objects[13];
        setContainedBinding(includeTimeCountBinding);
        this.summaryContainer = (RelativeLayout) objects[2];
        this.summaryContainer.setTag(null);
        this.amountView = (TextView) objects[3];
        this.amountView.setTag(null);
        this.amountLabelView = (TextView) objects[4];
        this.amountLabelView.setTag(null);
        this.countView = (TextView) objects[5];
        this.countView.setTag(null);
        this.footerView = (TextView) objects[6];
        this.footerView.setTag(null);
        this.skinView = (View) objects[8];
        this.skinView.setTag(null);
        this.iconView = (IconFontTextView) objects[9];
        this.iconView.setTag(null);
        setRootTag(view);
        // Each listener carries an id that _internalCallbackOnClick switches on: 5 icon, 3 title,
        // 4 cancel, 1 back, 2 pay. The views they are attached to are chosen in executeBindings.
        this.iconClickListener = new OnClickListener(this, 5);
        this.titleClickListener = new OnClickListener(this, 3);
        this.cancelClickListener = new OnClickListener(this, 4);
        this.backClickListener = new OnClickListener(this, 1);
        this.payClickListener = new OnClickListener(this, 2);
        // Runs last, once every field is assigned, so the first rebind sees a complete binding.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4000 is part of every mask in executeBindings and
            // so forces every step, listener wiring included, on the next pass.
            this.mDirtyFlags = 16384L;
        }
        // The included bindings are invalidated too, so their own views refresh in the same pass.
        this.mIncludeGoodsHeader.invalidateAll();
        this.mIncludeGoodsFooter.invalidateAll();
        this.includeTimeCountBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first under the lock, and the included bindings
            // are asked only if none are set; pending work in any one of them is enough to return
            // true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mIncludeGoodsHeader.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeGoodsFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includeTimeCountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // Ids other than 131, 2 and 210 change no field and return false, telling the caller this
        // binding has no such variable.
        boolean result = true;
        if (131 == n) {
            this.setViewModel((GoodSelectViewModel) object);
        } else if (2 == n) {
            this.setPresenter((GoodSelectionPresenter) object);
        } else if (210 == n) {
            this.setSkin((Skin) object);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setViewModel(@Nullable GoodSelectViewModel viewModel) {
        // Registers the new view model as local source 0, replacing any observer on the previous
        // one, so its property changes reach onFieldChange case 0; a null view model only removes
        // the observer.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Reports variable 131 to observers of this binding, then schedules executeBindings
        // instead of running it at once.
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable GoodSelectionPresenter presenter) {
        // Not registered for changes: bit 0x100 is in no mask of executeBindings, and the click
        // handlers read mPresenter when a click arrives, so a new presenter applies from the next
        // click on.
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        // Bit 0x200 drives the 0x4200 steps: the next button's background selector and the header
        // include's skin.
        this.mSkin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to all three included bindings so they share this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeGoodsHeader.setLifecycleOwner(lifecycleOwner);
        this.mIncludeGoodsFooter.setLifecycleOwner(lifecycleOwner);
        this.includeTimeCountBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // n is the local id given to updateRegistration and n2 the property id, where 0 means the
        // whole object changed; returning true makes ViewDataBinding request a rebind, and an
        // unknown id returns false.
        switch (n) {
            case 0:
                return this.onChangeViewModel(((GoodSelectViewModel) object), n2);
            case 1:
                return this.onChangeViewModelTitle(((ObservableField<String>) object), n2);
            case 2:
                return this.onChangeViewModelPresenter(((StateViewModel) object), n2);
            case 3:
                return this.onChangeViewModelEnabled(((ObservableBoolean) object), n2);
            case 4:
                return this.onChangeHeaderBinding(((MvvmHeaderBackBinding) object), n2);
            case 5:
                return this.onChangeTimeCountBinding(((TimeCountMvvmBinding) object), n2);
            case 6:
                return this.onChangeLoadingState(((CountdownState) object), n2);
            case 7:
                return this.onChangeSelected(((ObservableBoolean) object), n2);
        }
        return false;
    }

    /**
     * Property 0 sets bit 0x1, which every view-model step tests. Properties 148, 280, 195 and 6
     * get their own bits so only one view refreshes; for example a change to 280 sets 0x800, which
     * matches only the 0x7ccf gate and the 0x4801 mask, so just countView gets new text.
     */
    private boolean onChangeViewModel(GoodSelectViewModel viewModel, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (n == 148) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        if (n == 280) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        if (n == 195) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        if (n == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * This and the handlers below react only to property 0, and each owns one bit: 0x2 through
     * 0x80 for sources 1 to 7.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> field, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPresenter(StateViewModel state, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(MvvmHeaderBackBinding binding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeCountBinding(TimeCountMvvmBinding binding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(CountdownState countdownState, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: read values from the view model under the 0x7ccf gate, apply them to
     * views whose mask bits are set, then flush the included bindings. Locals start as null or
     * false, so a step that runs while the view model is null clears its text or hides its views.
     */
    @Override
    protected void executeBindings() {
        String text = null;
        StateViewModel state = null;
        String buttonText = null;
        CountdownState countdownState = null;
        SpannableString spannableString = null;
        String amountText = null;
        SkinStateList ySkinBtSelectorModule = null;
        String countText = null;
        String headerTitle = null;
        Skin skin;
        long mDirtyFlags;
        boolean booleanValue = false;
        boolean booleanValue2 = false;
        int viewVisibility;
        int viewVisibility2;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets new bits and triggers another pass, so it is not lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GoodSelectViewModel viewModel = this.mViewModel;
        GoodSelectionPresenter presenter = this.mPresenter;
        skin = this.mSkin;
        // 0x7ccf covers every view-model bit plus 0x4000; when only the skin (0x200) or presenter
        // (0x100) changed, the view model is not read at all.
        if ((0x7ccfL & mDirtyFlags) == 0L) {
            viewVisibility = 0;
            viewVisibility2 = 0;
        } else {
            if ((0x4003L & mDirtyFlags) != 0L) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.summaryText;
                }
                // Re-registering on each pass moves the observer to whatever summaryText object
                // the current view model holds; with no view model it is given null and observes
                // nothing.
                this.updateRegistration(1, titleField);
                if (titleField != null) {
                    text = titleField.get();
                }
            }
            if ((0x4005L & mDirtyFlags) != 0L) {
                if (viewModel != null) {
                    state = viewModel.emptyHint;
                }
                this.updateRegistration(2, state);
            }
            // Only bit 0x1 or 0x4000 re-reads the header tip; no property id leads here on its
            // own.
            if ((0x4001L & mDirtyFlags) != 0L && viewModel != null) {
                headerTitle = viewModel.getSelectGoodTip();
            }
            if ((0x4009L & mDirtyFlags) == 0L) {
                viewVisibility = 0;
            } else {
                ObservableBoolean footerVisible = null;
                if (viewModel != null) {
                    footerVisible = viewModel.hasSelection;
                }
                this.updateRegistration(3, footerVisible);
                if (footerVisible != null) {
                    booleanValue2 = footerVisible.get();
                }
                if (booleanValue2) {
                    mDirtyFlags |= 0x40000L;
                } else {
                    mDirtyFlags |= 0x20000L;
                }
                // Turns the flag into a View visibility: true gives 0 (VISIBLE), while false or a
                // missing field gives 8 (GONE), later applied to footerView.
                viewVisibility = booleanValue2 ? 0 : 8;
            }
            // Bit 0x2000, from view-model property 6, refreshes the button text alone; 0x1000
            // (property 195) and 0x400 (property 148) below do the same for the price and summary
            // texts.
            if ((0x6001L & mDirtyFlags) != 0L && viewModel != null) {
                buttonText = viewModel.getNextButtonText();
            }
            if ((0x4801L & mDirtyFlags) != 0L && viewModel != null) {
                countText = viewModel.getSelectedCountText();
            }
            if ((0x4041L & mDirtyFlags) != 0L) {
                if (viewModel != null) {
                    countdownState = viewModel.goodListHelper;
                }
                this.updateRegistration(6, countdownState);
            }
            if ((0x5001L & mDirtyFlags) != 0L && viewModel != null) {
                spannableString = viewModel.getPriceText();
            }
            if ((0x4401L & mDirtyFlags) != 0L && viewModel != null) {
                amountText = viewModel.getGoodsSummary();
            }
            // Same rule as for hasSelection: hasGoodsOnly true shows amountView and
            // amountLabelView, while false or a missing field hides both.
            if ((0x4081L & mDirtyFlags) == 0L) {
                viewVisibility2 = 0;
            } else {
                ObservableBoolean amountVisible = null;
                if (viewModel != null) {
                    amountVisible = viewModel.hasGoodsOnly;
                }
                this.updateRegistration(7, amountVisible);
                if (amountVisible != null) {
                    booleanValue = amountVisible.get();
                }
                if (booleanValue) {
                    mDirtyFlags |= 0x10000L;
                } else {
                    mDirtyFlags |= 0x8000L;
                }
                viewVisibility2 = booleanValue ? 0 : 8;
            }
        }
        // Outside the view-model gate, so a skin change alone still refreshes the button
        // background; a null skin passes a null selector on.
        if ((0x4200L & mDirtyFlags) != 0L && skin != null) {
            ySkinBtSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        // Bit 0x4000 is only set by invalidateAll, so the click listeners are attached once.
        if ((0x4000L & mDirtyFlags) != 0L) {
            // mButton takes the listener with id 3, which calls submitOrder; the included layout's
            // retry goes to id 1 and reload, while the summary container, skinView and iconView
            // all end at onNextClick.
            this.mButton.setOnClickListener(this.titleClickListener);
            this.includeTimeCountBinding.setRetryListener(this.backClickListener);
            this.summaryContainer.setOnClickListener(this.payClickListener);
            this.skinView.setOnClickListener(this.cancelClickListener);
            this.iconView.setOnClickListener(this.iconClickListener);
        }
        if ((mDirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.mButton, buttonText);
        }
        if ((mDirtyFlags & 0x4200L) != 0L) {
            ViewBindingAdapters.setSkinBg(this.mButton, ySkinBtSelectorModule);
            this.mIncludeGoodsHeader.setSkin(skin);
        }
        // The header include gets the tip text and the whole view model together, under the same
        // mask.
        if ((mDirtyFlags & 0x4001L) != 0L) {
            this.mIncludeGoodsHeader.setText(headerTitle);
            this.mIncludeGoodsHeader.setVm(viewModel);
        }
        if ((mDirtyFlags & 0x4041L) != 0L) {
            this.mIncludeGoodsFooter.setModel(countdownState);
        }
        if ((mDirtyFlags & 0x4003L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
        if ((mDirtyFlags & 0x4005L) != 0L) {
            this.includeTimeCountBinding.setViewModel(state);
        }
        // amountView and amountLabelView receive the same summary text here and share one
        // visibility below.
        if ((mDirtyFlags & 0x4401L) != 0L) {
            TextViewBindingAdapter.setText(this.amountView, amountText);
            TextViewBindingAdapter.setText(this.amountLabelView, amountText);
        }
        if ((mDirtyFlags & 0x4081L) != 0L) {
            this.amountView.setVisibility(viewVisibility2);
            this.amountLabelView.setVisibility(viewVisibility2);
        }
        if ((mDirtyFlags & 0x4801L) != 0L) {
            TextViewBindingAdapter.setText(this.countView, countText);
        }
        if ((mDirtyFlags & 0x5001L) != 0L) {
            TextViewBindingAdapter.setText(this.footerView, spannableString);
        }
        if ((mDirtyFlags & 0x4009L) != 0L) {
            this.footerView.setVisibility(viewVisibility);
        }
        // Runs after the variables above were pushed into the includes, so their views update in
        // this same pass.
        executeBindingsOn(this.mIncludeGoodsHeader);
        executeBindingsOn(this.mIncludeGoodsFooter);
        executeBindingsOn(this.includeTimeCountBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        // The id is the one given to the OnClickListener that fired. Every case reads mPresenter
        // at click time and does nothing when it is null, so clicks before setPresenter are
        // ignored.
        switch (n) {
            case 1: {
                GoodSelectionPresenter nPresenter = this.mPresenter;
                boolean b = nPresenter != null;
                if (b) {
                    nPresenter.reload();
                }
                break;
            }
            case 2: {
                GoodSelectionPresenter nPresenter2 = this.mPresenter;
                boolean b = nPresenter2 != null;
                if (b) {
                    nPresenter2.onNextClick();
                }
                break;
            }
            case 5: {
                GoodSelectionPresenter nPresenter3 = this.mPresenter;
                boolean b = nPresenter3 != null;
                if (b) {
                    nPresenter3.onNextClick();
                }
                break;
            }
            case 4: {
                GoodSelectionPresenter nPresenter3 = this.mPresenter;
                boolean b = nPresenter3 != null;
                if (b) {
                    nPresenter3.onNextClick();
                }
                break;
            }
            // Id 3 is the listener attached to mButton in executeBindings, so a button tap submits
            // the order.
            case 3: {
                GoodSelectionPresenter nPresenter3 = this.mPresenter;
                boolean b = nPresenter3 != null;
                if (b) {
                    nPresenter3.submitOrder();
                }
                break;
            }
        }
    }
}
