/*
 * Reads a text file under a root directory as UTF-8 and joins its lines with the line breaks
 * dropped. A missing file gives null, and a read error gives whatever text was read before it.
 */
package com.alipay.security.mobile.module.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileTextReader
{
    public static String readFileText(String root, String fileName)
    {
        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;
        try
        {
            File file = new File(root, fileName);
            if (!file.exists())
                return null;
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String tempCache;
            // readLine strips each line terminator, so "a\nb" comes back as "ab".
            while ((tempCache = reader.readLine()) != null)
                result.append(tempCache);
        }
        catch (IOException ex)
        {
            // If opening the file failed, the text is still empty and returns at once; otherwise
            // the finally block closes the reader and the partial text is returned below.
            if (reader == null)
                return result.toString();
        }
        finally
        {
            // Close errors are swallowed so they never replace the text already read.
            if (reader != null)
                try
                {
                    reader.close();
                }
                catch (Throwable e)
                {
                }
        }
        return result.toString();
    }
}
