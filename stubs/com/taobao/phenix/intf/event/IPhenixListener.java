/*
 * Stand-in for the image library's event listener (outside SDK, not fetched): told of one event of a
 * request.
 */
package com.taobao.phenix.intf.event;

public interface IPhenixListener<T> {
    boolean onHappen(T event);
}
