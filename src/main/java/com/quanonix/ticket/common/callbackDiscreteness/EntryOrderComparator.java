/*
 * Orders String-to-Integer entries by value: non-negative values come first in ascending order,
 * then negative values, also ascending. The raw compare casts both arguments to such entries.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import java.util.Comparator;
import java.util.Map.Entry;

public class EntryOrderComparator implements Comparator {
	@Override
	public int compare(Object message1, Object message2) {
		Entry<String, Integer> o1 = (Entry<String, Integer>) message1;
		Entry<String, Integer> o2 = (Entry<String, Integer>) message2;

		return compareEntries(o1, o2);
	}

	// Entries without a sequence (negative) go after those with one
	public int compareEntries(Entry<String, Integer> o1, Entry<String, Integer> o2) {
		if (o1.getValue() < 0 && o2.getValue() >= 0) {
			return 1;
		} else if (o1.getValue() >= 0 && o2.getValue() < 0) {
			return -1;
		} else {
			// Example: the values 2, -1 and 1 sort as 1, 2, -1.
			return o1.getValue().compareTo(o2.getValue());
		}
	}
}
