/*
 * Message list screen that hands loading and item handling to a FilmCommentViewModel. The view
 * model and both list listeners are set up before super.onCreate, so they exist during the base
 * class setup. Scrolling for more calls loadComments, and tapping a row calls openParentComment
 * with that row's position.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.FilmCommentViewModel;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.ActivityMessageCommonBinding;

public class MyMessageActivity extends TicketActivity<ActivityMessageCommonBinding> {
    private FilmCommentViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewModel = new FilmCommentViewModel();
        viewModel.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_common);
        bindListeners();
        super.onCreate(savedInstanceState);
        // The binding's count variable gets the list item layout id.
        binding.setCount(R.layout.listitem_message);
        binding.setViewModel(viewModel);
    }

    private void bindListeners() {
        binding.commentList.setCommentListViewListener(new CommentListView.CommentListViewListener() {
            @Override
            public void onLoadMore() {
                // Each load-more event from the comment list starts another loadComments call;
                // paging state is kept in the view model.
                viewModel.loadComments();
            }
        });
        binding.commentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewModel.openParentComment(position);
            }
        });
    }

    @Override
    public BaseVM getVm() {
        // Gives the base activity the same view model that is bound to the layout.
        return viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog left open when the screen is destroyed.
        DialogManager.getInstance().dismissLoading();
    }
}
