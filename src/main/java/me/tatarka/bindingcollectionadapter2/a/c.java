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

import me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl;

/**
 * Data-binding mapper of this module; it declares no layouts of its own and
 * delegates to the mappers it depends on.
 */
public class c extends DataBinderMapper {
  private static final SparseIntArray do__2 = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. This map is empty, so the tag check never
    // runs and the method always returns null.
    if (do__2.get(layoutId) > 0) {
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
    if (do__2.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // b_2 here is the nested class below, which shadows the top-level b_2 in this package. Its map
    // is empty, so every tag resolves to 0.
    final Integer tmpVal = b_2.do__2.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // a_2 here is the nested class below. SparseArray.get returns null for any id it lacks, so
    // only 0 gives a name.
    String tmpVal = a_2.do__2.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependency mappers are returned in insertion order. Any lookup this mapper cannot answer is
    // left to them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * This shadows the top-level a_2 inside c, so references to a_2 in this class mean this holder
   * and not the constants class.
   */
  private static class a_2 {
    final static SparseArray<String> do__2 = new SparseArray<String>(2);

    static {
      do__2.put(0, "_all");
    }
  }

  /**
   * This shadows the top-level b_2 inside c. It holds a tag-to-layout map with no entries.
   */
  private static class b_2 {
    final static HashMap<String, Integer> do__2 = new HashMap<String, Integer>(0);
  }
}
