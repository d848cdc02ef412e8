/*
 * Holds a single fixed H5 page address, with its query flags, as a shared public constant.
 */
package com.norrerel.watlas.h5;

public final class AlfheimContentUrls {
    public static final String CONTENT_URL = "https://h5.m.movie-tickets.example/app/dianying/pages/alfheim/content.html?id=104677&displayType=plain&interact=no&hsb=yes&hideAuthorInfo=yes";
}
