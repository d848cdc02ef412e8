/*
 * Stand-in for the UT analytics SDK's IUTRequestAuthentication: signs upload requests (none are sent here).
 */
package com.ut.mini.core.sign;

public interface IUTRequestAuthentication {
    String getAppkey();
}
