/*
 * Keeps the latest animated value and the one before it, both starting at 0. Each setValue shifts
 * current into previous, so readers can compute the step between ticks.
 */
package com.prisaro.movie.seat.animation;

public class AnimatedValueHolder {

    private static final float INITIAL_VALUE = 0;

    private float current;
    private float previous;

    public AnimatedValueHolder() {

        current = INITIAL_VALUE;
        previous = INITIAL_VALUE;

    }

    public void setValue(float value){
        previous = current;
        current = value;
    }
    public float getValue(){
        return current;
    }

    public float getPreviousValue(){
        return previous;
    }

}
