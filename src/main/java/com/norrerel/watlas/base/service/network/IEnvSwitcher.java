/*
 * Callback that EnvSwitchManager invokes with the newly selected mode.
 */
package com.norrerel.watlas.base.service.network;

public interface IEnvSwitcher {
  void switchEnv(EnvMode newEnv);
}
