/*
 * Holds cinema-list helpers behind a lazily created singleton. groupByDistrict reorders a list
 * into favourite, district and no-district groups, and flags the first item of each group as a
 * header. resolveCurrentCinema picks the cinema to show from the previous one, the stored cinema
 * and city codes, and a cached cinema list. When it falls back to the only cinema in a city, it
 * persists that pick. filterRecentCinemas narrows a list to cinemas found in the stored history.
 */
package com.quanonix.ticket.app.presenter.format;

import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CinemaManager {

    private CinemaManager(){
    }
    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * runs that only once.
     */
    private static class SingletonHolder {
        private static CinemaManager INSTANCE = new CinemaManager();
    }

    public static CinemaManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Output order is favourites, then named districts in the order each first appears, then
     * cinemas without a district. showDistrict is reset on every item and set only on each group's
     * first. Example: A (favourite), B (east), C (west), D (east), E (no district) become A*, B*,
     * D, C*, E*, where * marks showDistrict. Items are modified in place.
     */
    public List<CinemaVo> groupByDistrict(List<CinemaVo> cinemas) {
        Map<String, List<CinemaVo>> districtPartedCinemas = new LinkedHashMap<>();
        List<CinemaVo> list = new ArrayList<>();
        List<CinemaVo> favoriteCinemas = new ArrayList<>();
        List<CinemaVo> emptyDistrictCinemas = new ArrayList<>();

        for (CinemaVo item : cinemas) {
            item.showDistrict = false;
            if (item.isFavorite()) {
                favoriteCinemas.add(item);
                continue;
            }
            if (AppHelper.getInstance().isEmpty(item.getDistrict())){
                emptyDistrictCinemas.add(item);
                continue;
            }
            String currentDistrict = item.getDistrict();
            List<CinemaVo> newCinemaList = districtPartedCinemas.get(currentDistrict);
            if (newCinemaList == null) {
                newCinemaList = new ArrayList<>();
                newCinemaList.add(item);
                districtPartedCinemas.put(currentDistrict, newCinemaList);
            } else {
                newCinemaList.add(item);
            }
        }
        if (!AppHelper.getInstance().isEmpty(favoriteCinemas)) {
            favoriteCinemas.get(0).showDistrict = true;
            list.addAll(favoriteCinemas);

        }
        if (!AppHelper.getInstance().isEmpty(emptyDistrictCinemas)){
            emptyDistrictCinemas.get(0).showDistrict=true;
            // Added after all named districts, so the LinkedHashMap yields this group last.
            districtPartedCinemas.put("",emptyDistrictCinemas);
        }
        for (List<CinemaVo> partCinema : districtPartedCinemas.values()) {
            if (!AppHelper.getInstance().isEmpty(partCinema)) {
                partCinema.get(0).showDistrict=true;
                list.addAll(partCinema);
            }
        }
        return list;
    }

    /**
     * The stored cinema replaces the previous one when there is no previous one, when their link
     * ids differ, or when a refresh is requested; each replacement sets changeLoadedToFalse. With
     * no stored cinema, the previous one is kept unless the city step clears it.
     */
    public CinemaVo resolveCurrentCinema(CinemaVo previousCinema, boolean needRefreshCinema) {
        CinemaVo selectedCinema = PreferenceAccessor.getCinemaVo();
        CinemaVo resolveCinema = previousCinema;
        //优先匹配已经选中的影院
        if (selectedCinema != null) {
            if (resolveCinema == null) {
                resolveCinema = selectedCinema;
                resolveCinema.changeLoadedToFalse = true;
            } else if (resolveCinema != null && !resolveCinema.getCinemaLinkId().equals(selectedCinema.getCinemaLinkId())) {
                resolveCinema = selectedCinema;
                resolveCinema.changeLoadedToFalse = true;
            } else if (needRefreshCinema) {
                resolveCinema = selectedCinema;
                resolveCinema.changeLoadedToFalse = true;
            }
        }

        //匹配当前选择的城市
        if (!AppConfig.flavorConfig.isCloudTicket()) {
            String previousCityCode = PreferenceAccessor.getLastCity();
            String selectedCityCode = PreferenceAccessor.getSelectCityCode();

            if (previousCityCode != null) {
                if (!previousCityCode.equals(selectedCityCode)) {
                    resolveCinema = null;
                }
            }
            //只有一个影院
            String listCityCode = PreferenceAccessor.getCurrentCinemaListCityCode();
            // If the cached list belongs to the selected city and holds exactly one cinema, that
            // cinema becomes the choice. It is saved with the city and pushed to the H5 bridge as
            // the cinema base parameter.
            if (resolveCinema == null && listCityCode != null) {
                if (listCityCode.equals(selectedCityCode)) {
                    //列表中具有匹配的选城信息
                    List<CinemaVo> cinemaList = PreferenceAccessor.getCurrentCinemaList();
                    if (cinemaList != null && cinemaList.size() == 1) {
                        //只有一个影院,直接定位到该影院
                        if (listCityCode.equals(selectedCityCode)) {
                            resolveCinema = cinemaList.get(0);
                            resolveCinema.changeLoadedToFalse = true;
                            //更新选城缓存，和当前选择的影院
                            PreferenceAccessor.setLastCity(selectedCityCode);
                            PreferenceAccessor.setCinemaVo(resolveCinema);
                            H5BridgeHelper.ShopInfo info = new H5BridgeHelper.ShopInfo();
                            info.setLinkId(resolveCinema.cinemaLinkId());
                            info.setName(resolveCinema.getName());
                            info.setShortName(resolveCinema.getShortName());
                            info.setAddress(resolveCinema.getAddress());
                            H5BridgeHelper.putBaseParam("cinema", info);
                        }

                    }
                }
            }
        }


        return resolveCinema;
    }

    /**
     * 过滤最近购票影院，最多2条，如果没有购票记录，显示所有
     */
    public List<CinemaVo> filterRecentCinemas(List<CinemaVo> cinemaItems) {
        // Keeps at most two cinemas whose link id is in the stored history, in the order of
        // cinemaItems; a failure while reading the history counts as no history.
        List<CinemaVo> recentItems = new ArrayList<>(2);
        HashSet<String> historyCodes = null;
        try {
            historyCodes = PreferenceAccessor.getCinemaLinkIds();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cinemaItems != null) {
            if (historyCodes != null && historyCodes.size() > 0) {
                int count = 0;
                for (CinemaVo item : cinemaItems) {
                    if (historyCodes.contains(item.getCinemaLinkId())) {
                        recentItems.add(item);
                        if (++count >= 2) {
                            break;
                        }
                    }
                }
            }
            //如果没有最近影院，直接过滤全部影院
            if(recentItems.isEmpty()){
                // Returns the caller's own list rather than a copy, so changes to the result also
                // change the input; a null input yields an empty list.
                recentItems=cinemaItems;
            }
        }
        return recentItems;
    }
}
