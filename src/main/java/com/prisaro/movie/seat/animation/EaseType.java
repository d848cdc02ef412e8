/*
 * Holds three float constants and the Type enum that EaseInterpolator switches on.
 */
package com.prisaro.movie.seat.animation;

public interface EaseType {
    public static float START =0;
    public static float DURATION =1;
    public static float DOMAIN =1;
    enum Type{
        IN,
        OUT,
        Type,
        INOUT
    };
}
