/*
 * Stand-in for the old security guard SDK's initializer: 0 means the SDK started.
 */
package com.taobao.wireless.security.sdk.initialize;

import android.content.Context;

public interface IInitializeComponent {
    int initialize(Context context);
}
