/*
 * Stand-in for the image pipeline's Releasable: something holding resources to give back.
 */
package com.taobao.rxm.common;

public interface Releasable {
    void release();
}
