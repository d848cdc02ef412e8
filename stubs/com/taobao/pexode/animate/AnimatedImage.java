/*
 * Stand-in for the image decoder's AnimatedImage: decoded frames of an animation, freed by dispose().
 */
package com.taobao.pexode.animate;

public interface AnimatedImage {
    void dispose();
}
