/*
 * Contract for checking an input string: derive its verification info, or test it against an
 * expected value.
 */
package com.norrerel.watlas.weex.support.widget;

import androidx.annotation.NonNull;

public interface IVerifier {
    String getVerifyInfo(@NonNull String input);

    boolean isValid(@NonNull String input, @NonNull String expect);
}
