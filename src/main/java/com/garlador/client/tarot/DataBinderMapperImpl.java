/*
 * Maps layout resource ids to data-binding classes for this module. LAYOUT_ID_LOOKUP turns the
 * single layout it handles into a local index, and getDataBinder checks the root view's tag before
 * building DialogWatchAdBindingImpl. collectDependencies returns three more mappers, which the
 * data-binding framework also asks about layouts that this one does not know. getLayoutId and
 * convertBrIdToString answer from the shared tables LayoutIds and BindingNames.
 */
package com.garlador.client.tarot;

import android.util.SparseIntArray;
import androidx.databinding.MapperAccess;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.BindingNames;
import app.binding5.LayoutIds;

import com.garlador.client.tarot.databinding.DialogWatchAdBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an unknown key, which is why local indexes start at 1 and
   * callers test for > 0.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_ad, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layout other than dialog_watch_ad this gives 0, and the method falls through to
    // return null.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout inflated without data-binding tags fails here with an exception and does not
      // return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag of the "_0" variant is accepted; any other tag under this layout id
          // throws rather than returning null.
          if("layout/dialog_watch_ad_0".equals(tag)) {
            // No local observable fields: the dialog binds no variables.
            DialogWatchAdBindingImpl binding = new DialogWatchAdBindingImpl(component, view, 0);
            MapperAccess.setRootTag(binding, view);
            // Marks every binding expression dirty, so the first pending-bindings pass refreshes
            // the whole view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_watch_ad is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same result as a null tag.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingNames.bindingNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For several root views, a known layout id only has its first view's tag checked; no binding
    // is built, and null is returned in every case.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
