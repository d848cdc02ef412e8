/*
 * Static helpers for local files: reading files and app assets into strings, writing strings,
 * bytes and streams to paths, copying, deleting directory trees, taking MD5 hex digests of strings
 * or of the end of a file, and extracting zip archives from a file path or from assets. Writers
 * first call createParentDirectory, which uses getParentPath to split the path at the last
 * separator. copyFile and the stream writers all end in writeStreamToFileWithMode. Digests go
 * through md5Digest and then bytesToHex. Readers and writers mostly rethrow IOException as
 * RuntimeException, while getTailMd5, writeBytesToFile, the unzip methods and readAssetText log
 * the error and return a fallback.
 */
package com.norrerel.watlas.weex.support.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {
    /**
     * Default log tag for this class; walkDirectory takes its own tag parameter, which hides this
     * field inside that method.
     */
    private static String tag = "WeexFileUtil";    //Log tag
    private static final String digestAlgorithm = "MD5";    //digest algorithm

    /**
     * 递归遍历路径下文件夹
     *
     * @param path
     */
    public static void walkDirectory(String tag, String path) {
        // A null or empty path ends the walk quietly; each existing entry is logged before its
        // children, giving a depth-first pre-order listing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File f = new File(path);
        if (f.exists()) {
            LogUtil.logDebug(tag, f.getAbsolutePath());
            if (f.isDirectory()) {
                // listFiles yields null when the directory cannot be read, so the null check keeps
                // the recursion from failing there.
                File[] files = f.listFiles();
                if (files != null) {
                    for (File file : files) {
                        walkDirectory(tag, file.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * 读取文件中的内容
     *
     * @param absolutePath 文件的绝对路径
     * @return 文件中的内容
     */
    public static String readFile(String absolutePath) {
        return readFileAsString(new File(absolutePath));
    }

    /**
     * 读取文件中的内容
     *
     * @param file 被读取的文件
     * @return 文件中的内容
     */
    public static String readFileAsString(File file) {
        LogUtil.logDebug(tag, "load file:" + file.getAbsolutePath());
        String result = "";
        // A missing path or a directory returns null, whereas an existing empty file returns the
        // empty string.
        if (!file.isFile()) {//校验文件
            return null;
        }
        InputStream is = null;
        ByteArrayOutputStream outputStream;
        DataInputStream inputStream;
        try {
            outputStream = new ByteArrayOutputStream();
            is = new FileInputStream(file);
            inputStream = new DataInputStream(is);
            byte[] buff = new byte[4096];
            int count = 0;
            // read returns -1 at end of stream, which ends the loop; all bytes collect in memory,
            // so the whole file must fit in the heap.
            while ((count = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, count);
            }
            // Decodes with the platform default charset, unlike readFileContent, which forces
            // UTF-8.
            result = new String(outputStream.toByteArray());
            inputStream.close();
            outputStream.close();
            LogUtil.logDebug(tag, "load file success" + result);
        } catch (IOException e) {
            LogUtil.logError(tag, " " + e);
            // Read failures surface as an unchecked RuntimeException wrapping the IOException, so
            // callers need no throws clause but must catch RuntimeException to recover.
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            // The stream is closed here as well because the close inside try is skipped when
            // reading throws; closing an already closed FileInputStream again has no effect.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtil.logError(tag, " " + e);
                    throw new RuntimeException("IOException occurred. ", e);
                }
            }
        }
        return result;
    }

    /**
     * Reads line by line and rejoins the lines with CRLF, so the result has no trailing line break
     * and LF-only files come back with CRLF separators.
     */
    public static String readTextFile(File file) {
        LogUtil.logDebug(tag, "load file:" + file.getAbsolutePath());
        StringBuilder result = new StringBuilder();
        String s = "";
        if (!file.isFile()) {
            return null;
        }
        BufferedReader br = null;
        try {
            // InputStreamReader without a charset decodes with the platform default.
            InputStreamReader ir = new InputStreamReader(new FileInputStream(file));
            br = new BufferedReader(ir);
            while ((s = br.readLine()) != null) {
                // A separator is added only once the builder holds text, so empty lines before the
                // first non-empty line add nothing: a file containing "\nabc" yields "abc".
                if (!result.toString().equals("")) {
                    result.append("\r\n");
                }
                result.append(s);
            }
            br.close();
            LogUtil.logDebug(tag, "load file success" + result.toString());
        } catch (IOException e) {
            LogUtil.logError(tag, " " + e);
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    LogUtil.logError(tag, " " + e);
                    throw new RuntimeException("IOException occurred. ", e);
                }
            }
        }
        return result.toString();
    }


    /**
     * Same null and exception rules as readFileAsString, but the bytes are decoded as UTF-8
     * whatever the platform default is.
     */
    @Deprecated
    public static String readFileContent(File file) {
        LogUtil.logDebug(tag, "load file:" + file.getAbsolutePath());
        StringBuilder result = new StringBuilder();
        String s = "";
        if (!file.isFile()) {
            return null;
        }
        InputStream is = null;
        DataInputStream inputStream = null;
        try {
            is = new FileInputStream(file);
            inputStream = new DataInputStream(is);
            byte[] buff = new byte[4096];
            int count = 0;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            while ((count = inputStream.read(buff)) > 0) {
                // Chunks are collected first and decoded once, so a multi-byte UTF-8 character
                // split across chunks stays intact.
                bytes.write(buff, 0, count);
            }
            result.append(new String(bytes.toByteArray(), "UTF-8"));
            LogUtil.logDebug(tag, "load file success" + result.toString());
        } catch (IOException e) {
            LogUtil.logError(tag, " " + e);
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtil.logError(tag, " " + e);
                    throw new RuntimeException("IOException occurred. ", e);
                }
            }
        }
        return result.toString();
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isFileExist(String path) {
        // Directories count as absent: only an existing regular file gives true, and a null or
        // empty path gives false.
        LogUtil.logDebug(tag, "is file exist?" + path);
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            File file = new File(path);
            return file.exists() && file.isFile();
        }
    }

    /**
     * Null-safe File counterpart of isFileExist, with the same regular-file rule.
     */
    public static boolean isExistingFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    /**
     * 根据文件路径生成文件对象
     */
    public static File getFile(String path) {
        LogUtil.logDebug(tag, "get file:" + path);
        // A null or empty path yields null, so callers must check the result before use.
        return (!TextUtils.isEmpty(path) ? new File(path) : null);
    }

    /**
     * 获取字符串的MD5摘要
     *
     * @param url 被计算摘要的字符串
     * @return 32个字符的十六进制的摘要
     */
    public static String getMd5(String url) {
        LogUtil.logDebug(tag, "get md5:" + url);
        // Null input returns null; otherwise the string's bytes in the platform default charset
        // are hashed, so the digest of non-ASCII text depends on that charset.
        if (url != null) {
            byte[] digestBytes = md5Digest(url.getBytes());
            return bytesToHex(digestBytes);
        } else {
            return null;
        }
    }

    /**
     * Hashes only the last tailLength bytes of the file, or the whole file when it is shorter;
     * returns null when the path is not a regular file or any read fails.
     */
    public static String getTailMd5(@NonNull String filePath, int tailLength) {
        String result = null;
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(file, "r");
                long filePointer = 0;
                // Example: a 100-byte file with tailLength 16 seeks to 84 and hashes bytes 84 to
                // 99; a 10-byte file shrinks tailLength to 10 and hashes from offset 0.
                if (randomAccessFile.length() > tailLength) {
                    filePointer = randomAccessFile.length() - tailLength;
                } else {
                    tailLength = (int) randomAccessFile.length();
                }
                randomAccessFile.seek(filePointer);
                byte[] bytes = new byte[tailLength];
                randomAccessFile.readFully(bytes);
                byte[] digestBytes = md5Digest(bytes);
                result = bytesToHex(digestBytes);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError(tag, "" + e);
            } finally {
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogUtil.logError(tag, "" + e);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Each byte is masked to 0..255 and written as two lowercase hex digits, padded with a leading
     * zero below 16: byte -1 becomes "ff" and byte 10 becomes "0a", so a 16-byte MD5 gives 32
     * characters.
     */
    public static String bytesToHex(byte[] digestBytes) {
        StringBuilder md5StrBuff = new StringBuilder(digestBytes.length * 2);
        for (int i = 0; i < digestBytes.length; i++) {
            int digest = digestBytes[i] & 0xFF;
            if (digest < 16) {
                md5StrBuff.append("0");
            }
            md5StrBuff.append(Integer.toHexString(digest));
        }
        return md5StrBuff.toString();
    }


    public static boolean deleteFileByPath(String path) {
        LogUtil.logDebug(tag, "delete file by path:" + path);
        // An empty path counts as nothing to delete and reports success.
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        File file = new File(path);
        return deleteFile(file);
    }

    /**
     * 删除文件,如果是文件夹则递归删除其中的内容
     *
     * @param file 被删除的文件
     * @return 是否删除成功
     */
    public static boolean deleteFile(File file) {
        //校验合法性
        LogUtil.logDebug(tag, "delete file" + (file != null ? file.getAbsolutePath() : null));
        // Null reports failure, while a path that does not exist already reports success.
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        //直接删除文件
        if (file.isFile()) {
            return file.delete();
        }
        if (file.isDirectory()) {
            // Children are removed first because a directory can only be deleted once it is empty;
            // subdirectories recurse through deleteFileByPath. Child results are ignored, so a
            // child that cannot be removed makes the final delete, and thus the return value,
            // false.
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile()) {
                        f.delete();
                    } else if (f.isDirectory()) {
                        deleteFileByPath(f.getAbsolutePath());
                    }
                }
            }
            return file.delete();
        }
        // Reached only for an existing path that is neither a regular file nor a directory.
        return false;
    }

    /**
     * 获取该文件的长度,以byte为单位
     *
     * @param path 文件的地址路径
     * @return 以byte为单位的文件长度
     */
    public static long getFileLength(String path) {
        // -1 marks an empty path, a missing file or a directory, keeping these apart from a real
        // zero-length file.
        long fileSize = -1;
        if (TextUtils.isEmpty(path)) {
            return fileSize;
        } else {
            File file = new File(path);
            return (file.exists() && file.isFile() ? file.length() : fileSize);
        }
    }

    /**
     * 创建父级目录,如果父级目录已经存在,则什么也不做,
     *
     * @param absoluteFilePath 需要创建父目录的地址路径
     * @return 如果创建成功或者父级目录已经存在则返回true, 否则返回false
     */
    public static boolean createParentDirectory(String absoluteFilePath) {
        // Relies on getParentPath, so a bare name or a file directly under the root gives an empty
        // parent and the method returns false.
        String parentPath = getParentPath(absoluteFilePath);
        if (TextUtils.isEmpty(parentPath)) {
            return false;
        } else {
            File f = new File(parentPath);
            // True when the directory already exists or mkdirs creates it along with any missing
            // ancestors; a regular file at that path makes isDirectory false, so mkdirs is tried
            // and fails.
            return (f.exists() && f.isDirectory()) || f.mkdirs();
        }

    }

    /**
     * Writes the whole string in the platform default charset, replacing existing content, and
     * returns a new File for the path. The result of createParentDirectory is not checked: a
     * missing parent shows up as an IOException from FileWriter, rethrown as RuntimeException.
     */
    public static File writeStringToFile(String absoluteFilePath, String src) {
        LogUtil.logDebug(tag, "save file, filepath:" + absoluteFilePath);
        FileWriter fw = null;
        try {
            createParentDirectory(absoluteFilePath);
            fw = new FileWriter(absoluteFilePath);
            fw.write(src);
            fw.close();
        } catch (IOException e) {
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    throw new RuntimeException("IOException occurred. ", e);
                }
            }
        }
        LogUtil.logDebug(tag, "file saved:" + absoluteFilePath);
        return getFile(absoluteFilePath);
    }

    /**
     * Errors are only printed here, and the File is returned even when opening or writing failed,
     * so a non-null result does not prove the bytes were written.
     */
    public static File writeBytesToFile(String filePath, byte[] byteArray) {
        BufferedOutputStream fos = null;
        File file = null;
        try {
            createParentDirectory(filePath);
            file = new File(filePath);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fos = new BufferedOutputStream(fileOutputStream);
            // The buffered bytes reach the file only when close in finally flushes them.
            fos.write(byteArray);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return file;
    }

    //复制文件
    public static boolean copyFile(String oldPath, String newPath) {
        // A missing source is rethrown as RuntimeException before anything at newPath is touched;
        // closing the source stream is left to writeStreamToFileWithMode.
        FileInputStream is = null;
        try {
            is = new FileInputStream(oldPath);
        } catch (java.io.FileNotFoundException source) {
            LogUtil.logError(tag, " " + source);
            throw new RuntimeException("FileNotFoundException occurred. ", source);
        }
        return writeStreamToPath(newPath, is);
    }

    /**
     * 获取文件所在的文件夹路径
     *
     * @param absoluteFilePath 被判断的文件路径
     * @return 文件所在的文件夹路径
     */
    public static String getParentPath(String absoluteFilePath) {
        String result = absoluteFilePath;
        if (TextUtils.isEmpty(result)) {
            return result;
        }
        // Splits at the last platform separator: "/a/b/c.txt" gives "/a/b", while "c.txt" and
        // "/c.txt" both give "". Null or empty input is returned unchanged.
        int lastIndexOf = result.lastIndexOf(File.separator);
        result = lastIndexOf == -1 ? "" : result.substring(0, lastIndexOf);
        return result;
    }

/**
 * Below are private members of FileUtil Class
 */
    private static byte[] md5Digest(byte[] bytes) {
        try {
            // A new MessageDigest is made per call, so concurrent callers share no digest state;
            // if the algorithm is unavailable the exception is dropped and null is returned.
            MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
            digest.update(bytes);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    /**
     * Extracts a zip from the app's assets into targetPath, creating that directory first. Returns
     * true once every entry has been read without an IOException, and false for empty arguments or
     * any I/O failure.
     */
    public static boolean unzipAssetFile(Context context, String zipPath, String targetPath) {
        LogUtil.logDebug(tag, "unzipAssetFile:" + zipPath + " to path:" + targetPath);
        if (TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(targetPath)) {
            return false;
        }
        File file = new File(targetPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            final InputStream inputStream = context.getAssets().open(zipPath);
            ZipInputStream zip = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry zipEntry;
            String szName = "";
            byte[] buffer = new byte[1024];
            // Entries are handled in archive order, and each entry name, including its subpath, is
            // appended to the target's absolute path.
            while ((zipEntry = zip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                // 跳过解压后会落在目标目录之外的条目
                if (!new File(file, szName).getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    // Directory entries carry no data and only create the directory.
                    File dir = new File(file.getAbsolutePath() + File.separator + szName);
                    dir.mkdirs();
                } else {
                    // Parent directories are created here, so a file entry does not need an
                    // earlier directory entry.
                    createParentDirectory(file.getAbsolutePath() + File.separator + szName);
                    FileOutputStream fos = new FileOutputStream(file.getAbsolutePath() + File.separator + szName);
                    int len;
                    while ((len = zip.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    // Each entry's output file is closed before the next entry is read, so at most
                    // one extracted file is open at a time.
                    fos.close();
                    zip.closeEntry();
                }

            }
            LogUtil.logDebug("unzipFile suceess!");
            zip.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.logError(tag, "" + e);
        }
        return false;
    }

    /**
     * Same extraction as unzipAssetFile, but the archive is read from a file path; an IOException
     * logs both paths and returns false, and files already extracted stay on disk.
     */
    public static boolean unzipFile(String zipPath, String targetPath) {
        LogUtil.logDebug(tag, "unzipFile:" + zipPath + " to path:" + targetPath);
        if (TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(targetPath)) {
            return false;
        }
        File file = new File(targetPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        try {

            final InputStream inputStream = new FileInputStream(zipPath);
            ZipInputStream zip = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry zipEntry;
            String szName = "";
            byte[] buffer = new byte[1024];
            while ((zipEntry = zip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                // 跳过解压后会落在目标目录之外的条目
                if (!new File(file, szName).getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    File dir = new File(file.getAbsolutePath() + File.separator + szName);
                    dir.mkdirs();
                } else {
                    createParentDirectory(file.getAbsolutePath() + File.separator + szName);
                    FileOutputStream fos = new FileOutputStream(file.getAbsolutePath() + File.separator + szName);
                    int len;
                    while ((len = zip.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.close();
                    zip.closeEntry();
                }
            }
            LogUtil.logDebug("unzipFile suceess!");
            zip.close();
            return true;
        } catch (IOException e) {
            LogUtil.logError(tag, "unzipFile:" + zipPath + " to path:" + targetPath);
            e.printStackTrace();
            return false;
        }

    }
    /**
     * Reads an asset as text with CRLF between lines, like readTextFile; any failure is logged and
     * whatever was read so far, possibly an empty string, is returned instead of an exception.
     */
    public static String readAssetText(Context context, String localURL) {
        StringBuilder result = new StringBuilder();
        String s = "";
        BufferedReader br = null;
        try {
            InputStreamReader ir = new InputStreamReader(context.getAssets().open(localURL));
            br = new BufferedReader(ir);
            while ((s = br.readLine()) != null) {
                if (!result.toString().equals("")) {
                    result.append("\r\n");
                }
                result.append(s);
            }
            LogUtil.logDebug(tag, "load file success" + result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError(tag, "" + e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtil.logError(tag, "" + e);
                }
            }
        }
        return result.toString();
    }

/**
 * 写入方法
 */
    public static boolean writeStreamToPath(String absoluteFilePath, InputStream src) {
        // Truncates an existing target rather than appending.
        return writeStreamToPathWithMode(absoluteFilePath, src, false);
    }

    /**
     * Path-based entry into writeStreamToFileWithMode; append true adds to the end of an existing
     * file.
     */
    public static boolean writeStreamToPathWithMode(String absoluteFilePath, InputStream src, boolean append) {
        File aimFile = (absoluteFilePath != null ? new File(absoluteFilePath) : null);
        return writeStreamToFileWithMode(aimFile, src, append);
    }

    public static boolean writeStreamToFile(File aimFile, InputStream src) {
        return writeStreamToFileWithMode(aimFile, src, false);
    }

    /**
     * Copies src into aimFile in 1024-byte chunks after creating its parent directory; with append
     * false an existing file is truncated. Success returns true and every failure throws
     * RuntimeException, so the boolean is never false.
     */
    public static boolean writeStreamToFileWithMode(File aimFile, InputStream src, boolean append) {
        OutputStream out = null;
        try {
            createParentDirectory(aimFile.getAbsolutePath());
            out = new FileOutputStream(aimFile, append);
            byte[] buf = new byte[1024];
            int len;
            while ((len = src.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
        } catch (java.io.FileNotFoundException source) {
            LogUtil.logError(tag, " " + source);
            throw new RuntimeException("FileNotFoundException occurred. ", source);
        } catch (IOException source) {
            LogUtil.logError(tag, " " + source);
            throw new RuntimeException("IOException occurred. ", source);
        } finally {
            if (out != null) {
                try {
                    // src is closed here too, so callers hand over ownership of the input stream;
                    // it is closed only when the output file was opened.
                    out.close();
                    src.close();
                } catch (IOException source) {
                    LogUtil.logError(tag, " " + source);
                    throw new RuntimeException("IOException occurred. ", source);
                }
            }
        }
        return true;
    }
}
