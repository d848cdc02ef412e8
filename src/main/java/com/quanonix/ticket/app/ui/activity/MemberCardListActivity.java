/*
 * Member card list opened through the "/yunzhi/mallCardList" route. The MemberCardListViewModel is
 * created and attached to this activity before the layout and the base onCreate. The binding then
 * takes the model's item layout and the model receives a new CodesPageAdapter. List taps go to
 * selectCard behind a short lock on each row, and addEmptyFooter appends an end-of-list row when
 * it is called.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardListViewModel;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.binding.MemberCardListBinding;

@Route(path = "/yunzhi/mallCardList")
public class MemberCardListActivity extends TicketActivity<MemberCardListBinding> {

    private MemberCardListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewModel = new MemberCardListViewModel(savedInstanceState, getIntent());
        viewModel.attachActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_list);
        super.onCreate(savedInstanceState);
        // The item layout comes from the model rather than from a fixed resource.
        binding.setPosition(viewModel.getLayoutRes());
        initAdapter();
        initItemClickListener();
        binding.setViewModel(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    private void initAdapter() {
        // The adapter is only handed to the view model; the activity keeps no reference of its
        // own.
        CodesPageAdapter adapter = new CodesPageAdapter(this, null);
        viewModel.setCodesAdapter(adapter);
    }

    private void initItemClickListener() {
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, final View clickedView, int i, long l) {
                // ignore repeated clicks within 500 ms
                if(clickedView.getTag(R.id.click_tag) != null){
                    return;
                }
                clickedView.setTag(R.id.click_tag, "");
                viewModel.selectCard(i);
                clickedView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickedView.setTag(R.id.click_tag, null);
                    }
                }, 500);
            }
        });
    }

    public void addEmptyFooter(){
        // The footer is inflated with a null parent, so no layout params come from the XML root.
        // They are set here as AbsListView params, matching the width and wrapping the height,
        // which is the params type a ListView footer needs.
        LinearLayout footer_view = (LinearLayout)getLayoutInflater().inflate(R.layout.item_nothing_more,null);
        footer_view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The footer is skipped when the binding has no list view.
        if (binding.listView != null) {
            binding.listView.addFooterView(footer_view);
        }

    }
}
