/*
 * Goods selection screen built on BaseActivityMVVM hooks. It reads seat selection parameters from
 * the intent into a GoodSelectViewModel, wires that view model and a GoodSelectionPresenter to
 * each other and to the binding, then starts loading the goods list. The presenter's countdown
 * starts on every resume, and loading is cancelled on destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import androidx.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionParams;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionIntent;
import com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.viewmodel.GoodSelectViewModel;
import com.quanonix.ticket.binding.GoodsListBinding2;
import com.quanonix.ticket.common.util.ViewUtils;

public class NewGoodListActivity extends BaseActivityMVVM<GoodsListBinding2> {
    private  GoodSelectViewModel viewModel;
    private GoodSelectionPresenter presenter;

    @Override
    protected void onPreCreate() {
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Sets the transparent background and the layout in the pre-create hook, so the binding
        // exists before the later hooks use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_list_mvvm);
    }

    @Override
    protected void initView() {
        viewModel = new GoodSelectViewModel();
        viewModel.setActivity(this);
        SeatSelectionParams params = SeatSelectionIntent.extractFromIntent(getIntent());
        // Without intent parameters, the view model keeps its default lock seats, cinema, schedule
        // and title.
        if (null != params) {
            viewModel.lockSeats = params.lockSeatBack;
            if (params.selectCinema != null) {
                viewModel.cinema = params.selectCinema;
            } else {
                // When the intent carries no cinema, the cinema stored through PreferenceAccessor
                // is used instead.
                viewModel.cinema = PreferenceAccessor.getCinemaVo();
            }

            viewModel.schedule = params.scheduleVo;
            // The title field receives the activity id from the parameters.
            viewModel.title = params.activityId;
        }
    }

    @Override
    protected void initData() {
        presenter = new GoodSelectionPresenter();
    }

    @Override
    protected void initListeners() {
        // This hook uses the view model from initView and the presenter from initData, so both
        // must have run first; the presenter and view model hold references to each other from
        // here on.
        viewModel.binding = binding;
        viewModel.presenter = presenter;
        presenter.activity = this;
        presenter.viewModel = viewModel;
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        // Turns off group clicks on the expandable goods list.
        ViewUtils.disableGroupClick(binding.mExpandableListGoods);
        // Starts loading only after all the wiring above, because the presenter works through its
        // activity and viewModel fields.
        presenter.loadGoodList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the presenter's countdown on every resume, not only the first.
        presenter.startCountDown();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's loading when the screen is destroyed.
        presenter.cancelLoading();
    }

    @Override
    public String getUTPageName() {
        // Fixed page name this screen reports through getUTPageName.
        return "GOODS_LIST_PAGE";
    }
}
