package com.norrerel.watlas.service.biz.performance;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;

/**
 * 性能面板基类
 */
@ObfuscateKeepAll
public class BasePerformanceBean implements Serializable {
}
