/*
 * Turns a URL into one CamelCase identifier built from its host, its path segments and its last
 * segment without the extension.
 */
package com.ali.yulebao.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class UrlNameBuilder {
	
	private static final char DOT = '.';
	
	/**
	 * Parts are capitalised and concatenated, and dots inside the host vanish. Only the text
	 * before the first dot of the last segment is kept. Example: host a.b with path
	 * /static/Pic.Big.png gives ABStaticPic. Null or empty input gives null.
	 */
	public static final String buildUrlName(String urlStr) {
		if (TextUtils.isEmpty(urlStr)) {
			return null;
		}
		
		StringBuilder sb = new StringBuilder();
		
		Uri uri = Uri.parse(urlStr);
		
		String host = uri.getHost();
		if (!TextUtils.isEmpty(host)) {
			sb.append(capitalize(host));
		}
		
		List<String> paths = new ArrayList<String>();
		paths = uri.getPathSegments();
		if (paths != null && paths.size() != 0) {
			for (int i = 0; i < paths.size() - 1; i++) {
				String path = paths.get(i);
				if (!TextUtils.isEmpty(path)) {
					sb.append(capitalize(path));
				}
			}
		}
		
		String fileName = uri.getLastPathSegment();
		if (!TextUtils.isEmpty(fileName)) {
			if (fileName.contains(".")) {
				String[] fileNames = fileName.split("\\.");
				if(!TextUtils.isEmpty(fileNames[0])){
					sb.append(capitalize(fileNames[0]));
				}
			} else {
				sb.append(capitalize(fileName));
			}
		}
		
		return sb.toString();
	}
	
	/**
	 * Lower-cases the word via toCamelCase before upper-casing its first character, so aBC becomes
	 * Abc and img.x becomes ImgX.
	 */
	public static final String capitalize(String word) {
		if (word == null) {
			return null;
		}
		
		word = toCamelCase(word);
		word = word.substring(0, 1).toUpperCase() + word.substring(1);
		return word;
	}
	
	
	public static final String toCamelCase(String word) {
		if (word == null) {
			return null;
		}
		
		String s = word.toLowerCase();
		StringBuilder sb = new StringBuilder(s.length());
		// dots are dropped and the character after a dot is upper-cased
		boolean upperCase = false;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == DOT) {
				upperCase = true;
			} else if (upperCase) {
				sb.append(Character.toUpperCase(c));
				upperCase = false;
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
