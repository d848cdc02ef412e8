/*
 * Maps environment name strings to the app's three modes and to the network library's ENV values.
 * Matching is exact and case-sensitive, and null or any unknown name falls back to online.
 */
package com.norrerel.watlas.base.service.network;

import anet.channel.entity.ENV;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public enum EnvMode {
  /** 线上环境 */
  ONLINE("online"),
  /** 预发环境 */
  PRE("pre"),
  /** 日常环境 */
  DAILY("daily");

  public final String envName;

  EnvMode(String name) {
    this.envName = name;
  }

  public static EnvMode parse(String name) {
    if (name == null) {
      return ONLINE;
    }
    switch (name) {
      case "pre":
        return PRE;
      case "daily":
        return DAILY;
      default:
        return ONLINE;
    }
  }

  /**
   * Here pre becomes PREPARE and daily becomes TEST.
   */
  public static ENV parseEnv (String name) {
    if (name == null) {
      return ENV.ONLINE;
    }
    switch (name) {
      case "pre":
        return ENV.PREPARE;
      case "daily":
        return ENV.TEST;
      default:
        return ENV.ONLINE;
    }
  }

}
