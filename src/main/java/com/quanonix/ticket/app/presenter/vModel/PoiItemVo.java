/*
 * Wraps an AMap search PoiItem for display. It forwards the item's text fields and precomputes
 * photo URLs, a distance label and a rating whenever an item is set through the constructor or
 * setPoiItem.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.text.DecimalFormat;
import java.util.List;

public class PoiItemVo {
    PoiItem poiItem;
    String[] photoUrls;

    String distanceText;
    String rating;

    /**
     * Leaves poiItem null, so setPoiItem must be called before any getter that reads from it.
     */
    public PoiItemVo() {
    }
    public PoiItemVo(PoiItem poiItem) {
        this.poiItem = poiItem;
        resolveFields();
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
        resolveFields();
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public String[] getPhotoUrls() {
        return photoUrls;
    }

    public String getTitle() {
        return poiItem.getTitle();
    }

    public String getSnippet() {
        return poiItem.getSnippet();
    }

    public String getTypeDes() {
        return poiItem.getTypeDes();
    }

    public String getDistanceText() {
        return distanceText;
    }

    public String getRating() {
        return rating;
    }

    public String getTel() {
        return poiItem.getTel();
    }

    /**
     * Returns null when the item has no photos.
     */
    public String getFirstPhotoUrl() {
        if (photoUrls != null && photoUrls.length > 0)
            return photoUrls[0];
        return null;
    }


    void resolveFields() {

        // photoUrls keeps the photo order, with one URL per Photo, and is assigned only when
        // photos exist.
        List<Photo> photos = poiItem.getPhotos();
        if (photos != null && !photos.isEmpty()) {
            int size = photos.size();
            photoUrls = new String[size];
            for (int i = 0; i < size; i++) {
                photoUrls[i] = photos.get(i).getUrl();
            }
        }
        // A distance of zero or less keeps this localized unknown text.
        distanceText = TicketBaseApplication.getStr(R.string.unknown);
        int distance = poiItem.getDistance();

        // Below 1000 the value is shown as it is, so 850 gives 850M. From 1000 up it is divided by
        // 1000 and shown with at most one decimal, so 1500 gives 1.5KM and 2000 gives 2KM.
        if (distance > 0) {
            if (distance < 1000) {
                distanceText = distance + "M";
            } else {
                DecimalFormat df = new DecimalFormat("##.#");
                distanceText = df.format(distance / 1000D) + "KM";
            }
        }
        PoiItemExtension extension = poiItem.getPoiExtension();
        if (extension != null) {
            rating = extension.getmRating();
        }
    }
}
