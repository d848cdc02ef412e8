/*
 * Parses an image URI string into an ImageUriInfo that records its source kind and the parts the
 * caches key on: a base name, an extension and, for remote URLs, any size encoded in the last path
 * segment. parse tries the local sources in a fixed order: file path, asset, numeric resource,
 * base64 data, then registered local handlers. If none matches, it falls back to generic URL
 * parsing. That parsing looks first for an underscore WxH suffix, then an @…w_…h suffix, then the
 * CDN host. parseNumber and findDimension are the digit scanners shared by both suffix parsers.
 */
package com.taobao.phenix.request;

import androidx.annotation.NonNull;

import com.taobao.phenix.intf.PhenixHolder;
import com.taobao.phenix.loader.LocalSchemeHandler;

import java.util.List;

public class ImageUriInfo {
    public static final int TYPE_URL = 0x1;
    // set in the type of every local source (file, asset, res, base64, local handler)
    public static final int FLAG_NO_RESIZE = 0x20;

    /**
     * Bit set fixed at construction; isNoResize and isResizable test only its FLAG_NO_RESIZE bit.
     */
    public final int type;
    /**
     * Name the caches key on: the whole URI for asset, resource and handler sources, the path for
     * files, a hashed form for base64 data, and for sized CDN URLs the name with its size part
     * removed.
     */
    public String baseName;
    /**
     * Includes the leading dot, or stays empty when no dot after the first character exists.
     */
    public String extension = "";
    public boolean isAnimated;
    /**
     * Width and height hold dimensions parsed from the URL, or UNSIZED_DIMENSION for a CDN URL
     * without a size suffix; zero when nothing was found.
     */
    public int width;
    public int height;
    public int sourceIndex;
    public int quality;
    /**
     * Set only for a square size suffix or a bare CDN host; RequestInfo then derives its base
     * catalog from width and height.
     */
    public boolean isCdnSized;
    public String path;
    public int resId;
    public String base64Data;
    /**
     * Position of the matching handler in the holder's local scheme handler list at parse time.
     */
    public int handlerIndex;

    public ImageUriInfo(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("type=").append(type)
                .append(", baseName=").append(baseName)
                .append(", extension=").append(extension)
                .append(", width=").append(width)
                .append(", height=").append(height)
                .append(", cdnSize=").append(isCdnSized)
                .append(", path=").append(path)
                .append(", resId=").append(resId)
                .append(", base64=").append(base64Data);
        return builder.toString();
    }

    public static String buildResUri(int resId) {
        return RES_PREFIX + resId;
    }

    public static String buildFileUri(String path) {
        return FILE_PREFIX + path;
    }

    public static String buildAssetUri(String path) {
        return ASSET_PREFIX + path;
    }

    /**
     * Order matters: the file check runs first and also claims any string starting with a single
     * slash, and local handlers are asked only after every built-in scheme declined. Never returns
     * null, because parseGeneric always builds a result.
     */
    public static ImageUriInfo parse(@NonNull String uri) {
        ImageUriInfo info;
        if((info = parseFileScheme(uri)) != null){

        }else if((info = parseAssetScheme(uri)) != null){

        }else if((info = parseResScheme(uri)) != null){

        }else if((info = parseBase64Scheme(uri)) != null){

        }else if((info = parseLocalScheme(uri)) != null){

        }else{
            info = parseGeneric(uri);
        }
        return info;
    }

    public boolean isNoResize() {
        return (type & FLAG_NO_RESIZE) > 0;
    }

    public boolean isResizable() {
        return (type & FLAG_NO_RESIZE) == 0;
    }

    /**
     * The first handler whose isSupported accepts the URI wins; a null list means no local
     * handlers apply.
     */
    private static ImageUriInfo parseLocalScheme(@NonNull String uri) {
        final List<LocalSchemeHandler> handlers = PhenixHolder.getInstance().getLocalSchemeHandlers();
        if(handlers != null){
            int index = 0;
            for(LocalSchemeHandler handler : handlers){
                if(handler.isSupported(uri)){
                    ImageUriInfo info = new ImageUriInfo(48);
                    info.handlerIndex = index;
                    info.baseName = uri;
                    return info;
                }
                index++;
            }
        }
        return null;
    }

    private static final String FILE_PREFIX = "file://";
    private static final int FILE_PREFIX_LENGTH = "file://".length();

    private static ImageUriInfo parseFileScheme(@NonNull String uri) {
        boolean isOldStyle = false;
        if(uri.startsWith("file:///")
                || (isOldStyle = (uri.length() > 1 && uri.charAt(0) == '/' && uri.charAt(1) != '/'))){
            ImageUriInfo info = new ImageUriInfo(33);
            info.extension = getExtension(uri);
            if(isOldStyle) {
                info.path = uri;
            }else{
                info.path = uri.substring(FILE_PREFIX_LENGTH);
            }
            info.baseName = info.path;
            return info;
        }
        return null;
    }

