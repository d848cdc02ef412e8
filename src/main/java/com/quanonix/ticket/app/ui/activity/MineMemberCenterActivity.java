/*
 * Member center screen. It makes the status bar transparent, builds an AccountLevelViewModel,
 * starts loading the account level, and gives the view model both the binding and a place in the
 * layout. It then sets up two lists, a horizontal snapping benefits list and a vertical rules
 * list, which share one spacing decoration.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.viewmodel.AccountLevelViewModel;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.binding.MineMemberCenterBinding;
import com.quanonix.ticket.common.util.ToolbarHelper;

public class MineMemberCenterActivity extends TicketActivity<MineMemberCenterBinding> {
    AccountLevelViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 23 and above, LAYOUT_FULLSCREEN lets the content draw under the transparent
        // status bar, and LIGHT_STATUS_BAR switches the status bar icons to dark. LIGHT_STATUS_BAR
        // only exists from API 23, which is why this check is here.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
            getWindow().getDecorView()
                       .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_member_center);

        viewModel = new AccountLevelViewModel(this);
        viewModel.loadAccountLevel();
        // The view model receives the binding object itself as well as being set as a layout
        // variable below.
        viewModel.setBinding(binding);

        binding.setViewModel(viewModel);

        int layoutId = R.layout.recyle_item_member_level;
        // As in the other member screens, these "color" variables are given item layout ids: the
        // level item layout for the bottom and the right item layout for the top.
        binding.setBottomColor(layoutId);

        layoutId = R.layout.recyle_item_member_right;
        binding.setTopColor(layoutId);

        initRecyclerViews();
    }

    /**
     * Passes the tapped view, its position and the common_toolbar dimension to ToolbarHelper to
     * adjust the toolbar.
     */
    public void onItemClick(View view, int pos) {
        ToolbarHelper.adjustToolbar(this, view, pos, R.dimen.common_toolbar);
    }

    void initRecyclerViews() {
        // A single decoration instance is shared by both lists, so they use the same gap size.
        ItemSpacingDecoration spaceDecoration = new ItemSpacingDecoration(TicketApplication.getRes().getDimensionPixelSize(R.dimen.common_layout_height_zero));

        binding.benefitsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.benefitsList.addItemDecoration(spaceDecoration);
        // LinearSnapHelper makes a horizontal fling come to rest with the item nearest the center
        // snapped into place.
        androidx.recyclerview.widget.LinearSnapHelper snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.benefitsList);

        // The rules list scrolls vertically and has no snapping.
        binding.rulesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rulesList.addItemDecoration(spaceDecoration);

    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the data-binding links when the screen is destroyed.
        if (binding != null) {
            binding.unbind();
        }
    }

}
