package com.alipay.security.mobile.module.storage;

import java.io.File;

import com.alipay.security.mobile.module.util.FileTextReader;
import com.alipay.security.mobile.module.util.StringCodec;

/**
 * Reads a value kept as a text file under the shared storage folder; "" when there is none.
 */
public final class H5DataHelper {

    public static String readValue(String path) {
        File dir = StringCodec.getStorageDir();
        // No storage folder and no stored file both give "", so callers cannot tell them apart.
        if (dir == null) {
            return "";
        }
        String value = FileTextReader.readFileText(dir.getAbsolutePath(), path);
        return value == null ? "" : value;
    }
}
