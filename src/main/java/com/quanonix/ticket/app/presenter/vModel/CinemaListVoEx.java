/*
 * Wraps a list of CinemaMo as CinemaVo objects and collects each cinema's name in the same pass.
 * cinemaVos and listCinemaName therefore line up by index.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.util.AppHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaListVoEx extends BaseVo<List<CinemaMo>> implements Serializable{

    private List<CinemaVo> favouriteAndCardCinema = new ArrayList<>();
    private List<CinemaVo> ordinaryCinema = new ArrayList<>();
    private List<CinemaVo> cinemaVos = new ArrayList<>();// 全部影院的CinemaVo
    /**
     * Null when mo is empty, while cinemaVos is then an empty list, so callers must handle both
     * cases.
     */
    private ArrayList<String> listCinemaName;

    public CinemaListVoEx(List<CinemaMo> mo) {
        super(mo);
        buildCinemaList();
    }

    /**
     * Entries that AppHelper reports as empty are skipped in both lists, so each name stays at the
     * same index as its CinemaVo.
     */
    private void buildCinemaList(){
        if(AppHelper.getInstance().isEmpty(mo)){
            return;
        }
        listCinemaName = new ArrayList<>();
        for(CinemaMo cinemaMo : mo){
            if(AppHelper.getInstance().isEmpty(cinemaMo)){
                continue;
            }
            CinemaVo cinemaVo = new CinemaVo(cinemaMo);
            cinemaVos.add(cinemaVo);
            listCinemaName.add(cinemaMo.cinemaName);
        }
    }

    public List<CinemaVo> getCinemaVos() {
        return cinemaVos;
    }

    public ArrayList<String> getListCinemaName() {
        return listCinemaName;
    }
}
