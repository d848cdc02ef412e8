/*
 * Link component whose host view gets a click listener that passes clicks to a LinkClickHandler
 * built from the instance's root component.
 */
package com.alibaba.aliweex.adapter.component;

import com.alibaba.aliweex.plugin.LinkClickHandler;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXA;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.ui.view.WXFrameLayout;

public class WXExtA extends WXA {

  public WXExtA(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
    super(instance, parent, basicComponentData);
  }

  @Override
  protected void onHostViewInitialized(WXFrameLayout host) {
    addClickListener(new OnClickListener() {
      @Override
      public void onHostViewClick() {
        new LinkClickHandler(getInstance().getRootComponent()).handleClick(WXExtA.this);
      }
    });
    // The listener is added before super, so the parent class sees it already registered.
    super.onHostViewInitialized(host);
  }

}
