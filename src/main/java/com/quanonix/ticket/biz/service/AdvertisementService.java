/*
 * Abstract ShawshankService subclass declaring the advertisement and activity calls. Every method
 * is void, takes a caller-chosen int requestId, and hands its result only through an
 * MtopResultListener typed to the model it yields, so subclasses decide how requests are sent and
 * when the listener fires.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.model.ActivityViewDetailMo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.DrawActivityInfoMo;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import java.util.List;

public abstract class AdvertisementService extends ShawshankService {

    public abstract void getActivityDetail(int requestId, String activityId, String cinemaLinkId, MtopResultListener<ActivityDetailMo> result);

    public abstract void getActivityViewDetail(int requestId, String activityViewCode, String cinemaLinkId, MtopResultListener<ActivityViewDetailMo> result);

    /**
     * Same parameters and result type as getActivityViewDetail; in the shown code the two differ
     * only by name.
     */
    public abstract void getActivityViewDetailNoSession(int requestId, String activityViewCode, String cinemaLinkId, MtopResultListener<ActivityViewDetailMo> result);

    public abstract void drawActivity(int requestId, String activityViewCode, String cinemaLinkId, MtopResultListener<DrawActivityInfoMo> result);

    /**
     * IllegalArgumentException is unchecked, so declaring it does not force callers to catch it.
     */
    public abstract void getAdvertisement(int requestId, MtopResultListener<AdvertisementMo> result) throws IllegalArgumentException;

    /**
     * Takes city code and advert type as loose Strings, while getAdvertisements takes a built
     * request object; both yield a list of AdvertisementMo.
     */
    public abstract void getAdvertisementsByCity(int requestId, String cityCode, String advertType, MtopResultListener<List<AdvertisementMo>> result);

    public abstract void getAdvertisements(int requestId, GetAdvertisementsRequest request, MtopResultListener<List<AdvertisementMo>> result);
}
