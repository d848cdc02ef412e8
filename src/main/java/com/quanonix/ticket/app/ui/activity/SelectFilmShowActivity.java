/*
 * Drives the film schedule page. onCreate builds two integer-keyed SparseArray tables, one of
 * activity classes and one of tip strings, and passes them with two item heights, the saved state
 * and the Intent into SchedulePageViewModel. It then sets up the layout, the two RecyclerViews and
 * the binding's listeners. When the binding's item-selected listener fires, the position is stored
 * and PosterTask runs after a 300 ms debounce on a WeakHandler: it tells the model which film is
 * selected and asks BackgroundManager for a header background made from the selected poster. Two
 * click listeners show and hide the summary panel with paired animations, and a RESULT_OK for
 * request code 1 or a new Intent reloads the schedules.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.SelectFilmShowBinding;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.callbackDiscreteness.WeakHandler;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.BackgroundManager;

/**
 * 排期页面
 */
@Route(path = "/yunzhi/filmSchedule")
public class SelectFilmShowActivity extends TicketActivity<SelectFilmShowBinding> {

    /**
     * onActivityResult reloads schedules only when both this request code and Activity.RESULT_OK
     * match.
     */
    private static final int REQUEST_REFRESH = 1;

    private Handler handler;
    private PosterTask posterTask;
    /**
     * Written by onItemSelected and read by PosterTask when it runs, so only the last selection in
     * a 300 ms window reaches the model.
     */
    private int selectedPosition;

    /**
     * Looked up on the first toggle click and cached; if the layout has no view with that id it
     * stays null and refreshPrivileges does nothing.
     */
    private ListView privilegesList;
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    /**
     * Each show/hide pair is loaded on first use and reused for every later call.
     */
    private Animation hideSummaryAnim;
    private Animation alphaHideAnim;
    private Animation showSummaryAnim;
    private Animation alphaShowAnim;
    /**
     * Filled by initActivityMap before the view model is constructed, because the constructor
     * receives this map.
     */
    private SparseArray<Class<? extends Activity>> activityClasses;
    private SchedulePageViewModel viewModel;
    private View.OnClickListener toggleClickListener;
    private View.OnClickListener hideClickListener;
    private BackgroundManager.CallBack bgCallBack;
    private View.OnClickListener clickListener;
    /**
     * Filled by initEmptyTips, also before the view model constructor that receives it.
     */
    private SparseArray<String> emptyTips;

    @Override
    protected void onCreate(Bundle state) {
        //初始化异常提示信息
        initActivityMap();
        // Both lookup tables must exist before the SchedulePageViewModel constructor below, which
        // takes them as arguments.
        initEmptyTips();

        // Item heights in pixels, read from dimension resources and handed to the model.
        int itemDefaultHeight = TicketApplication.getRes().getDimensionPixelOffset(R.dimen.schedule_item_default_height);
        int itemMaxHeight = TicketApplication.getRes().getDimensionPixelOffset(R.dimen.schedule_item_max_height);

        viewModel = new SchedulePageViewModel(state, getIntent(), activityClasses, emptyTips, itemDefaultHeight, itemMaxHeight);
        viewModel.setActivity(this);

        // The content view is set and filmRecycler handed to the model before super.onCreate runs,
        // so the binding is already assigned at that point.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_film_show);
        viewModel.setRecyclerView(binding.filmRecycler);
        super.onCreate(state);

        initListeners();
        binding.setTitle(viewModel.getCinemaName());
        binding.setItemSelectedListener(itemSelectedListener);
        binding.setLeftClickListener(toggleClickListener);
        binding.setRightClickListener(hideClickListener);
        // These binding variables are set to layout resource ids and a fixed 210;
        // setupPrivilegeList later sets filterCount again according to the list direction.
        binding.setFilterCount(R.layout.recycle_item_activity);
        binding.setSelectedColor(R.layout.gallery_item_film_show);
        binding.setPageIndex(R.layout.recycle_item_show_data);
        binding.setErrorCount(R.layout.listitem_film_schedule_mvvm);
        binding.setDefaultIndex(R.layout.listitem_special_offer_mvvm);
        binding.setFilmIndex(210);
        // Configures filmRecycler and cinemaRecycler before the model is bound, so both lists have
        // layout managers when the binding first applies it.
        setupScheduleList(binding);
        binding.setViewModel(viewModel);

        // schedulePosterUpdate and onDestroy both use these two objects, so they must be non-null
        // by then.
        handler = new WeakHandler<>(this);
        posterTask = new PosterTask(this);
    }

