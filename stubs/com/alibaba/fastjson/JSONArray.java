/*
 * Stand-in for fastjson's JSONArray: a JSON array tree node that is a List<Object>, with the typed getters
 * the app calls. Serialising hands on to Gson through JSON.
 */
package com.alibaba.fastjson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike fastjson's JSONArray, this one does not implement RandomAccess.
 */
public class JSONArray extends JSON implements List<Object>, Cloneable, Serializable {

    private final ArrayList<Object> list = new ArrayList<Object>();

    public JSONObject getJSONObject(int index) {
        Object value = list.get(index);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof String) {
            return parseObject((String) value);
        }
        return (JSONObject) toJSON(value);
    }

    @Override public int size() { return list.size(); }
    @Override public boolean isEmpty() { return list.isEmpty(); }
    @Override public boolean contains(Object o) { return list.contains(o); }
    @Override public java.util.Iterator<Object> iterator() { return list.iterator(); }
    @Override public Object[] toArray() { return list.toArray(); }
    @Override public <T> T[] toArray(T[] a) { return list.toArray(a); }
    @Override public boolean add(Object o) { return list.add(o); }
    @Override public boolean remove(Object o) { return list.remove(o); }
    @Override public boolean containsAll(java.util.Collection<?> c) { return list.containsAll(c); }
    @Override public boolean addAll(java.util.Collection<?> c) { return list.addAll(c); }
    @Override public boolean addAll(int index, java.util.Collection<?> c) { return list.addAll(index, c); }
    @Override public boolean removeAll(java.util.Collection<?> c) { return list.removeAll(c); }
    @Override public boolean retainAll(java.util.Collection<?> c) { return list.retainAll(c); }
    @Override public void clear() { list.clear(); }
    @Override public Object get(int index) { return list.get(index); }
    @Override public Object set(int index, Object element) { return list.set(index, element); }
    @Override public void add(int index, Object element) { list.add(index, element); }
    @Override public Object remove(int index) { return list.remove(index); }
    @Override public int indexOf(Object o) { return list.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return list.lastIndexOf(o); }
    @Override public java.util.ListIterator<Object> listIterator() { return list.listIterator(); }
    @Override public java.util.ListIterator<Object> listIterator(int index) { return list.listIterator(index); }
    @Override public List<Object> subList(int from, int to) { return list.subList(from, to); }

    @Override
    public Object clone() {
        JSONArray copy = new JSONArray();
        copy.addAll(list);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return list.equals(o);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
