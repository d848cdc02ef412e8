// Stand-in for Weex's navigator bar setter (outside SDK, not fetched): how a page pushes and pops
// pages through its host.
package com.taobao.weex.appfram.navigator;

public interface IActivityNavBarSetter {
    boolean push(String param);

    boolean pop(String param);
}
