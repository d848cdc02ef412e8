package com.ali.selvera.reserved;

/**
 * 占位类
 */
public class Reserved {
}
