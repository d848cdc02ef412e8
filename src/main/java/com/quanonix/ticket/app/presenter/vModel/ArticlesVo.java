package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ArticleExMo;
import com.quanonix.ticket.biz.model.ArticlesMo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of articles with its paging counters.
 */
public class ArticlesVo extends BaseVo<ArticlesMo> {

    private List<ArticleExVo> articles;

    public ArticlesVo(ArticlesMo mo) {
        super(mo);
    }

    /**
     * The page's articles in server order; empty when the page holds none.
     */
    public List<ArticleExVo> getArticles() {
        // Built on the first call and then reused; later changes to mo do not show here.
        if (articles == null) {
            articles = new ArrayList<>();
            // The loop runs only when isNotNull allows it; otherwise the list stays empty.
            if (mo != null && mo.isNotNull()) {
                for (ArticleExMo articleExMo : mo.articleDetails) {
                    articles.add(new ArticleExVo(articleExMo));
                }
            }
        }
        return articles;
    }
}