    private static final String ASSET_PREFIX = "asset://";
    private static final int ASSET_PREFIX_LENGTH = ASSET_PREFIX.length();

    private static ImageUriInfo parseAssetScheme(@NonNull String uri) {
        if(uri.startsWith(ASSET_PREFIX)){
            ImageUriInfo info = new ImageUriInfo(34);
            info.baseName = uri;
            // path drops the prefix while baseName keeps the full URI.
            info.path = uri.substring(ASSET_PREFIX_LENGTH);
            info.extension = getExtension(uri);
            return info;
        }
        return null;
    }

    private static final String RES_PREFIX = "res://";
    private static final int RES_PREFIX_LENGTH = RES_PREFIX.length();

    private static ImageUriInfo parseResScheme(@NonNull String uri) {
        if(uri.startsWith(RES_PREFIX)){
            final int resId;
            try {
                resId = Integer.parseInt(uri.substring(RES_PREFIX_LENGTH));
            } catch (Exception ignore) {
                return null;
            }
            ImageUriInfo info = new ImageUriInfo(36);
            info.resId = resId;
            info.baseName = uri;
            return info;
        }
        return null;
    }

    private static final String DATA_IMAGE_PREFIX = "data:image/";
    private static final int DATA_IMAGE_PREFIX_LENGTH = DATA_IMAGE_PREFIX.length();
    private static final String BASE64_MARKER = ";base64,";

    private static ImageUriInfo parseBase64Scheme(@NonNull String uri) {
        if(uri.startsWith(DATA_IMAGE_PREFIX)){
            int markerIndex = uri.indexOf(BASE64_MARKER, DATA_IMAGE_PREFIX_LENGTH);
            // The subtype between data:image/ and ;base64, may be at most five characters: png
            // puts the marker at 14, below the limit of 17, while svg+xml puts it at 18 and is
            // rejected.
            if(markerIndex > 0 && markerIndex < DATA_IMAGE_PREFIX_LENGTH + 6){
                ImageUriInfo info = new ImageUriInfo(40);
                int markerLength = BASE64_MARKER.length();
                info.base64Data = uri.substring(markerIndex + markerLength);
                // The cache name replaces the payload with its hex hash code so keys stay short;
                // data:image/png;base64,AAAA yields extension .png and a baseName ending in hash=
                // plus that hex value.
                info.baseName = uri.substring(0, markerIndex + markerLength) + "hash=" + Integer.toHexString(info.base64Data.hashCode());
                info.extension = "." + uri.substring(DATA_IMAGE_PREFIX_LENGTH, markerIndex);
                return info;
            }
        }
        return null;
    }

    private static String getExtension(@NonNull String imageUri) {
        int index = imageUri.lastIndexOf('.');
        return index > 0 ? imageUri.substring(index) : "";
    }

	/**
	 * Used only as the latest index at which the CDN host may start in parseGeneric.
	 */
	private static final int LEGACY_PREFIX_LENGTH = "file://".length();

    /**
     * Set as both dimensions for CDN URLs without a size suffix, and accepted by parseSizeSuffix
     * as one side of a pair.
     */
    private static final int UNSIZED_DIMENSION = 10000;

    private static ImageUriInfo parseGeneric(@NonNull String uri) {
        ImageUriInfo info = new ImageUriInfo(TYPE_URL);
        info.baseName = uri;

        final int uriLength = uri.length();
        // The segment is taken after the last slash before any query; with no slash, or a final
        // slash at the very end, only baseName is set.
        int queryIndex = uri.indexOf('?');
        if(queryIndex < 0) queryIndex = uriLength;
        int indexLS = uri.lastIndexOf('/', queryIndex - 1);
        if(indexLS < 0 || indexLS >= uriLength - 1) return info;

        // Excluding the query means a/b.jpg?x=.png still gets extension .jpg.
        final String nodeName = uri.substring(indexLS + 1, queryIndex);
        info.extension = getExtension(nodeName);

        if(!parseSizeSuffix(nodeName, info)
                && !parseAtSizeSuffix(uri, indexLS, nodeName, info)) {
            int hostIndex = uri.indexOf(CDN_HOST);
            if (hostIndex >= 0 && hostIndex <= LEGACY_PREFIX_LENGTH - 1) {
                if (nodeName.endsWith(WEBP_SUFFIX)) {
                    // Drops host and path and strips _.webp, so a.jpg_.webp and a.jpg share one
                    // base name.
                    info.baseName = nodeName.substring(0, nodeName.length() - WEBP_SUFFIX.length());
                } else {
                    info.baseName = nodeName;
                }
                info.height = UNSIZED_DIMENSION;
                info.width = UNSIZED_DIMENSION;
                info.isCdnSized = true;
            }
        }
        return info;
    }

    private static final String CDN_HOST = "//gw.alicdn.com";
    private static final String WEBP_SUFFIX = "_.webp";
    private static final char SIZE_SEPARATOR = 'x';

