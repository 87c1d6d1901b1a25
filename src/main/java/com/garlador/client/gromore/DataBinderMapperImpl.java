/*
 * Creates data-binding objects for three layouts of this module and names five other mappers,
 * whose layouts are resolved by their own code. layoutIds turns a layout resource id into a local
 * constant. getDataBinder then requires the root view's tag to equal "layout/<name>_0" and builds
 * the matching binding. The two ad list bindings are wired here step by step: views are collected
 * with MapperAccess.mapBindings, the binding is constructed, every dirty flag is set, tags are
 * cleared, the root tag is attached, and a full rebind is requested. The array overload and the
 * lookup methods only return null or pass to shared tables.
 */
package com.garlador.client.gromore;

import app.binding2.BindingVariables;
import androidx.databinding.MapperAccess;
import app.binding2.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.gromore.databinding.ActivityPetTarotTipBindingImpl;
import com.garlador.client.gromore.databinding.ItemBannerAdListBindingImpl;
import com.garlador.client.gromore.databinding.ItemPostsAdListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because 0 is what SparseIntArray.get returns for an unmapped layout.
   */
  private static final int LAYOUT_ACTIVITYPETTAROTTIP = 1;

  private static final int LAYOUT_ITEMBANNERADLIST = 2;

  private static final int LAYOUT_ITEMPOSTSADLIST = 3;

  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // Filled once when the class loads, before any lookup can run.
    layoutIds.put(R.layout.activity_pet_tarot_tip, LAYOUT_ACTIVITYPETTAROTTIP);
    layoutIds.put(R.layout.item_banner_ad_list, LAYOUT_ITEMBANNERADLIST);
    layoutIds.put(R.layout.item_posts_ad_list, LAYOUT_ITEMPOSTSADLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.post.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.tarot.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unmapped layout id yields 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPETTAROTTIP: {
          // The tag must match exactly; any other tag throws IllegalArgumentException instead of
          // returning null, so a view inflated from a different layout fails loudly.
          if ("layout/activity_pet_tarot_tip_0".equals(tag)) {
            // This binding is built by its own (view, component) constructor, unlike the two cases
            // below.
            return new ActivityPetTarotTipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pet_tarot_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERADLIST: {
          if ("layout/item_banner_ad_list_0".equals(tag)) {
            // One slot is mapped with no includes and no id table, so index 0 is the root
            // CardView.
            Object[] bindings = MapperAccess.mapBindings(component, view, 1, null, null);
            ItemBannerAdListBindingImpl binding = new ItemBannerAdListBindingImpl(component, view, 1);
            // -1L sets every dirty bit so the first pass binds every expression; the root's layout
            // tag is cleared next, and setRootTag then attaches the binding to the root.
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_banner_ad_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTSADLIST: {
          if ("layout/item_posts_ad_list_0".equals(tag)) {
            // Thirteen slots are mapped, with sViewsWithIds filling views found by id; each slot
            // is cast to a fixed type, so reordering the layout's views causes ClassCastException.
            Object[] bindings = MapperAccess.mapBindings(component, view, 13, null,
                ItemPostsAdListBindingImpl.sViewsWithIds);
            ImageView imageView5 = (ImageView) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView8 = (TextView) bindings[8];
            TextView textView12 = (TextView) bindings[12];
            ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            TextView textView7 = (TextView) bindings[7];
            TextView textView11 = (TextView) bindings[11];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            // Argument order must match the constructor's parameter order, since several
            // neighbours share a type and a swap would still compile.
            ItemPostsAdListBindingImpl binding = new ItemPostsAdListBindingImpl(component, view, imageView5,
                textView6, imageView3, textView8, textView12, constraintLayout10, constraintLayout2, textView4,
                linearLayout9, textView11, frameLayout0, appCompatImageView1);
            binding.mDirtyFlags = -1L;
            // Only these two views carry tags that need clearing before setRootTag.
            binding.postsAdList.setTag(null);
            binding.dislikeView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            // Requests a full rebind, which uses the dirty flags set above.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_posts_ad_list is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // This overload has no switch, so even a mapped, tagged layout returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0; a tag absent from the shared table also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Finds the name for a binding variable id in the shared BindingVariables.variableNames table.
    String tmpVal = (String) BindingVariables.variableNames.get(localId);
    return tmpVal;
  }
}
