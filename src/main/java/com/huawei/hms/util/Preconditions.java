package com.huawei.hms.util;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state.
 *
 */
public final class Preconditions {

  /**
   * Ensures that an object reference passed as a parameter to the calling
   * method is not null.
   *
   * @param reference an object reference
   * @param msg the exception message to use if the check fails
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T checkNotNull(T reference, String msg) {
    if (reference == null) {
      // String.valueOf keeps a null message from failing here, so the caller still gets the
      // intended exception.
      throw new NullPointerException(String.valueOf(msg));
    }
    return reference;
  }

  /**
   * Same contract as checkNotNull: a null reference throws NullPointerException, and a null msg
   * becomes the text "null" through String.valueOf.
   */
  public static <T> T requireNonNull(T reference, String msg) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(msg));
    }
    return reference;
  }

}
