/*
 * Resolves data-binding layouts for this module, which registers none of its own: both
 * getDataBinder overloads run a tag check and return null, getLayoutId answers 0, and binding ids
 * map through a one-entry table. collectDependencies returns the base-adapters mapper so that
 * binding lookups can be passed on to it.
 */
package com.quanonix.ticket.media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutTagRequirements;
  static {
    layoutTagRequirements = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and this table is empty, so tagFlag is 0 for
    // every layoutId and the throw cannot fire.
    int tagFlag = layoutTagRequirements.get(layoutId);
    if(tagFlag > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagFlag = layoutTagRequirements.get(layoutId);
    if(tagFlag > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so this gives null and the method returns 0, the same answer as for a null
    // tag.
    Integer result = KeyToLayoutIdMap.keyToLayoutId.get(tag);
    return result == null ? 0 : result;
  }
  
  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 maps, to "_all"; any other id gives null.
    return LayoutIdToKeyMap.layoutIdToKey.get(id);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class KeyToLayoutIdMap {
    static final HashMap<String, Integer> keyToLayoutId;
    static {
      keyToLayoutId = new HashMap<String, Integer>(0);
    }
  }
  private static class LayoutIdToKeyMap {
    static final SparseArray<String> layoutIdToKey;
    static {
      layoutIdToKey = new SparseArray<String>(2);
      layoutIdToKey.put(0, "_all");
    }
  }
}
