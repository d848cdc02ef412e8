/*
 * Shows one film comment and its replies through FilmCommentDetailViewModel. The view model is
 * built from the launch intent and given this activity and the list view. It starts loading before
 * super.onCreate, and then the binding receives it; getVm returns the same instance.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.viewmodel.FilmCommentDetailViewModel;
import com.quanonix.ticket.binding.CommentReplyBinding;

public class FilmCommentReplyActivity extends TicketActivity<CommentReplyBinding> {
    FilmCommentDetailViewModel viewModel;
    private FilmCommentVo comment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_reply);
        viewModel=new FilmCommentDetailViewModel(getIntent());
        viewModel.setActivity(this);
        viewModel.bindListView(binding.commentList);
        viewModel.refresh();
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the data binding's listeners on the view model when the activity is destroyed.
        binding.unbind();
    }
}
