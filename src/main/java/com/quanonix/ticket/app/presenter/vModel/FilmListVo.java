/*
 * Turns a list of FilmSimpleMo into FilmSimpleVo items for either the hot list or the coming-soon
 * list. For coming-soon films it marks where each release-date group starts and ends.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class FilmListVo extends BaseVo<List<FilmSimpleMo>> {
    private String filmType; // filmTypeHot, filmTypeComing
    private List<FilmSimpleVo> filmList;

    public FilmListVo(List<FilmSimpleMo> filmSimpleList, String filmType) {
        super(filmSimpleList);
        this.filmType = filmType;
        classifyFilm();
    }

    /**
     * Rebuilds filmList on each call. Empty input or an empty filmType returns early and leaves
     * filmList as it was, which is null after the constructor; hasFilms allows for that. Any
     * filmType other than the two known values yields an empty list.
     */
    public void classifyFilm() {
        if (AppHelper.getInstance().isEmpty(this.mo) || AppHelper.getInstance().isEmpty(filmType))
            return;
        filmList = new ArrayList<>();
        FilmSimpleVo prevFilmSimpleVo = null;
        for (int i = 0; i < mo.size(); i++) {
            FilmSimpleMo simpleMo = mo.get(i);
            if (!AppHelper.getInstance().isEmpty(simpleMo)) {
                if ("filmTypeHot".equals(filmType)) {
                    FilmSimpleVo simpleVo = new FilmSimpleVo(simpleMo);
                    simpleVo.setFilmListType("filmTypeHot");
                    filmList.add(simpleVo);
                } else if ("filmTypeComing".equals(filmType)) {
                    FilmSimpleVo simpleVo = new FilmSimpleVo(simpleMo);
                    simpleVo.setFilmListType("filmTypeComing");
                    if (prevFilmSimpleVo != null) {
                        // A new group starts whenever comingDate differs from the previous film's.
                        // For dates A, A, B, the first and third films become headers, and the
                        // second is marked as the last film of group A.
                        simpleVo.setComingDateHeader(!ObjectUtils.isEqual(prevFilmSimpleVo.getComingDate(), simpleVo.getComingDate()));
                        if (simpleVo.isComingDateHeader()) {
                            //前面一条影片是当前日期分组的最后一条
                            prevFilmSimpleVo.setLastFilm(true);
                        }
                    } else {
                        simpleVo.setComingDateHeader(true);
                    }
                    prevFilmSimpleVo = simpleVo;
                    filmList.add(simpleVo);
                }
            }
        }
        // Marks the final item as the last of its group. This runs for hot lists too, not only
        // coming-soon lists.
        if (filmList.size() > 0) {
            //最后一个也是当前日期分组的最后一条
            filmList.get(filmList.size() - 1).setLastFilm(true);
        }

    }

    public List<FilmSimpleVo> getFilmList() {
        return filmList;
    }

    public boolean hasFilms() {
        return (filmList != null && filmList.size() > 0);
    }

}
