/*
 * Null-tolerant List helpers: size and emptiness checks that treat null as empty, element-wise
 * equality, joining strings with a separator, adding without duplicates, removing duplicates in
 * place, reversal, neighbour lookup through CircularArrayUtils, and copying a SparseArray's values
 * into a list. The adding and deduplicating methods change the list passed in, while reversed and
 * toList build new lists.
 */
package com.ali.yulebao.utils;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
	public static final String DEFAULT_SEPARATOR = ",";

	public static <V> int sizeOf(List<V> data) {
		return data == null ? 0 : data.size();
	}

	public static <V> boolean isEmpty(List<V> list) {
		return list == null || list.size() == 0;
	}

	/**
	 * Two nulls are equal; otherwise sizes must match and each pair of elements is compared in
	 * order with ArrayUtils.equalsNullSafe.
	 */
	public static <V> boolean equalsLists(ArrayList<V> a1, ArrayList<V> a2) {
		if (a1 == null)
			return a2 == null;

		if (a2 == null)
			return false;

		final int size = a1.size();
		if (size != a2.size())
			return false;

		for (int i = 0; i < size; ++i) {
			if (!ArrayUtils.equalsNullSafe(a1.get(i), a2.get(i)))
				return false;
		}

		return true;
	}

	public static String join(List<String> values) {
		return join(values, DEFAULT_SEPARATOR);
	}

	public static String join(List<String> values, char separator) {
		return join(values, new String(new char[] { separator }));
	}

	/**
	 * A null separator falls back to the comma, and null elements are appended as the text "null".
	 * Example: [a, b, c] with "-" gives "a-b-c"; a null or empty list gives the empty string.
	 */
	public static String join(List<String> values, String separator) {
		if (isEmpty(values))
			return "";

		if (separator == null)
			separator = DEFAULT_SEPARATOR;

		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < values.size(); i++) {
			builder.append(values.get(i));
			if (i != values.size() - 1)
				builder.append(separator);
		}
		return builder.toString();
	}

	public static <V> boolean addIfAbsent(List<V> list, V value) {
		// False when the list is null or already contains the value; otherwise the result of add.
		return !((list == null) || list.contains(value)) && list.add(value);
	}

	public static <V> int addAllIfAbsent(List<V> list, List<V> values) {
		if (list == null || isEmpty(values))
			return 0;

		// Counts additions by size difference; duplicates within values are added once, since
		// contains sees earlier additions. Example: [1, 2] plus [2, 3, 3] becomes [1, 2, 3] and
		// returns 1.
		int added = list.size();
		for (V value : values) {
			if (!list.contains(value))
				list.add(value);
		}

		return list.size() - added;
	}

	public static <V> int removeDuplicates(List<V> list) {
		if (isEmpty(list))
			return 0;

		int oldSize = list.size();
		// Keeps the first occurrence of each value; elements must be non-null, since equals is
		// called on each. After a removal, j steps back and size is refreshed so the element
		// shifted into position j is checked too. Example: [a, b, a, c, b] becomes [a, b, c] and
		// returns 2.
		for (int i = 0, size = list.size(); i < size; ++i) {
			V element = list.get(i);
			for (int j = i + 1; j < size; ++j) {
				if (element.equals(list.get(j))) {
					list.remove(j);
					size = list.size();
					j--;
				}
			}
		}

		return oldSize - list.size();
	}

	public static <V> boolean addIfNotNull(List<V> list, V element) {
		return list != null && element != null && list.add(element);
	}

	public static <V> V findPrevious(List<V> list, V element) {
		// The list is copied to an array and passed to CircularArrayUtils with true; a null list
		// gives null.
		return (list == null) ? null : (V) CircularArrayUtils.getPrevious(list.toArray(), element, true);
	}

	public static <V> V findNext(List<V> list, V element) {
		return (list == null) ? null : (V) CircularArrayUtils.getNext(list.toArray(), element, true);
	}

	public static <V> List<V> reversed(List<V> list) {
		// Null or empty input is returned as is; otherwise a new reversed list is built and the
		// input stays unchanged.
		if (isEmpty(list))
			return list;

		List<V> origin = new ArrayList<V>(list.size());
		for (int i = list.size() - 1; i >= 0; --i) {
			origin.add(list.get(i));
		}

		return origin;
	}

	public static <V> ArrayList<V> toList(SparseArray<V> sparseArray) {
		// Returns null rather than an empty list for a null or empty SparseArray; values come out
		// in ascending key order.
		if ((sparseArray == null) || (sparseArray.size() == 0))
			return null;
		final int size = sparseArray.size();
		ArrayList<V> list = new ArrayList<V>(size);
		for (int i = 0; i < size; ++i)
			list.add(sparseArray.valueAt(i));

		return list;
	}
}
