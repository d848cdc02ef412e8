/*
 * Shows the member's level rights as a data-bound list. onCreate reads a level code from the
 * launching Intent into a LevelRightsViewModel, gives that view model to the layout, and registers
 * which item layout renders each data class. The RecyclerView then gets a vertical
 * LinearLayoutManager and a spacing decoration. A span-size lookup defined for a grid layout gives
 * full-width rows to the first position and to level-info entries, and one cell to every other
 * item.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberLevelArgs;
import com.quanonix.ticket.app.presenter.viewmodel.LevelRightsViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelInfo;
import com.quanonix.ticket.app.presenter.vModel.AccountLevelRightsVo;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.binding.MineLevelRightsBinding;

import java.util.HashMap;
import java.util.Map;

public class MineLevelRightsActivity extends TicketActivity<MineLevelRightsBinding> {
    private GridLayoutManager gridLayoutManager;

    private LinearLayoutManager linearLayoutManager;

    LevelRightsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be assigned here before setViewModel and setDataMap below, since both calls
        // go through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_level_rights);

        viewModel = new LevelRightsViewModel(this);
        viewModel.setCurrentLevelCode(MemberLevelArgs.parseIntent(getIntent()).levelCode);
        binding.setViewModel(viewModel);

        // 注册数据-item layout绑定关系
        HashMap<String, Integer> map = new HashMap<>();
        // The keys are fully qualified class names and the values are item layout ids, one entry
        // per list item type: AccountLevelInfo entries use the list layout and
        // AccountLevelRightsVo entries use the single-right layout.
        map.put(AccountLevelInfo.class.getName(), R.layout.recyle_item_member_right_list);
        map.put(AccountLevelRightsVo.class.getName(), R.layout.recyle_item_member_right);
        binding.setDataMap(map);

        // The manager has to exist before initRecyclerView runs, because that method installs this
        // field on the list.
        linearLayoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false);
        initRecyclerView(binding.mRecyclerView);

    }

    private void initRecyclerView(final RecyclerView rv) {
        //分割线
        ItemSpacingDecoration Decoration = new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.common_layout_height_zero));

        rv.setLayoutManager(linearLayoutManager);
        rv.addItemDecoration(Decoration);
    }

    private void setupSpanSizeLookup() {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 第一项
                if (position == 0) {
                    return gridLayoutManager.getSpanCount();
                }

                // Any other position spans the whole row when the view model reports level info
                // there, and one cell otherwise, so with a span count of 3, three rights items
                // share one row.
                return viewModel.hasLevelInfoAt(position) ?
                        gridLayoutManager.getSpanCount() :
                        1;
            }
        });
    }


    void initListDecoration() {
        // This installs the same layout manager as initRecyclerView, but it reads the dimension
        // through TicketApplication's resources; each call adds one more decoration to the list.
        ItemSpacingDecoration spaceDecoration = new ItemSpacingDecoration(TicketApplication.getRes().getDimensionPixelSize(R.dimen.common_layout_height_zero));
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        binding.mRecyclerView.addItemDecoration(spaceDecoration);

    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the data-binding links to the view model when the screen goes away.
        if (binding != null) {
            binding.unbind();
        }
    }
}
