/*
 * Shows the article list. It sets the layout, creates an ArticleListViewModel tied to this
 * activity and hands it to the data binding. getVm exposes that model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.ArticleListViewModel;
import com.quanonix.ticket.binding.ActivityArticleListBinding;

public class ArticleListActivity extends TicketActivity<ActivityArticleListBinding> {

    private ArticleListViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view and binding are set before super.onCreate, and the view model is
        // created after it. getVm therefore returns null until onCreate has run.
        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_article_list);
        super.onCreate(savedInstanceState);

        viewModel = new ArticleListViewModel();
        viewModel.setActivity(this);
        binding.setStatusColor(R.layout.recycle_article_item);
        binding.setViewModel(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }
}
