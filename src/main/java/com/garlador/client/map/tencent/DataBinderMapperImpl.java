/*
 * Routes data-binding requests for this module's two walk layouts to their binding classes and
 * hands everything else on to five other modules' mappers. getDataBinder turns a layout resource
 * id into a local number through layoutIds, checks the root view's tag, and then builds the
 * matching binding. getLayoutId and convertBrIdToString look up names in shared alias and key
 * tables instead of local data. No call order is needed: the only state is the static table, which
 * is filled once when the class loads.
 */
package com.garlador.client.map.tencent;

import data.binding.BindingVariables;
import data.binding.LayoutAliases;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.map.tencent.databinding.ActivityWalkFinishBindingImpl;
import com.garlador.client.map.tencent.databinding.ActivityWalkMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for this module's two layouts, looked up by resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYWALKFINISH = 1;

  private static final int LAYOUT_ACTIVITYWALKMAIN = 2;

  // Maps layout resource ids to the local layout numbers above.
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(2131558587, LAYOUT_ACTIVITYWALKFINISH);
    layoutIds.put(2131558588, LAYOUT_ACTIVITYWALKMAIN);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, and 0 is not a local layout number, so
    // layouts from other modules skip the switch and get null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWALKFINISH: {
          // The tag must equal the layout's exact tag string. A view with a different tag throws
          // instead of returning null.
          if ("layout/activity_walk_finish_0".equals(tag)) {
            return new ActivityWalkFinishBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for activity_walk_finish is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYWALKMAIN: {
          if ("layout/activity_walk_main_0".equals(tag)) {
            return new ActivityWalkMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag, "The tag for activity_walk_main is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag, or a tag missing from the alias table, gives 0, which is the same value this
    // mapper treats as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutAliases.layoutAliases.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingVariables.KEYS.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, with capacity for the five mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.login.normal.DataBinderMapperImpl());
    result.add(new com.garlador.client.telroVo.core.DataBinderMapperImpl());
    return result;
  }
}
