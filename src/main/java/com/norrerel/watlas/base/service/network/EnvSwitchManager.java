/*
 * Keeps a lazily created, process-wide list of environment switchers and passes each new EnvMode
 * to them in the order they were added.
 */
package com.norrerel.watlas.base.service.network;

import java.util.ArrayList;
import java.util.List;

public class EnvSwitchManager {
  private static EnvSwitchManager instance;
  private List<IEnvSwitcher> switchers;

  @SuppressWarnings("unused")
  private EnvSwitchManager() {

  }

  public synchronized static EnvSwitchManager getInstance() {
    if (instance == null) {
      instance = new EnvSwitchManager();
    }
    return instance;
  }

  public synchronized void addSwitcher(IEnvSwitcher switcher) {
    if (switchers == null) {
      switchers = new ArrayList<>();
    }
    switchers.add(switcher);
  }

  public void notifyEnvSwitch(EnvMode newEnv) {
    if (switchers == null) {
      return;
    }
    // Null entries are skipped. After clear the list is null, so notifications do nothing until a
    // switcher is added again.
    for (IEnvSwitcher switcher : switchers) {
      if (switcher == null) {
        continue;
      }
      switcher.switchEnv(newEnv);
    }
  }

  public void clear () {
    if (switchers != null) {
      switchers.clear();
      switchers = null;
    }
  }
}
