/*
 * Single-method callback that receives only the int position of a clicked item.
 */
package com.quanonix.mvvm.adapter.listener;

public interface OnClickListener {

    void onClick(int position);

}
