/*
 * Stand-in for the image decoder's DefaultMimeTypes: the formats it knows. Alpha WebP has no extension of
 * its own, so it is not among the types found by extension.
 */
package com.taobao.pexode.mimetype;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DefaultMimeTypes {
    public static final MimeType JPEG = new MimeType("JPEG", "jpg", "jpeg");
    public static final MimeType PNG = new MimeType("PNG", "png");
    public static final MimeType GIF = new MimeType("GIF", "gif");
    public static final MimeType BMP = new MimeType("BMP", "bmp");
    public static final MimeType WEBP = new MimeType("WEBP", "webp");
    public static final MimeType WEBP_A = new MimeType("WEBP_A");

    public static final List<MimeType> ALL_EXTENSION_TYPES =
            Collections.unmodifiableList(Arrays.asList(JPEG, PNG, GIF, BMP, WEBP));
}