    /**
     * Looks for a WxH pair after the first underscore. Width digits are read backwards from each
     * 'x', never at or before the underscore or previous 'x'; height digits are read forwards. For
     * abc.jpg_200x200.jpg the underscore is at 7 and 'x' at 11, giving 200 and 200.
     */
    private static boolean parseSizeSuffix(String nodeName, ImageUriInfo info) {
        final int sizeIE = nodeName.length();
        int sizeIS = nodeName.indexOf('_');
        if(sizeIS < 0) return false;

        int sizeI = nodeName.indexOf(SIZE_SEPARATOR, sizeIS);
        while(sizeI > sizeIS) {
            info.width = parseNumber(nodeName, sizeI, false, sizeIS);
            info.height = parseNumber(nodeName, sizeI, true, sizeIE);
            if(info.width > 0 && info.width == info.height){
                // Digit count of the height, reused for the width since both are equal; for the
                // example offset is 3, so endBaseName is 7 and baseName becomes abc.jpg.
                int offset = String.valueOf(info.height).length();
                // A following xz, as in 200x200xz, still returns true with the size set but leaves
                // isCdnSized false and baseName unchanged.
                if (sizeI + offset + 2 < nodeName.length()
                        && nodeName.charAt(sizeI + offset + 1) == SIZE_SEPARATOR
                        && nodeName.charAt(sizeI + offset + 2) == 'z') {

                } else {
                    info.isCdnSized = true;
                    int endBaseName = sizeI - offset - 1;
                    if (endBaseName > 0) {
                        info.baseName = nodeName.substring(0, endBaseName);
                    }
                }
                return true;
            }else if((info.width > 0 && info.height == UNSIZED_DIMENSION)
                    || (info.height > 0 && info.width == UNSIZED_DIMENSION)){
                return true;
            }else{
                // Non-square or digitless pairs such as 200x300 are cleared and the scan resumes
                // after this 'x', so a later pair can still match.
                info.width = 0;
                info.height = 0;
                sizeIS = sizeI + 1;
                sizeI = nodeName.indexOf(SIZE_SEPARATOR, sizeIS);
            }
        }
        return false;
    }

    private static boolean parseAtSizeSuffix(String path, int beginIndex, String pathSegment, ImageUriInfo info) {
        int atIndex = pathSegment.lastIndexOf('@');
        if (atIndex >= 0 && pathSegment.indexOf('-', atIndex) <= 0
                && pathSegment.indexOf('|', atIndex) <= 0
                && pathSegment.indexOf("_2e", atIndex) <= 0) {
            info.width = findDimension(pathSegment, atIndex, 'w');
            if(info.width == 0) return false;
            info.height = findDimension(pathSegment, atIndex, 'h');
            if(info.height == 0) return false;
            if(info.width == info.height){
                info.isCdnSized = true;
                int doubleSlashIndex = path.indexOf("//");
                // Starts at the // that follows a scheme colon, or at 0 when there is none, so
                // http and https URLs share a name.
                int start = (doubleSlashIndex > 0 && path.charAt(doubleSlashIndex - 1) == ':')
                        ? doubleSlashIndex : 0;

                info.baseName = path.substring(start, beginIndex + atIndex + 1);
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the decimal digits next to splitterIndex, stopping at a non-digit or at boundary,
     * which is never read; no digits give 0. Backwards, each digit is weighted by its distance: in
     * 12x, 2 then 1 give 2 + 10 = 12.
     */
    private static int parseNumber(String text, int splitterIndex, boolean forward, int boundary){
        if(splitterIndex < 0) return 0;

        int number = 0;
        if(forward) {
            int numberI = splitterIndex + 1;
            while(numberI < boundary) {
                final int code = text.charAt(numberI) - '0';
                if (code >= 0 && code <= 9) {
                    number = number * 10 + code;
                    numberI++;
                    continue;
                }
                break;
            }
        }else{
            int numberI = splitterIndex - 1;
            int offset = 0;
            while(numberI > boundary) {
                final int code = text.charAt(numberI) - '0';
                if (code >= 0 && code <= 9) {
                    number += code * (int)Math.pow(10, offset);
                    offset++;
                    numberI--;
                    continue;
                }
                break;
            }
        }
        return number;
    }

    private static int findDimension(String name, int beginIndex, char splitter) {
        int dotI = name.indexOf(splitter, beginIndex);
        while(dotI > beginIndex) {
            boolean offsetValid = isDimensionBoundary(name, dotI);
            if (!offsetValid) {
                beginIndex = dotI + 1;
                dotI = name.indexOf(splitter, beginIndex);
                continue;
            }
            int number = parseNumber(name, dotI, false, beginIndex);
            if (number != 0) {
                return number;
            }
            beginIndex = dotI + 1;
            dotI = name.indexOf(splitter, beginIndex);
        }
        return 0;
    }

    private static boolean isDimensionBoundary(String name, int offset) {
        if(offset + 1 >= name.length()) return true;
        final char afterDot = name.charAt(offset + 1);
        return afterDot == '.' || afterDot == '_';
    }
}
