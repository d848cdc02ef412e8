/*
 * Calls super.onCreate first, then creates the view model, sets the layout and binds the two
 * together, and hands the view model to the base class through getVm.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.NewArticleListViewModel;
import com.quanonix.ticket.binding.ActivityNewArticleListBinding;

/**
 * Article list page backed by NewArticleListViewModel.
 */
public class NewArticleListActivity extends TicketActivity<ActivityNewArticleListBinding> {
    NewArticleListViewModel viewModel;
    @Override
    public BaseVM getVm() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getVm returns null until this line runs, because super.onCreate has already finished.
        viewModel = new NewArticleListViewModel(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_article_list);
        binding.setViewModel(viewModel);
    }

    public NewArticleListViewModel getViewModel() {
        return viewModel;
    }
}