    private void setupScheduleList(SelectFilmShowBinding binding) {
        setupPrivilegeList();
        // A spacing of 0 gives cinemaRecycler only a horizontal layout manager and no decoration.
        setupHorizontalList(binding.cinemaRecycler, 0);
    }

    private void setupPrivilegeList() {
        // The flavor's direction value is used directly as the LinearLayoutManager orientation.
        int direction = AppConfig.flavorConfig.privilegeListDirectionInSchedulePage();
        binding.filmRecycler.setLayoutManager(new LinearLayoutManager(SelectFilmShowActivity.this, direction, false));
        // Vertical: the list height is fixed at 88 dp converted to pixels, and the vertical item
        // layout is chosen. Horizontal: the horizontal item layout is kept and items are spaced by
        // small_margin.
        if (direction == RecyclerView.VERTICAL) {
            ViewGroup.LayoutParams layoutParams = binding.filmRecycler.getLayoutParams();
            layoutParams.height = AppHelper.getInstance().dipToPx(88, getApplicationContext());
            binding.filmRecycler.setLayoutParams(layoutParams);
            binding.setFilterCount(R.layout.recycle_item_activity_verticle);
        } else {
            binding.setFilterCount(R.layout.recycle_item_activity);
            ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.small_margin));
            binding.filmRecycler.addItemDecoration(itemSpacingDecoration);
        }
    }

    private void setupHorizontalList(RecyclerView recycler, int spacing) {
        // Zero spacing skips the decoration; any other value adds an ItemSpacingDecoration of that
        // size.
        if (spacing != 0) {
            ItemSpacingDecoration phoneRightPrivilegeDecoration = new ItemSpacingDecoration(spacing);
            recycler.addItemDecoration(phoneRightPrivilegeDecoration);
        }
        recycler.setLayoutManager(new LinearLayoutManager(SelectFilmShowActivity.this, RecyclerView.HORIZONTAL, false));
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    /**
     * Four entries, under keys 2, 30, 31 and 32, each mapping to one activity class.
     */
    private void initActivityMap() {
        activityClasses = new SparseArray<>();
        activityClasses.put(30, CinemaDetailActivity.class);
        activityClasses.put(31, ActivityDetailActivity.class);
        activityClasses.put(32, SeatActivity.class);
        activityClasses.put(2, MemberCardBindActivity.class);
    }

    /**
     * Keys are appended out of ascending order; SparseArray.append then falls back to a normal
     * put, so the table ends up the same as with put.
     */
    private void initEmptyTips() {
        emptyTips = new SparseArray<String>();
        emptyTips.append(124, getString(R.string.no_schedule_select_day));
        emptyTips.append(128, getString(R.string.today));
        emptyTips.append(121, getString(R.string.no_schedule_today));
        emptyTips.append(122, getString(R.string.no_schedule_select_day_no_date_tag));
        emptyTips.append(123, getString(R.string.empty_film_list));
        emptyTips.append(125, getString(R.string.no_found_schedule_list));
        emptyTips.append(120, getString(R.string.no_mobile_number_warn_tips));
        emptyTips.append(118, TicketBaseApplication.getStr(R.string.loading_schedule_list));
        emptyTips.append(126, TicketBaseApplication.getStr(R.string.schedule_stop_sell_tips));
        emptyTips.append(127, TicketBaseApplication.getStr(R.string.ok));
    }

    private void initListeners() {
        // Sets the drawable from BackgroundManager as actionLayout's background; the cast means
        // only a GradientDrawable is accepted. onFail leaves the background as it was.
        bgCallBack = new BackgroundManager.CallBack() {
            @Override
            public void onSuccess(Object drawalbe) {
                binding.actionLayout.setBackgroundDrawable((GradientDrawable) drawalbe);
            }

            @Override
            public void onFail() {

            }
        };

        itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position first, then restarts the debounce so PosterTask reads the
                // newest one.
                selectedPosition = position;
                schedulePosterUpdate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        toggleClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privileges adapter is rebuilt on every left click, even when the panel is
                // already visible; showSummary runs only when filmContainer is not VISIBLE.
                refreshPrivileges();
                boolean visible = binding.filmContainer.getVisibility() == View.VISIBLE;
                if (!visible) {
                    showSummary();
                }
            }
        };
        hideClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides only when filmContainer is visible, so extra taps do not restart the hide
                // animation.
                boolean visible = binding.filmContainer.getVisibility() == View.VISIBLE;
                if (visible) {
                    hideSummary();
                }
            }
        };
    }

    public void hideSummary() {
        // Both hide animations are loaded together, so checking one of them guards both.
        if (hideSummaryAnim == null) {
            hideSummaryAnim = AnimationUtils.loadAnimation(binding.filmContainer.getContext(),
                    R.anim.hide_summary);
            alphaHideAnim = AnimationUtils.loadAnimation(binding.filmContainer.getContext(),
                    R.anim.alpha_hide_half_second);
            // filmContainer goes GONE only when the emptyLayout slide ends; until then it fades
            // with the alpha animation.
            hideSummaryAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.filmContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        // Clearing the running animations first stops a half-finished show from overlapping this
        // hide.
        binding.filmContainer.clearAnimation();
        binding.emptyLayout.clearAnimation();
        binding.emptyLayout.startAnimation(hideSummaryAnim);
        binding.filmContainer.startAnimation(alphaHideAnim);
    }

    public void showSummary() {
        if (showSummaryAnim == null) {
            showSummaryAnim = AnimationUtils.loadAnimation(binding.filmContainer.getContext(),
                    R.anim.show_summary);
            alphaShowAnim = AnimationUtils.loadAnimation(binding.filmContainer.getContext(),
                    R.anim.alpha_show_half_second);
        }
        binding.emptyLayout.clearAnimation();
        binding.filmContainer.clearAnimation();
        // The container is made visible before its fade-in starts, so the animation is drawn.
        binding.filmContainer.setVisibility(View.VISIBLE);
        binding.emptyLayout.startAnimation(showSummaryAnim);
        binding.filmContainer.startAnimation(alphaShowAnim);
    }

    private void schedulePosterUpdate() {
        // Debounce: the pending task is removed before posting again. If positions 3, 4 and 5 are
        // selected within 300 ms, there is one run, and it reads position 5.
        handler.removeCallbacks(posterTask);
        handler.postDelayed(posterTask, 300);
    }

    private void refreshPrivileges() {
        if (privilegesList == null) {
            privilegesList = (ListView) findViewById(R.id.schedule_privileges_list);
        }
        if (privilegesList != null) {
            // A fresh adapter is fetched from the model each time, so the list reflects the
            // model's current privileges.
            privilegesList.setAdapter(viewModel.getPrivilegeAdapter(SelectFilmShowActivity.this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (REQUEST_REFRESH == requestCode && Activity.RESULT_OK == resultCode) {
            viewModel.loadSchedules();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes the shared loading dialog and releases PosterTask so a late run does nothing. It
        // also drops every pending handler message and callback.
        DialogManager.getInstance().dismissLoading();
        posterTask.release();
        bgCallBack = null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each Intent delivered to this running instance triggers a schedule reload.
        viewModel.loadSchedules();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getUTPageName() {
        return "SCHEDULE_PAGE";
    }

    /**
     * Static nested class that holds the activity in a field; release() sets it to null, and run()
     * checks for null, so any run after release does nothing.
     */
    static class PosterTask implements Runnable {
        private SelectFilmShowActivity activity;

        public PosterTask(SelectFilmShowActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (activity != null) {
                // Passes the stored position to the model, then gives the gifs_poster tag and
                // bitmap from the gallery's selected view to BackgroundManager along with
                // bgCallBack. Failures in the casts or the background request are printed and
                // otherwise ignored.
                activity.viewModel.selectFilm(activity.selectedPosition);
                ImageView image = (ImageView) activity.binding.posterGallery.getSelectedView().findViewById(R.id.gifs_poster);
                try {
                    BackgroundManager.getInstance().getDefaultBackground((String) image.getTag(), ((BitmapDrawable) image.getDrawable()).getBitmap(), activity.bgCallBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void release() {
            activity = null;
        }
    }
}
