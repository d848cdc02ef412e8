/*
 * Shows one article in one of two layouts, chosen by the article's type code. onCreate sets the
 * content view and binds the toolbar, scroll container and title. It then creates the presenter,
 * attaches this view and hands the presenter the launch intent. showArticle, from the contract
 * interface, inflates the matching template into the scroll container and fills it through a view
 * holder. A scroll listener ties the toolbar's opacity to the scroll offset.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.contract.AArticleDetailContract;
import com.quanonix.ticket.app.presenter.booking.ArticleDetailPresenter;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.widget.InterceptedScrollView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.ArticleDetailBinding;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.PicassoHolder;

public class ArticleDetailActivity extends TicketActivity<ArticleDetailBinding> implements AArticleDetailContract.View {

    /**
     * Toolbar. It starts fully transparent, and its alpha then follows the scroll position.
     */
    @BindView(R.id.toolbar)
    View view;

    @BindView(R.id.layout_content)
    ScrollView content;

    @BindView(R.id.ihb_tv_name)
    TextView title;

    AArticleDetailContract.ArticleDetailPresenter presenter;

    Tmp1VH textHolder;

    Tmp2VH activityHolder;

    /**
     * Type codes compared with getArticleType(). Any other value makes showArticle display
     * nothing.
     */
    private final int typeText = 0;

    private final int typeActivity = 1;

    ArticleVo article;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already non-null while the base
        // class runs.
        binding = DataBindingUtil.setContentView(this, R.layout.discovery_article_detail);
        super.onCreate(savedInstanceState);
        // Must follow setContentView, since the bound ids are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        view.setAlpha(0f);
        presenter = new ArticleDetailPresenter(this);
        presenter.attachView(this);
        binding.setClickListener(onClickBackListener);
        // The presenter gets the intent only after attachView, so it already holds this view when
        // it starts working on the intent.
        presenter.handleIntent(getIntent());
        // toolbar fades in over the first 520px of scrolling
        int ydelta = 520;
        // Alpha is scrollY / 520, capped at 1. A scrollY of 260 gives 0.5, and a scrollY of 1040
        // gives 2, which is clamped to 1 (fully opaque).
        binding.scrollView.changed = (scrollX, scrollY, oldx, oldy) -> {
            float y =   scrollY / (float)ydelta;
            if (y >1)
                y = 1;
            view.setAlpha(y);
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    void initViews() {

    }

    void setTitleRes(int res) {
        title.setText(res);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showArticle(ArticleVo vo) {
        // Kept in a field because showTextArticle and showActivityArticle read it instead of
        // taking a parameter.
        this.article = vo;
        if (article.getArticleType() == typeText) {
            showTextArticle();
        } else if (article.getArticleType() == typeActivity) {
            showActivityArticle();
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void showLoadingDialog() {
        DialogManager.getInstance().showLoading(this, null, false);
    }

    @Override
    public void hideLoadingDialog() {
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void failed(String msg) {
        AppHelper.getInstance().showToast(this, msg);
    }



    /**
     * Inflates template 1, appends it to the scroll container and fills the image, title, author
     * and content. Content is parsed as HTML. When it is null, tvContent keeps its layout text.
     */
    void showTextArticle() {
        setTitleRes(R.string.news_article_title);
        // With a null parent the root's layout_ attributes are dropped, and addView then gives it
        // the container's default params.
        View view = getLayoutInflater().inflate(R.layout.discovery_article_detail_tmp1,null);
        content.addView(view);
        textHolder = new Tmp1VH(view);

        initImage(textHolder.ivImg);
        // The same default image is used as placeholder and as error image: it shows while loading
        // and stays if the load fails.
        PicassoHolder.getInstance().getPicasso().load(article.getImgUrl())
                .placeholder(R.mipmap.default_article_img)
                .error(R.mipmap.default_article_img)
                .into(textHolder.ivImg);

        textHolder.tvTitle.setText(article.getTitle());
        textHolder.tvAuthor.setText(article.getAuthor());
        if (article.getContent() != null)
            textHolder.tvContent.setText(Html.fromHtml(article.getContent()));
    }

    void initImage(ImageView view) {
    }

    /**
     * Same flow as showTextArticle, but with template 2. The time line joins begin and end, so a
     * begin of 10:00 and an end of 12:00 show as "10:00 - 12:00".
     */
    void showActivityArticle() {
        setTitleRes(R.string.activity_article_title);
        View view = getLayoutInflater().inflate(R.layout.discovery_article_detail_tmp2,null);
        content.addView(view);
        activityHolder = new Tmp2VH(view);

        initImage(activityHolder.ivImg);
        PicassoHolder.getInstance().getPicasso().load(article.getImgUrl())
                .placeholder(R.mipmap.default_article_img)
                .error(R.mipmap.default_article_img)
                .into(activityHolder.ivImg);

        activityHolder.tvTitle.setText(article.getTitle());
        activityHolder.tvSlogan.setText(article.getSlogans());
        activityHolder.tvTime.setText(article.getBeginTime() + " - " + article.getEndTime());
        activityHolder.tvIntro.setText(article.getBriefing());
        activityHolder.tvRules.setText(article.getRule());
    }

    /**
     * Holds the views of template 1. Its constructor binds the fields from the inflated root, so
     * it must be created after the inflate.
     */
    static class Tmp1VH {

        @BindView(R.id.iv_img)
        ImageView ivImg;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_author_label)
        TextView tvAuthorLabel;

        @BindView(R.id.tv_author)
        TextView tvAuthor;

        @BindView(R.id.tv_content)
        TextView tvContent;

        Tmp1VH(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of template 2, bound the same way as Tmp1VH.
     */
    static class Tmp2VH {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_slogan_label)
        TextView tvSloganLabel;

        @BindView(R.id.tv_slogan)
        TextView tvSlogan;

        @BindView(R.id.tv_time_label)
        TextView tvTimeLabel;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_intro_title)
        TextView tvIntroTitle;

        @BindView(R.id.tv_intro)
        TextView tvIntro;

        @BindView(R.id.tv_rules_title)
        TextView tvRulesTitle;

        @BindView(R.id.tv_rules)
        TextView tvRules;

        Tmp2VH(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
