/*
 * Text file helpers that read and write UTF-8, close helpers that accept null and log IOException
 * instead of throwing, and a bounded recursive delete. readFile feeds a FileInputStream into
 * readStream, which closes it; readStream and writeFile release their resources through the close
 * helpers in finally blocks. Failures are logged and reach callers only as a null result or not at
 * all.
 */
package com.ali.yulebao.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class IoUtils {
	private static final String TAG = "IOUtils";
	private static final String ENCODING = "UTF-8";
	private static final int BUFFER_SIZE = 1024;

	/**
	 * Rebuilds the text line by line with println, so line endings become the platform separator
	 * and every line, including the last, ends with one: "a\r\nb" reads back as "a\nb\n" on
	 * Android. Closes the given stream and returns null if reading fails.
	 */
	public static String readStream(InputStream is) {
		String content = null;
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(is,
					ENCODING));
			String line = null;
			while ((line = reader.readLine()) != null) {
				printWriter.println(line);
			}

			content = stringWriter.toString();
		} catch (IOException e) {
			Log.e(TAG, e.getMessage(), e);
		} finally {
			closeReader(reader);
			closeInputStream(is);
			closeWriter(printWriter);
			closeWriter(stringWriter);
		}
		return content;
	}

	/**
	 * Returns null if the file cannot be opened.
	 */
	public static String readFile(File file) {
		try {
			return readStream(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			Log.e(TAG, e.getMessage(), e);
		}
		return null;
	}

	public static void writeFile(File file, String data) {
		FileOutputStream fos = null;
		try {
			// FileOutputStream truncates an existing file, so the data replaces any previous
			// content; errors, including a null data string, are only logged.
			if (!file.exists())
				file.createNewFile();
			fos = new FileOutputStream(file);
			fos.write(data.getBytes(ENCODING));
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		} finally {
			closeStream(fos);

		}
	}

	public static void closeStream(OutputStream out) {
		if (out != null) {
			try {
				out.close();
			} catch (IOException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
	}

	public static void closeWriter(Writer writer) {
		if (writer != null) {
			try {
				writer.close();
			} catch (IOException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
	}

	public static void closeReader(Reader reader) {
		if (reader != null) {
			try {
				reader.close();
			} catch (IOException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
	}

	public static void closeInputStream(InputStream inputStream) {
		if (inputStream != null) {
			try {
				inputStream.close();
			} catch (IOException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
	}

	/**
	 * Recursively delete {@code dir}, visiting at most the first five entries
	 * of each directory.
	 */
	public static void deleteRecursively(File dir) {
		if (dir == null) {
			return;
		}

		// A path that is neither a file nor a directory, such as one that does not exist, is left
		// alone.
		if (dir.isFile()) {
			dir.delete();
			return;
		}

		if (dir.isDirectory()) {
			File[] files = dir.listFiles();
			// listFiles returns null when the directory cannot be listed; that case and an empty
			// directory are deleted directly.
			if (files == null || files.length == 0) {
				dir.delete();
				return;
			}

			for (int i = 0; i < files.length && i < 5; i++) {
				deleteRecursively(files[i]);
			}
			dir.delete();

		}
	}

}
