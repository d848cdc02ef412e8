/*
 * Stand-in for Orange's OConstant: server kinds and index update modes of the config center.
 */
package com.taobao.orange;

public class OConstant {

    public enum SERVER {
        TAOBAO
    }

    public enum UPDMODE {
        O_XMD
    }
}
