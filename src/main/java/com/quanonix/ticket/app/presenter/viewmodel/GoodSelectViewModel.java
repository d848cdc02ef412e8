/*
 * Backs a goods selection screen. loadGoods flattens the groups of a GoodsMo into goodList, and
 * setupGoodList binds those groups to an expandable list adapter. The bindable getters then derive
 * the selected count, summary text, button label and total price from goodList each time they are
 * read. updateSelectedCount is the shared step: it recounts every good and updates hasSelection,
 * and several getters call it for that side effect. binding must be set before setupGoodList,
 * setContentVisible or the summary methods run, and presenter must be set before loadGoods can
 * open the option dialog.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.content.Context;
import android.text.SpannableString;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroups;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.app.ui.adapter.NewGoodListAdapter;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.countdown.CountdownState;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.binding.GoodsListBinding2;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.ObjectUtils;
import com.quanonix.ticket.common.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class GoodSelectViewModel extends ActivityViewModel {
    /**
     * A static final String, so one lock object is shared by every instance of this class during
     * adapter creation.
     */
    private static final String adapterLock = "adapter_lock";
    Animation alphaHideAnim;
    Animation alphaShowAnim;
    public GoodsListBinding2 binding;
    public CinemaVo cinema;
    /**
     * loadGoods repoints this at the matching freshly loaded GoodVo, so count changes made through
     * it show up in goodList.
     */
    public GoodVo selectedGood;
    /**
     * Null means no seats are locked. hasSeatsSelected, getSeatSelectionText, getGoodsSummary and
     * the hasGoodsOnly flag all branch on this.
     */
    public LockSeatsVo lockSeats;
    public GoodSummaryAdapter summaryAdapter;
    public ScheduleVo schedule = null;
    public GoodSelectionPresenter presenter = null;
    public String title = null;
    @Bindable
    public GoodsMo goods = null;
    @Bindable
    public GoodsGroups goodGroups = null;
    @Bindable
    public List<GoodVo> goodList = new ObservableArrayList();
    /**
     * Scratch total, reset and rebuilt by each call to updateSelectedCount; it is not kept up to
     * date between calls.
     */
    int selectedCount = 0;
    public ObservableBoolean hasSelection = new ObservableBoolean(false);
    public ObservableField<String> summaryText = new ObservableField<>("");
    public ObservableBoolean hasGoodsOnly = new ObservableBoolean(false);
    public CountdownState goodListHelper = new CountdownState();
    public NewGoodListAdapter goodListAdapter = null;
    public StateViewModel emptyHint = new StateViewModel();
    @Bindable
    public boolean nextEnabled = true;
    @Bindable
    public boolean summaryShown = false;
    Animation showSummaryAnim = null;
    Animation hideSummaryAnim = null;

    public GoodSelectViewModel() {
        this.emptyHint.setMessage(TicketBaseApplication.getStr(R.string.has_no_good));
    }

    public String getSelectGoodTip() {
        return TicketApplication.getStr(R.string.select_good);
    }

    @Bindable
    public String getNextButtonText() {
        // Reads "next step" while nothing is selected and the statement label once any count is
        // positive. The call also refreshes hasSelection.
        return updateSelectedCount() <= 0 ? TicketBaseApplication.getStr(R.string.next_step) : TicketBaseApplication.getStr(R.string.statement);
    }

    /**
     * The adapter is created once, with the groups current at that moment. Every later call only
     * replaces its data and expands all groups again.
     */
    public void setupGoodList(Context context, GoodSelectionPresenter goodSelectionPresenter) {
        // Double-checked creation of the adapter under a shared lock
        if (this.goodListAdapter == null) {
            // groups is read inside the lock, so the adapter starts with whatever goodGroups held
            // when the lock was taken.
            synchronized (adapterLock) {
                List<GoodGroupVo> groups = null;
                GoodsGroups goodsGroups = this.goodGroups;
                if (goodsGroups != null) {
                    groups = goodsGroups.getGroups();
                }
                if (this.goodListAdapter == null) {
                    this.goodListAdapter = new NewGoodListAdapter(context, goodSelectionPresenter, groups);
                    this.binding.mExpandableListGoods.setAdapter(this.goodListAdapter);
                }
            }
        }
        // Runs on the first call too, right after creation, so the adapter always ends up holding
        // the current goodGroups.
        this.goodListAdapter.replaceGoods(this.goodGroups);
        ViewUtils.expandAllGroups(this.binding.mExpandableListGoods, this.goodListAdapter.getGroupCount());
    }

    /**
     * Sums getSelectCount over every good in goodList. For example, counts of 2, 0 and 1 give 3
     * and set hasSelection to true. An empty or null list gives 0 and false.
     */
    public int updateSelectedCount() {
        this.selectedCount = 0;
        if (this.goodList != null) {
            Observable.from(this.goodList).subscribe(new Action1<GoodVo>() {
                @Override
                public void call(GoodVo goodVo) {
                    accumulate(goodVo);
                }

                public void accumulate(GoodVo goodVo) {
                    GoodSelectViewModel.this.selectedCount += goodVo.getSelectCount();
                }
            });
        }
        boolean z = true;
        if (this.selectedCount <= 0) {
            z = false;
        }
        this.hasSelection.set(z);
        return this.selectedCount;
    }

    @Bindable
    public String getSelectedCountText() {
        // The order matters: the recount comes first, so the summary panel is hidden and its title
        // updated from the same number that is returned.
        int updateSelectedCount = updateSelectedCount();
        if (updateSelectedCount <= 0) {
            hideSummary();
        }
        updateSummary(updateSelectedCount);
        // True only for goods ordered without locked seats, and only once at least one good is
        // selected.
        this.hasGoodsOnly.set(this.lockSeats == null && updateSelectedCount > 0);
        return String.valueOf(updateSelectedCount);
    }

    /**
     * The first call builds goodGroups and later calls reload it in place. goodList is then
     * cleared and refilled with the goods of every group, in group order.
     */
    public void loadGoods(GoodsMo goodsMo) {
        if (this.goodGroups == null) {
            this.goodGroups = new GoodsGroups(goodsMo, true);
        } else {
            this.goodGroups.reload(goodsMo, true);
        }
        this.goodList.clear();
        if (this.goodGroups.getGroups() != null && this.goodGroups.getGroups().size() > 0) {
            Observable.from(this.goodGroups.getGroups()).flatMap(new Func1<GoodGroupVo, Observable<GoodVo>>() {
                @Override
                public Observable<GoodVo> call(GoodGroupVo goodGroupVo) {
                    return goodsOf(goodGroupVo);
                }

                public Observable<GoodVo> goodsOf(GoodGroupVo goodGroupVo) {
                    return Observable.from(goodGroupVo.getGoods());
                }
            }).subscribe(new Action1<GoodVo>() {
                @Override
                public void call(GoodVo goodVo) {
                    addToGoodList(goodVo);
                }

                public void addToGoodList(GoodVo goodVo) {
                    GoodSelectViewModel.this.goodList.add(goodVo);
                    // Point the selected good at the freshly loaded instance
                    if (GoodSelectViewModel.this.selectedGood != null && GoodSelectViewModel.this.selectedGood.isTheSame(goodVo)) {
                        GoodSelectViewModel.this.selectedGood = goodVo;
                    }
                }
            });
        }
        // Auto-selects the remembered good. A plain good (no categories, type not 2) gets one
        // count added. A good with categories or type 2 gets a candidate and the presenter's
        // option dialog instead. Either happens only if its count is still zero.
        GoodVo goodVo = this.selectedGood;
        if (goodVo != null) {
            if (AppHelper.getInstance().isEmpty(goodVo.getCategories()) && this.selectedGood.getType() != 2 && this.selectedGood.getSelectCount() <= 0) {
                this.selectedGood.addSelectCount();
            } else if (this.selectedGood.getSelectCount() <= 0) {
                this.selectedGood.addCandidate();
                this.presenter.showOptionalDialog(this.selectedGood);
            }
        }
        notifyPropertyChanged(121);
    }

    public void setGoods(GoodsMo goodsMo) {
        // Notifies only when ObjectUtils.isEqual reports a change, which avoids redundant binding
        // refreshes.
        if (!ObjectUtils.isEqual(this.goods, goodsMo)) {
            this.goods = goodsMo;
            notifyPropertyChanged(116);
        }
    }

    /**
     * Shows or hides the goods list, the page's content, e.g. while a load failed.
     */
    public void setContentVisible(boolean visible) {
        this.binding.mExpandableListGoods.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public void setNextEnabled(boolean z) {
        if (this.nextEnabled != z) {
            this.nextEnabled = z;
            notifyPropertyChanged(208);
        }
    }

    public boolean hasSeatsSelected() {
        return this.lockSeats != null;
    }

    public String getSeatSelectionText() {
        return hasSeatsSelected() ? TicketApplication.getStr(R.string.seat_selection_label, Integer.valueOf(this.lockSeats.getSeatCount())) : "";
    }

    @Bindable
    public String getGoodsSummary() {
        StringBuilder sb = new StringBuilder();
        sb.append(getSeatSelectionText());
        AppHelper appHelper = AppHelper.getInstance();
        Iterator<GoodVo> it = this.goodList.iterator();
        int plainCount = 0;
        int categorizedCount = 0;
        while (it.hasNext()) {
            GoodVo next = it.next();
            if (appHelper.isEmpty(next.getCategories())) {
                // The plain and categorized sums are kept apart here, but only their total is used
                // below.
                plainCount += next.getSelectCount();
            } else {
                categorizedCount += next.getSelectCount();
            }
        }
        int totalCount = plainCount + categorizedCount;
        if (totalCount <= 0) {
            if (this.lockSeats != null) {
                sb.append("\n");
            }
            sb.append(TicketApplication.getStr(R.string.good_no_selection));
        } else {
            LockSeatsVo lockSeatsVo = this.lockSeats;
            if (lockSeatsVo != null && lockSeatsVo.getSeatCount() > 0) {
                sb.append("，");
            }
            sb.append(TicketApplication.getStr(R.string.normal_count, Integer.valueOf(totalCount)));
        }
        return sb.toString();
    }

    @Bindable
    public SpannableString getPriceText() {
        Spanny spanny = new Spanny();
        spanny.appendWithSpans(TicketApplication.getStr(R.string.good_price), SpanHelper.createColorSpan(R.color.t2), SpanHelper.createSizeSpan(R.dimen.z6));
        // The total from calculateTotal is passed to PriceFormatter.formatCents and put after the
        // money symbol, with no span on this part.
        spanny.append(TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCents(calculateTotal()));
        return new SpannableString(spanny);
    }

    /**
     * Returns 0 for null, non-numeric or overflowing text, so one bad price adds nothing to the
     * total instead of throwing.
     */
    long parsePrice(String str) {
        try {
            return Long.parseLong(str);
        } catch (Exception unused) {
            return 0L;
        }
    }

    /**
     * Sums count times price for every good. For type 0, the product is divided by the privilege
     * minimum count. Long arithmetic keeps count × price from overflowing int.
     */
    long calculateTotal() {
        long total = 0;
        for (GoodVo goodVo : this.goodList) {
            if (goodVo.getType() == 0) {
                // Type 0 prices are divided by the privilege minimum count (at least 1)
                int privilegeMinCount = goodVo.getPrivilegeMinCount();
                if (privilegeMinCount == 0) {
                    privilegeMinCount = 1;
                }
                // Integer division that truncates. For example, count 3, price 1500 and min count
                // 2 give 4500 / 2 = 2250.
                total += (((long) goodVo.getSelectCount()) * parsePrice(goodVo.getPrice())) / privilegeMinCount;
            } else {
                total += parsePrice(goodVo.getPrice()) * goodVo.getSelectCount();
            }
        }
        return total;
    }

    public void updateSummary(int count) {
        // Uses full-width parentheses. For example, count 3 gives the title followed by "（3）".
        String format = String.format("%s（%s）", TicketApplication.getStr(R.string.good_summary_title), Integer.valueOf(count));
        this.summaryText.set(format);
    }

    public void hideSummary() {
        // 0 is View.VISIBLE, so hiding is skipped when the panel is already gone or invisible.
        if (this.binding.mLayoutBottom.getVisibility() == 0) {
            // Both hide animations and the listener are created once, on the first hide, and
            // reused afterwards.
            if (this.hideSummaryAnim == null) {
                this.hideSummaryAnim = AnimationUtils.loadAnimation(this.binding.mLayoutBottom.getContext(), R.anim.hide_summary);
                this.alphaHideAnim = AnimationUtils.loadAnimation(this.binding.mLayoutBottom.getContext(), R.anim.alpha_hide_half_second);
                this.hideSummaryAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The bottom layout becomes GONE (8) only when the slide animation on
                        // mLayoutExtra ends, after the fade has had time to play.
                        GoodSelectViewModel.this.binding.mLayoutBottom.setVisibility(8);
                    }
                });
            }
            // Clearing first cancels a show animation that may still be running, so the hide
            // starts from a clean state.
            this.binding.mLayoutBottom.clearAnimation();
            this.binding.mLayoutExtra.clearAnimation();
            this.binding.mLayoutExtra.startAnimation(this.hideSummaryAnim);
            this.binding.mLayoutBottom.startAnimation(this.alphaHideAnim);
        }
    }

    public void showSummary() {
        if (this.showSummaryAnim == null) {
            this.showSummaryAnim = AnimationUtils.loadAnimation(this.binding.mLayoutBottom.getContext(), R.anim.show_summary);
            this.alphaShowAnim = AnimationUtils.loadAnimation(this.binding.mLayoutBottom.getContext(), R.anim.alpha_show_half_second);
        }
        this.binding.mLayoutExtra.clearAnimation();
        this.binding.mLayoutBottom.clearAnimation();
        // Made visible before the animations start so they play on a shown view. Unlike
        // hideSummary, this runs whatever the current visibility is.
        this.binding.mLayoutBottom.setVisibility(0);
        this.binding.mLayoutExtra.startAnimation(this.showSummaryAnim);
        this.binding.mLayoutBottom.startAnimation(this.alphaShowAnim);
    }

    public boolean isSummaryVisible() {
        // The panel's state is read from the view itself, so it matches the result of the last
        // hide animation's end callback.
        return this.binding.mLayoutBottom.getVisibility() == 0;
    }

    public void refreshBindings() {
        notifyPropertyChanged(280);
        notifyPropertyChanged(195);
        notifyPropertyChanged(6);
        notifyPropertyChanged(148);
    }
}
