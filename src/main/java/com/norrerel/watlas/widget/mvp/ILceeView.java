/*
 * Declares no members beyond IView and serves only as a distinct view type.
 */
package com.norrerel.watlas.widget.mvp;

public interface ILceeView extends IView {
}
