/*
 * Extends the platform Interpolator with a setter that switches easing type.
 */
package com.prisaro.movie.seat.animation;

import android.view.animation.Interpolator;

public interface  AInterpolator  extends Interpolator{
    public void setType(EaseType.Type type);
}
