/*
 * Maps a normalized time to an eased fraction with one of three trigonometric curves, chosen by a
 * type that can be changed after construction. Every curve gives 0 at input 0 and 1 at input 1; at
 * 0.5 they give about 0.293 (IN), 0.707 (OUT) and 0.5 (INOUT).
 */
package com.prisaro.movie.seat.animation;

public class EaseInterpolator implements AInterpolator {

    private EaseType.Type type;

    public EaseInterpolator(EaseType.Type type){
        this.type =type;
    }
    @Override
    public void setType(EaseType.Type type) {
        this.type = type;
    }

    @Override
    public float getInterpolation(float input) {
        if(type == EaseType.Type.IN)
            return easeIn(input);
        else if(type == EaseType.Type.OUT)
            return easeOut(input);
        else if(type == EaseType.Type.INOUT)
            return easeInOut(input);
        // Type.Type and null fall through to 0, so an animator using this stays at startValue.
        return 0;
    }

    private float easeIn(float normalizedTime) {
        return (float) (-Math.cos(normalizedTime * (Math.PI / 2.0f)) + 1.0f);
    }

    private float easeOut(float normalizedTime) {
        return (float) (Math.sin(normalizedTime * (Math.PI / 2.0f)));
    }

    private float easeInOut(float normalizedTime) {
        return (float) (-0.5f * (Math.cos(Math.PI * normalizedTime) - 1.0f));
    }
}
