/*
 * States EmptyView can show; HIDE hides it and reveals the bound view.
 */
package com.norrerel.watlas.widget.widget.emptyview;

public enum  EmptyType {
    ERROR,ERROR_EXTRA,ERROR_NONET,EMPTY,LOADING,HIDE
}
