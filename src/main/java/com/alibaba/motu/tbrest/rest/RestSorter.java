/*
 * Sorts string arrays in place in ascending or descending order through a lazily created shared
 * instance. Both comparators treat a pair as equal whenever either string counts as empty under
 * StringUtils.isEmpty, so such entries are not ordered against the rest.
 */
package com.alibaba.motu.tbrest.rest;

import com.alibaba.motu.tbrest.utils.StringUtils;

import java.util.Arrays;
import java.util.Comparator;

public class RestSorter {
    private static RestSorter instance =null;
    private RestSorter.DescComparator descComparator = null;
    private RestSorter.AscComparator ascComparator = null;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized RestSorter getInstance() {
        if(instance == null) {
            instance = new RestSorter();
        }

        return instance;
    }

    /**
     * Sorts the given array itself and returns that same array, or null for a null or empty array;
     * for example {"b","a","c"} becomes a, b, c when sortAcs is true and c, b, a when false.
     */
    public String[] sortStrings(String[] strings,boolean sortAcs) {
        Comparator comparator = null;
        if(sortAcs) {
            comparator = this.ascComparator;
        } else {
            comparator = this.descComparator;
        }

        if(comparator != null && strings!=null && strings.length > 0) {
            Arrays.sort(strings, comparator);
            return strings;
        } else {
            return null;
        }
    }

    private RestSorter() {
        this.descComparator = new RestSorter.DescComparator();
        this.ascComparator = new RestSorter.AscComparator();
    }

    private class AscComparator implements Comparator {
        public AscComparator() {
        }

        public int compare(Object lhs, Object rhs) {
            return this.compareStrings((String)lhs, (String)rhs);
        }

        public int compareStrings(String lhs, String rhs) {
            return StringUtils.isEmpty(lhs) || StringUtils.isEmpty(rhs)?0:lhs.compareTo(rhs);
        }
    }

    private class DescComparator implements Comparator {
        public DescComparator() {
        }

        public int compare(Object lhs, Object rhs) {
            return this.compareStrings((String)lhs, (String)rhs);
        }

        public int compareStrings(String lhs, String rhs) {
            return StringUtils.isEmpty(lhs) || StringUtils.isEmpty(rhs)?0:-1 * lhs.compareTo(rhs);
        }
    }
}
