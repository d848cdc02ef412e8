/*
 * Holds one still image for display: its URL and whether a play marker is shown over it.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class PhotoStillVo implements Serializable {
        public    String imageUrl;
        public    boolean showPlay;

        public PhotoStillVo (){}
        public PhotoStillVo (String imageUrl, boolean showPlay){
            this.imageUrl = imageUrl;
            this.showPlay = showPlay;
        }
}
