/*
 * Goods selection screen with a category list and a goods list whose headers stay pinned.
 * GoodSelectionViewModel gets the binding and this activity as its IAnimationCallBack, so it can
 * drive the summary panel through show, hide and isShowing. The model's adapter and scroll
 * listener are attached to the goods list, and the Intent is handled last. onResume restarts the
 * model's countdown; onDestroy destroys the model and then unbinds.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.GoodSelectionViewModel;
import com.quanonix.ticket.app.ui.listener.IAnimationCallBack;
import com.quanonix.ticket.app.ui.widget.TopLayoutManager;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.app.ui.widget.pinnedheader.PinnedHeaderDecoration;
import com.quanonix.ticket.binding.ActivitySelectGoodsBinding;

public class SelectGoodsActivity extends TicketActivity<ActivitySelectGoodsBinding> implements IAnimationCallBack {

    Animation showSummaryAnim;
    Animation showAlphaAnim;
    Animation hideSummaryAnim;
    Animation hideAlphaAnim;

    GoodSelectionViewModel goodsVm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_goods);

        goodsVm = new GoodSelectionViewModel(this);
        // The model gets the binding and the animation callback before the lists are set up and
        // before setViewModel.
        goodsVm.setBinding(binding);
        goodsVm.setAnimationCallBack(this);
        initRecyclerViews();

        binding.setViewModel(goodsVm);
        binding.setSelectedCategory(R.layout.recycle_item_goods_category);

        // handleIntent runs last, once the adapter, scroll listener and view-model binding are all
        // in place.
        goodsVm.handleIntent(getIntent());
    }

    private void initRecyclerViews() {
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(0);
        binding.categoryList.addItemDecoration(itemDecoration);

        binding.goodsList.setLayoutManager(new TopLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.goodsList.addItemDecoration(new PinnedHeaderDecoration());
        // The adapter and scroll listener are fields of the model, so the model must be
        // constructed before initRecyclerViews.
        binding.goodsList.setAdapter(goodsVm.groupAdapter);
        // setOnScrollListener fills a single slot and replaces any listener set earlier the same
        // way.
        binding.goodsList.setOnScrollListener(goodsVm.scrollListener);
    }

    @Override
    public void show() {
        // Both show animations are loaded on first use and reused for every later call.
        if (showSummaryAnim == null) {
            showSummaryAnim = AnimationUtils.loadAnimation(binding.summaryContainer.getContext(),
                    R.anim.show_summary);

            showAlphaAnim = AnimationUtils.loadAnimation(binding.summaryContainer.getContext(),
                    R.anim.alpha_show_half_second);
        }
        binding.summaryView.clearAnimation();
        binding.summaryContainer.clearAnimation();
        // The container is made visible before the animations start, so the slide and fade are
        // drawn.
        binding.summaryContainer.setVisibility(View.VISIBLE);
        binding.summaryView.startAnimation(showSummaryAnim);
        binding.summaryContainer.startAnimation(showAlphaAnim);
    }

    @Override
    public void hide() {
        // Already hidden means nothing happens, so repeated calls do not restart the hide
        // animation.
        if (binding.summaryContainer.getVisibility() == View.VISIBLE) {
            if (hideSummaryAnim == null) {
                hideSummaryAnim = AnimationUtils.loadAnimation(binding.summaryContainer
                        .getContext(), R.anim.hide_summary);

                hideAlphaAnim = AnimationUtils.loadAnimation(binding.summaryContainer.getContext(),
                        R.anim.alpha_hide_half_second);

                // The container goes GONE only when the summaryView slide ends; meanwhile it fades
                // out.
                hideSummaryAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.summaryContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            binding.summaryContainer.clearAnimation();
            binding.summaryView.clearAnimation();
            binding.summaryView.startAnimation(hideSummaryAnim);
            binding.summaryContainer.startAnimation(hideAlphaAnim);
        }
    }

    @Override
    public boolean isShowing() {
        // GONE is set only at the end of the hide slide, so this stays true from show() until that
        // animation finishes.
        return binding.summaryContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public BaseVM getVm() {
        return goodsVm;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (goodsVm != null) {
            // The countdown is started again on every resume, including the first one right after
            // onCreate.
            goodsVm.startCountDown();
        }
    }

    @Override
    protected void onDestroy() {
        // The model is destroyed before the binding is unbound and before super.onDestroy.
        if (goodsVm != null) {
            goodsVm.destroy();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    @Override
    public String getUTPageName() {
        return "GOODS_LIST_PAGE";
    }

}
