package com.prisaro.mcopsdk.security;

import java.util.HashMap;

/**
 * Signs the parameters of an mcop request with the app key.
 */
public interface ISign {

    /**
     * Returns the sign text for these parameters under the given app key.
     */
    String getMcopApiCommonSign(HashMap<String, String> inputParams, String appKey);
}
