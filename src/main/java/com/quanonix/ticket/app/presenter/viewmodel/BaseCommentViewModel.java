/*
 * Holds the bindable state that comment-list screens share: the list listener, input hint, empty
 * view, toolbar, loading and has-more flags, summary text and the comment adapter data. Subclasses
 * fill these fields and build the toolbar.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public abstract class BaseCommentViewModel extends ActivityViewModel {
    public CommentListView.CommentListViewListener commentListener;
    public ObservableField<String> hint = new ObservableField<>();
    public StateViewModel emptyState = new StateViewModel();
    public HeaderVo toolbar;
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<String> summary = new ObservableField<>();
    public ObservableField<AdapterData<FilmCommentVo>> comments = new ObservableField();
    public ObservableBoolean hasMore = new ObservableBoolean(false);

    /**
     * Subclasses create the toolbar header here; nothing in this class calls it.
     */
    public abstract void initToolbar();
}
