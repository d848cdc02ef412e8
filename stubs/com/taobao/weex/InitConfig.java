// Stand-in for the Weex init settings aliweex's adapter set can carry (outside SDK, not
// fetched); the app passes none, and nothing reads them.
package com.taobao.weex;

/**
 * Empty here, unlike Weex's InitConfig, which carries adapters set through its Builder.
 */
public class InitConfig {
}
