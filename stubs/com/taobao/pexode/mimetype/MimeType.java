/*
 * Stand-in for the image decoder's MimeType: an image format and the file extensions that name it.
 */
package com.taobao.pexode.mimetype;

public class MimeType {
    private final String name;
    private final String[] extensions;

    public MimeType(String name, String... extensions) {
        this.name = name;
        this.extensions = extensions;
    }

    public boolean isMyExtension(String extension) {
        for (String e : extensions) {
            if (e.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
