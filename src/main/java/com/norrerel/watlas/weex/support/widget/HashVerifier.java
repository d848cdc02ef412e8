/*
 * Implements IVerifier by passing the input and 1024 to FileUtil.getTailMd5 and comparing that
 * string with an expected value.
 */
package com.norrerel.watlas.weex.support.widget;

import androidx.annotation.NonNull;

import com.norrerel.watlas.weex.support.util.FileUtil;

public class HashVerifier implements IVerifier {
    @Override
    public String getVerifyInfo(@NonNull String input) {
        return FileUtil.getTailMd5(input, 1024);
    }

    @Override
    public boolean isValid(@NonNull String input, @NonNull String expect) {
        // equalsIgnoreCase lets expect differ from the computed string in letter case alone.
        return expect.equalsIgnoreCase(getVerifyInfo(input));
    }
}
