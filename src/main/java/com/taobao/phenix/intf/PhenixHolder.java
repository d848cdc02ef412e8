package com.taobao.phenix.intf;

import com.taobao.phenix.loader.LocalSchemeHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the image library's registrations; the local scheme handlers are asked in the order
 * they were added.
 */
public class PhenixHolder {

  private static final PhenixHolder INSTANCE = new PhenixHolder();

  /**
   * Copy-on-write so handlers can be added while a request loops over them; a running loop sees
   * the list as it was when it began.
   */
  private final List<LocalSchemeHandler> localSchemeHandlers = new CopyOnWriteArrayList<>();

  public static PhenixHolder getInstance() {
    return INSTANCE;
  }

  public void addLocalSchemeHandler(LocalSchemeHandler handler) {
    localSchemeHandlers.add(handler);
  }

  public List<LocalSchemeHandler> getLocalSchemeHandlers() {
    // Hands out the live list, so later additions show up in later loops.
    return localSchemeHandlers;
  }
}
