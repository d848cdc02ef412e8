/*
 * Groups string key-value data into blocks identified by a type and a name, creating each block on
 * its first obtain. Each block keeps, per key, every appended value joined by a control-character
 * separator, plus running totals of value length and append count. The map and blocks are plain
 * HashMaps with no locking.
 */
package com.alibaba.motu.tbrest.data;

import java.util.HashMap;
import java.util.Map;

public class DataBlockMap {
    private static final String logTag = "RestDataBlocks";
    private Map<String, DataBlock> blocks = null;


    public DataBlockMap() {
        blocks = new HashMap<String, DataBlock>();
    }

    public DataBlock obtain(String type, String name) {
        // The lookup key joins type and name with nothing between, so ("ab","c") and ("a","bc")
        // share one block; remove uses the same rule.
        String sep = type + name;

        DataBlock block = blocks.get(sep);

        if (block == null) {
            block = new DataBlock(type, name);
            blocks.put(sep, block);
        }

        return block;
    }

        public DataBlock remove(String type, String name) {

        String sep = type + name;

        return blocks.remove(sep);
    }


    /**
     * Returns the live internal map, so changes made through it affect this object.
     */
    public Map<String, DataBlock> getBlocks() {
        return blocks;
    }

    public void clear() {
        blocks.clear();
    }

    public int size() {
        return blocks.size();
    }

    public static class DataBlock {

        private final Map<String, StringBuilder> values;

        private final static char separator = '\1';

        private final String type;

        private final String name;

        private int totalLength = 0;

        private int count = 0;

        public DataBlock(String type, String name) {
            this.values = new HashMap<String, StringBuilder>();
            this.type = type;
            this.name = name;
        }

        
        public void append(String key, String value) {
            if (key == null || value == null) {
                throw new IllegalArgumentException();
            }

            StringBuilder str = values.get(key);
            if (str == null) {
                StringBuilder builder = new StringBuilder(value);
                values.put(key, builder);
            } else {
                // A repeated key gets the new value after a \1 separator, e.g. appending a then b
                // under k stores a\1b.
                str.append(separator).append(value);
            }
            // Only value characters are counted, not keys or separators; in that example
            // totalLength is 2 and count is 2.
            totalLength += value.length();
            count ++;
        }


        public int getTotalLength(){
            return totalLength;
        }

        /**
         * Builds a new map of strings, so later appends do not change the returned result.
         */
        public Map<String, String> toMap() {

            Map<String, String> result = new HashMap<String, String>();
            for (Map.Entry<String, StringBuilder> entry : values.entrySet()) {
                result.put(entry.getKey(), entry.getValue().toString());
            }

            return result;
        }

        public String getType(){
            return this.type;
        }

        public int getCount(){
            return this.count;
        }

        public String getName(){
            return this.name;
        }

        public int getKeyCount(){
            return values.size();
        }

    }


}
