/*
 * Checks how FilmFormatSplitter turns a film's format string into display tags.
 */
package com.quanonix.ticket.app.presenter.format;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Film lists and showtimes show a film's format as tags, the 2D/3D/4D part first.
 */
public class FilmFormatSplitterTest {

    @Test
    public void dimensionTagComesFirstAndPlainFormatsShowNone() {
        // "IMAX 3D" is reordered with 3D first. A plain 2D, even padded with spaces, and
        // splitFilmType's lowercase "3d" both give null, while splitFilmType keeps "IMAX 3D"
        // whole.
        assertArrayEquals(new String[]{"3D", "IMAX"}, FilmFormatSplitter.splitFormatAndType("IMAX 3D"));
        assertArrayEquals(new String[]{"中国巨幕"}, FilmFormatSplitter.splitFormatAndType("中国巨幕"));
        assertNull(FilmFormatSplitter.splitFormatAndType(" 2D "));
        assertNull(FilmFormatSplitter.splitFilmType("3d"));
        assertArrayEquals(new String[]{"IMAX 3D"}, FilmFormatSplitter.splitFilmType("IMAX 3D"));
    }
}
