/*
 * Shows the user's points. The MyPointsViewModel is created and starts loading before the layout
 * is inflated. The binding is then set, the view model is attached as a layout variable, and the
 * toolbar title is set. Finally the point text passed in the launching Intent is copied into the
 * view model's pointsText field, which the layout can display.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.PointArgsMapper;
import com.quanonix.ticket.app.presenter.viewmodel.MyPointsViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.MinePointsBinding;

public class MinePointsActivity extends TicketActivity<MinePointsBinding> {
    MyPointsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the other screens, the view model is created and its load starts before
        // setContentView and before super.onCreate.
        viewModel = new MyPointsViewModel();
        viewModel.setActivity(this);
        viewModel.loadPoints();

        // The binding is set before super.onCreate, so it already exists when the base class
        // initializes.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_points);
        super.onCreate(savedInstanceState);

        binding.setVm(viewModel);

        setToolbarTitle();
        loadPoints();
    }

    public void setToolbarTitle() {
        String title = getResources().getString(R.string.mine_points);
        binding.setTitle(title);
    }

    /**
     * Copies the point string from the Intent, unchanged, into the observable pointsText. Because
     * this runs after loadPoints on the view model was started, it writes that field directly.
     */
    public void loadPoints() {

        String text = PointArgsMapper.parseIntent(getIntent()).point;

        viewModel.pointsText.set(text);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().dismissAll();
        binding.unbind();
    }
}
