/*
 * Splits a film format string into display parts, pulling out the 2D/3D/4D token; blank input and
 * plain "2D" or "3D" return null.
 */
package com.quanonix.ticket.app.presenter.format;

import com.quanonix.ticket.common.util.StringUtils;

public class FilmFormatSplitter {

    public static String[] splitFilmType(String filmType) {
        if (!StringUtils.isBlank(filmType)) {
            if (!"2D".equalsIgnoreCase(filmType.trim()) && !"3D".equalsIgnoreCase(filmType.trim())) {
                return new String[] {filmType};
            }

        }
        return null;
    }

    public static String[] splitFormatAndType(String filmFormat) {
        if (!StringUtils.isBlank(filmFormat)) {
            if (!"2D".equalsIgnoreCase(filmFormat.trim())) {
                // Spaces are removed, then the greedy pattern moves the last 2D/3D/4D to the
                // front, e.g. "IMAX 3D" to "IMAX3D" to "3D IMAX" to ["3D","IMAX"]; without such a
                // token, "IMAX" stays ["IMAX"].
                return filmFormat.replaceAll(" ", "").replaceAll("(.*)(2D|3D|4D)(.*)", "$2 $1$3").split(" +");
            }

        }
        return null;
    }
}
