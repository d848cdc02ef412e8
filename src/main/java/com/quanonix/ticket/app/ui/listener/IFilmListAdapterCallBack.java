/*
 * Declares two overloads of onClickBuyTicketBtn: one takes an int position and the other a
 * FilmSimpleVo.
 */
package com.quanonix.ticket.app.ui.listener;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public interface IFilmListAdapterCallBack {
    void onClickBuyTicketBtn(int positon);

    void onClickBuyTicketBtn(FilmSimpleVo vo);
}
