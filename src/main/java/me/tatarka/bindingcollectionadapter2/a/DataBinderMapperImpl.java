/*
 * Answers data-binding lookups for a module that has no binding layouts of its own: both
 * getDataBinder overloads return null, getLayoutId returns 0, and convertBrIdToString names only
 * id 0. Every answer comes from static tables that are filled once when the class initialises and
 * are only read after that. Real bindings come from the mappers that collectDependencies lists.
 */
package me.tatarka.bindingcollectionadapter2.a;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module; it declares no layouts of its own and
 * delegates to the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id and read by both getDataBinder overloads. Nothing in this class writes to
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. This map is empty, so the tag check never
    // runs and the method always returns null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array yields null before any element is read.
    if (view == null || view.length == 0) {
      return null;
    }
    // This check runs only after the guard above, so view[0] exists here.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value that any tag missing from the map gives.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is the nested class below. Its map is empty, so every tag resolves to 0.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is mapped to 0 here instead of being unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // InnerBrLookup is the nested class below. SparseArray.get returns null for any id it lacks, so
    // only 0 gives a name.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependency mappers are returned in insertion order. Any lookup this mapper cannot answer is
    // left to them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call builds new mapper instances, so nothing is cached between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the data-binding ids this mapper knows, keyed by id.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 is only an initial size; one entry is put.
     */
    final static SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // So convertBrIdToString(0) returns "_all" and any other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A tag-to-layout map with no entries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Read only by getLayoutId.
     */
    final static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
