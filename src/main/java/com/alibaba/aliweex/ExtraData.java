/*
 * Mutable holder of a kind, a label and string extras; every field starts null.
 */
package com.alibaba.aliweex;

import java.util.Map;

public class ExtraData{
    public String kind;
    public String label;
    public Map<String, String> extras;
}
