/*
 * Bundles a list's items with the item layout ids and binding variable ids that the listData
 * bindings hand to the list adapters. Single-type lists store one id under ALL_KEY, while the
 * multi-type constructors take caller-supplied maps keyed by string. items is an
 * ObservableArrayList, so replaceAll, addAll, add and remove raise list-change callbacks to
 * registered observers. Click listeners sit in an ObservableField, so replacing the whole
 * SparseArray notifies its observers.
 */
package com.quanonix.mvvm.adapter.data;

import android.util.SparseArray;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.quanonix.mvvm.adapter.listener.OnClickListener;

import java.util.HashMap;
import java.util.List;

public class AdapterData <T>{
    /**
     * Key under which the single-type constructors store both the layout id and the variable id.
     */
    public static final String ALL_KEY = "ALL";

    public static final int DEFAULT_INDEX = 0;

    /**
     * The ObservableArrayList constructor adopts the caller's instance, so later edits to that
     * list show here; the other constructors copy elements into this default list.
     */
    public ObservableArrayList<T> items = new ObservableArrayList<>();

    /**
     * Replaced wholesale by the multi-type constructors, which store the caller's map itself, even
     * if it is null.
     */
    public HashMap<String,Integer> layoutIds = new HashMap<>();

    public HashMap<String,Integer> variableIds = new HashMap<>();

    public ObservableField<SparseArray<OnClickListener>> clickListeners = new ObservableField<>();

    public boolean enableDiff = false;

    public boolean multiType = false;

    public AdapterData(ObservableArrayList<T> data, int itemLayoutId, int itemVariableId) {
        if(data != null) {
            this.items = data;
        }

        this.layoutIds.put(ALL_KEY, itemLayoutId);

        this.variableIds.put(ALL_KEY, itemVariableId);
    }

    /**
     * Unlike the int-based ObservableArrayList constructor, this copies elements instead of
     * adopting the caller's list; null or empty input leaves items empty.
     */
    public AdapterData(ObservableArrayList<T> datas, HashMap<String, Integer> mutiItemLayoutIds, HashMap<String, Integer> mutiItemVariableIds) {
        if(datas != null && !datas.isEmpty()) {
            this.items.addAll(datas);
        }

        this.layoutIds = mutiItemLayoutIds;

        this.variableIds = mutiItemVariableIds;
    }

    /**
     * Sets only a layout id, so variableIds has no ALL_KEY entry.
     */
    public AdapterData(List<T> datas, int itemLayoutId) {
        if(datas != null && !datas.isEmpty()) {
            this.items.addAll(datas);
        }

        this.layoutIds.put(ALL_KEY, itemLayoutId);
    }

    public AdapterData(List<T> datas, int itemLayoutId, int itemVariableId) {
        if(datas != null && !datas.isEmpty()) {
            this.items.addAll(datas);
        }

        this.layoutIds.put(ALL_KEY, itemLayoutId);

        this.variableIds.put(ALL_KEY, itemVariableId);
    }

    /**
     * Delegates the copy and id setup, then overrides the false default of enableDiff.
     */
    public AdapterData(List<T> datas, int itemLayoutId, int itemVariableId, boolean enableDiff) {
        this(datas, itemLayoutId, itemVariableId);

        this.enableDiff = enableDiff;
    }

    public AdapterData(ObservableArrayList<T> datas, HashMap<String, Integer> mutiItemLayoutIds, HashMap<String, Integer> mutiItemVariableIds, boolean enableDiff) {
        this(datas, mutiItemLayoutIds, mutiItemVariableIds);

        this.enableDiff = enableDiff;
    }

    public void setClickListeners(SparseArray<OnClickListener> clickListeners){
        this.clickListeners.set(clickListeners);
    }

    /**
     * clear and then addAll raise a removal callback followed by an insertion callback rather than
     * a single change; null or empty input leaves the list empty.
     */
    public void replaceAll(List<T> datas) {
        this.items.clear();

        if(datas != null && !datas.isEmpty()) {
            this.items.addAll(datas);
        }
    }


    public void addAll(List<T> datas) {

        if(datas != null && !datas.isEmpty()) {
            this.items.addAll(datas);
        }
    }

    /**
     * Null items are dropped, so this method never adds a null to items.
     */
    public void add(T data) {

        if(data != null) {
            this.items.add(data);
        }
    }

    /**
     * For a 3-item list, position 3 returns null instead of throwing; a negative position still
     * reaches items.get and throws IndexOutOfBoundsException.
     */
    public T get(int position) {

        return items.size() > position ? items.get(position) : null;
    }

    /**
     * Indexes at or past the end are ignored, but negative ones are not filtered.
     */
    public void remove(int index){
        if(items.size() > index){
            items.remove(index);
        }
    }
}
