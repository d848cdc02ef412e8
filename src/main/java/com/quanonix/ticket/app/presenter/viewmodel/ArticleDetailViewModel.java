/*
 * Exposes an article's detail screen state to data binding: the header, the article, an image
 * address, a pull-enabled flag, a comment draft and a bindable list of comments. The constructor
 * builds every owned object and hands itself to the comment list adapter last. Setters compare the
 * new value with the stored one and call notifyPropertyChanged only on a real change, so the bound
 * UI re-reads just what moved. A logic object set from outside shares this state through the
 * contract getters.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.adapter.ArticleCommentListAdapter;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import rx.Observable;
import rx.functions.Action1;

public class ArticleDetailViewModel  extends BaseObservable implements ArticleDetailContract.View{

   
    CommonHeaderContract.View headerVm;
    /**
     * Created once as an ObservableArrayList; setComments and addComments change this same
     * instance, so the bound list sees inserts and clears instead of a replaced reference.
     */
    List<FilmCommentVo> comments;

    ArticleDetailContract.Logic logic;

    boolean pullEnabled;
    ArticleInfoExVo article;

    public StateViewModel refresh;

    ItemBinding itemView;

   

    String comment;
    String thumbImgUrl;

    ArticleCommentListAdapter adapter;

    @Override
    public void setLogic(ArticleDetailContract.Logic logic) {
        this.logic = logic;
    }

    @Override
    public ArticleDetailContract.Logic getLogic() {
        return this.logic;
    }

    @Override
    public CommonHeaderContract.View getHeaderVm() {
        return headerVm;
    }

    @Override
    public String getComment() {
        return this.comment;
    }

    @Override
    public void setComment(String comment) {
        // ObjectUtils.isEqual handles the comparison, so setting the same draft again fires no
        // notification.
        if (!ObjectUtils.isEqual(comment, this.comment)) {
            this.comment = comment;
            notifyPropertyChanged(166);
        }
    }

    @Override
    public ItemBinding getItemView() {
        return itemView;
    }


    @Override
    public List<FilmCommentVo> getComments() {
        return comments;
    }

    @Override
    public void setComments(List<FilmCommentVo> comments) {
        // Clearing first means a null or empty argument leaves the list empty; otherwise each
        // incoming item is marked non-deletable on the caller's objects before being added.
        this.comments.clear();
        if (comments != null && comments.size() > 0) {
            Observable.from(comments).subscribe(new Action1<FilmCommentVo>() {
                @Override
                public void call(FilmCommentVo it) {
                    it.setDeletable(false);
                }
            });
            this.comments.addAll(comments);
        }
    }

    @Override
    public void addComments(List<FilmCommentVo> comments) {
        // Appends as given, without the non-deletable marking that setComments applies.
        this.comments.addAll(comments);
    }

    @Override
    public void setArticle(ArticleInfoExVo article) {
        if (!ObjectUtils.isEqual(this.article, article)) {
            this.article = article;
            // One article change notifies two separate bound properties.
            notifyPropertyChanged(125);
            notifyPropertyChanged(318);
        }
    }

    @Override
    public ArticleInfoExVo getArticle() {
        return this.article;
    }

    @Override
    public boolean getPullEnabled() {
        return pullEnabled;
    }

    @Override
    public void setPullEnabled(boolean pullEnabled) {
        if (pullEnabled != this.pullEnabled) {
            this.pullEnabled = pullEnabled;
            notifyPropertyChanged(323);
        }
    }

    @Override
    public ArticleCommentListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public StateViewModel getRefresh() {
        return refresh;
    }

    @Override
    public String getImgUrl() {
        String s = thumbImgUrl;
        // The article's own image wins only if it starts with "http": an article address of
        // "/img/a.jpg" falls back to thumbImgUrl, and a null article or null address does too.
        if (this.article != null && this.article.getImgUrl() != null && this.article.getImgUrl().startsWith("http")) {
            s = this.article.getImgUrl();
        }
        return s;
    }

    @Override
    public void setThumbImgUrl(String thumbImgUrl) {
        this.thumbImgUrl = thumbImgUrl;
    }

    public ArticleDetailViewModel() {
        comments = new ObservableArrayList<>();
        refresh = new StateViewModel();

        adapter = new ArticleCommentListAdapter();

        
        headerVm = new HeaderVo(View.VISIBLE, TicketBaseApplication.getStr(R.string.iconf_xiangzuojiantou),8, null,
            TicketBaseApplication.getStr(R.string.article_detail_title));
        headerVm.setBottomDividerVisibility(View.GONE);
        itemView = ItemBinding.of(257, R.layout.listitem_comment_mvvm);
        refresh.setMessage(TicketApplication.getStr(R.string.system_error_tips));

        // Runs last, so the adapter receives a view model whose list, header and item binding are
        // already built.
        adapter.setVm(this);
    }


}
