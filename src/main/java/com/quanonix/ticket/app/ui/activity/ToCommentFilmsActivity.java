/*
 * Lists films still open for comment. It binds the layout and builds a CommentFilmsViewModel on
 * this activity. It then gives the view model the growth info read from the intent, passes the row
 * layout to the binding, attaches the view model and starts loadFilms. getVm exposes the view
 * model, and onDestroy unbinds.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.GrowthArgsMapper;
import com.quanonix.ticket.app.presenter.viewmodel.CommentFilmsViewModel;
import com.quanonix.ticket.binding.ActivityToCommentFilmsBinding;

/**
 * 待评价影片: the films the user can still comment on.
 */
public class ToCommentFilmsActivity extends TicketActivity<ActivityToCommentFilmsBinding> {

    private CommentFilmsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_to_comment_films);
        super.onCreate(savedInstanceState);

        viewModel = new CommentFilmsViewModel(this);
        // growthInfo is assigned directly on the field before loadFilms, so that call already has
        // it.
        viewModel.growthInfo = GrowthArgsMapper.argsFromIntent(getIntent());
        // The list binding takes the row layout through this setter.
        binding.setPosition(R.layout.item_to_comment_film);
        binding.setViewModel(viewModel);
        // Loading starts last, once the binding holds both the row layout and the view model.
        viewModel.loadFilms();
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
