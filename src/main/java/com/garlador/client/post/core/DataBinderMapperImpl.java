/*
 * Routes data-binding requests for three layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small internal id through layoutIdLookup, checks the root view's tag
 * against the expected layout tag, and builds the matching binding; for an id it does not know it
 * returns null. getLayoutId and convertBrIdToString answer by looking up the shared BindingLayouts
 * and BindingVariables maps. collectDependencies lists three further mappers.
 */
package com.garlador.client.post.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingLayouts;
import app.binding3.BindingVariables;

import com.garlador.client.post.core.databinding.ActivityPostsReportBindingImpl;
import com.garlador.client.post.core.databinding.ItemPostPetBirthdayTagBindingImpl;
import com.garlador.client.post.core.databinding.ItemPostPetTagBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout is not one of these three.
   */
  private static final int LAYOUT_ACTIVITYPOSTSREPORT = 1;

  private static final int LAYOUT_ITEMPOSTPETBIRTHDAYTAG = 2;

  private static final int LAYOUT_ITEMPOSTPETTAG = 3;

  // Maps layout resource ids to the internal ids used by getDataBinder.
  public static final android.util.SparseIntArray layoutIdLookup = new android.util.SparseIntArray(3);
  static {
    layoutIdLookup.put(2131558549, LAYOUT_ACTIVITYPOSTSREPORT);
    layoutIdLookup.put(2131558844, LAYOUT_ITEMPOSTPETBIRTHDAYTAG);
    layoutIdLookup.put(2131558845, LAYOUT_ITEMPOSTPETTAG);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, fails the check below and falls through to the null return.
    int internalId = layoutIdLookup.get(layoutId);
    if (internalId > 0) {
      Object tag = view.getTag();
      // A null tag is rejected before the switch, so every layout listed here needs its root tag
      // set.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (internalId) {
        case LAYOUT_ACTIVITYPOSTSREPORT: {
          // The tag must match exactly, including the _0 suffix; any other string throws below,
          // with the received tag in the message.
          if ("layout/activity_posts_report_0".equals(tag)) {
            return new ActivityPostsReportBindingImpl(view, component);
          }
          throw new java.lang.IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for activity_posts_report is invalid. Received: "));
        }
        case LAYOUT_ITEMPOSTPETBIRTHDAYTAG: {
          if ("layout/item_post_pet_birthday_tag_0".equals(tag)) {
            return new ItemPostPetBirthdayTagBindingImpl(view, component);
          }
          throw new java.lang.IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for item_post_pet_birthday_tag is invalid. Received: "));
        }
        case LAYOUT_ITEMPOSTPETTAG: {
          if ("layout/item_post_pet_tag_0".equals(tag)) {
            return new ItemPostPetTagBindingImpl(view, component);
          }
          throw new java.lang.IllegalArgumentException(androidx.concurrent.futures.StringAndMathUtils.withPrefix(tag,
              "The tag for item_post_pet_tag is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from BindingLayouts.layoutIds gives null, which becomes 0 instead of being
    // unboxed.
    Integer tmpVal = (Integer) BindingLayouts.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutIdLookup.get(layoutId);
    if (internalId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Casts to String whatever BindingVariables.bindingKeys holds for localId.
    return (String) BindingVariables.bindingKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding fresh instances of the three mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    return result;
  }
}
