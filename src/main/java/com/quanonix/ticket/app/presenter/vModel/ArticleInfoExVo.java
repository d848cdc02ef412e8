/*
 * Exposes article detail fields from the model, wraps the nested film in a FilmSimpleVo at
 * construction and renders the HTML content to a Spanned on demand.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.quanonix.ticket.biz.model.ArticleInfoExMo;

public class ArticleInfoExVo extends BaseVo<ArticleInfoExMo> {

    FilmSimpleVo film;

    public ArticleInfoExVo(ArticleInfoExMo mo) {
        super(mo);
        // film stays null when the model or its film is missing; the other getters read mo
        // directly and need a non-null model.
        if (mo != null && mo.film != null) {
            film = new FilmSimpleVo(mo.film);
        }

    }

    public String getId() {
        return mo.id;
    }

    public String getType() {
        return mo.type;
    }

    public String getContent() {
        return mo.content;
    }

    public Spanned getSpannedContent() {
        // Returns null, not empty text, for null or empty content; the HTML is parsed again on
        // every call.
        Spanned spanned = null;
        if (!TextUtils.isEmpty(mo.content)) {
            spanned = Html.fromHtml(mo.content);
        }

        return spanned;
    }

    public String getTitle() {
        return mo.title;
    }

    public String getImgUrl() {
        return mo.imgUrl;
    }

    public String getPublishDate() {
        return mo.publishDate;
    }

    public String getAuthor() {
        return mo.author;
    }

    public FilmSimpleVo getFilm() {
        return film;
    }
}
